/*
 * Singleton route that builds a fresh MixPublicationHelpDialog on each getFragment call and tags
 * it with that dialog's TAG. Because it is an object, it carries no arguments.
 */
package ru.obletro.f_create_mix.dialog.mix_publication_help

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute
import ru.obletro.f_create_mix.dialog.mix_settings_help.MixSettingsHelpDialog

object MixPublicationHelpRoute : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter {
        return MixPublicationHelpDialog()
    }

    override fun getDialogTag(): String {
        return MixPublicationHelpDialog.TAG
    }
}
