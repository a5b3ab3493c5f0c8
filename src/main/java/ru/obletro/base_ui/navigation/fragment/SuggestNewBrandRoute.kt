/*
 * Opens a screen that receives only a request key, passed to its fragment through the arguments
 * Bundle.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

class SuggestNewBrandRoute(
    requestKey: String
) : FragmentRoute(requestKey) {

    /**
     * Reads back the key that getFragment writes under EXTRA_FIRST; if the key is absent, it
     * becomes an empty string.
     */
    constructor(args: Bundle) : this(
        args.getString(EXTRA_FIRST, "")
    )

    override fun getFragment(): Fragment = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance().apply {
        arguments = Bundle().apply {
            putString(EXTRA_FIRST, requestKey)
        }
    }
}
