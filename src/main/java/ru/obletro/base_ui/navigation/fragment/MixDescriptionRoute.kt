/*
 * Carries a MixDescriptionScreenActionType into a new fragment and back again. getFragment stores
 * it under EXTRA_FIRST, and the Bundle constructor reads it from the same key, so the two must
 * stay in step.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.navigation.action_type.MixDescriptionScreenActionType
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.domain.mixes.UserMixInfo

class MixDescriptionRoute(val launchType: MixDescriptionScreenActionType) : FragmentRoute() {
    /**
     * Read from the launch type on every access, so it always matches the launch type's current
     * mixInfo.
     */
    val mixInfo: UserMixInfo
        get() = launchType.mixInfo

    /**
     * Throws NullPointerException if the bundle has no parcelable under EXTRA_FIRST.
     */
    constructor(args: Bundle) : this(args.getParcelable<MixDescriptionScreenActionType>(EXTRA_FIRST)!!)

    override fun getFragment(): Fragment {
        val fragment = ComponentProvider.fragmentClassForRoute(this::class).newInstance()
        fragment.arguments = Bundle().apply {
            putParcelable(EXTRA_FIRST, launchType)
        }
        return fragment
    }

}
