/*
 * Route that builds a LogoutDialog for its request key and shows it under LogoutDialog.TAG.
 */
package ru.obletro.f_profile.dialog.logout

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class LogoutRoute(
    requestKey: String
) : SimpleDialogRoute(requestKey) {

    override fun getFragment(): SimpleDialogStarter = LogoutDialog.getInstance(requestKey)

    override fun getDialogTag(): String = LogoutDialog.TAG
}
