/*
 * Navigation route that creates a SuggestNewBrandAcceptedDialog and registers it under that
 * dialog's TAG.
 */
package ru.obletro.f_brands_catalog.dialog.suggest_new_brand_accepted

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

object SuggestNewBrandAcceptedDialogRoute : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter {
        return SuggestNewBrandAcceptedDialog()
    }

    override fun getDialogTag(): String {
        return SuggestNewBrandAcceptedDialog.TAG
    }
}
