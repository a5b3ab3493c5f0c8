/*
 * Navigation route that gives a new SearchFragment on each request.
 */
package ru.obletro.f_search.main

import androidx.fragment.app.Fragment
import ru.obletro.core_navigation.core.route.FragmentRoute

object SearchRoute : FragmentRoute() {
    override fun getFragment(): Fragment = SearchFragment()
}
