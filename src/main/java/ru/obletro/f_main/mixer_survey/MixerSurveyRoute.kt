/*
 * Navigation route that opens MixerSurveyDialog under its TAG and passes on the request key the
 * caller gets the rating under.
 */
package ru.obletro.f_main.mixer_survey

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class MixerSurveyRoute(requestKey: String) : SimpleDialogRoute(requestKey) {

    override fun getFragment(): SimpleDialogStarter =
        MixerSurveyDialog.getInstance(requestKey)

    override fun getDialogTag(): String =
        MixerSurveyDialog.TAG
}
