/*
 * Delivers a request key and MixResultTypeData to the results fragment through EXTRA_FIRST and
 * EXTRA_SECOND. The Bundle constructor rebuilds the route from those same keys.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.MixResultTypeData
import ru.obletro.core_navigation.core.route.FragmentRoute

class MixesResultRoute(
    requestKey: String,
    val mixTypeData: MixResultTypeData
) : FragmentRoute(requestKey) {
    /**
     * An absent key yields an empty request key, while absent type data throws
     * NullPointerException.
     */
    constructor(args: Bundle) : this(
        args.getString(EXTRA_FIRST, ""),
        args.getParcelable(EXTRA_SECOND)!!,
    )

    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute(this::class).newInstance().apply {
            arguments = Bundle().apply {
                putString(EXTRA_FIRST, requestKey)
                putParcelable(EXTRA_SECOND, mixTypeData)
            }
        }
    }

}
