package ru.obletro.hookahmixer.di.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.terrakok.cicerone.Cicerone;

@ScopeMetadata("ru.obletro.core_dagger.scopes.PerApplication")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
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
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalCicerone());
  }
}
