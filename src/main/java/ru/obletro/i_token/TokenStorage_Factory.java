/*
 * Wires TokenStorage into a Dagger graph from a SharedPreferences provider. The constructor and
 * create only keep the provider, and each get call resolves preferences and builds a new
 * TokenStorage.
 */
package ru.obletro.i_token;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenStorage_Factory implements Factory<TokenStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TokenStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenStorage get() {
    // Preferences are fetched here, not at construction, so building the factory never touches
    // them.
    return newInstance(preferencesProvider.get());
  }

  public static TokenStorage_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new TokenStorage_Factory(preferencesProvider);
  }

  public static TokenStorage newInstance(android.content.SharedPreferences preferences) {
    return new TokenStorage(preferences);
  }
}
