/*
 * Carries a request key and a BrandInfo to its screen, packing them under EXTRA_FIRST and
 * EXTRA_SECOND in the fragment's arguments.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.brands.BrandInfo

class SuggestTobaccoNewBrandRoute(
    requestKey: String,
    val brandInfo: BrandInfo
) : FragmentRoute(requestKey) {

    /**
     * Mirrors getFragment's keys when rebuilding; an absent request key becomes an empty string
     * and an absent BrandInfo becomes BrandInfo().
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
