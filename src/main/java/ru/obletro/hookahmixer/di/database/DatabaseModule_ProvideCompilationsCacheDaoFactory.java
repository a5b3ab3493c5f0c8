package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.cache.dao.CompilationsCacheDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCompilationsCacheDaoFactory implements Factory<CompilationsCacheDao> {
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideCompilationsCacheDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public CompilationsCacheDao get() {
    // The database is fetched from the provider on every call, so the DAO is tied to the database
    // instance available at that moment.
    return provideCompilationsCacheDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCompilationsCacheDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideCompilationsCacheDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static CompilationsCacheDao provideCompilationsCacheDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // A null return from the module becomes a NullPointerException, so consumers of the
    // compilations cache always receive a DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideCompilationsCacheDao(hookahAppDatabase));
  }
}
