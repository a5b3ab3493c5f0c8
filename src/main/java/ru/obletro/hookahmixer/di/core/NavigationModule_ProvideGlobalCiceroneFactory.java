/*
 * Supplies a Cicerone typed with GlobalRouter from NavigationModule.provideGlobalCicerone. The
 * navigator-holder and router factories in the same package take their Cicerone from a provider of
 * this type.
 */
package ru.obletro.hookahmixer.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.terrakok.cicerone.Cicerone;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideGlobalCiceroneFactory implements Factory<Cicerone<GlobalRouter>> {
  private final NavigationModule module;

  public NavigationModule_ProvideGlobalCiceroneFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<GlobalRouter> get() {
    return provideGlobalCicerone(module);
  }

  public static NavigationModule_ProvideGlobalCiceroneFactory create(NavigationModule module) {
    return new NavigationModule_ProvideGlobalCiceroneFactory(module);
  }

  public static Cicerone<GlobalRouter> provideGlobalCicerone(NavigationModule instance) {
    // If the module returns null, this throws NullPointerException, so the holder and router
    // factories never receive a null Cicerone through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalCicerone());
  }
}
