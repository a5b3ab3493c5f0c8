/*
 * Turns a source string and an AuthMode into the arguments of the fragment class that
 * ComponentProvider maps to this route, and the Bundle constructor reads them back under the same
 * keys.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.core_navigation.core.route.FragmentRoute

class AuthRoute(val source: String, val mode: AuthMode = AuthMode.Tab) : FragmentRoute() {

    /**
     * A missing source becomes an empty string, but a missing mode makes the non-null cast throw.
     */
    constructor(bundle: Bundle) : this(bundle.getString(EXTRA_FIRST, ""), bundle.getParcelable<Parcelable>(
        EXTRA_SECOND
    ) as AuthMode)

    override fun getFragment(): Fragment {
        val f = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
        val args = Bundle()
        args.putString(EXTRA_FIRST, source)
        args.putParcelable(EXTRA_SECOND, mode)
        f.arguments = args

        return f
    }
}
