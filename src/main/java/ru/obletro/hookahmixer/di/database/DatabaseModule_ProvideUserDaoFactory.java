/*
 * Resolves a UserDao on demand: the stored HookahAppDatabase provider is queried inside get(), the
 * database goes to DatabaseModule.provideUserDao, and the result must pass a non-null check before
 * it is returned.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.user.UserDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  // The provider is not called here, so building this factory touches no database.
  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // A null UserDao from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(hookahAppDatabase));
  }
}
