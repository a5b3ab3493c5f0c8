/*
 * Builds the cache SharedPreferences by passing a Context to
 * CorePreferencesModule.provideCachePreferences. DaggerCoreAppComponent feeds it the component's
 * single Context provider. A null result from the module throws.
 */
package ru.obletro.core_dagger.di.core;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CorePreferencesModule_ProvideCachePreferencesFactory implements Factory<SharedPreferences> {
  private final CorePreferencesModule module;

  private final Provider<Context> appProvider;

  public CorePreferencesModule_ProvideCachePreferencesFactory(CorePreferencesModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is called on every get(), so any caching of the preferences depends on
    // the wrapper placed around this factory.
    return provideCachePreferences(module, appProvider.get());
  }

  public static CorePreferencesModule_ProvideCachePreferencesFactory create(
      CorePreferencesModule module, Provider<Context> appProvider) {
    return new CorePreferencesModule_ProvideCachePreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideCachePreferences(CorePreferencesModule instance,
      Context app) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachePreferences(app));
  }
}
