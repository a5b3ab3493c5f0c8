/*
 * Maps stored user mix rows to MixInfo, keeping list order.
 */
@file:JvmName("UserMixesEntityKt")

package ru.obletro.core_storage.database.user_mixes

import ru.obletro.domain.mixes.MixInfo

val List<UserMixesEntity>.asMixInfo: List<MixInfo> get() = map { it.toMixInfo() }
