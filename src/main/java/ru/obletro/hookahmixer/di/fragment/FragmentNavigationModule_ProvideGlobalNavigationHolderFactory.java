/*
 * Gets the NavigatorHolder from a Cicerone<GlobalRouter>: get() resolves the Cicerone from its
 * provider and hands it to FragmentNavigationModule.provideGlobalNavigationHolder, whose non-null
 * result is returned.
 */
package ru.obletro.hookahmixer.di.fragment;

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
public final class FragmentNavigationModule_ProvideGlobalNavigationHolderFactory implements Factory<NavigatorHolder> {
  private final FragmentNavigationModule module;

  // The router factory takes the same provider type; for commands sent through the router to reach
  // the navigator set on this holder, both must be given the same Cicerone.
  private final Provider<Cicerone<GlobalRouter>> ciceroneProvider;

  public FragmentNavigationModule_ProvideGlobalNavigationHolderFactory(
      FragmentNavigationModule module, Provider<Cicerone<GlobalRouter>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return provideGlobalNavigationHolder(module, ciceroneProvider.get());
  }

  public static FragmentNavigationModule_ProvideGlobalNavigationHolderFactory create(
      FragmentNavigationModule module, Provider<Cicerone<GlobalRouter>> ciceroneProvider) {
    return new FragmentNavigationModule_ProvideGlobalNavigationHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder provideGlobalNavigationHolder(FragmentNavigationModule instance,
      Cicerone<GlobalRouter> cicerone) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalNavigationHolder(cicerone));
  }
}
