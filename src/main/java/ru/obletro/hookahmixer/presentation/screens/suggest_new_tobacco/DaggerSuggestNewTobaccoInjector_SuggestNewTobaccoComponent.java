/*
 * Assembles the dependency graph for the suggest-new-tobacco screen and injects its fragment. The
 * Builder collects a required ScreenModule, a required CoreActivityComponent and three fragment
 * modules, which default to new instances. The constructor wires providers once in initialize, and
 * inject() then fills the CoreFragment fields from them. Providers wrapped in DoubleCheck hand out
 * one instance per component, while activity-level values are read from CoreActivityComponent on
 * every get. The view model provider is not cached, so each request builds a fresh
 * SuggestNewTobaccoVM from the shared cached dependencies.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_new_tobacco;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.SuggestNewTobaccoRoute;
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
import ru.obletro.f_brands_catalog.suggest_new_tobacco.SuggestNewTobaccoFragment;
import ru.obletro.f_brands_catalog.suggest_new_tobacco.SuggestNewTobaccoVM;
import ru.obletro.f_brands_catalog.suggest_new_tobacco.SuggestNewTobaccoVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule_ProvideRouteFactory;
import ru.obletro.hookahmixer.presentation.screens.suggest_new_tobacco.SuggestNewTobaccoInjector.ScreenModule;
import ru.obletro.hookahmixer.presentation.screens.suggest_new_tobacco.SuggestNewTobaccoInjector.SuggestNewTobaccoComponent;
import ru.obletro.i_tobaccos.use_case.SuggestNewTobaccoUseCase;
import ru.obletro.message_controller.MessageController;

public final class DaggerSuggestNewTobaccoInjector_SuggestNewTobaccoComponent implements SuggestNewTobaccoComponent {
  /**
   * Kept so injection can read uiHandler directly; the other activity-level values are reached
   * through the small adapter providers below, which hold the same reference.
   */
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerSuggestNewTobaccoInjector_SuggestNewTobaccoComponent suggestNewTobaccoComponent = this;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Unlike screenEventsManagerProvider, which reads the activity component on every call, this one
   * goes through CoreFragmentModule and is cached. Both are handed to the view-model dependencies.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<SuggestNewTobaccoRoute> provideRouteProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<SuggestNewTobaccoUseCase> suggestNewTobaccoUseCaseProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  /**
   * Not wrapped in DoubleCheck, so every get creates a new view model. The cached VM dependencies
   * and route it receives are still the same objects each time.
   */
  private Provider<SuggestNewTobaccoVM> suggestNewTobaccoVMProvider;

  /**
   * Private, so instances come only from Builder.build(), after its required-argument checks and
   * module defaults.
   */
  private DaggerSuggestNewTobaccoInjector_SuggestNewTobaccoComponent(
      ScreenModule screenModuleParam, CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(screenModuleParam, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Order matters here: each factory captures the Provider field's current value when create is
    // called. For example, swapping this line with the next would pass null as the Cicerone
    // provider to the navigation-holder factory. The cached Cicerone is what the holder is derived
    // from.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Plain adapter with no caching; each get asks the activity component again.
    this.screenEventsManagerProvider = new CoreActivityScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Fragment dependencies bundle the navigator holder, fragment provider and module-level screen
    // events manager. All three are cached, so repeated injections in this component see the same
    // objects.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new CoreActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivitySchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new CoreActivityActivityProvider(coreActivityComponentParam);
    // The message controller needs both the activity and fragment providers, so those must be
    // assigned above. The error handler on the next line wraps this cached controller.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // View-model dependencies combine context, schedulers, the error handler and both screen
    // events providers. Because this provider is cached, every SuggestNewTobaccoVM built by this
    // component shares one instance.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    // The route comes from the ScreenModule given to the builder and is cached, so every view
    // model from this component gets the same route object.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.suggestNewTobaccoUseCaseProvider = new CoreActivitySuggestNewTobaccoUseCaseProvider(coreActivityComponentParam);
    this.globalRouterProvider = new CoreActivityGlobalRouterProvider(coreActivityComponentParam);
    // The factory keeps the four providers and calls them only when a view model is requested, so
    // activity-level values are fetched at that moment.
    this.suggestNewTobaccoVMProvider = SuggestNewTobaccoVM_Factory.create(provideVMDepsProvider, provideRouteProvider, suggestNewTobaccoUseCaseProvider, globalRouterProvider);
  }

  @Override
  public void inject(SuggestNewTobaccoFragment suggestNewTobaccoFragment) {
    // Delegates to the private helper; its returned instance is ignored because injection mutates
    // the fragment in place.
    injectSuggestNewTobaccoFragment(suggestNewTobaccoFragment);
  }

  /**
   * Single-entry map, so the ViewModelFactory can supply only SuggestNewTobaccoVM. The raw
   * Provider cast is needed because Java generics do not treat Provider<SuggestNewTobaccoVM> as
   * Provider<ViewModel>.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SuggestNewTobaccoVM.class, (Provider) suggestNewTobaccoVMProvider);
  }

  /**
   * A new factory is built for each injection, but it wraps the same uncached VM provider. Any
   * view model it creates is therefore new, while the shared dependencies inside it are not.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private SuggestNewTobaccoFragment injectSuggestNewTobaccoFragment(
      SuggestNewTobaccoFragment instance) {
    // Three CoreFragment fields are set in turn: dependencies, view model factory, then the UI
    // handler. The UI handler is read straight from the activity component. If that component
    // returns null, checkNotNullFromComponent throws a NullPointerException during injection.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Adapts one CoreActivityComponent method to a Provider. No value is stored, and a null return
   * fails on get rather than at build time.
   */
  private static final class CoreActivityScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Same adapter pattern for the activity's Context; each get calls context() again.
   */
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

  /**
   * Supplies the ActivityProvider that the message controller factory needs alongside the fragment
   * provider.
   */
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

  /**
   * The use case is owned by the activity component, so the view model receives whatever instance
   * that component returns on each get.
   */
  private static final class CoreActivitySuggestNewTobaccoUseCaseProvider implements Provider<SuggestNewTobaccoUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivitySuggestNewTobaccoUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SuggestNewTobaccoUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.suggestNewTobaccoUseCase());
    }
  }

  /**
   * Supplies the GlobalRouter passed to the view model. This is separate from the fragment-level
   * Cicerone<GlobalRouter> built by FragmentNavigationModule.
   */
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

  /**
   * Each setter rejects null immediately through checkNotNull, so an unset field here can only
   * mean the setter was never called.
   */
  public static final class Builder {
    private ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder screenModule(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    public Builder fragmentErrorHandlerModule(
        FragmentErrorHandlerModule fragmentErrorHandlerModule) {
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
     * ScreenModule is checked first and CoreActivityComponent last; checkBuilderRequirement throws
     * IllegalStateException for either one when unset. For example,
     * builder().coreActivityComponent(c).build() fails at the first check before any default
     * module is created. Omitting only the activity component fails after the three defaults have
     * already been stored in the builder.
     */
    public SuggestNewTobaccoComponent build() {
      Preconditions.checkBuilderRequirement(screenModule, ScreenModule.class);
      if (coreFragmentModule == null) {
         this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
         this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
         this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Each build call produces a separate component with its own cached instances. Calling build
      // twice on one builder reuses the same module objects, including any defaults stored during
      // the first call.
      return new DaggerSuggestNewTobaccoInjector_SuggestNewTobaccoComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }
}
