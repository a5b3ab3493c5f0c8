/*
 * Builds the preferences screen's object graph with Dagger and pushes it into a
 * PreferencesFragment. The Builder collects three fragment modules, a screen module and the parent
 * CoreActivityComponent, and the constructor then wires every Provider field once in initialize.
 * Fragment-level objects are wrapped in DoubleCheck, so each is created once per component.
 * Activity-level objects are fetched from CoreActivityComponent through small adapter classes on
 * every request. Calling inject hands the fragment its core dependencies, a ViewModelFactory that
 * can create PreferencesVM, the UI handler and the screen route.
 */
package ru.obletro.hookahmixer.presentation.screens.preferences;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.fragment.PreferencesRoute;
import ru.obletro.cf_preferences.PreferencesFragment;
import ru.obletro.cf_preferences.PreferencesFragment_MembersInjector;
import ru.obletro.cf_preferences.PreferencesVM;
import ru.obletro.cf_preferences.PreferencesVM_Factory;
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
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase;
import ru.obletro.i_preferences.use_cases.UpdatePreferencesUseCase;
import ru.obletro.i_tastes.use_cases.GetAllTastesUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * The cached providers below live exactly as long as this instance, so building a new component
 * yields fresh navigation holders, error handlers and routes.
 */
public final class DaggerPreferencesInjector_PreferencesFragmentComponent implements PreferencesInjector.PreferencesFragmentComponent {
  /**
   * Kept after initialize because injectPreferencesFragment reads uiHandler from it directly at
   * injection time rather than through a Provider field.
   */
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerPreferencesInjector_PreferencesFragmentComponent preferencesFragmentComponent = this;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Raw, uncached access to the activity's ScreenEventsManager. The next field wraps a module
   * method around it and caches the result, and both are passed into the view-model dependencies.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<PreferencesRoute> provideRouteProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider;

  private Provider<GetAllTastesUseCase> getAllTastesUseCaseProvider;

  private Provider<GetAllBrandsUseCase> getAllBrandsUseCaseProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks PreferencesVM_Factory for a new view model: two
   * get() calls yield two distinct PreferencesVM objects.
   */
  private Provider<PreferencesVM> preferencesVMProvider;

