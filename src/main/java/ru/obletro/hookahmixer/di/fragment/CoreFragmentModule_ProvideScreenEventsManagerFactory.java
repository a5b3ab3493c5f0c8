/*
 * Provides a ScreenEventsManager to fragments by passing another ScreenEventsManager, taken from
 * activityManagerProvider, through CoreFragmentModule.provideScreenEventsManager.
 */
package ru.obletro.hookahmixer.di.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_arch.screen_events.ScreenEventsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreFragmentModule_ProvideScreenEventsManagerFactory implements Factory<ScreenEventsManager> {
  private final CoreFragmentModule module;

  // Its type is the same ScreenEventsManager this factory returns, so the graph must supply it
  // from a binding other than this factory, or get() would depend on itself.
  private final Provider<ScreenEventsManager> activityManagerProvider;

  public CoreFragmentModule_ProvideScreenEventsManagerFactory(CoreFragmentModule module,
      Provider<ScreenEventsManager> activityManagerProvider) {
    this.module = module;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public ScreenEventsManager get() {
    return provideScreenEventsManager(module, activityManagerProvider.get());
  }

  public static CoreFragmentModule_ProvideScreenEventsManagerFactory create(
      CoreFragmentModule module, Provider<ScreenEventsManager> activityManagerProvider) {
    return new CoreFragmentModule_ProvideScreenEventsManagerFactory(module, activityManagerProvider);
  }

  public static ScreenEventsManager provideScreenEventsManager(CoreFragmentModule instance,
      ScreenEventsManager activityManager) {
    // Whether the result is the same object as activityManager or a new one is up to the module;
    // this method only checks it for null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenEventsManager(activityManager));
  }
}
