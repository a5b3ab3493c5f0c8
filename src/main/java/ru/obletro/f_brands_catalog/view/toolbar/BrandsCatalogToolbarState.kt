/*
 * Mutable state for the brands catalog toolbar: title, tobaccos-screen flag and search query.
 */
package ru.obletro.f_brands_catalog.view.toolbar

data class BrandsCatalogToolbarState(
    var toolbarTitle: String = "",
    var isTobaccosScreenOpened: Boolean = true,
    var searchQuery: String = ""
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString ignore it.
     */
    var animateTitleSwitch = false
}
