/*
 * Maps a list of stored users to domain UserInfo values, keeping their order.
 */
@file:JvmName("UserEntityKt")

package ru.obletro.core_storage.database.user.entity

import ru.obletro.domain.users.UserInfo

val List<UserEntity>.asUserInfo: List<UserInfo>
    get() = map { it.toUserInfo() }
