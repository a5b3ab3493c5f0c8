/*
 * Hands an EditProfileScreenActionType to the fragment class that ComponentProvider maps to this
 * route as its only Parcelable argument, and restores the route from a Bundle under EXTRA_FIRST.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.action_type.EditProfileScreenActionType
import ru.obletro.core_navigation.core.route.FragmentRoute

class EditProfileRoute(val launchType: EditProfileScreenActionType) : FragmentRoute() {

    /**
     * Without EXTRA_FIRST, the non-null cast throws.
     */
    constructor(bundle: Bundle) : this(bundle.getParcelable<Parcelable>(EXTRA_FIRST) as EditProfileScreenActionType)

    override fun getFragment(): Fragment {
        val f = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
        val args = Bundle()
        args.putParcelable(EXTRA_FIRST, launchType)
        f.arguments = args

        return f
    }
}
