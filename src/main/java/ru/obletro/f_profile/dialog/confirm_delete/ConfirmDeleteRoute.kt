/*
 * Navigation route that creates a ConfirmDeleteDialog for the route's request key and identifies
 * it by that dialog's tag.
 */
package ru.obletro.f_profile.dialog.confirm_delete

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class ConfirmDeleteRoute(
    requestKey: String
) : SimpleDialogRoute(requestKey) {
    override fun getFragment(): SimpleDialogStarter = ConfirmDeleteDialog.getInstance(requestKey)

    override fun getDialogTag(): String = ConfirmDeleteDialog.TAG
}
