/*
 * Provides the GlobalRouter held by a Cicerone<GlobalRouter>; the Cicerone is resolved in get()
 * and FragmentNavigationModule extracts the router from it.
 */
package ru.obletro.hookahmixer.di.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.terrakok.cicerone.Cicerone;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentNavigationModule_ProvideGlobalRouterFactory implements Factory<GlobalRouter> {
  private final FragmentNavigationModule module;

  private final Provider<Cicerone<GlobalRouter>> ciceroneProvider;

  public FragmentNavigationModule_ProvideGlobalRouterFactory(FragmentNavigationModule module,
      Provider<Cicerone<GlobalRouter>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public GlobalRouter get() {
    // The Cicerone is fetched anew on each call; if the provider returns a fresh Cicerone each
    // time, this router is not paired with the NavigatorHolder from the holder factory.
    return provideGlobalRouter(module, ciceroneProvider.get());
  }

  public static FragmentNavigationModule_ProvideGlobalRouterFactory create(
      FragmentNavigationModule module, Provider<Cicerone<GlobalRouter>> ciceroneProvider) {
    return new FragmentNavigationModule_ProvideGlobalRouterFactory(module, ciceroneProvider);
  }

  public static GlobalRouter provideGlobalRouter(FragmentNavigationModule instance,
      Cicerone<GlobalRouter> cicerone) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalRouter(cicerone));
  }
}
