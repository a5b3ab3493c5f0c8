/*
 * Provides the AccountApi by handing a Retrofit instance to AccountModule, which produces the API
 * from it.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_account.AccountApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final AccountModule module;

  // Read only in get(), so Retrofit is resolved only when an AccountApi is actually needed.
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvideAccountApiFactory(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(module, retrofitProvider.get());
  }

  public static AccountModule_ProvideAccountApiFactory create(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideAccountApiFactory(module, retrofitProvider);
  }

  public static AccountApi provideAccountApi(AccountModule instance, Retrofit retrofit) {
    // A null AccountApi from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi(retrofit));
  }
}
