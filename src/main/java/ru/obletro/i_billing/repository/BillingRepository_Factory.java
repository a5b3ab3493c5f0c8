/*
 * Builds BillingRepository around the BillingApi that apiProvider returns when get() is called.
 * This repository type is the second input of the VerifyPurchasesUseCase factory.
 */
package ru.obletro.i_billing.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_billing.BillingApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<BillingApi> apiProvider;

  public BillingRepository_Factory(Provider<BillingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BillingRepository get() {
    return newInstance(apiProvider.get());
  }

  public static BillingRepository_Factory create(Provider<BillingApi> apiProvider) {
    return new BillingRepository_Factory(apiProvider);
  }

  public static BillingRepository newInstance(BillingApi api) {
    // Passes the API through unchanged and returns a new repository on each call.
    return new BillingRepository(api);
  }
}
