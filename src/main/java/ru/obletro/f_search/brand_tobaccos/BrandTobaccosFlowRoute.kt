/*
 * Carries a BrandInfo into BrandTobaccosFlowFragment through its arguments bundle under the key
 * "EXTRA_FIRST". The Bundle constructor reads the BrandInfo back from that same key.
 */
package ru.obletro.f_search.brand_tobaccos

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.brands.BrandInfo

class BrandTobaccosFlowRoute : FragmentRoute {

    val brandInfo: BrandInfo

    constructor(brandInfo: BrandInfo) {
        this.brandInfo = brandInfo
    }

    constructor (args: Bundle) {
        // Throws NullPointerException if the bundle has no BrandInfo under this key.
        brandInfo = args.getParcelable("EXTRA_FIRST")!!
    }

    override fun getFragment(): Fragment =
        BrandTobaccosFlowFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_FIRST", brandInfo)
            }
        }
}
