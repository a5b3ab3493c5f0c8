/*
 * Route to the tag selection fragment; getFragment writes its three values into the fragment's
 * arguments, and the Bundle constructor reads them back under the same keys.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_select_tags

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.brands.BrandTagInfo

class SuggestTobaccoSelectTagsRoute(
    requestKey: String,
    val maxSelectedItems: Int,
    val tags: List<BrandTagInfo>
) : FragmentRoute(requestKey) {

    /**
     * Missing values fall back to an empty key, 4 items and an empty tag list.
     */
    constructor(bundle: Bundle) : this(
        bundle.getString(EXTRA_FIRST, ""),
        bundle.getInt(EXTRA_SECOND, 4),
        bundle.getParcelableArray(EXTRA_THIRD)?.toList() as? List<BrandTagInfo> ?: emptyList()
    )

    override fun getFragment(): Fragment = SuggestTobaccoSelectTagsFragment().apply {
        arguments = bundleOf(
            EXTRA_FIRST to requestKey,
            EXTRA_SECOND to maxSelectedItems,
            EXTRA_THIRD to tags.toTypedArray()
        )
    }
}
