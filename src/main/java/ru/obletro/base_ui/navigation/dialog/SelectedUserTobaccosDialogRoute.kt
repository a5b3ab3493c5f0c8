/*
 * Route for a dialog that carries only a request key, which is handed to DialogRoute. The key is
 * written into a Bundle under EXTRA_FIRST and restored by the Bundle constructor. getFragment
 * creates the registered dialog class with that Bundle as its arguments, so the dialog receives
 * the same key.
 */
package ru.obletro.base_ui.navigation.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.DialogRoute

class SelectedUserTobaccosDialogRoute(
    requestKey: String
) : DialogRoute(requestKey) {

    constructor(bundle: Bundle) : this(
        requestKey = bundle.getString(EXTRA_FIRST, "")
    )

    override fun getFragment(): DialogFragment {
        return ComponentProvider.dialogClassForRoute(this::class).newInstance().apply {
            arguments = prepareBundle(requestKey = requestKey)
        }
    }

    override fun getDialogTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "SelectedUserTobaccosDialog"

        fun prepareBundle(requestKey: String): Bundle {
            return Bundle().apply {
                putString(EXTRA_FIRST, requestKey)
            }
        }
    }
}
