/*
 * Supplies the SchedulersProvider from CoreAppModule.provideSchedulersProvider, and throws if the
 * module returns null.
 */
package ru.obletro.core_dagger.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_extensions.scheduler.SchedulersProvider;

public final class CoreAppModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final CoreAppModule module;

  public CoreAppModule_ProvideSchedulersProviderFactory(CoreAppModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    // Each get() calls the module again. DaggerCoreAppComponent wraps this factory in DoubleCheck
    // so the component hands out a single SchedulersProvider.
    return provideSchedulersProvider(module);
  }

  public static CoreAppModule_ProvideSchedulersProviderFactory create(CoreAppModule module) {
    return new CoreAppModule_ProvideSchedulersProviderFactory(module);
  }

  public static SchedulersProvider provideSchedulersProvider(CoreAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulersProvider());
  }
}
