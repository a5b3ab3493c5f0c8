/*
 * Describes navigation to the tobaccos catalog for one brand, together with the tobaccos already
 * in the mixer. getFragment stores both values in the fragment arguments under EXTRA_FIRST and
 * EXTRA_SECOND. The Bundle constructor reads the same keys back, so the keys in the two places
 * must stay identical.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.tobaccos.TobaccoInMixerType

class TobaccosCatalogRoute(
    val brandInfo: BrandInfo,
    val tobaccosInMixer: List<TobaccoInMixerType>,
) : FragmentRoute() {

    /**
     * Each cast expects the entries getFragment wrote; a missing or mistyped entry makes the cast
     * throw.
     */
    constructor(bundle: Bundle) : this(
        bundle.getParcelable<Parcelable>("EXTRA_FIRST") as BrandInfo,
        bundle.getParcelableArrayList<Parcelable>("EXTRA_SECOND") as List<TobaccoInMixerType>
    )

    override fun getFragment(): Fragment = TobaccosCatalogFragment().apply {
        arguments = bundleOf(
            "EXTRA_FIRST" to brandInfo,
            "EXTRA_SECOND" to ArrayList(tobaccosInMixer)
        )
    }
}
