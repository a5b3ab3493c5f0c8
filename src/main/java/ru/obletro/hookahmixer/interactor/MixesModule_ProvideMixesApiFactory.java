/*
 * Supplies MixesApi from MixesModule, using the Retrofit that retrofitProvider yields when get()
 * runs. Construction only stores the module and the provider.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_mixes.MixesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixesModule_ProvideMixesApiFactory implements Factory<MixesApi> {
  private final MixesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MixesModule_ProvideMixesApiFactory(MixesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MixesApi get() {
    // retrofitProvider.get() is evaluated before provideMixesApi runs, so a failure while building
    // Retrofit surfaces first.
    return provideMixesApi(module, retrofitProvider.get());
  }

  public static MixesModule_ProvideMixesApiFactory create(MixesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MixesModule_ProvideMixesApiFactory(module, retrofitProvider);
  }

  public static MixesApi provideMixesApi(MixesModule instance, Retrofit retrofit) {
    // This static form skips the provider and takes a Retrofit directly, with the same non-null
    // rule.
    return Preconditions.checkNotNullFromProvides(instance.provideMixesApi(retrofit));
  }
}
