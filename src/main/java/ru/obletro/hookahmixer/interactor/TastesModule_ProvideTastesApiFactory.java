/*
 * Supplies TastesApi by running TastesModule.provideTastesApi on the Retrofit its provider returns
 * at get() time. The result must not be null.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_tastes.TastesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TastesModule_ProvideTastesApiFactory implements Factory<TastesApi> {
  // This is the module whose provideTastesApi is invoked on every get().
  private final TastesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TastesModule_ProvideTastesApiFactory(TastesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TastesApi get() {
    return provideTastesApi(module, retrofitProvider.get());
  }

  public static TastesModule_ProvideTastesApiFactory create(TastesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TastesModule_ProvideTastesApiFactory(module, retrofitProvider);
  }

  public static TastesApi provideTastesApi(TastesModule instance, Retrofit retrofit) {
    // Direct entry point for a caller that already holds a Retrofit. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTastesApi(retrofit));
  }
}
