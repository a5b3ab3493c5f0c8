/*
 * Singleton analytics event keyed Onboarding_Screen_Open, with a null payload since it takes no
 * parameters.
 */
package ru.obletro.i_analytics.event.onboarding

import ru.obletro.i_analytics.event.AnalyticsEvent

object OnboardingScreenOpenEvent : AnalyticsEvent {

    override val eventKey: String = "Onboarding_Screen_Open"

    override val eventPayload: Map<String, Any>? = null
}
