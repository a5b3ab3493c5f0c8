/*
 * Hands out a HistoryDao: get() pulls a HookahAppDatabase from its provider and passes it, with
 * the stored DatabaseModule, to the static provideHistoryDao, which calls the module and rejects a
 * null result.
 */
package ru.obletro.hookahmixer.di.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.history.HistoryDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideHistoryDaoFactory implements Factory<HistoryDao> {
  private final DatabaseModule module;

  private final Provider<HookahAppDatabase> hookahAppDatabaseProvider;

  public DatabaseModule_ProvideHistoryDaoFactory(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    this.module = module;
    this.hookahAppDatabaseProvider = hookahAppDatabaseProvider;
  }

  @Override
  public HistoryDao get() {
    // Each call asks the provider again and calls the module again, because this class keeps no
    // instance of its own.
    return provideHistoryDao(module, hookahAppDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(DatabaseModule module,
      Provider<HookahAppDatabase> hookahAppDatabaseProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(module, hookahAppDatabaseProvider);
  }

  public static HistoryDao provideHistoryDao(DatabaseModule instance,
      HookahAppDatabase hookahAppDatabase) {
    // A null from the module becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryDao(hookahAppDatabase));
  }
}
