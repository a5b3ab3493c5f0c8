/*
 * Singleton route for the main tooltip dialog. It needs no arguments, so every getFragment call
 * builds a new dialog under the dialog's TAG.
 */
package ru.obletro.f_brands_catalog.user_tobaccos_tooltips.main

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

object MainUserTobaccosCatalogTooltipRoute : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter {
        return MainUserTobaccosCatalogTooltipDialog()
    }

    override fun getDialogTag(): String {
        return MainUserTobaccosCatalogTooltipDialog.TAG
    }

}
