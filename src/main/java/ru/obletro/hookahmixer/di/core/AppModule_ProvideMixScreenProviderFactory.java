/*
 * Supplies a MixScreenProvider from AppModule.provideMixScreenProvider, with the module as its
 * only input. Each get() calls the module again.
 */
package ru.obletro.hookahmixer.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.base_ui.navigation.MixScreenProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMixScreenProviderFactory implements Factory<MixScreenProvider> {
  private final AppModule module;

  public AppModule_ProvideMixScreenProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MixScreenProvider get() {
    return provideMixScreenProvider(module);
  }

  public static AppModule_ProvideMixScreenProviderFactory create(AppModule module) {
    return new AppModule_ProvideMixScreenProviderFactory(module);
  }

  public static MixScreenProvider provideMixScreenProvider(AppModule instance) {
    // A null return from the module is turned into a NullPointerException, so consumers never
    // receive a null MixScreenProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideMixScreenProvider());
  }
}
