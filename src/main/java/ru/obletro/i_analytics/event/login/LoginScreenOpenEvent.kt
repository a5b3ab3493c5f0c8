/*
 * Singleton event for opening the login screen; it takes no parameters, so its payload is null.
 */
package ru.obletro.i_analytics.event.login

import ru.obletro.i_analytics.event.AnalyticsEvent

object LoginScreenOpenEvent : AnalyticsEvent {
    const val Key = "Login_Screen_Open"
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any>? = null
}
