/*
 * Provides a MixesCacheDao by delegating to DatabaseModule with a HookahAppDatabase taken from the
 * injected provider, so the graph has one place where that DAO is obtained.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.cache.dao.MixesCacheDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideMixesCacheDaoFactory implements Factory<MixesCacheDao> {
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideMixesCacheDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public MixesCacheDao get() {
    // The database provider is called on every get(), so whether the same database is reused
    // depends on how that provider is bound, not on this class.
    return provideMixesCacheDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideMixesCacheDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideMixesCacheDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static MixesCacheDao provideMixesCacheDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // Rejects a null DAO with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMixesCacheDao(hookahAppDatabase));
  }
}
