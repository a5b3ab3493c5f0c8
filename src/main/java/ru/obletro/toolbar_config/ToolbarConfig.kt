/*
 * Holds mutable settings for one toolbar, tied to the fragment or activity in its holder. The
 * extension builders fill it through a receiver lambda, and every helper here just overwrites one
 * field, so the last write wins.
 */
package ru.obletro.toolbar_config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * Only holder is a constructor property, so the generated equals and hashCode compare holder
 * alone.
 */
data class ToolbarConfig(val holder: ToolbarHolder) {

    companion object {
        /**
         * updateToolbar looks this id up by default.
         */
        val DEFAULT_TOOLBAR_ID = R.id.toolbar
    }

    var title: TitleConfig? = null

    var subtitle: TitleConfig? = null

    @ColorRes
    var toolbarBackgroundColorId: Int = 0

    @DrawableRes
    var backButtonResourceId: Int = 0

    @ColorRes
    var backButtonColorId: Int = R.color.default_toolbar_button_color

    var isBackButtonEnabled: Boolean = true

    @IdRes
    var toolbarId: Int = DEFAULT_TOOLBAR_ID

    var onClickNavigationListener: (() -> Unit)? = null

    var elevation: Int = 0

    /**
     * Only clears the icon id; isBackButtonEnabled is unchanged.
     */
    fun hideBackButton() {
        backButtonResourceId = 0
    }

    fun title(titleString: String) {
        this.title = TitleConfig.TitleString(titleString)
    }

    fun title(@StringRes titleRes: Int) = apply {
        this.title = TitleConfig.TitleRes(titleRes)
    }

    fun subtitle(titleString: String) {
        this.subtitle = TitleConfig.TitleString(titleString)
    }

    fun subtitle(@StringRes titleRes: Int) {
        this.subtitle = TitleConfig.TitleRes(titleRes)
    }

    fun removeTitle() {
        this.title = null
    }

    fun removeSubtitle() {
        this.subtitle = null
    }


    // Setter-style forms used by the screens' toolbar builders; they return this for chaining
    @JvmName("updateBackButtonResourceId")
    fun setBackButtonResourceId(@DrawableRes resourceId: Int) = apply {
        backButtonResourceId = resourceId
    }

    @JvmName("updateOnClickNavigationListener")
    fun setOnClickNavigationListener(listener: () -> Unit) = apply {
        onClickNavigationListener = listener
    }

    @JvmName("updateElevation")
    fun setElevation(elevationInt: Int) {
        elevation = elevationInt
    }

    /**
     * Called with no argument, elevation becomes 4.
     */
    fun elevate(elevationInt: Int = 4) {
        this.elevation = elevationInt
    }
}