  /**
   * Private so that construction goes through Builder, which supplies default modules and checks
   * the two required inputs.
   */
  private DaggerPreferencesInjector_PreferencesFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      PreferencesInjector.ScreenModule screenModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    // Every Provider field is null until this call returns, so nothing earlier in the constructor
    // may call get() on them.
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a single-entry map keyed by PreferencesVM.class. The raw Provider cast is needed
   * because Java generics are invariant, so Provider<PreferencesVM> is not a subtype of
   * Provider<ViewModel>. A request for any other ViewModel class finds no entry in this map.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PreferencesVM.class, ((Provider) preferencesVMProvider));
  }

  /**
   * Builds a new ViewModelFactory and map on every call, but all of them share the same
   * preferencesVMProvider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assignment order matters because each factory captures the Provider objects it is given at
   * create time. A provider must be assigned before any later line passes it on. Otherwise a null
   * reference would be captured and fail only on the first get().
   */
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final PreferencesInjector.ScreenModule screenModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // DoubleCheck caches the first value from the wrapped factory and returns it on every later
    // get(). Its locking ensures that concurrent first calls still produce one instance.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    // Takes the cached Cicerone above, so the navigator holder always comes from the same Cicerone
    // for the life of this component.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    this.screenEventsManagerProvider = new ScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Combines the navigator holder, fragment provider and wrapped screen-events manager into one
    // cached bundle, which injectPreferencesFragment hands to the fragment.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    // This and the next two adapters are not cached here: every get() goes back to the activity
    // component.
    this.contextProvider = new ContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new SchedulersProviderSource(coreActivityComponentParam);
    this.activityProvider = new ActivityProviderSource(coreActivityComponentParam);
    // The message controller needs both the activity and the fragment provider. The error handler
    // on the next line is built from this cached controller and therefore shares it.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives the raw and the module-wrapped screen-events managers, plus the context, schedulers
    // and cached error handler, and caches the resulting view-model dependencies.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    // Cached so that the route given to the fragment in injectPreferencesFragment and the one
    // given to PreferencesVM are the same object.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.globalRouterProvider = new GlobalRouterProvider(coreActivityComponentParam);
    this.authInteractorProvider = new AuthInteractorProvider(coreActivityComponentParam);
    this.updatePreferencesUseCaseProvider = new UpdatePreferencesUseCaseProvider(coreActivityComponentParam);
    this.getAllTastesUseCaseProvider = new GetAllTastesUseCaseProvider(coreActivityComponentParam);
    this.getAllBrandsUseCaseProvider = new GetAllBrandsUseCaseProvider(coreActivityComponentParam);
    this.analyticsInteractorProvider = new AnalyticsInteractorProvider(coreActivityComponentParam);
    // Must come last because it captures nine providers assigned above. schedulersProvider reaches
    // the view model twice: directly here and inside provideVMDepsProvider.
    this.preferencesVMProvider = PreferencesVM_Factory.create(provideVMDepsProvider, provideRouteProvider, globalRouterProvider, authInteractorProvider, updatePreferencesUseCaseProvider, getAllTastesUseCaseProvider, getAllBrandsUseCaseProvider, schedulersProvider, analyticsInteractorProvider);
  }

  @Override
  public void inject(PreferencesFragment fragment) {
    // Discards the helper's return value, because injection works by mutating the passed instance.
    injectPreferencesFragment(fragment);
  }

  private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
    // Reads from cached providers, so a second inject from this same component would hand another
    // fragment the same dependency bundle and route.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    // Gives the fragment a factory rather than a view model, so no PreferencesVM exists until the
    // fragment asks the factory for one.
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // If the activity component returns a null uiHandler, checkNotNullFromComponent throws
    // NullPointerException. In that case the route on the next line is never set.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    PreferencesFragment_MembersInjector.injectRoute(instance, provideRouteProvider.get());
    return instance;
  }

  /**
   * Adapts one accessor of CoreActivityComponent to the Provider interface. Each nested class
   * below follows the same pattern for a different accessor.
   */
  private static final class ActivityProviderSource implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityProviderSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      // Calls the parent component on each get() and rejects a null result with
      // NullPointerException instead of passing it into the graph.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  private static final class ScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      // Feeds both the fragment module's screen-events method and, unwrapped, the view-model
      // dependencies.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      // Supplies the context used only for building the view-model dependencies.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  private static final class SchedulersProviderSource implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    SchedulersProviderSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      // Supplies schedulers used both inside the view-model dependencies and as a separate
      // PreferencesVM argument.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  private static final class GlobalRouterProvider implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    GlobalRouterProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  private static final class AuthInteractorProvider implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    AuthInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      // Bound as AccountInteractor although the parent accessor is named authInteractor. It
      // reaches PreferencesVM through authInteractorProvider.
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  private static final class UpdatePreferencesUseCaseProvider implements Provider<UpdatePreferencesUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    UpdatePreferencesUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public UpdatePreferencesUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.updatePreferencesUseCase());
    }
  }

  private static final class GetAllTastesUseCaseProvider implements Provider<GetAllTastesUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    GetAllTastesUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetAllTastesUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getAllTastesUseCase());
    }
  }

  private static final class GetAllBrandsUseCaseProvider implements Provider<GetAllBrandsUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    GetAllBrandsUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetAllBrandsUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getAllBrandsUseCase());
    }
  }

  private static final class AnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    AnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  /**
   * Collects the inputs for one component. Each setter returns the builder, so calls can be
   * chained before build.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private PreferencesInjector.ScreenModule screenModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Passing null here throws NullPointerException at once. Omitting the call instead is allowed,
     * because build substitutes a default module.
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

    /**
     * Has no default in build, so this setter or build's requirement check must be satisfied.
     */
    public Builder screenModule(PreferencesInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    /**
     * Required input that supplies the context, schedulers, routers, use cases, analytics and the
     * UI handler.
     */
    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * For example, builder().screenModule(m).coreActivityComponent(c).build() creates a new
     * CoreFragmentModule, FragmentErrorHandlerModule and FragmentNavigationModule for the
     * component.
     */
    public PreferencesInjector.PreferencesFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Unlike the three modules above, these two inputs have no fallback. checkBuilderRequirement
      // throws IllegalStateException naming the missing class if either is unset.
      Preconditions.checkBuilderRequirement(screenModule, PreferencesInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Every argument is non-null at this point: each was set through a null-checking setter,
      // defaulted above or checked on the two preceding lines.
      return new DaggerPreferencesInjector_PreferencesFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, coreActivityComponent);
    }
  }
}
