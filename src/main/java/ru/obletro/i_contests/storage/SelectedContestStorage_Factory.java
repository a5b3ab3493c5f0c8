/*
 * Builds SelectedContestStorage objects for Dagger by pairing a SharedPreferences instance with a
 * NameConverter. The constructor stores both providers, get() resolves them, and newInstance
 * passes the two values to the storage constructor.
 */
package ru.obletro.i_contests.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.naming.NameConverter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedContestStorage_Factory implements Factory<SelectedContestStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NameConverter> nameConverterProvider;

  public SelectedContestStorage_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<NameConverter> nameConverterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.nameConverterProvider = nameConverterProvider;
  }

  @Override
  public SelectedContestStorage get() {
    // The preferences are fetched before the name converter, and both are fetched again on every
    // call, so each storage gets whatever the providers currently return.
    return newInstance(preferencesProvider.get(), nameConverterProvider.get());
  }

  public static SelectedContestStorage_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<NameConverter> nameConverterProvider) {
    return new SelectedContestStorage_Factory(preferencesProvider, nameConverterProvider);
  }

  public static SelectedContestStorage newInstance(SharedPreferences preferences,
      NameConverter nameConverter) {
    return new SelectedContestStorage(preferences, nameConverter);
  }
}
