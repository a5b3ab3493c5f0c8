/*
 * Holds the catalog's UI state: the open screen, the tobaccos added to the mixer and the toolbar
 * state, and writes it to or reads it from a Bundle. setBrandsScreenOpened and
 * setTobaccosScreenOpened keep currentScreen and the toolbar flag in step.
 */
package ru.obletro.f_brands_catalog.main

import android.os.Bundle

import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.f_brands_catalog.view.toolbar.BrandsCatalogToolbarState

private const val KEY_CURRENT_SCREEN = "current_screen"
private const val KEY_TOOLBAR_TITLE = "toolbar_title"
private const val KEY_TOOLBAR_TITLE_VISIBLE = "toolbar_title_visible"
private const val KEY_TOBACCOS_IN_MIXER = "tobaccos_in_mixer"
private const val KEY_TOOLBAR_SEARCH_QUERY = "toolbar_search_query"

class MainBrandsCatalogState : BaseState() {
    /**
     * Always the same list instance; restoreState clears and refills it instead of replacing it,
     * and the badge counter is its size.
     */
    val tobaccosInMixer = mutableListOf<TobaccoInMixerType>()

    val tobaccosInMixerCounter get() = tobaccosInMixer.size

    val toolbarState = BrandsCatalogToolbarState()

    var currentScreen = CurrentScreen.BRANDS
        private set

    val isBrandsOpened : Boolean get() = currentScreen == CurrentScreen.BRANDS

    fun setBrandsScreenOpened() {
        currentScreen = CurrentScreen.BRANDS
        toolbarState.isTobaccosScreenOpened = false
    }

    /**
     * Only switching to tobaccos requests a title animation; going back to brands leaves
     * animateTitleSwitch unchanged.
     */
    fun setTobaccosScreenOpened() {
        currentScreen = CurrentScreen.TOBACCOS
        toolbarState.isTobaccosScreenOpened = true
        toolbarState.animateTitleSwitch = true
    }

    fun saveState(outState : Bundle) {
        outState.putInt(KEY_CURRENT_SCREEN, currentScreen.id)
        outState.putString(KEY_TOOLBAR_TITLE, toolbarState.toolbarTitle)
        // The toolbar's tobaccos-screen flag is stored under the title-visible key.
        outState.putBoolean(KEY_TOOLBAR_TITLE_VISIBLE, toolbarState.isTobaccosScreenOpened)
        // Copied into an ArrayList because the Bundle call takes one; this also means later
        // changes to the live list do not reach the bundle.
        outState.putParcelableArrayList(KEY_TOBACCOS_IN_MIXER, ArrayList(tobaccosInMixer))
        outState.putString(KEY_TOOLBAR_SEARCH_QUERY, toolbarState.searchQuery)
    }

    fun restoreState(savedState : Bundle?) : Boolean {
        // For a null bundle nothing changes and false is returned; any bundle returns true.
        savedState ?: return false
        // A missing key gives -1, which getFromId maps to BRANDS.
        currentScreen = CurrentScreen.getFromId(savedState.getInt(KEY_CURRENT_SCREEN, -1))
        tobaccosInMixer.clear()
        tobaccosInMixer.addAll(savedState.getParcelableArrayList(KEY_TOBACCOS_IN_MIXER) ?: emptyList())
        // Missing title and query fall back to empty strings; animateTitleSwitch is not saved, so
        // a restore leaves it as it is.
        toolbarState.toolbarTitle = savedState.getString(KEY_TOOLBAR_TITLE, "")
        toolbarState.isTobaccosScreenOpened = savedState.getBoolean(KEY_TOOLBAR_TITLE_VISIBLE, false)
        toolbarState.searchQuery = savedState.getString(KEY_TOOLBAR_SEARCH_QUERY, "")
        return true
    }
}
