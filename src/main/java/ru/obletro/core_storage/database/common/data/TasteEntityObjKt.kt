/*
 * Converts a stored taste list to TasteInfo, keeping the list order.
 */
@file:JvmName("TasteEntityObjKt")

package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.tastes.TasteInfo

val List<TasteEntityObj>.asTasteInfo: List<TasteInfo>
  get() = map { entity -> entity.toTasteInfo() }
