/*
 * Singleton route that creates a new MixSettingsHelpDialog on every getFragment call and tags it
 * with that dialog's TAG.
 */
package ru.obletro.f_create_mix.dialog.mix_settings_help

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

object MixSettingsHelpRoute : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter {
        return MixSettingsHelpDialog()
    }

    override fun getDialogTag(): String {
        return MixSettingsHelpDialog.TAG
    }
}
