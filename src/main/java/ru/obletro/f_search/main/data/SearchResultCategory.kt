/*
 * Lists the search result categories as singleton objects, each with a numeric id and a string
 * resource for its tab label; being parcelable, they can key the grouped results map.
 */
package ru.obletro.f_search.main.data

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.obletro.f_search.R

@Parcelize
sealed class SearchResultCategory : Parcelable {
    /**
     * Ids follow declaration order: Tobaccos 0, Mixes 1, Brands 2, Compilations 3; a new category
     * needs an id not already used.
     */
    object Tobaccos : SearchResultCategory() {
        override val id: Int
            get() = 0
        override val tabTextResId: Int
            get() = R.string.search_result_category_tobaccos
    }

    object Mixes : SearchResultCategory() {
        override val id: Int
            get() = 1
        override val tabTextResId: Int
            get() = R.string.search_result_category_mixes
    }

    object Brands : SearchResultCategory() {
        override val id: Int
            get() = 2
        override val tabTextResId: Int
            get() = R.string.search_result_category_brands
    }

    object Compilations : SearchResultCategory() {
        override val id: Int
            get() = 3
        override val tabTextResId: Int
            get() = R.string.search_result_category_compilations
    }

    abstract val id: Int
    /**
     * The getter annotation marks the value as a string resource id for lint checks.
     */
    @get:StringRes
    abstract val tabTextResId: Int
}
