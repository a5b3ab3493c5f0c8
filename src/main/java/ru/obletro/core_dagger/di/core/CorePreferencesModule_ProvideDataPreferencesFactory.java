/*
 * Builds the data SharedPreferences by passing a Context to
 * CorePreferencesModule.provideDataPreferences. It has the same shape as the cache-preferences
 * factory but calls a different module method. Whether the two SharedPreferences differ depends on
 * those module methods; this binding only keeps them as separate providers.
 */
package ru.obletro.core_dagger.di.core;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CorePreferencesModule_ProvideDataPreferencesFactory implements Factory<SharedPreferences> {
  private final CorePreferencesModule module;

  private final Provider<Context> appProvider;

  public CorePreferencesModule_ProvideDataPreferencesFactory(CorePreferencesModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDataPreferences(module, appProvider.get());
  }

  public static CorePreferencesModule_ProvideDataPreferencesFactory create(
      CorePreferencesModule module, Provider<Context> appProvider) {
    return new CorePreferencesModule_ProvideDataPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideDataPreferences(CorePreferencesModule instance,
      Context app) {
    // A null return from provideDataPreferences throws here, so prefsForData on the component
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataPreferences(app));
  }
}
