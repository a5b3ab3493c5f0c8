/*
 * Navigation route that gives the navigator a fresh announcement dialog and reuses that dialog's
 * TAG, so the route and the dialog share one tag.
 */
package ru.obletro.f_main.suggest_new_tobacco_announce

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

object SuggestNewTobaccoAnnounceRoute : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter =
        SuggestNewTobaccoAnnounceDialog()

    override fun getDialogTag() = SuggestNewTobaccoAnnounceDialog.TAG
}
