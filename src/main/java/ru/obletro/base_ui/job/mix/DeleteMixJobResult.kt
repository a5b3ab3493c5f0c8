/*
 * Outcome of one mix deletion, keyed by mix id. Failed also carries the error.
 */
package ru.obletro.base_ui.job.mix

sealed class DeleteMixJobResult(open val mixId: Long) {

    data class Success(override val mixId: Long) : DeleteMixJobResult(mixId)

    data class Failed(override val mixId: Long, val error: Throwable) : DeleteMixJobResult(mixId)
}
