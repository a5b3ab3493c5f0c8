/*
 * Navigation route that creates a SuggestNewTobaccoAcceptedDialog and registers it under that
 * dialog's TAG.
 */
package ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_accepted

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

object SuggestNewTobaccoAcceptedDialogRoute : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter {
        return SuggestNewTobaccoAcceptedDialog()
    }

    override fun getDialogTag(): String {
        return SuggestNewTobaccoAcceptedDialog.TAG
    }
}
