/*
 * A fragment route; subclasses override getFragment, which returns null by default, and may set
 * requestKey.
 */
package ru.obletro.core_navigation.core.route

import androidx.fragment.app.Fragment

open class FragmentRoute(var requestKey: String = EMPTY_FRAGMENT_REQUEST_KEY) : Route() {
    open fun getFragment(): Fragment? {
        return null
    }
}
