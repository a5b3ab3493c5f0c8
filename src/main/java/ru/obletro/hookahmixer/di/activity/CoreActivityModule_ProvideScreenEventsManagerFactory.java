/*
 * Supplies a ScreenEventsManager from CoreActivityModule.provideScreenEventsManager. Unlike the
 * nullable fragment variant in ActivityScreenModule, this result is required to be non-null.
 */
package ru.obletro.hookahmixer.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_arch.screen_events.ScreenEventsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreActivityModule_ProvideScreenEventsManagerFactory implements Factory<ScreenEventsManager> {
  private final CoreActivityModule module;

  public CoreActivityModule_ProvideScreenEventsManagerFactory(CoreActivityModule module) {
    this.module = module;
  }

  @Override
  public ScreenEventsManager get() {
    return provideScreenEventsManager(module);
  }

  public static CoreActivityModule_ProvideScreenEventsManagerFactory create(
      CoreActivityModule module) {
    return new CoreActivityModule_ProvideScreenEventsManagerFactory(module);
  }

  public static ScreenEventsManager provideScreenEventsManager(CoreActivityModule instance) {
    // A null module result raises NullPointerException here. The nullable fragment-level factory
    // has no such check.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenEventsManager());
  }
}
