/*
 * Progress stages with integer ids used for storage, plus a lookup from an id back to its stage.
 */
package ru.obletro.i_progress.data

enum class PROGRESS_STATE(val id: Int) {
    INTRO(0), PREFERENCES(1), COMPLETED(2);

    companion object {
        fun getProgressById(id: Int): PROGRESS_STATE {
            values().forEach {
                if (it.id == id) return it
            }
            // Any id that matches no stage, for example 7, falls back to INTRO.
            return INTRO
        }
    }
}
