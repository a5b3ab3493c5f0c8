/*
 * Mutable toolbar state: favorites flag, name, mode, reveal step and button visibility.
 */
package ru.obletro.f_mix_details.base.view.toolbar

data class MixDetailsToolbarState(
    var isInFavorites: Boolean = false,
    var mixName: String = "",
    var state: STATE = STATE.DEFAULT,
    var revealState: REVEAL_STATE = REVEAL_STATE.IDLE,
    var isEditButtonVisible: Boolean = false,
    var isFavoriteButtonVisible: Boolean = true,
) {
    /**
     * Declared outside the constructor, so copy, equals and hashCode ignore it.
     */
    var isEditNameVisible = false

    /**
     * A name of only spaces, such as "  ", fails the trim check.
     */
    fun isApplyEnabled() = mixName.isNotEmpty()
        && state == STATE.EDIT_NAME
        && mixName.trim().isNotEmpty()

    fun resetRevealState() {
        revealState = REVEAL_STATE.IDLE
    }
}
