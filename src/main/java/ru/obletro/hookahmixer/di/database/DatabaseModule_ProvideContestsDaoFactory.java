/*
 * Supplies a ContestsDao by passing a HookahAppDatabase from a provider to
 * DatabaseModule.provideContestsDao. The database is resolved on each get(), and the result is
 * checked for null.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.contests.ContestsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideContestsDaoFactory implements Factory<ContestsDao> {
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideContestsDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public ContestsDao get() {
    // Each call asks the database provider again before asking the module, so the DAO follows
    // whatever database instance the provider returns.
    return provideContestsDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideContestsDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideContestsDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static ContestsDao provideContestsDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // If the module returns null, this throws NullPointerException instead of passing a null DAO
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideContestsDao(hookahAppDatabase));
  }
}
