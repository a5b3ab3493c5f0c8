/*
 * Makes UserTobaccosDao injectable: get() fetches a HookahAppDatabase from its provider, passes it
 * with the held DatabaseModule to provideUserTobaccosDao and returns the non-null result.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.user_tobaccos.UserTobaccosDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideUserTobaccosDaoFactory implements Factory<UserTobaccosDao> {
  // Kept as an instance because provideUserTobaccosDao is called on the module object, not
  // statically.
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideUserTobaccosDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public UserTobaccosDao get() {
    return provideUserTobaccosDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserTobaccosDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideUserTobaccosDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static UserTobaccosDao provideUserTobaccosDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // No caching here: two get() calls make two module calls and may yield two DAO objects, unless
    // the module itself returns the same one.
    return Preconditions.checkNotNullFromProvides(instance.provideUserTobaccosDao(hookahAppDatabase));
  }
}
