/*
 * Navigation route for the tobacco warning dialog. Its requestKey goes to both the base route and
 * the dialog's getInstance, so the route and the dialog use the same key.
 */
package ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_warn_dialog

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class SuggestNewTobaccoWarnDialogRoute(
    requestKey: String
) : SimpleDialogRoute(requestKey) {

    override fun getFragment(): SimpleDialogStarter {
        return SuggestNewTobaccoWarnDialog.getInstance(requestKey = requestKey)
    }

    override fun getDialogTag(): String {
        return SuggestNewTobaccoWarnDialog.TAG
    }
}
