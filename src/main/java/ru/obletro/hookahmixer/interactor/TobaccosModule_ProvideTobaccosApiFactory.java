/*
 * Supplies TobaccosApi. get() resolves a Retrofit through retrofitProvider, then
 * TobaccosModule.provideTobaccosApi turns it into the API object, which is checked for null before
 * it is returned.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_tobaccos.TobaccosApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TobaccosModule_ProvideTobaccosApiFactory implements Factory<TobaccosApi> {
  private final TobaccosModule module;

  // Any failure while building Retrofit surfaces from this provider's get(), before the module is
  // called.
  private final Provider<Retrofit> retrofitProvider;

  public TobaccosModule_ProvideTobaccosApiFactory(TobaccosModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TobaccosApi get() {
    // Nothing is cached, so each call repeats both steps.
    return provideTobaccosApi(module, retrofitProvider.get());
  }

  public static TobaccosModule_ProvideTobaccosApiFactory create(TobaccosModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TobaccosModule_ProvideTobaccosApiFactory(module, retrofitProvider);
  }

  public static TobaccosApi provideTobaccosApi(TobaccosModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTobaccosApi(retrofit));
  }
}
