/*
 * Navigation route that builds an AboutDialog for the request key held by the base route and names
 * it with the dialog's tag.
 */
package ru.obletro.f_profile.dialog.about

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class AboutRoute(
    requestKey: String
) : SimpleDialogRoute(requestKey) {
    override fun getFragment(): SimpleDialogStarter = AboutDialog.getInstance(requestKey)

    override fun getDialogTag(): String = AboutDialog.TAG
}
