/*
 * Supplies a FeedStructureCacheDao to the Dagger graph by asking DatabaseModule for it, using a
 * HookahAppDatabase pulled from a provider at each request. The instance get() goes through the
 * same static method that callers without a factory object can use, so both paths share one null
 * check.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.feed.FeedStructureCacheDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideFeedStructureCacheDaoFactory implements Factory<FeedStructureCacheDao> {
  private final DatabaseModule module;

  // The database is fetched only when get() runs, not when this factory is constructed.
  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideFeedStructureCacheDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public FeedStructureCacheDao get() {
    return provideFeedStructureCacheDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFeedStructureCacheDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideFeedStructureCacheDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static FeedStructureCacheDao provideFeedStructureCacheDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedStructureCacheDao(hookahAppDatabase));
  }
}
