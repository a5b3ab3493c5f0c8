/*
 * Route that shows ConfirmEditMixDialog under its tag and passes along the route's request key, so
 * the result comes back under that key.
 */
package ru.obletro.f_mix_details.dialog.edit_confirmation

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

internal class ConfirmEditMixRoute(requestKey: String) : SimpleDialogRoute(requestKey) {

    override fun getFragment(): SimpleDialogStarter =
        ConfirmEditMixDialog.getInstance(requestKey)

    override fun getDialogTag(): String = ConfirmEditMixDialog.TAG
}
