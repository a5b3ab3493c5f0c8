/*
 * Supplies FavoritesApi by passing a Retrofit taken from its provider to
 * FavoritesModule.provideFavoritesApi. The Retrofit is looked up only inside get(), so creating
 * this factory does not build the network stack.
 */
package ru.obletro.hookahmixer.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.obletro.i_favorites.api.FavoritesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesModule_ProvideFavoritesApiFactory implements Factory<FavoritesApi> {
  private final FavoritesModule module;

  // Kept as a Provider so the Retrofit is fetched on each get() call, not at construction.
  private final Provider<Retrofit> retrofitProvider;

  public FavoritesModule_ProvideFavoritesApiFactory(FavoritesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesApi get() {
    return provideFavoritesApi(module, retrofitProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesApiFactory create(FavoritesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FavoritesModule_ProvideFavoritesApiFactory(module, retrofitProvider);
  }

  // Callers that already hold a Retrofit can call this directly. A null result throws
  // NullPointerException.
  public static FavoritesApi provideFavoritesApi(FavoritesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesApi(retrofit));
  }
}
