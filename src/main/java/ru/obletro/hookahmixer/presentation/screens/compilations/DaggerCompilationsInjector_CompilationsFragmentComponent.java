/*
 * Wires the compilations list screen. It builds a graph of providers from four modules and an
 * activity-level component, then injects a CompilationsFragment with core fragment dependencies, a
 * view-model factory, a UI handler and its route. The Builder collects the modules, and the
 * private constructor stores the activity component and runs initialize, which creates every
 * provider field once, in dependency order. Each inject call then only reads from those providers.
 * Providers wrapped in DoubleCheck hand out one shared instance per component, while the nested
 * adapter classes ask the activity component again on every get().
 */
package ru.obletro.hookahmixer.presentation.screens.compilations;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.CompilationsRoute;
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
import ru.obletro.f_mixes_compilation.compilations_list.CompilationsFragment;
import ru.obletro.f_mixes_compilation.compilations_list.CompilationsFragment_MembersInjector;
import ru.obletro.f_mixes_compilation.compilations_list.CompilationsVM;
import ru.obletro.f_mixes_compilation.compilations_list.CompilationsVM_Factory;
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
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_mixes.use_case.GetCompilationsByCategoryIdUseCase;
import ru.obletro.message_controller.MessageController;

public final class DaggerCompilationsInjector_CompilationsFragmentComponent implements CompilationsInjector.CompilationsFragmentComponent {
  private final DaggerCompilationsInjector_CompilationsFragmentComponent compilationsFragmentComponent = this;

  /**
   * Every provider field is assigned exactly once in initialize. Fields fed by a DoubleCheck
   * wrapper cache their first value for the lifetime of this component, and the adapter-backed
   * ones do not.
   */
  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Reads the activity component's manager on each get(). The field below holds the fragment
   * module's cached manager built from it, and both are passed to the view-model dependencies.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CompilationsRoute> provideRouteProvider;

  private Provider<GetCompilationsByCategoryIdUseCase>
      getCompilationsByCategoryIdUseCaseProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<CompilationsVM> compilationsVMProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  /**
   * Kept beyond initialize because injectCompilationsFragment reads uiHandler straight from the
   * activity component on every injection instead of going through a provider.
   */
  private final CoreActivityComponent coreActivityComponent;

  private DaggerCompilationsInjector_CompilationsFragmentComponent(CompilationsInjector.ScreenModule screenModuleParam,
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    // Runs inside the constructor so that all provider fields are set before any caller can reach
    // inject.
    initialize(screenModuleParam, coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, coreActivityComponentParam);

  }

  /**
   * Each builder produces an independent component, so two components built this way never share
   * DoubleCheck-cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw cast of compilationsVMProvider to Provider<ViewModel> is what needs the unchecked
   * suppression. The map holds a single entry, keyed by CompilationsVM.class.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CompilationsVM.class, (Provider) compilationsVMProvider);
  }

  /**
   * A new ViewModelFactory is made on every call, so each injected fragment gets its own factory
   * over the same one-entry map.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters: each provider is created after every field it is passed to. For example, the
   * Cicerone comes before the navigation holder, the messages controller before the error handler,
   * the error handler before the VM dependencies, and all five VM inputs before
   * compilationsVMProvider. Reordering would hand null fields to the factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CompilationsInjector.ScreenModule screenModuleParam,
      final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // DoubleCheck makes the first get() create the value and every later get() on this component
    // return that same object.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    // The navigation holder is derived from the cached global Cicerone, so holder and router share
    // one Cicerone per component.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // This is an uncached adapter: every get() calls coreActivityComponent.screenEventsManager()
    // again.
    this.screenEventsManagerProvider = new CoreActivityComponentScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Core fragment dependencies combine the navigation holder, fragment provider and cached
    // screen events manager, and are resolved once on the first injection.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new CoreActivityComponentContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivityComponentSchedulersProvider(coreActivityComponentParam);
    this.activityProvider = new CoreActivityComponentActivityProviderProvider(coreActivityComponentParam);
    // The messages controller needs both the activity provider and the fragment provider, so both
    // must already be assigned above.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    // The error handler is built on top of the cached messages controller and is itself cached.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // The VM dependencies receive the context, schedulers, error handler and both
    // screen-events-manager providers, the uncached activity-level one and the cached
    // fragment-level one.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    // The route is cached, so the fragment's injectRoute and every CompilationsVM built by this
    // component receive the same route object.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.getCompilationsByCategoryIdUseCaseProvider = new CoreActivityComponentGetCompilationsByCategoryIdUseCaseProvider(coreActivityComponentParam);
    this.globalRouterProvider = new CoreActivityComponentGlobalRouterProvider(coreActivityComponentParam);
    this.analyticsInteractorProvider = new CoreActivityComponentAnalyticsInteractorProvider(coreActivityComponentParam);
    // This provider is not wrapped in DoubleCheck here, so whether each get() yields a new
    // CompilationsVM depends on the factory alone.
    this.compilationsVMProvider = CompilationsVM_Factory.create(provideVMDepsProvider, provideRouteProvider, getCompilationsByCategoryIdUseCaseProvider, globalRouterProvider, analyticsInteractorProvider);
  }

  /**
   * This is the component's only entry point. The fragment is filled in place, and the returned
   * instance from the helper is discarded.
   */
  @Override
  public void inject(CompilationsFragment arg0) {
    injectCompilationsFragment(arg0);
  }

