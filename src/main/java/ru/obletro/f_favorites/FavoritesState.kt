/*
 * Holds the favorites list together with an undo buffer of removed mixes and their former
 * positions. Removing an item moves it from mixesData into the buffer, and restoring it puts it
 * back near its old index and drops it from the buffer.
 */
package ru.obletro.f_favorites

import ru.obletro.cf_mixes_list.base.vm.BaseMixesListState
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixListItemData

class FavoritesState : BaseMixesListState() {

    /**
     * Favorites removed from the list, paired with their former positions,
     * so that they can be restored.
     */
    val recentlyDeletedFavorites: MutableList<Pair<MixInfo, Int>> = mutableListOf()

    fun removeFavoriteById(mixId: Long) {
        val index = mixesData.indexOfFirst { it.mixInfo.id == mixId }
        // An unknown id leaves both lists unchanged.
        if (index != -1) {
            recentlyDeletedFavorites.add(mixesData.removeAt(index).mixInfo to index)
        }
    }

    fun restoreRecentlyDeletedFavorite(mixId: Long) {
        recentlyDeletedFavorites.firstOrNull { it.first.id == mixId }?.let {
            if (mixesData.none { it.mixInfo.id == mixId }) {
                // The index is capped at the current size: an item removed from position 5 when
                // only 3 remain is appended at index 3.
                mixesData.add(it.second.coerceAtMost(mixesData.size), MixListItemData(it.first))
            }
            removeFromRecentlyDeletedFavorites(mixId)
        }
    }

    fun removeFromRecentlyDeletedFavorites(mixId: Long) {
        recentlyDeletedFavorites.removeAll { it.first.id == mixId }
    }
}
