/*
 * Result that holds the chosen brand and moves it to and from a Bundle under one key.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.data

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.obletro.domain.brands.BrandInfo

data class SuggestTobaccoNewBrandResultData(
    val selectedBrand: BrandInfo
) {

    /**
     * A bundle without the extra yields an empty BrandInfo() instead of null.
     */
    constructor(bundle: Bundle): this(
        bundle.getParcelable(EXTRA_SELECTED_BRAND) ?: BrandInfo()
    )

    companion object {
        const val EXTRA_SELECTED_BRAND = "extra_selected_brand"
        // Writes under the same key the Bundle constructor reads.
        fun createResultBundle(selectedBrand: BrandInfo) = bundleOf(
            EXTRA_SELECTED_BRAND to selectedBrand
        )
    }
}
