/*
 * Keeps the destination list and the current selection for the publication screen, and derives
 * from them the flags that the fragment reads in render.
 */
package ru.obletro.f_create_mix.mix_publication

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.mixes.PublicationDestinationInfo

class MixPublicationState : BaseLoadingState() {
    var selectedDestination: PublicationDestinationInfo? = null
    var destinations: List<PublicationDestinationInfo> = emptyList()

    fun isDestinationSelected(): Boolean {
        return selectedDestination != null
    }

    val hasContestTerms: Boolean
        get() = !selectedDestination?.conditions.isNullOrEmpty()

    val hasDestinations: Boolean
        get() = destinations.isNotEmpty()

    /**
     * destinations must be filled first, since the search runs over the current list.
     */
    fun selectSavedContest(contestId: Long) {
        // -1 means there is no saved contest to select
        if (contestId != -1L) {
            // Only an active "competition" entry whose id matches is chosen, and if none matches
            // the selection becomes null.
            selectedDestination = destinations
                .filter { it.type == "competition" }
                .firstOrNull { it.id == contestId && it.isActive }
        }
    }
}
