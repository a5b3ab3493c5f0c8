/*
 * Singleton route for a dialog that takes no arguments. getFragment creates the dialog class
 * registered for this route type, and the public TAG is returned as the dialog tag.
 */
package ru.obletro.base_ui.navigation.dialog

import androidx.fragment.app.DialogFragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.DialogRoute

object PaymentTemporaryDialogRoute : DialogRoute() {
    const val TAG = "PaymentTemporaryDialog"

    override fun getFragment(): DialogFragment {
        return ComponentProvider.dialogClassForRoute(this::class).newInstance()
    }

    override fun getDialogTag(): String {
        return TAG
    }
}
