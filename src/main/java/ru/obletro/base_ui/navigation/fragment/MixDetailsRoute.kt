/*
 * Passes a request key and a MixScreenType through fragment arguments. getFragment writes them
 * under EXTRA_FIRST and EXTRA_SECOND with bundleOf, and the Bundle constructor reads them back
 * from the same keys.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.core_navigation.core.route.FragmentRoute

class MixDetailsRoute(requestKey: String = "", val mixType: MixScreenType) : FragmentRoute(requestKey) {
    /**
     * A missing key becomes an empty string, while a missing screen type throws
     * NullPointerException.
     */
    constructor(bundle: Bundle) : this(
        bundle.getString(EXTRA_FIRST, ""),
        bundle.getParcelable(EXTRA_SECOND)!!
    )

    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute(this::class).newInstance().apply {
            arguments = bundleOf(EXTRA_FIRST to requestKey, EXTRA_SECOND to mixType)
        }
    }
}
