/*
 * Builds AnalyticsInteractor by passing the AnalyticsTracker from trackerProvider to its
 * constructor on each get().
 */
package ru.obletro.i_analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_analytics.tracker.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsInteractor_Factory implements Factory<AnalyticsInteractor> {
  // Stored unread until get() runs.
  private final Provider<AnalyticsTracker> trackerProvider;

  public AnalyticsInteractor_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    return newInstance(trackerProvider.get());
  }

  public static AnalyticsInteractor_Factory create(Provider<AnalyticsTracker> trackerProvider) {
    return new AnalyticsInteractor_Factory(trackerProvider);
  }

  public static AnalyticsInteractor newInstance(AnalyticsTracker tracker) {
    // Direct path for callers that already have a tracker. A new interactor comes back every time.
    return new AnalyticsInteractor(tracker);
  }
}
