/*
 * Navigation route that creates a new ProfileSettingsFragment each time getFragment is called.
 */
package ru.obletro.f_profile.settings

import androidx.fragment.app.Fragment
import ru.obletro.core_navigation.core.route.FragmentRoute

class ProfileSettingsRoute : FragmentRoute() {

    override fun getFragment(): Fragment = ProfileSettingsFragment()
}
