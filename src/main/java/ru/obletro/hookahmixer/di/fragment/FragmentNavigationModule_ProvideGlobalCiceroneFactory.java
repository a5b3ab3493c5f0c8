/*
 * Provides the Cicerone<GlobalRouter> that the navigation-holder and router factories in this
 * package take as input; FragmentNavigationModule creates it with no arguments.
 */
package ru.obletro.hookahmixer.di.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.terrakok.cicerone.Cicerone;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentNavigationModule_ProvideGlobalCiceroneFactory implements Factory<Cicerone<GlobalRouter>> {
  private final FragmentNavigationModule module;

  public FragmentNavigationModule_ProvideGlobalCiceroneFactory(FragmentNavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<GlobalRouter> get() {
    return provideGlobalCicerone(module);
  }

  public static FragmentNavigationModule_ProvideGlobalCiceroneFactory create(
      FragmentNavigationModule module) {
    return new FragmentNavigationModule_ProvideGlobalCiceroneFactory(module);
  }

  public static Cicerone<GlobalRouter> provideGlobalCicerone(FragmentNavigationModule instance) {
    // This factory keeps no copy, so two get() calls make two module calls, and any sharing of one
    // Cicerone must come from how this factory is used.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalCicerone());
  }
}
