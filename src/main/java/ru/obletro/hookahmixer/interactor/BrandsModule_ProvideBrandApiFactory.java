/*
 * Supplies BrandsApi to the graph from a Retrofit that is resolved only when get() runs, with
 * BrandsModule doing the construction.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_brand.BrandsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandsModule_ProvideBrandApiFactory implements Factory<BrandsApi> {
  private final BrandsModule module;

  // Same input type as the other API factories here: each takes a Provider<Retrofit>, so one
  // Retrofit binding can serve all of them.
  private final Provider<Retrofit> retrofitProvider;

  public BrandsModule_ProvideBrandApiFactory(BrandsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrandsApi get() {
    return provideBrandApi(module, retrofitProvider.get());
  }

  public static BrandsModule_ProvideBrandApiFactory create(BrandsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BrandsModule_ProvideBrandApiFactory(module, retrofitProvider);
  }

  public static BrandsApi provideBrandApi(BrandsModule instance, Retrofit retrofit) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandApi(retrofit));
  }
}
