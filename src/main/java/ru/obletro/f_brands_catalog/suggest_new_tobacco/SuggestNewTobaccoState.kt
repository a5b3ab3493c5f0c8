/*
 * Holds the editable fields of the new-tobacco suggestion form and decides whether the add button
 * is enabled. The view model changes these fields and calls validateFields after each change that
 * can affect validity.
 */
package ru.obletro.f_brands_catalog.suggest_new_tobacco

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.domain.mixes.ImageFileType

const val MAX_SELECTED_ITEMS = 4
private const val MIN_SELECTED_TAGS = 1
private const val DEFAULT_MIN_DESCRIPTION = 5
private const val DEFAULT_MIN_TOBACCO_NAME = 3

class SuggestNewTobaccoState(brandInfo: BrandInfo) : BaseLoadingState() {
    var isAddToCatalogButtonEnabled = false
    var tobaccoImage: ImageFileType? = null
    val hasImage: Boolean
        get() = tobaccoImage != null
    var tobaccoName = ""
    var tobaccoDescription = ""
    var descriptionCounter = 200
    var selectedBrandsTags: List<BrandTagInfo> = emptyList()
    // 2 - light, 3 - medium, 4 - strong
    var hardness: Int = 2
    var selectedBrand = brandInfo

    fun validateFields() {
        // Enabled only with a description of at least 5 chars, a name of at least 3, 1 to 4 tags
        // and an image. For example, name "Abc", description "Sweet", one tag and an image pass.
        isAddToCatalogButtonEnabled = tobaccoDescription.length >= DEFAULT_MIN_DESCRIPTION
                && tobaccoName.length >= DEFAULT_MIN_TOBACCO_NAME
                && selectedBrandsTags.size in MIN_SELECTED_TAGS..MAX_SELECTED_ITEMS && hasImage
    }
}
