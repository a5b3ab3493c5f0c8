/*
 * Route that wraps the given terms text in a new ContestTermsDialog and tags it with that dialog's
 * TAG for navigation.
 */
package ru.obletro.f_create_mix.dialog.contest_terms

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class ContestTermsRoute(
    private val terms: String
) : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter {
        return ContestTermsDialog.getInstance(terms)
    }

    override fun getDialogTag(): String {
        return ContestTermsDialog.TAG
    }
}
