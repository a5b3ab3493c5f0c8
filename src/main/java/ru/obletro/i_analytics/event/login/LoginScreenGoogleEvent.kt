/*
 * Singleton event for choosing Google on the login screen; it takes no parameters and has a null
 * payload.
 */
package ru.obletro.i_analytics.event.login

import ru.obletro.i_analytics.event.AnalyticsEvent

object LoginScreenGoogleEvent : AnalyticsEvent {
    const val Key = "Login_Screen_Google"
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any>? = null
}
