/*
 * Passes a MainBrandsCatalogScreenType, which is Common unless another is given, to the fragment
 * class that ComponentProvider maps to this route, and rebuilds the route from a Bundle under
 * EXTRA_FIRST.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.MainBrandsCatalogScreenType
import ru.obletro.core_navigation.core.route.FragmentRoute

class MainBrandsCatalogRoute(val screenType: MainBrandsCatalogScreenType = MainBrandsCatalogScreenType.Common) : FragmentRoute() {

    /**
     * The typed getParcelable with an elvis fallback means a missing value gives Common rather
     * than an exception.
     */
    constructor(args: Bundle) : this(args.getParcelable<MainBrandsCatalogScreenType>(EXTRA_FIRST) ?: MainBrandsCatalogScreenType.Common)

    override fun getFragment(): Fragment {
        val f = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
        val args = Bundle()
        args.putParcelable(EXTRA_FIRST, screenType)
        f.arguments = args

        return f
    }
}
