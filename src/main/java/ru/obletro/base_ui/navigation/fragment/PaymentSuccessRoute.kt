/*
 * Opens the payment-success screen with just the request key. It is stored under EXTRA_FIRST in
 * the fragment arguments, and the Bundle constructor restores it from there.
 */
package ru.obletro.base_ui.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

class PaymentSuccessRoute(requestKey: String) : FragmentRoute(requestKey) {
    /**
     * Falls back to an empty key when the bundle has none.
     */
    constructor(args: Bundle) : this(
        args.getString(EXTRA_FIRST, "")
    )

    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute(this::class).newInstance().apply {
            arguments = Bundle().apply {
                putString(EXTRA_FIRST, requestKey)
            }
        }
    }

}
