/*
 * Builds the object graph for the splash fragment and its view model from three modules plus an
 * activity-level component. The builder collects the modules, creating any left unset, and
 * requires the activity component; the constructor runs initialize once to wire every provider.
 * After that, inject hands a SplashFragment its fragment dependencies, a view-model factory and a
 * UI handler. Bindings owned by the activity component are reached through small adapters that
 * forward each get call, while module-made objects are wrapped so each is created at most once per
 * component instance.
 */
package ru.obletro.hookahmixer.presentation.screens.splash;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_splash.SplashFragment;
import ru.obletro.f_splash.SplashVM;
import ru.obletro.f_splash.SplashVM_Factory;
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent;
import ru.obletro.hookahmixer.di.core.ScreenModule_ProvideVMDepsFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_CoreFragmentDependenciesFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_ProvideFragmentProviderFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_ProvideMessagesControllerFactory;
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule_ProvideScreenEventsManagerFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentErrorHandlerModule;
import ru.obletro.hookahmixer.di.fragment.FragmentErrorHandlerModule_ProvideErrorHandlerFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalCiceroneFactory;
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalNavigationHolderFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase;
import ru.obletro.message_controller.MessageController;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSplashInjector_SplashFragmentComponent implements SplashInjector.SplashFragmentComponent {
  // Kept beyond construction because injectSplashFragment reads the UI handler from it directly on
  // every injection.
  private final CoreActivityComponent coreActivityComponent;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // The module's memoized manager, built on top of the raw activity-level one held in
  // screenEventsManagerProvider.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  // Raw activity-level manager, passed both into the module's provider above and straight into the
  // view-model dependencies, so the two managers given to ScreenModule may differ.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<GetCurrentProgressUseCase> getCurrentProgressUseCaseProvider;

  // Not wrapped in DoubleCheck, so every get call asks SplashVM_Factory for a new SplashVM.
  private Provider<SplashVM> splashVMProvider;

  private final DaggerSplashInjector_SplashFragmentComponent splashFragmentComponent = this;

  private DaggerSplashInjector_SplashFragmentComponent(CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    // Assigned before initialize; initialize itself works from the parameter, but later injections
    // rely on this field.
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Only SplashVM is registered, so a lookup for any other ViewModel class finds no provider here;
  // the raw Provider cast is needed because Java generics do not treat Provider<SplashVM> as
  // Provider<ViewModel>.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashVM.class, (Provider) splashVMProvider);
  }

  // Returns a new factory on each call, but every factory shares the same splashVMProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Each provider must be assigned before any factory that takes it is created, because create
  // captures the field's current value; for example, swapping the first two lines would hand the
  // navigation-holder factory a null cicerone provider.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // DoubleCheck.provider memoizes: the first get runs the module factory and later calls return
    // that same object.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // The activity adapters are not memoized; each get asks the activity component again.
    this.screenEventsManagerProvider = new CoreActivityScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new CoreActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivitySchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new CoreActivityActivityProvider(coreActivityComponentParam);
    // Memoized, so the error handler and SplashVM both receive the same MessageController
    // instance.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives both the raw and the module-wrapped screen events manager, along with context,
    // schedulers and the fragment's error handler.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new CoreActivityGlobalRouterProvider(coreActivityComponentParam);
    this.authInteractorProvider = new CoreActivityAuthInteractorProvider(coreActivityComponentParam);
    this.getCurrentProgressUseCaseProvider = new CoreActivityGetCurrentProgressUseCaseProvider(coreActivityComponentParam);
    // Five inputs, mixing fragment-scoped memoized providers with activity-level adapters.
    this.splashVMProvider = SplashVM_Factory.create(provideVMDepsProvider, globalRouterProvider, authInteractorProvider, provideMessagesControllerProvider, getCurrentProgressUseCaseProvider);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    // The built instance returned by injectSplashFragment is not needed here, since injection
    // works on the passed fragment in place.
    injectSplashFragment(splashFragment);
  }

  // Because the dependencies provider is memoized, every fragment injected through this component
  // gets the same CoreFragmentDependencies, while each gets its own ViewModelFactory; a null UI
  // handler from the activity component fails here with a NullPointerException.
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Modules are optional and get default instances in build; only the activity component must be
  // supplied.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * A null argument fails immediately with a NullPointerException rather than later in build.
     */
    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    public Builder fragmentErrorHandlerModule(FragmentErrorHandlerModule fragmentErrorHandlerModule) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModule);
      return this;
    }

    public Builder fragmentNavigationModule(FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Defaults are written back into the builder's fields, so calling build twice reuses the same
     * default module instances across both components.
     */
    public SplashInjector.SplashFragmentComponent build() {
      if(coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if(fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if(fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Throws IllegalStateException when coreActivityComponent was never set.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerSplashInjector_SplashFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }

  // Forwards each request to the activity component, letting fragment-level factories depend on an
  // activity binding without copying it.
  private static final class CoreActivityScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      // checkNotNullFromComponent throws a NullPointerException if the activity component hands
      // back null.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // Same forwarding pattern, supplying the schedulers used by the view-model dependencies.
  private static final class CoreActivitySchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivitySchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // Supplies the activity component's Context for the view-model dependencies.
  private static final class CoreActivityContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  // Feeds the message controller factory together with the fragment provider.
  private static final class CoreActivityActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // Routes straight to SplashVM, unlike the cicerone router, which the navigation module creates
  // per component.
  private static final class CoreActivityGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // Named after authInteractor on the activity component, though the type it yields is
  // AccountInteractor.
  private static final class CoreActivityAuthInteractorProvider implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityAuthInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  // Supplies the progress use case consumed by SplashVM, re-read from the activity component on
  // every get.
  private static final class CoreActivityGetCurrentProgressUseCaseProvider implements Provider<GetCurrentProgressUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityGetCurrentProgressUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetCurrentProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getCurrentProgressUseCase());
    }
  }
}
