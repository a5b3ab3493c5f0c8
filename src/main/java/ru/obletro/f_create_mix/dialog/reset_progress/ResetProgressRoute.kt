/*
 * Passes the request key to the base route. getFragment reads it back from there, so the dialog
 * posts its result under that same key.
 */
package ru.obletro.f_create_mix.dialog.reset_progress

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class ResetProgressRoute(
    requestKey: String
) : SimpleDialogRoute(requestKey) {

    override fun getFragment(): SimpleDialogStarter {
        return ResetProgressDialog.getInstance(requestKey)
    }

    override fun getDialogTag(): String {
        return ResetProgressDialog.TAG
    }
}
