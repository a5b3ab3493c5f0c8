package ru.obletro.hookahmixer.di.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.terrakok.cicerone.Cicerone;

@ScopeMetadata("ru.obletro.core_dagger.scopes.PerScreen")
@QualifierMetadata
@DaggerGenerated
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
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalCicerone());
  }
}
