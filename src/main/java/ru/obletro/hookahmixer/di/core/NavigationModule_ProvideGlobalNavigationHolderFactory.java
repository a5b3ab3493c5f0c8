/*
 * Supplies a NavigatorHolder by passing a Cicerone from a provider to
 * NavigationModule.provideGlobalNavigationHolder. The Cicerone is resolved again on every get(),
 * and the module's result is checked for null.
 */
package ru.obletro.hookahmixer.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideGlobalNavigationHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  // Because this is a provider and not a fixed instance, the holder and the router factory receive
  // the same Cicerone only if the provider returns one shared object.
  private final Provider<Cicerone<GlobalRouter>> ciceroneProvider;

  public NavigationModule_ProvideGlobalNavigationHolderFactory(NavigationModule module,
      Provider<Cicerone<GlobalRouter>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // Each call resolves the Cicerone and then asks the module for a holder. The module decides
    // how that holder relates to the Cicerone it is given.
    return provideGlobalNavigationHolder(module, ciceroneProvider.get());
  }

  public static NavigationModule_ProvideGlobalNavigationHolderFactory create(
      NavigationModule module, Provider<Cicerone<GlobalRouter>> ciceroneProvider) {
    return new NavigationModule_ProvideGlobalNavigationHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder provideGlobalNavigationHolder(NavigationModule instance,
      Cicerone<GlobalRouter> cicerone) {
    // A null holder from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalNavigationHolder(cicerone));
  }
}
