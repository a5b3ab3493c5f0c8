/*
 * Supplies a GlobalRouter by giving NavigationModule.provideGlobalRouter a Cicerone obtained from
 * a provider on every get(). The module's result is checked for null before it is returned.
 */
package ru.obletro.hookahmixer.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.terrakok.cicerone.Cicerone;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideGlobalRouterFactory implements Factory<GlobalRouter> {
  private final NavigationModule module;

  private final Provider<Cicerone<GlobalRouter>> ciceroneProvider;

  public NavigationModule_ProvideGlobalRouterFactory(NavigationModule module,
      Provider<Cicerone<GlobalRouter>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public GlobalRouter get() {
    // The Cicerone is fetched on each call, so the router comes from whatever instance the
    // provider returns at that moment, not from one stored when the factory was created.
    return provideGlobalRouter(module, ciceroneProvider.get());
  }

  public static NavigationModule_ProvideGlobalRouterFactory create(NavigationModule module,
      Provider<Cicerone<GlobalRouter>> ciceroneProvider) {
    return new NavigationModule_ProvideGlobalRouterFactory(module, ciceroneProvider);
  }

  public static GlobalRouter provideGlobalRouter(NavigationModule instance,
      Cicerone<GlobalRouter> cicerone) {
    // If the module returns null, this throws NullPointerException, so routers injected elsewhere
    // are never null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalRouter(cicerone));
  }
}
