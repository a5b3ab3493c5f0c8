/*
 * Supplies a FavoritesDao by passing a HookahAppDatabase from a provider to
 * DatabaseModule.provideFavoritesDao. Every get() resolves the database again, and the module's
 * result is checked for null.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.favorites.FavoritesDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideFavoritesDaoFactory implements Factory<FavoritesDao> {
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideFavoritesDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public FavoritesDao get() {
    // The database provider is queried before the module on each call. If that provider throws,
    // the module is never reached.
    return provideFavoritesDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoritesDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideFavoritesDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static FavoritesDao provideFavoritesDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // A null DAO from the module is turned into a NullPointerException, so favorites code never
    // receives null through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesDao(hookahAppDatabase));
  }
}
