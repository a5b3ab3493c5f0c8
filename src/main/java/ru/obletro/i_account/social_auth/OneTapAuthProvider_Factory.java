/*
 * Builds OneTapAuthProvider from a Context and an apiKey string, taking both from their providers
 * on each get() and passing them straight to the constructor.
 */
package ru.obletro.i_account.social_auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneTapAuthProvider_Factory implements Factory<OneTapAuthProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<String> apiKeyProvider;

  public OneTapAuthProvider_Factory(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider) {
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public OneTapAuthProvider get() {
    // The Context is resolved before apiKey, following Java's left-to-right argument order.
    return newInstance(contextProvider.get(), apiKeyProvider.get());
  }

  public static OneTapAuthProvider_Factory create(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider) {
    return new OneTapAuthProvider_Factory(contextProvider, apiKeyProvider);
  }

  public static OneTapAuthProvider newInstance(Context context, String apiKey) {
    // Returns a new OneTapAuthProvider every time, since nothing is cached.
    return new OneTapAuthProvider(context, apiKey);
  }
}
