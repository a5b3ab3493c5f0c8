/*
 * Builds GoogleSignInProvider by calling its constructor with a Context and an apiKey string, both
 * read from providers inside get(). Unlike the module factories, there is no null check, since a
 * constructor never yields null.
 */
package ru.obletro.i_account.social_auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleSignInProvider_Factory implements Factory<GoogleSignInProvider> {
  private final Provider<Context> contextProvider;

  // The String is passed on as is, and this class does not validate it.
  private final Provider<String> apiKeyProvider;

  public GoogleSignInProvider_Factory(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider) {
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public GoogleSignInProvider get() {
    return newInstance(contextProvider.get(), apiKeyProvider.get());
  }

  public static GoogleSignInProvider_Factory create(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider) {
    return new GoogleSignInProvider_Factory(contextProvider, apiKeyProvider);
  }

  public static GoogleSignInProvider newInstance(Context context, String apiKey) {
    // A new object is made on each call, and no instance is kept here.
    return new GoogleSignInProvider(context, apiKey);
  }
}
