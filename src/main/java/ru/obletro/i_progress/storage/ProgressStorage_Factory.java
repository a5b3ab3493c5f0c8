/*
 * Supplies ProgressStorage objects backed by a SharedPreferences from a provider. create() stores
 * the provider, and get() resolves it on each call and delegates to newInstance(). The factory
 * itself therefore caches no storage object.
 */
package ru.obletro.i_progress.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressStorage_Factory implements Factory<ProgressStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ProgressStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProgressStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static ProgressStorage_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new ProgressStorage_Factory(preferencesProvider);
  }

  public static ProgressStorage newInstance(SharedPreferences preferences) {
    return new ProgressStorage(preferences);
  }
}
