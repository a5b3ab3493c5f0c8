/*
 * Singleton route that returns a new MixerHelpDialog on each getFragment call, tagged with
 * MixerHelpDialog.TAG.
 */
package ru.obletro.f_create_mix.dialog.mixer_help

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

object MixerHelpRoute : SimpleDialogRoute() {

    override fun getFragment(): SimpleDialogStarter {
        return MixerHelpDialog()
    }

    override fun getDialogTag(): String {
        return MixerHelpDialog.TAG
    }
}
