/*
 * Describes a failed login. The payload stores the LOGIN_SOURCE's source property rather than the
 * value itself, together with the error text.
 */
package ru.obletro.i_analytics.event.login

import ru.obletro.i_analytics.data.LOGIN_SOURCE
import ru.obletro.i_analytics.event.AnalyticsEvent

class LoginErrorEvent(
    loginSource: LOGIN_SOURCE,
    error: String,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "Source" to loginSource.source,
        "Error" to error
    )

    companion object {
        const val Key = "Login_Error"
    }
}
