package ru.obletro.f_profile.user_mixes

import ru.obletro.cf_mixes_list.base.vm.BaseMixesListState
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixListItemData

class UserMixesState : BaseMixesListState() {

    /**
     * Each removed mix with the index it held, so it can be put back in the same place.
     */
    val recentlyDeletedUserMixes = mutableListOf<Pair<MixInfo, Int>>()

    fun removeUserMixById(mixId: Long) {
        val index = mixesData.indexOfFirst { it.mixInfo.id == mixId }
        // Unknown ids are ignored and leave no record.
        if (index != -1) {
            recentlyDeletedUserMixes.add(Pair(mixesData.removeAt(index).mixInfo, index))
        }
    }

    fun restoreRecentlyDeletedMix(mixId: Long) {
        recentlyDeletedUserMixes.firstOrNull { it.first.id == mixId }?.let {
            // Put the mix back at its former position (or at the end if the list is now shorter) unless it is already in the list
            if (mixesData.any { mix -> mix.mixInfo.id == mixId } == false) {
                mixesData.add(it.second.coerceAtMost(mixesData.size), MixListItemData(it.first))
            }
            // The record is dropped either way, so one removal allows at most one restore.
            removeFromRecentlyDeletedMix(mixId)
        }
    }

    fun removeFromRecentlyDeletedMix(mixId: Long) {
        recentlyDeletedUserMixes.removeAll { it.first.id == mixId }
    }
}
