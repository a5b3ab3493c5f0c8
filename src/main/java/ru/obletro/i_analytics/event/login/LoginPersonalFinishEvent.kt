/*
 * Describes finishing the personal-data login step. The payload records only the hasInstagram
 * flag, as a Boolean under "Instagram_Input".
 */
package ru.obletro.i_analytics.event.login

import ru.obletro.i_analytics.event.AnalyticsEvent

class LoginPersonalFinishEvent(
    hasInstagram: Boolean,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "Instagram_Input" to hasInstagram
    )

    companion object {
        const val Key = "Login_Personal_Finish"
    }
}
