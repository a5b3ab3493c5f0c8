/*
 * Wires the core application graph by turning two modules into four lazily created single
 * instances: a Context, a SchedulersProvider and two SharedPreferences, all exposed through
 * CoreAppComponent. Builder collects the modules and build() creates the component. The
 * constructor's initialize sets up every provider before any accessor can run. Both preference
 * providers read the same Context provider, so they share one Context.
 */
package ru.obletro.core_dagger.di.core;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_extensions.scheduler.SchedulersProvider;

public final class DaggerCoreAppComponent implements CoreAppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<SharedPreferences> provideCachePreferencesProvider;

  private Provider<SharedPreferences> provideDataPreferencesProvider;

  private final DaggerCoreAppComponent coreAppComponent = this;

  private DaggerCoreAppComponent(CoreAppModule coreAppModuleParam,
      CorePreferencesModule corePreferencesModuleParam) {

    initialize(coreAppModuleParam, corePreferencesModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CoreAppModule coreAppModuleParam,
      final CorePreferencesModule corePreferencesModuleParam) {
    // DoubleCheck.provider memoizes: the first get() calls the module, and every later call
    // returns that same object, with thread-safe locking.
    this.provideContextProvider = DoubleCheck.provider(CoreAppModule_ProvideContextFactory.create(coreAppModuleParam));
    this.provideSchedulersProvider = DoubleCheck.provider(CoreAppModule_ProvideSchedulersProviderFactory.create(coreAppModuleParam));
    // provideContextProvider must already be assigned here because its current reference is
    // captured. Moving this line above the Context setup would pass null instead.
    this.provideCachePreferencesProvider = DoubleCheck.provider(CorePreferencesModule_ProvideCachePreferencesFactory.create(corePreferencesModuleParam, provideContextProvider));
    this.provideDataPreferencesProvider = DoubleCheck.provider(CorePreferencesModule_ProvideDataPreferencesFactory.create(corePreferencesModuleParam, provideContextProvider));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public SchedulersProvider schedulers() {
    return provideSchedulersProvider.get();
  }

  @Override
  public SharedPreferences prefsForCache() {
    return provideCachePreferencesProvider.get();
  }

  @Override
  public SharedPreferences prefsForData() {
    return provideDataPreferencesProvider.get();
  }

  public static final class Builder {
    private CoreAppModule coreAppModule;

    private CorePreferencesModule corePreferencesModule;

    private Builder() {
    }

    public Builder coreAppModule(CoreAppModule coreAppModule) {
      // Passing null throws at once, so a null module is caught here and not at build().
      this.coreAppModule = Preconditions.checkNotNull(coreAppModule);
      return this;
    }

    public Builder corePreferencesModule(CorePreferencesModule corePreferencesModule) {
      this.corePreferencesModule = Preconditions.checkNotNull(corePreferencesModule);
      return this;
    }

    public CoreAppComponent build() {
      if (coreAppModule == null) {
        throw new IllegalStateException(CoreAppModule.class.getCanonicalName() + " must be set");
      }
      // Only CoreAppModule is required. A missing CorePreferencesModule is replaced by a default
      // instance, while a missing CoreAppModule makes build() throw IllegalStateException.
      if (corePreferencesModule == null) {
        this.corePreferencesModule = new CorePreferencesModule();
      }
      return new DaggerCoreAppComponent(coreAppModule, corePreferencesModule);
    }
  }
}
