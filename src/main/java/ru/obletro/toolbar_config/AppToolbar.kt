/*
 * Copies the settings of a ToolbarConfig onto a Toolbar found through the config's holder. apply
 * looks the view up by toolbarId, runs the init steps on it and stores the config in its tag, so
 * later update calls can start from the last applied settings.
 */
package ru.obletro.toolbar_config

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import ru.obletro.core_extensions.dpToPx

data class AppToolbar(
    private val config: ToolbarConfig
) {

    private val context: Context
        get() = config.holder.context

    /**
     * Returns this even when no toolbar matches the id; then nothing is changed and no tag is
     * stored.
     */
    fun apply(): AppToolbar {
        val tb = config.holder.findToolbar(config.toolbarId)
        tb?.also { toolbar ->
            initToolbar(toolbar)
            // keeps the config on the view so updateToolbar can pick it up later
            toolbar.tag = config
        }
        return this
    }

    private fun initToolbar(toolbar: Toolbar) {
        initTitle(toolbar)
        initSubTitle(toolbar)
        initBackButton(toolbar)
        initNavigationClick(toolbar)
        initBackgroundColor(toolbar)
        initElevation(toolbar)
    }

    /**
     * A null title keeps the view's current title, while a null subtitle below clears it.
     */
    private fun initTitle(toolbar: Toolbar) {
        config.title?.also {
            toolbar.title = it.getTitle(context)
        }
    }

    private fun initSubTitle(toolbar: Toolbar) {
        toolbar.subtitle = config.subtitle?.getTitle(context)
    }

    private fun initBackButton(toolbar: Toolbar) {
        if (!config.isBackButtonEnabled) {
            toolbar.navigationIcon = null
            return
        }

        // When enabled with a resource id of 0, the current icon is kept; a color id of 0 leaves
        // the icon untinted.
        if (config.backButtonResourceId != 0) {
            val backIcon = ContextCompat.getDrawable(context, config.backButtonResourceId)
            val icon: Drawable? =
                if (config.backButtonColorId != 0) {
                    val color = ContextCompat.getColor(context, config.backButtonColorId)
                    backIcon.tint(color)
                } else {
                    backIcon
                }
            toolbar.navigationIcon = icon
        }
    }

    private fun initNavigationClick(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener {
            // With no listener set, the safe call yields null and the holder's onBackPressed runs.
            config.onClickNavigationListener?.invoke() ?: config.holder.onBackPressed()
        }
    }

    private fun initBackgroundColor(toolbar: Toolbar) {
        if (config.toolbarBackgroundColorId != 0) {
            toolbar.setBackgroundColor(
                ContextCompat.getColor(context, config.toolbarBackgroundColorId)
            )
        }
    }

    private fun initElevation(toolbar: Toolbar) {
        ViewCompat.setElevation(toolbar, config.elevation.dpToPx.toFloat())
    }

    /**
     * mutate stops the tint from reaching other drawables that share this resource's state; wrap
     * allows DrawableCompat tinting on older platforms.
     */
    private fun Drawable?.tint(tintColor: Int): Drawable? {
        if (this == null) return null
        val drawable = DrawableCompat.wrap(mutate())
        DrawableCompat.setTint(drawable, tintColor)
        return drawable
    }

}
