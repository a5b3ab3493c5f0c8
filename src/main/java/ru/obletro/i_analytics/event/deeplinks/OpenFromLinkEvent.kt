/*
 * Describes the app being opened from a link, with the raw link string as the only payload value.
 */
package ru.obletro.i_analytics.event.deeplinks

import ru.obletro.i_analytics.event.AnalyticsEvent

class OpenFromLinkEvent(
    link: String,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "Link" to link
    )

    companion object {
        const val Key = "Open_From_Link"
    }
}
