/*
 * Assembles a CoreFragmentDependencies bundle from three inputs, a NavigatorHolder, a
 * FragmentProvider and a ScreenEventsManager, by calling
 * CoreFragmentModule.coreFragmentDependencies. All three providers are read inside get() in that
 * fixed order, and the module's result is checked for null before it is returned. The constructor
 * and create() only store the providers, so nothing is resolved until the dependencies are
 * requested.
 */
package ru.obletro.hookahmixer.di.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.terrakok.cicerone.NavigatorHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreFragmentModule_CoreFragmentDependenciesFactory implements Factory<CoreFragmentDependencies> {
  private final CoreFragmentModule module;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  // Named differently from the other two provider fields, but it is simply the
  // Provider<FragmentProvider>, not the FragmentProvider value it yields.
  private final Provider<FragmentProvider> fragmentProvider;

  private final Provider<ScreenEventsManager> eventsManagerProvider;

  public CoreFragmentModule_CoreFragmentDependenciesFactory(CoreFragmentModule module,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<FragmentProvider> fragmentProvider,
      Provider<ScreenEventsManager> eventsManagerProvider) {
    this.module = module;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.fragmentProvider = fragmentProvider;
    this.eventsManagerProvider = eventsManagerProvider;
  }

  @Override
  public CoreFragmentDependencies get() {
    // Java evaluates the arguments left to right, so the navigator holder is resolved first and
    // the events manager last; a provider that throws stops the later ones from being called.
    return coreFragmentDependencies(module, navigatorHolderProvider.get(), fragmentProvider.get(), eventsManagerProvider.get());
  }

  public static CoreFragmentModule_CoreFragmentDependenciesFactory create(CoreFragmentModule module,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<FragmentProvider> fragmentProvider,
      Provider<ScreenEventsManager> eventsManagerProvider) {
    return new CoreFragmentModule_CoreFragmentDependenciesFactory(module, navigatorHolderProvider, fragmentProvider, eventsManagerProvider);
  }

  public static CoreFragmentDependencies coreFragmentDependencies(CoreFragmentModule instance,
      NavigatorHolder navigatorHolder, FragmentProvider fragmentProvider,
      ScreenEventsManager eventsManager) {
    return Preconditions.checkNotNullFromProvides(instance.coreFragmentDependencies(navigatorHolder, fragmentProvider, eventsManager));
  }
}
