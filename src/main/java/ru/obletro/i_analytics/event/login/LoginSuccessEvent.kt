/*
 * Describes a successful login. The only payload entry is the login source's source property,
 * stored under the same "Source" key as LoginErrorEvent.
 */
package ru.obletro.i_analytics.event.login

import ru.obletro.i_analytics.data.LOGIN_SOURCE
import ru.obletro.i_analytics.event.AnalyticsEvent

class LoginSuccessEvent(
    loginSource: LOGIN_SOURCE,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "Source" to loginSource.source
    )

    companion object {
        const val Key = "Login_Success"
    }
}
