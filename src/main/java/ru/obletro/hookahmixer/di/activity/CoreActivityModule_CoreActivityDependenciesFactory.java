/*
 * Assembles CoreActivityDependencies by calling CoreActivityModule.coreActivityDependencies with a
 * NavigatorHolder, an ActivityProvider and a ScreenEventsManager. Each input is pulled from its
 * own provider on every get(). The module's result is checked for null before it is returned.
 * create() builds the same factory as the constructor.
 */
package ru.obletro.hookahmixer.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_arch.activity.CoreActivityDependencies;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.terrakok.cicerone.NavigatorHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreActivityModule_CoreActivityDependenciesFactory implements Factory<CoreActivityDependencies> {
  private final CoreActivityModule module;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ActivityProvider> activityProvider;

  // No null check is applied to the ScreenEventsManager before it reaches the module. Whatever
  // this provider yields, including null, is passed on unchanged.
  private final Provider<ScreenEventsManager> eventsManagerProvider;

  public CoreActivityModule_CoreActivityDependenciesFactory(CoreActivityModule module,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ActivityProvider> activityProvider,
      Provider<ScreenEventsManager> eventsManagerProvider) {
    this.module = module;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.activityProvider = activityProvider;
    this.eventsManagerProvider = eventsManagerProvider;
  }

  @Override
  public CoreActivityDependencies get() {
    // The providers are queried in the order navigator holder, activity provider, events manager.
    // An exception from one of them prevents the later ones from being asked.
    return coreActivityDependencies(module, navigatorHolderProvider.get(), activityProvider.get(), eventsManagerProvider.get());
  }

  public static CoreActivityModule_CoreActivityDependenciesFactory create(CoreActivityModule module,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ActivityProvider> activityProvider,
      Provider<ScreenEventsManager> eventsManagerProvider) {
    return new CoreActivityModule_CoreActivityDependenciesFactory(module, navigatorHolderProvider, activityProvider, eventsManagerProvider);
  }

  public static CoreActivityDependencies coreActivityDependencies(CoreActivityModule instance,
      NavigatorHolder navigatorHolder, ActivityProvider activityProvider,
      ScreenEventsManager eventsManager) {
    // If the module returns null, NullPointerException is thrown here instead of passing a null
    // dependencies object to the activity.
    return Preconditions.checkNotNullFromProvides(instance.coreActivityDependencies(navigatorHolder, activityProvider, eventsManager));
  }
}
