/*
 * Contract for every analytics event: a fixed string key plus a payload map that may be null.
 */
package ru.obletro.i_analytics.event

interface AnalyticsEvent {
    val eventPayload: Map<String, Any>?
    val eventKey: String
}
