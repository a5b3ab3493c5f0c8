/*
 * Creates or refreshes an AppToolbar from a fragment or activity. buildToolbar starts from a fresh
 * ToolbarConfig and runs init on it, while updateToolbar first looks up the toolbar view and
 * reuses the config stored in its tag.
 */
package ru.obletro.toolbar_config

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

fun Fragment.buildToolbar(init: ToolbarConfig.() -> Unit = {}): AppToolbar {
    val holder = ToolbarHolder.FragmentHolder(this)
    return AppToolbar(ToolbarConfig(holder).also(init)).apply()
}

fun Activity.buildToolbar(init: ToolbarConfig.() -> Unit = {}): AppToolbar {
    val holder = ToolbarHolder.ActivityHolder(this)
    return AppToolbar(ToolbarConfig(holder).also(init)).apply()
}

fun Fragment.updateToolbar(
    @IdRes toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: ToolbarConfig.() -> Unit = {}
): AppToolbar {
    val holder = ToolbarHolder.FragmentHolder(this)
    val appToolbar = holder
        .findToolbar(toolbarId)
        ?.run {
            // A missing tag, or one of another type, gives a fresh default config, so earlier
            // settings are not carried over.
            val config = tag as? ToolbarConfig ?: ToolbarConfig(holder)
            update(config)
            AppToolbar(config).apply()
        }

    // If no view is found, for example before a fragment's view exists, a default AppToolbar is
    // returned without running update or apply().
    return if (appToolbar === null) {
        AppToolbar(ToolbarConfig(holder))
    } else {
        appToolbar
    }
}

fun Activity.updateToolbar(
    @IdRes toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: ToolbarConfig.() -> Unit = {}
): AppToolbar {
    val holder = ToolbarHolder.ActivityHolder(this)
    val appToolbar = holder
        .findToolbar(toolbarId)
        ?.run {
            val config = tag as? ToolbarConfig ?: ToolbarConfig(holder)
            update(config)
            AppToolbar(config).apply()
        }

    return if (appToolbar === null) {
        AppToolbar(ToolbarConfig(holder))
    } else {
        appToolbar
    }
}
