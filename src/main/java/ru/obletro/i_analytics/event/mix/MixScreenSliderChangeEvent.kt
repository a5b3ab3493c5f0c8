/*
 * Records a slider change on the mix screen as a singleton with a null payload.
 */
package ru.obletro.i_analytics.event.mix

import ru.obletro.i_analytics.event.AnalyticsEvent

object MixScreenSliderChangeEvent : AnalyticsEvent {
    override val eventKey: String = "Mix_Screen_Slider_Change"
    override val eventPayload: Map<String, Any>? = null
}
