/*
 * Route that passes an UnsubscribeMode to a new UnsubscribeFragment through its arguments and can
 * rebuild itself from such a bundle.
 */
package ru.obletro.f_payment.settings.unsubscribe

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import ru.obletro.core_navigation.core.route.FragmentRoute

class UnsubscribeRoute(val unsubscribeMode: UnsubscribeMode) : FragmentRoute() {

    /**
     * The bundle must hold an UnsubscribeMode under EXTRA_FIRST, the key getFragment writes;
     * otherwise the cast throws.
     */
    constructor(bundle: Bundle) : this(bundle.getParcelable<Parcelable>("EXTRA_FIRST") as UnsubscribeMode)

    override fun getFragment(): Fragment =
        UnsubscribeFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_FIRST", unsubscribeMode)
            }
        }

}
