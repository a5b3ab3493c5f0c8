/*
 * Opens a preview screen for a MixScreenType.Common. The value is handed to the fragment under
 * EXTRA_FIRST, and the Bundle constructor restores it from that key.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.core_navigation.core.route.FragmentRoute

class MixPreviewRoute(val mixType: MixScreenType.Common) : FragmentRoute() {
    /**
     * Throws NullPointerException through !! if the bundle has no value under EXTRA_FIRST.
     */
    constructor(args: Bundle) : this(args.getParcelable<MixScreenType.Common>(EXTRA_FIRST)!!)

    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute(this::class).newInstance().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_FIRST, mixType)
            }
        }
    }
}
