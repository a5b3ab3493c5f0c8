/*
 * Lets navigation open the pro-version announcement, building the dialog with the route's request
 * key and tag.
 */
package ru.obletro.f_main.pro_version_announce

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class ProVersionAnnounceRoute(
    requestKey: String,
) : SimpleDialogRoute(
    requestKey = requestKey,
) {

    override fun getFragment(): SimpleDialogStarter =
        ProVersionAnnounceDialog.getInstance(
            requestKey = requestKey,
        )

    /**
     * Returns the same TAG the dialog passes to its base class, so both name the dialog
     * identically.
     */
    override fun getDialogTag(): String =
        ProVersionAnnounceDialog.TAG
}