  @SuppressWarnings("unchecked")
  private CompilationsFragment injectCompilationsFragment(CompilationsFragment instance) {
    // Injection runs in a fixed order: core dependencies, then the view-model factory, then the UI
    // handler, then the route.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // checkNotNullFromComponent throws NullPointerException if the activity component returns null
    // for uiHandler.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    CompilationsFragment_MembersInjector.injectRoute(instance, provideRouteProvider.get());
    return instance;
  }

  /**
   * Each nested adapter holds the activity component and forwards get() to one of its accessors.
   * It rejects a null result with checkNotNullFromComponent and caches nothing.
   */
  private static final class CoreActivityComponentScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      // This adapter feeds both the fragment module's screen events manager factory and the VM
      // dependencies directly.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class CoreActivityComponentSchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentSchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      // This adapter is consumed only by the VM dependencies factory.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  private static final class CoreActivityComponentGlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentGlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      // This adapter is consumed only by CompilationsVM_Factory.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  private static final class CoreActivityComponentGetCompilationsByCategoryIdUseCaseProvider implements Provider<GetCompilationsByCategoryIdUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentGetCompilationsByCategoryIdUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetCompilationsByCategoryIdUseCase get() {
      // The use case is fetched per get(), which makes it one of the five CompilationsVM inputs.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getCompilationsByCategoryIdUseCase());
    }
  }

  private static final class CoreActivityComponentContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      // The context is used only by the VM dependencies factory.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  private static final class CoreActivityComponentAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      // The analytics interactor is passed only to CompilationsVM_Factory.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  private static final class CoreActivityComponentActivityProviderProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentActivityProviderProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      // The activity provider is used only to build the cached messages controller.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  /**
   * The Builder collects modules before construction. Every setter rejects null at once, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CompilationsInjector.ScreenModule screenModule;

    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * The screen module is the one module without a default, and build() fails if it is never set.
     */
    public Builder screenModule(CompilationsInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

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
     * Only screenModule and coreActivityComponent are mandatory, and checkBuilderRequirement
     * throws IllegalStateException naming the missing class. For example,
     * builder().screenModule(m).coreActivityComponent(c).build() fills in new no-argument
     * CoreFragmentModule, FragmentErrorHandlerModule and FragmentNavigationModule instances.
     */
    public CompilationsInjector.CompilationsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(screenModule, CompilationsInjector.ScreenModule.class);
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
      // Defaults are stored back into the builder fields, so a second build() on the same builder
      // reuses those module instances while still creating a fresh component.
      return new DaggerCompilationsInjector_CompilationsFragmentComponent(screenModule, coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, coreActivityComponent);
    }
  }
}
