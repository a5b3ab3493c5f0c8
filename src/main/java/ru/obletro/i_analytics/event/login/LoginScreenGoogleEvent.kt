package ru.obletro.i_analytics.event.login

import ru.obletro.i_analytics.event.AnalyticsEvent

object LoginScreenGoogleEvent : AnalyticsEvent {
    /**
     * Key is a compile-time constant, so it can be read above its declaration.
     */
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any>? = null

    const val Key = "Login_Screen_Google"
}
