/*
 * Singleton analytics event whose key, Profile_Screen_Open_MyTobaccos, differs from the class
 * name; its payload is null.
 */
package ru.obletro.i_analytics.event.profile

import ru.obletro.i_analytics.event.AnalyticsEvent

object ProfileScreenOpenUserTobaccosEvent : AnalyticsEvent {

    override val eventKey: String = "Profile_Screen_Open_MyTobaccos"

    override val eventPayload: Map<String, Any>? = null
}
