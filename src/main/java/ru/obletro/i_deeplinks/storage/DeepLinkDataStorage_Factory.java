/*
 * Builds DeepLinkDataStorage from a SharedPreferences and a NameConverter, each obtained through
 * its own provider. The constructor only stores the providers. get() resolves both and passes
 * them, preferences first, to newInstance(), which callers can also use directly when they already
 * hold both objects. Each get() returns a new storage object.
 */
package ru.obletro.i_deeplinks.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.naming.NameConverter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkDataStorage_Factory implements Factory<DeepLinkDataStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NameConverter> nameConverterProvider;

  public DeepLinkDataStorage_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<NameConverter> nameConverterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.nameConverterProvider = nameConverterProvider;
  }

  @Override
  public DeepLinkDataStorage get() {
    return newInstance(preferencesProvider.get(), nameConverterProvider.get());
  }

  public static DeepLinkDataStorage_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<NameConverter> nameConverterProvider) {
    return new DeepLinkDataStorage_Factory(preferencesProvider, nameConverterProvider);
  }

  public static DeepLinkDataStorage newInstance(SharedPreferences preferences,
      NameConverter nameConverter) {
    return new DeepLinkDataStorage(preferences, nameConverter);
  }
}
