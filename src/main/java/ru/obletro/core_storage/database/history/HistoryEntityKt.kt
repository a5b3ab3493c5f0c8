/*
 * Maps history rows to HistoryInfo values, keeping the newest-first order that the history query
 * returns.
 */
@file:JvmName("HistoryEntityKt")

package ru.obletro.core_storage.database.history

import ru.obletro.domain.history.HistoryInfo

val List<HistoryEntity>.asHistoryInfo: List<HistoryInfo>
    get() = this.map { it.toHistoryInfo() }
