/*
 * Supplies TooltipsStorage to a Dagger graph from two providers, one for SharedPreferences and one
 * for NameConverter. The constructor and create only store the providers. Each get resolves both
 * and passes them to a new TooltipsStorage, while newInstance builds one from values the caller
 * already holds.
 */
package ru.obletro.i_tooltips.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_storage.naming.NameConverter;

public final class TooltipsStorage_Factory implements Factory<TooltipsStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NameConverter> nameConverterProvider;

  public TooltipsStorage_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<NameConverter> nameConverterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.nameConverterProvider = nameConverterProvider;
  }

  @Override
  public TooltipsStorage get() {
    // Preferences are resolved before the name converter, in the same order as the constructor's
    // parameters.
    return newInstance(preferencesProvider.get(), nameConverterProvider.get());
  }

  /**
   * Two-argument counterpart of the constructor, letting wiring code obtain the factory without
   * calling new.
   */
  public static TooltipsStorage_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<NameConverter> nameConverterProvider) {
    return new TooltipsStorage_Factory(preferencesProvider, nameConverterProvider);
  }

  public static TooltipsStorage newInstance(SharedPreferences preferences,
      NameConverter nameConverter) {
    return new TooltipsStorage(preferences, nameConverter);
  }
}
