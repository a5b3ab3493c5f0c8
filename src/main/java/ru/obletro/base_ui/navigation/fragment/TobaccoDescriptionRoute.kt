/*
 * Opens a description screen for one TobaccoInfo with an optional request key, which defaults to
 * an empty string.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.tobaccos.TobaccoInfo

class TobaccoDescriptionRoute(
    val tobaccoInfo: TobaccoInfo,
    requestKey: String = ""
) : FragmentRoute(requestKey) {

    /**
     * Keys are swapped compared with the other routes here: the TobaccoInfo sits under EXTRA_FIRST
     * and must be present, since a null or a different Parcelable fails the cast.
     */
    constructor(args: Bundle) : this(
        args.getParcelable<Parcelable>(EXTRA_FIRST) as TobaccoInfo,
        args.getString(EXTRA_SECOND, "")
    )

    override fun getFragment(): Fragment = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance().apply {
        arguments = Bundle().apply {
            putParcelable(EXTRA_FIRST, tobaccoInfo)
            putString(EXTRA_SECOND, requestKey)
        }
    }
}
