/*
 * Outcome of one tobacco status change: its tobacco id, plus the error when it failed.
 */
package ru.obletro.base_ui.job.tobacco

sealed class ChangeUserTobaccoStatusJobResult(open val tobaccoId: Long) {

    data class Success(override val tobaccoId: Long) : ChangeUserTobaccoStatusJobResult(tobaccoId)

    data class Failed(
        override val tobaccoId: Long,
        val error: Throwable
    ) : ChangeUserTobaccoStatusJobResult(tobaccoId)
}
