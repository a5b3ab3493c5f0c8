/*
 * Converts stored user tobacco rows to TobaccoInfo, keeping list order.
 */
@file:JvmName("UserTobaccosEntityKt")

package ru.obletro.core_storage.database.user_tobaccos

import ru.obletro.domain.tobaccos.TobaccoInfo

val List<UserTobaccosEntity>.asTobaccoInfo: List<TobaccoInfo> get() = map { it.toTobaccoInfo() }
