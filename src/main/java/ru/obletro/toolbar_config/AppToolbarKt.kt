/*
 * Entry points that create or reuse a ToolbarConfig and apply it. buildToolbar starts from a fresh
 * config shaped by init, replacing whatever config the view held. updateToolbar finds the toolbar
 * first and runs update on the config stored in its tag, so only the fields it touches change.
 */
package ru.obletro.toolbar_config

import android.app.Activity
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

fun buildToolbar(
    activity: Activity,
    init: ToolbarConfig.() -> Unit = {}
): AppToolbar {
    val holder = ToolbarHolder.ActivityHolder(activity)
    val config = ToolbarConfig(holder)
    // init runs before apply, so every setting it makes is in place when the view is styled.
    config.init()
    return config
        .let(::AppToolbar)
        .apply()
}

fun buildToolbar(
    fragment: Fragment,
    init: ToolbarConfig.() -> Unit = {}
): AppToolbar {
    val holder = ToolbarHolder.FragmentHolder(fragment)
    val config = ToolbarConfig(holder)
    config.init()
    return config
        .let(::AppToolbar)
        .apply()
}

/**
 * Same flow as the overloads above, for callers that supply their own ToolbarHolder.
 */
fun buildToolbar(
    holder: ToolbarHolder,
    init: ToolbarConfig.() -> Unit = {}
): AppToolbar {
    val config = ToolbarConfig(holder = holder)
    config.init()
    return config
        .let(::AppToolbar)
        .apply()
}

fun updateToolbar(
    activity: Activity,
    @IdRes toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: ToolbarConfig.() -> Unit = {}
): AppToolbar {
    val holder = ToolbarHolder.ActivityHolder(activity)
    val toolbar: Toolbar? = holder.findToolbar(toolbarId)
    // If no toolbar matches, the update lambda is not run and the returned AppToolbar is never
    // applied.
    return if (toolbar == null) {
        AppToolbar(
            config = ToolbarConfig(holder)
        )
    } else {
        // The tag config keeps the holder it was built with; the holder made here only serves the
        // lookup. Without a tag, a fresh config gets this toolbarId so apply finds the same view.
        val config = toolbar.tag as? ToolbarConfig
            ?: ToolbarConfig(holder).apply { this.toolbarId = toolbarId }
        config.update()
        config
            .let(::AppToolbar)
            .apply()
    }
}

fun updateToolbar(
    fragment: Fragment,
    @IdRes toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: ToolbarConfig.() -> Unit = {}
): AppToolbar {
    val holder = ToolbarHolder.FragmentHolder(fragment)
    val toolbar: Toolbar? = holder.findToolbar(toolbarId)
    return if (toolbar == null) {
        AppToolbar(
            config = ToolbarConfig(holder)
        )
    } else {
        val config = toolbar.tag as? ToolbarConfig
            ?: ToolbarConfig(holder).apply { this.toolbarId = toolbarId }
        config.update()
        config
            .let(::AppToolbar)
            .apply()
    }
}

fun updateToolbar(
    holder: ToolbarHolder,
    @IdRes toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: ToolbarConfig.() -> Unit = {}
): AppToolbar {
    val toolbar: Toolbar? = holder.findToolbar(toolbarId)
    return if (toolbar == null) {
        AppToolbar(
            config = ToolbarConfig(holder = holder)
        )
    } else {
        val config = toolbar.tag as? ToolbarConfig
            ?: ToolbarConfig(holder).apply { this.toolbarId = toolbarId }
        config.update()
        config
            .let(::AppToolbar)
            .apply()
    }
}
