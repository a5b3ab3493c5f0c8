/*
 * Singleton event for choosing VK on the login screen; it takes no parameters and carries a null
 * payload.
 */
package ru.obletro.i_analytics.event.login

import ru.obletro.i_analytics.event.AnalyticsEvent

object LoginScreenVkEvent : AnalyticsEvent {
    const val Key = "Login_Screen_VK"
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any>? = null
}
