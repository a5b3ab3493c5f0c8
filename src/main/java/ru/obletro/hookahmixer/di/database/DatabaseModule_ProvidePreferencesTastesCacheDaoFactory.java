/*
 * Turns a Provider of HookahAppDatabase into a Provider of PreferencesTastesCacheDao: get()
 * resolves the database, hands it to DatabaseModule.providePreferencesTastesCacheDao and checks
 * the result for null.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.cache.dao.PreferencesTastesCacheDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidePreferencesTastesCacheDaoFactory implements Factory<PreferencesTastesCacheDao> {
  // Module instance whose provide method does the actual DAO lookup; it is held for the life of
  // this factory and passed to the static method.
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvidePreferencesTastesCacheDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public PreferencesTastesCacheDao get() {
    return providePreferencesTastesCacheDao(module, hookahAppDatabaseProvider.get());
  }

  // Static creator taking the same two inputs as the constructor; it does no work beyond building
  // the factory, so nothing is resolved until get().
  public static DatabaseModule_ProvidePreferencesTastesCacheDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvidePreferencesTastesCacheDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static PreferencesTastesCacheDao providePreferencesTastesCacheDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesTastesCacheDao(hookahAppDatabase));
  }
}
