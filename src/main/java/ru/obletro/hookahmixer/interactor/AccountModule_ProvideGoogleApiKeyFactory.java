/*
 * Provides a String key by asking AccountModule to derive it from an Android Context, so the key
 * is bound as a plain String in the graph.
 */
package ru.obletro.hookahmixer.interactor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideGoogleApiKeyFactory implements Factory<String> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  public AccountModule_ProvideGoogleApiKeyFactory(AccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved at call time, and a null String from the module fails in the static
    // method's check instead of being injected.
    return provideGoogleApiKey(module, contextProvider.get());
  }

  public static AccountModule_ProvideGoogleApiKeyFactory create(AccountModule module,
      Provider<Context> contextProvider) {
    return new AccountModule_ProvideGoogleApiKeyFactory(module, contextProvider);
  }

  public static String provideGoogleApiKey(AccountModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleApiKey(context));
  }
}
