/*
 * Provides BillingApi: get() takes a Retrofit from its provider and BillingModule produces the API
 * from it, after which the result is checked for null.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_billing.BillingApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideBillingApiFactory implements Factory<BillingApi> {
  private final BillingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillingModule_ProvideBillingApiFactory(BillingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingApi get() {
    return provideBillingApi(module, retrofitProvider.get());
  }

  public static BillingModule_ProvideBillingApiFactory create(BillingModule module,
      Provider<Retrofit> retrofitProvider) {
    // create() and the constructor take the same arguments and resolve nothing, so the factory can
    // be built before Retrofit is ready.
    return new BillingModule_ProvideBillingApiFactory(module, retrofitProvider);
  }

  public static BillingApi provideBillingApi(BillingModule instance, Retrofit retrofit) {
    // Throws NullPointerException if BillingModule returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingApi(retrofit));
  }
}
