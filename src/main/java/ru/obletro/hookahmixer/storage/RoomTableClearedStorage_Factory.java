/*
 * Creates RoomTableClearedStorage objects from SharedPreferences and a NameConverter supplied
 * through providers. create wraps the two providers. get pulls one value from each and passes them
 * to newInstance, which calls the constructor directly.
 */
package ru.obletro.hookahmixer.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.naming.NameConverter;

public final class RoomTableClearedStorage_Factory implements Factory<RoomTableClearedStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NameConverter> nameConverterProvider;

  public RoomTableClearedStorage_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<NameConverter> nameConverterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.nameConverterProvider = nameConverterProvider;
  }

  @Override
  public RoomTableClearedStorage get() {
    // Both providers are queried on every get call, so whether the storage shares preferences with
    // other callers depends on what those providers return.
    return newInstance(preferencesProvider.get(), nameConverterProvider.get());
  }

  public static RoomTableClearedStorage_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<NameConverter> nameConverterProvider) {
    return new RoomTableClearedStorage_Factory(preferencesProvider, nameConverterProvider);
  }

  public static RoomTableClearedStorage newInstance(SharedPreferences preferences,
      NameConverter nameConverter) {
    return new RoomTableClearedStorage(preferences, nameConverter);
  }
}
