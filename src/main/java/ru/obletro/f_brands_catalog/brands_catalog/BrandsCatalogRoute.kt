/*
 * Navigation route whose getFragment builds a new BrandsCatalogFragment on each call.
 */
package ru.obletro.f_brands_catalog.brands_catalog

import androidx.fragment.app.Fragment

import ru.obletro.core_navigation.core.route.FragmentRoute

object BrandsCatalogRoute : FragmentRoute() {
    override fun getFragment(): Fragment = BrandsCatalogFragment()
}
