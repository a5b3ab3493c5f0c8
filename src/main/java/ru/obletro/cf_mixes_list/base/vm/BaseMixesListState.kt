/*
 * Holds the mixes for a list screen and uses hasData to tell "not loaded yet" apart from "loaded
 * but empty". Results coming back from a detailed mix screen are merged into the list by matching
 * the mix id.
 */
package ru.obletro.cf_mixes_list.base.vm

import ru.obletro.base_ui.navigation.data.DetailedMixResultData
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.other.replaceItem
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.domain.users.UserInfo

open class BaseMixesListState : BaseLoadingState() {
    var hasData = false
        private set
    var currentUserInfo: UserInfo = UserInfo()

    val mixesData = mutableListOf<MixListItemData>()

    /**
     * This is false until setMixesData is called for the first time, so a list that has not loaded
     * is never reported as empty.
     */
    val isEmptyData: Boolean
        get() = hasData && mixesData.isEmpty()

    fun isCurrentUserMix(mixAuthorId: Long) = currentUserInfo.isMixAuthor(mixAuthorId)

    fun setMixesData(data: List<MixListItemData>) {
        hasData = true
        mixesData.clear()
        mixesData.addAll(data)
    }

    fun updateMixByResultData(mixData: DetailedMixResultData) {
        // Only the average rate, the user rate and the favourite flag come from the result; copy
        // keeps every other field of the matched item.
        mixesData.replaceItem(predicate = { it.mixInfo.id == mixData.mixId }) {
            it.copy(
                    mixInfo = it.mixInfo.copy(
                            averageRate = mixData.averageRate,
                            userRate = mixData.rate,
                            isFavorite = mixData.isInFavorites,
                    )
            )
        }
    }
}
