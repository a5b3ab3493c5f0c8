/*
 * Passes a request key and a MixInfo to the publication fragment. getFragment writes them under
 * EXTRA_FIRST and EXTRA_SECOND, and the Bundle constructor rebuilds the route from those keys.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.mixes.MixInfo

class MixPublicationRoute(
    requestKey: String,
    val mixInfo: MixInfo
) :
    FragmentRoute(requestKey) {
    /**
     * An absent key yields an empty request key, while an absent MixInfo throws
     * NullPointerException.
     */
    constructor(args: Bundle) : this(
        args.getString(EXTRA_FIRST, ""),
        args.getParcelable(EXTRA_SECOND)!!
    )

    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute(this::class).newInstance().apply {
            arguments = Bundle().apply {
                putString(EXTRA_FIRST, requestKey)
                putParcelable(EXTRA_SECOND, mixInfo)
            }
        }
    }
}
