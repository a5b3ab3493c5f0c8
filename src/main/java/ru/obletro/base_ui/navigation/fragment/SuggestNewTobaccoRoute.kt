/*
 * Opens a screen with a request key and a BrandInfo, both written into the new fragment's
 * arguments and read back by the Bundle constructor.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.brands.BrandInfo

class SuggestNewTobaccoRoute(
    requestKey: String,
    val brandInfo: BrandInfo
) : FragmentRoute(requestKey) {

    /**
     * A missing key gives an empty string and a missing BrandInfo gives a default BrandInfo(), so
     * absent values do not stop the rebuild.
     */
    constructor(args: Bundle) : this(
        args.getString(EXTRA_FIRST, ""),
        args.getParcelable(EXTRA_SECOND) ?: BrandInfo()
    )

    override fun getFragment(): Fragment = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance().apply {
        arguments = Bundle().apply {
            putString(EXTRA_FIRST, requestKey)
            putParcelable(EXTRA_SECOND, brandInfo)
        }
    }
}
