/*
 * Supplies a BrandsCacheDao by passing a HookahAppDatabase from a provider to
 * DatabaseModule.provideBrandsCacheDao. get() resolves the database on every call, and the
 * module's result is checked for null.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.cache.dao.BrandsCacheDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideBrandsCacheDaoFactory implements Factory<BrandsCacheDao> {
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideBrandsCacheDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public BrandsCacheDao get() {
    // The database provider is queried each time, so each DAO comes from whatever database
    // instance that provider returns at the moment of the call.
    return provideBrandsCacheDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideBrandsCacheDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideBrandsCacheDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static BrandsCacheDao provideBrandsCacheDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // If the module returns null, this throws NullPointerException instead of handing out a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandsCacheDao(hookahAppDatabase));
  }
}
