/*
 * Constructs AccountRemoteDataSource around an AccountApi supplied by a Provider. create stores
 * the provider, and get resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package ru.obletro.i_account.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_account.AccountApi;

public final class AccountRemoteDataSource_Factory implements Factory<AccountRemoteDataSource> {
  private final Provider<AccountApi> accountApiProvider;

  public AccountRemoteDataSource_Factory(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    // Returns a fresh data source on every call, with the API resolved each time.
    return newInstance(accountApiProvider.get());
  }

  public static AccountRemoteDataSource_Factory create(Provider<AccountApi> accountApiProvider) {
    return new AccountRemoteDataSource_Factory(accountApiProvider);
  }

  public static AccountRemoteDataSource newInstance(AccountApi accountApi) {
    return new AccountRemoteDataSource(accountApi);
  }
}
