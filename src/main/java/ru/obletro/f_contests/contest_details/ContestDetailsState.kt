/*
 * Holds the contest details screen state on top of the base loading state: the contest, its mix
 * list and the current user. The updateMixByResultData method syncs a listed mix's likes from a
 * detailed mix result.
 */
package ru.obletro.f_contests.contest_details

import ru.obletro.base_ui.navigation.data.DetailedMixResultData
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.other.replaceItem
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.domain.users.UserInfo

class ContestDetailsState(
    var contestInfo: ContestInfo
) : BaseLoadingState() {

    var mixesData: MutableList<MixListItemData> = mutableListOf()
    var currentUserInfo = UserInfo()

    val hasConditions: Boolean
        get() = contestInfo.conditions.isNotEmpty()

    fun isCurrentUserMix(mixAuthorId: Long): Boolean {
        return currentUserInfo.isMixAuthor(mixAuthorId)
    }

    fun updateMixByResultData(mixData: DetailedMixResultData) {
        // Matches entries by mix id and rebuilds only the like count and liked flag through copy,
        // so other mix fields stay as listed.
        mixesData.replaceItem(
            predicate = { it.mixInfo.id == mixData.mixId },
            newItemProducer = { it.copy(mixInfo = it.mixInfo.copy(
                likesCount = mixData.likeCount,
                isLiked = mixData.isLiked
            )) }
        )
    }
}
