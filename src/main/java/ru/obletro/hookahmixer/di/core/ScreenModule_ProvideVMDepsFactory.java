/*
 * Assembles CoreVMDependencies by passing an application Context, a SchedulersProvider, an
 * ErrorHandler and two ScreenEventsManagers to ScreenModule.provideVMDeps. All five are resolved
 * from providers on each get(), and the module's result is checked for null. This object is the
 * deps argument that view-model factories, such as the selected-tobaccos one, pass to their
 * constructors.
 */
package ru.obletro.hookahmixer.di.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenModule_ProvideVMDepsFactory implements Factory<CoreVMDependencies> {
  private final ScreenModule module;

  // The field is named appProvider but holds a Context provider. Its value is passed to the module
  // as the app argument.
  private final Provider<Context> appProvider;

  private final Provider<SchedulersProvider> spProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // The two ScreenEventsManager providers share one type, so only their position tells them apart.
  // The activity-level manager must come first and the fragment-level one second; swapping them
  // still compiles.
  private final Provider<ScreenEventsManager> activityEventsManagerProvider;

  // This provider is not checked here and may yield null. Any such null reaches the module
  // unchanged.
  private final Provider<ScreenEventsManager> fragmentEventsManagerProvider;

  public ScreenModule_ProvideVMDepsFactory(ScreenModule module, Provider<Context> appProvider,
      Provider<SchedulersProvider> spProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ScreenEventsManager> activityEventsManagerProvider,
      Provider<ScreenEventsManager> fragmentEventsManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.spProvider = spProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.activityEventsManagerProvider = activityEventsManagerProvider;
    this.fragmentEventsManagerProvider = fragmentEventsManagerProvider;
  }

  @Override
  public CoreVMDependencies get() {
    // The providers are queried in argument order: context, schedulers, error handler, activity
    // events, fragment events. If one throws, the later ones are not asked.
    return provideVMDeps(module, appProvider.get(), spProvider.get(), errorHandlerProvider.get(), activityEventsManagerProvider.get(), fragmentEventsManagerProvider.get());
  }

  public static ScreenModule_ProvideVMDepsFactory create(ScreenModule module,
      Provider<Context> appProvider, Provider<SchedulersProvider> spProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ScreenEventsManager> activityEventsManagerProvider,
      Provider<ScreenEventsManager> fragmentEventsManagerProvider) {
    return new ScreenModule_ProvideVMDepsFactory(module, appProvider, spProvider, errorHandlerProvider, activityEventsManagerProvider, fragmentEventsManagerProvider);
  }

  public static CoreVMDependencies provideVMDeps(ScreenModule instance, Context app,
      SchedulersProvider sp, ErrorHandler errorHandler, ScreenEventsManager activityEventsManager,
      ScreenEventsManager fragmentEventsManager) {
    // checkNotNullFromProvides guards only the returned dependencies object, not the five
    // arguments. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVMDeps(app, sp, errorHandler, activityEventsManager, fragmentEventsManager));
  }
}
