/*
 * Holds each kind of content a search listing can show as one closed, parcelable type: popular
 * queries, suggestions, results grouped by category, headers and top compilations.
 */
package ru.obletro.f_search.main.data

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.search.SearchResultItemData

sealed class SearchItemData : Parcelable {
    @Parcelize
    class PopularQueries(val queries: List<String>) : SearchItemData()

    @Parcelize
    class Suggestions(val queries: List<String>) : SearchItemData()

    /**
     * Results are keyed by SearchResultCategory, so each category maps to its own result list.
     */
    @Parcelize
    class ResultsByCategories(val resultsByCategories: Map<SearchResultCategory, List<SearchResultItemData>>) :
        SearchItemData()

    /**
     * Holds a string resource id rather than text, so the text is resolved when it is shown.
     */
    @Parcelize
    class Header(@StringRes val textResId: Int) : SearchItemData()

    @Parcelize
    class TopCompilations(val compilations: List<CompilationInfo>) : SearchItemData()
}
