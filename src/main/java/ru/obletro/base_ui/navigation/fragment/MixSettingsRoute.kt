/*
 * Hands a UserMixInfo to the settings fragment under EXTRA_FIRST, and the Bundle constructor reads
 * it back from the same key.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.mixes.UserMixInfo

class MixSettingsRoute(val userMixInfo: UserMixInfo) : FragmentRoute() {

    /**
     * A missing value does not throw here; it falls back to a UserMixInfo built with its default
     * constructor.
     */
    constructor(args: Bundle) : this(args.getParcelable(EXTRA_FIRST) ?: UserMixInfo())

    override fun getFragment(): Fragment {
        val fragment = ComponentProvider.fragmentClassForRoute(this::class).newInstance()
        fragment.arguments = Bundle().apply {
            putParcelable(EXTRA_FIRST, userMixInfo)
        }
        return fragment
    }
}
