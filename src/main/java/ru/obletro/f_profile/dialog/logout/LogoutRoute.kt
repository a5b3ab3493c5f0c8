package ru.obletro.f_profile.dialog.logout

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class LogoutRoute(
    requestKey: String
) : SimpleDialogRoute(requestKey) {

    /**
     * Builds a new dialog on every access, carrying this route's request key.
     */
    override val fragment: SimpleDialogStarter
        get() = LogoutDialog.getInstance(requestKey)

    override val dialogTag: String
        get() = LogoutDialog.TAG
}
