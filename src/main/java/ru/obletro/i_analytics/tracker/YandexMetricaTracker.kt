/*
 * Supplies an AnalyticsTracker implementation under the PerApplication scope, which Dagger builds
 * through the injected constructor that takes the Application.
 */
package ru.obletro.i_analytics.tracker

import android.app.Application
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.i_analytics.event.AnalyticsEvent

@PerApplication
class YandexMetricaTracker @Inject constructor(application: Application) : AnalyticsTracker {

    // Events are not reported anywhere.
    override fun sendAnalyticsEvent(event: AnalyticsEvent) {
    }

}
