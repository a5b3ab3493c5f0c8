/*
 * Binds the analytics tracker interface to a concrete tracker. The injected Context must be the
 * Application, because it is cast to one.
 */
package ru.obletro.hookahmixer.interactor

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import ru.obletro.i_analytics.tracker.AnalyticsTracker
import ru.obletro.i_analytics.tracker.YandexMetricaTracker

@Module
class AnalyticsModule {

    @Provides
    fun provideAnalyticsTracker(app: Context): AnalyticsTracker = YandexMetricaTracker(app as Application)
}
