/*
 * Builds ProfileSettingsVM instances for dependency injection: the constructor or create stores
 * two providers, and each get call pulls one value from each provider and hands both to
 * newInstance, which calls the view model constructor. Nothing is requested from the providers
 * until get runs.
 */
package ru.obletro.f_profile.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_navigation.core.router.GlobalRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSettingsVM_Factory implements Factory<ProfileSettingsVM> {
  private final Provider<CoreVMDependencies> depsProvider;

  private final Provider<GlobalRouter> globalRouterProvider;

  public ProfileSettingsVM_Factory(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider) {
    this.depsProvider = depsProvider;
    this.globalRouterProvider = globalRouterProvider;
  }

  // Returns a new view model on every call, reading depsProvider before globalRouterProvider.
  @Override
  public ProfileSettingsVM get() {
    return newInstance(depsProvider.get(), globalRouterProvider.get());
  }

  public static ProfileSettingsVM_Factory create(Provider<CoreVMDependencies> depsProvider,
      Provider<GlobalRouter> globalRouterProvider) {
    return new ProfileSettingsVM_Factory(depsProvider, globalRouterProvider);
  }

  public static ProfileSettingsVM newInstance(CoreVMDependencies deps, GlobalRouter globalRouter) {
    return new ProfileSettingsVM(deps, globalRouter);
  }
}
