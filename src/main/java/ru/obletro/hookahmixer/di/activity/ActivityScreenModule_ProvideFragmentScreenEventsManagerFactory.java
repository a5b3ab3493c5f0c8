/*
 * Supplies a ScreenEventsManager from ActivityScreenModule.provideFragmentScreenEventsManager,
 * with the module as its only input. Unlike the factories around it, this one may return null.
 */
package ru.obletro.hookahmixer.di.activity;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

import ru.obletro.core_arch.screen_events.ScreenEventsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityScreenModule_ProvideFragmentScreenEventsManagerFactory implements Factory<ScreenEventsManager> {
  private final ActivityScreenModule module;

  public ActivityScreenModule_ProvideFragmentScreenEventsManagerFactory(
      ActivityScreenModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ScreenEventsManager get() {
    return provideFragmentScreenEventsManager(module);
  }

  public static ActivityScreenModule_ProvideFragmentScreenEventsManagerFactory create(
      ActivityScreenModule module) {
    return new ActivityScreenModule_ProvideFragmentScreenEventsManagerFactory(module);
  }

  @Nullable
  public static ScreenEventsManager provideFragmentScreenEventsManager(
      ActivityScreenModule instance) {
    // The result is returned without a null check, as the @Nullable marks allow. Code that
    // receives this manager must handle the null case.
    return instance.provideFragmentScreenEventsManager();
  }
}
