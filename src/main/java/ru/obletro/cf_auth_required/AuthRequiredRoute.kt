/*
 * A navigation route that opens AuthRequiredDialog for a given purpose. It passes the route's
 * request key to the dialog, which posts its confirm result under that key.
 */
package ru.obletro.cf_auth_required

import ru.obletro.cf_auth_required.data.AuthPurpose
import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class AuthRequiredRoute(
    requestKey: String,
    private val authPurpose: AuthPurpose
) : SimpleDialogRoute(requestKey) {
    override fun getFragment(): SimpleDialogStarter {
        return AuthRequiredDialog.getInstance(requestKey, authPurpose)
    }

    override fun getDialogTag(): String {
        return AuthRequiredDialog.TAG
    }
}
