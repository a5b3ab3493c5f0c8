/*
 * Passes the route's requestKey to the fragment class registered for this route, and rebuilds the
 * route from a Bundle that holds that key under EXTRA_FIRST.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

class BrandsMixerFlowRoute(requestKey: String) : FragmentRoute(requestKey) {

    /**
     * An absent key yields an empty requestKey rather than an error.
     */
    constructor(args: Bundle) : this(args.getString(EXTRA_FIRST, ""))

    override fun getFragment(): Fragment {
        val f = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
        val args = Bundle()
        args.putString(EXTRA_FIRST, requestKey)
        f.arguments = args

        return f
    }
}
