/*
 * Pairs a MixInfo with its Long lookTimestamp as a value-equal data class.
 */
package ru.obletro.domain.history

import ru.obletro.domain.mixes.MixInfo

data class HistoryInfo(
    val lookTimestamp: Long,
    val mixInfo: MixInfo
)
