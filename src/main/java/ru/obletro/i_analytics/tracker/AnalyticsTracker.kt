/*
 * Contract for handing an AnalyticsEvent's key and payload to a tracker.
 */
package ru.obletro.i_analytics.tracker

import ru.obletro.i_analytics.event.AnalyticsEvent

interface AnalyticsTracker {

    fun sendAnalyticsEvent(event: AnalyticsEvent)
}
