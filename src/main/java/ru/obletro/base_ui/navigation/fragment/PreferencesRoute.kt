/*
 * Builds the fragment for a screen opened with a request key and a ScreenActionType, storing both
 * in the fragment's arguments so the route can be rebuilt from them.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.action_type.ScreenActionType
import ru.obletro.base_ui.navigation.action_type.ScreenActionTypeUtils
import ru.obletro.core_navigation.core.route.FragmentRoute

class PreferencesRoute(
    requestKey: String,
    val screenActionType: ScreenActionType
) : FragmentRoute(requestKey) {

    /**
     * A missing key becomes an empty string; the action type is read back from its Int id by
     * ScreenActionTypeUtils.getFromBundle.
     */
    constructor(args: Bundle) : this(
        args.getString(EXTRA_FIRST, ""),
        with(ScreenActionTypeUtils) { args.getFromBundle(EXTRA_SECOND) }
    )

    override fun getFragment(): Fragment = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance().apply {
        arguments = Bundle().apply {
            putString(EXTRA_FIRST, requestKey)
            putInt(EXTRA_SECOND, screenActionType.id)
        }
    }
}
