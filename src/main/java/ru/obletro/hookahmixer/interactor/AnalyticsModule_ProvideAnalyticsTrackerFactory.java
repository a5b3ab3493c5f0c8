/*
 * Provides an AnalyticsTracker that AnalyticsModule builds from an Android Context obtained
 * through appProvider.
 */
package ru.obletro.hookahmixer.interactor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.i_analytics.tracker.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  // Holds the Provider<Context> whose value is passed to the module as app; it is not called until
  // get().
  private final Provider<Context> appProvider;

  public AnalyticsModule_ProvideAnalyticsTrackerFactory(AnalyticsModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(module, appProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(AnalyticsModule module,
      Provider<Context> appProvider) {
    return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module, appProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule instance, Context app) {
    // A null from the module throws NullPointerException; each call makes a new module call,
    // because this factory keeps nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(app));
  }
}
