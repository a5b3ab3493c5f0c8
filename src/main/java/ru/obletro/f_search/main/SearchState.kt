/*
 * Holds what the search screen renders and writes the items, the query and the expansion flag to a
 * Bundle and reads them back, under the private keys at the end of the file.
 */
package ru.obletro.f_search.main

import android.os.Bundle
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.f_search.main.data.SearchItemData

class SearchState : BaseLoadingState() {

    var searchItems = emptyList<SearchItemData>()
    var searchQuery = ""
    var isSearchViewExtended = false
    var tobaccosInMixerCount = 0

    fun saveState(outState: Bundle) {
        // The list is copied into an ArrayList because putParcelableArrayList takes that type, so
        // SearchItemData has to be Parcelable.
        outState.putParcelableArrayList(KEY_SEARCH_ITEMS, ArrayList(searchItems))
        outState.putString(KEY_SEARCH_QUERY, searchQuery)
        outState.putBoolean(KEY_IS_SEARCH_VIEW_EXTENDED, isSearchViewExtended)
    }

    fun restoreState(savedState: Bundle) {
        // Missing keys fall back to an empty list, an empty query and a collapsed view;
        // tobaccosInMixerCount is left unchanged.
        searchItems = savedState.getParcelableArrayList<SearchItemData>(KEY_SEARCH_ITEMS)?.toList() ?: emptyList()
        searchQuery = savedState.getString(KEY_SEARCH_QUERY, "")
        isSearchViewExtended = savedState.getBoolean(KEY_IS_SEARCH_VIEW_EXTENDED, false)
    }

}

private const val KEY_SEARCH_ITEMS = "key_search_items"
private const val KEY_SEARCH_QUERY = "key_search_query"
private const val KEY_IS_SEARCH_VIEW_EXTENDED = "key_is_search_view_extended"
