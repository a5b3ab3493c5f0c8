/*
 * Provides UserMixesDao by the same path as the other DAO factories in this package: the database
 * provider first, then DatabaseModule, then the non-null check.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.user_mixes.UserMixesDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideUserMixesDaoFactory implements Factory<UserMixesDao> {
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideUserMixesDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public UserMixesDao get() {
    // The database must be resolved before the module method can run, and a failure in the
    // provider propagates out of get() unchanged.
    return provideUserMixesDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserMixesDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideUserMixesDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static UserMixesDao provideUserMixesDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMixesDao(hookahAppDatabase));
  }
}
