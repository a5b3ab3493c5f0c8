/*
 * Supplies the Android Context from CoreAppModule, and throws instead of returning it if the
 * module gives null.
 */
package ru.obletro.core_dagger.di.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAppModule_ProvideContextFactory implements Factory<Context> {
  private final CoreAppModule module;

  public CoreAppModule_ProvideContextFactory(CoreAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached here. DaggerCoreAppComponent wraps this factory in DoubleCheck so that one
    // Context is kept.
    return provideContext(module);
  }

  public static CoreAppModule_ProvideContextFactory create(CoreAppModule module) {
    return new CoreAppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CoreAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
