/*
 * Builds the HookahAppDatabase itself from an Android Context; the DAO factories in this package
 * take a Provider<HookahAppDatabase> as their input, and this factory is such a provider.
 */
package ru.obletro.hookahmixer.di.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_storage.database.HookahAppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideHookahDatabaseFactory implements Factory<HookahAppDatabase> {
  private final DatabaseModule module;

  // Supplies the Context passed to the module as the application argument; it is read only inside
  // get().
  private final Provider<Context> applicationProvider;

  public DatabaseModule_ProvideHookahDatabaseFactory(DatabaseModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HookahAppDatabase get() {
    return provideHookahDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideHookahDatabaseFactory create(DatabaseModule module,
      Provider<Context> applicationProvider) {
    return new DatabaseModule_ProvideHookahDatabaseFactory(module, applicationProvider);
  }

  public static HookahAppDatabase provideHookahDatabase(DatabaseModule instance,
      Context application) {
    // The database instance comes from DatabaseModule; this method only forwards it, and throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideHookahDatabase(application));
  }
}
