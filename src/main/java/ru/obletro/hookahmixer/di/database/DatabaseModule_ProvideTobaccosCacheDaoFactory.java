/*
 * Exposes TobaccosCacheDao to injection; DatabaseModule decides how the DAO is taken from a
 * HookahAppDatabase, and this class only wires the inputs and checks the output.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.cache.dao.TobaccosCacheDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTobaccosCacheDaoFactory implements Factory<TobaccosCacheDao> {
  private final DatabaseModule module;

  // Read only in get(), so if building the database fails, the failure shows on the first request
  // for this DAO, not when the factory is made.
  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideTobaccosCacheDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public TobaccosCacheDao get() {
    return provideTobaccosCacheDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTobaccosCacheDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideTobaccosCacheDaoFactory(module, hookahAppDatabaseProvider);
  }

  // Can be called directly with a ready database, skipping the provider; the null check still
  // applies, so a null from the module throws NullPointerException.
  public static TobaccosCacheDao provideTobaccosCacheDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTobaccosCacheDao(hookahAppDatabase));
  }
}
