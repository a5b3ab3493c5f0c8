/*
 * Supplies FavoritesInteractor objects to the injection graph, each wrapping a FavoritesRepository
 * that a provider resolves. create() just records that provider. get() asks it for a repository on
 * every call and builds a new interactor around it through newInstance().
 */
package ru.obletro.i_favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.i_favorites.repository.FavoritesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesInteractor_Factory implements Factory<FavoritesInteractor> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public FavoritesInteractor_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public FavoritesInteractor get() {
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static FavoritesInteractor_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new FavoritesInteractor_Factory(favoritesRepositoryProvider);
  }

  public static FavoritesInteractor newInstance(FavoritesRepository favoritesRepository) {
    return new FavoritesInteractor(favoritesRepository);
  }
}
