/*
 * Holds the tags the user selected, packed into a Bundle and read back from it under one shared
 * key.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.data

import android.os.Bundle
import androidx.core.os.bundleOf

import ru.obletro.domain.brands.BrandTagInfo

data class SuggestTobaccoSelectTagsResultData(
    val selectedTags: List<BrandTagInfo>
) {

    companion object {
        const val EXTRA_SELECTED_TAGS = "extra_selected_tags"

        fun createResultBundle(selectedTags: List<BrandTagInfo>): Bundle =
            bundleOf(EXTRA_SELECTED_TAGS to selectedTags)
    }

    /**
     * If the list is absent from the bundle, the result is an empty list rather than null.
     */
    constructor(bundle: Bundle) : this(
        bundle.getParcelableArrayList<BrandTagInfo>(EXTRA_SELECTED_TAGS)?.toList() ?: listOf()
    )
}
