/*
 * Holds the suggest-brand screen's mutable state and derives whether the button is enabled from
 * the name length.
 */
package ru.obletro.f_brands_catalog.suggest_new_brand

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState

private const val DEFAULT_MIN_BRAND_NAME = 2

class SuggestNewBrandState : BaseLoadingState() {
    var isAddToCatalogButtonEnabled = false
    var needShowInputError = false
    var brandName: String = ""

    fun validateFields() {
        // "A" disables the button; "AB" enables it.
        isAddToCatalogButtonEnabled = brandName.length >= DEFAULT_MIN_BRAND_NAME
    }
}
