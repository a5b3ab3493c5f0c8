/*
 * Builds the object graph for the simple mixes list screen with Dagger and injects it into a
 * SimpleMixesListFragment. A Builder collects modules and a required CoreActivityComponent, fills
 * in default modules, and passes them to the private constructor, whose initialize call wires
 * every Provider in dependency order. Activity-level objects are fetched through small nested
 * Provider classes that ask the CoreActivityComponent on each get() and throw if it returns null.
 * inject then hands the fragment its core dependencies, a ViewModelFactory whose map holds only
 * the SimpleMixesListVM provider, and a UI handler. Providers wrapped in DoubleCheck keep one
 * instance per component, while the rest build or fetch anew on every get().
 */
package ru.obletro.hookahmixer.presentation.screens.simple_mixes_compilation;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate_Factory;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.cf_mixes_list.SimpleMixesListFragment;
import ru.obletro.cf_mixes_list.SimpleMixesListFragmentRoute;
import ru.obletro.cf_mixes_list.SimpleMixesListVM;
import ru.obletro.cf_mixes_list.SimpleMixesListVM_Factory;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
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
import ru.obletro.hookahmixer.di.fragment.FragmentNavigationModule_ProvideGlobalRouterFactory;
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule_ProvideRouteFactory;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule_ProvideMixActionsDelegateFactory;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_mixes.use_case.GetCompilationMixesByIdUseCase;
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * Implements the fragment component interface; one instance serves as the graph for one screen,
 * and its scoped providers live exactly as long as this object does.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSimpleMixesListInjector_SimpleMixesListFragmentComponent implements SimpleMixesListInjector.SimpleMixesListFragmentComponent {
  // Kept as a field, not only passed to initialize, because injectSimpleMixesListFragment reads
  // uiHandler() from it directly at every injection.
  private final CoreActivityComponent coreActivityComponent;

  private final DaggerSimpleMixesListInjector_SimpleMixesListFragmentComponent simpleMixesListFragmentComponent = this;

  // Cached through DoubleCheck so the navigation holder and provideGlobalRouterProvider, both
  // created from this provider, share one Cicerone instance for the life of the component.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // Fragment-level manager produced by CoreFragmentModule from the activity-level one in
  // screenEventsManagerProvider; the two fields have the same type but hold different bindings.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<Context> contextProvider;

  // Activity-level manager, re-read from CoreActivityComponent on each get(); it is both the input
  // to provideScreenEventsManagerProvider and a direct argument to the VM dependencies factory.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<SimpleMixesListFragmentRoute> provideRouteProvider;

  // Router taken from the activity component, as opposed to provideGlobalRouterProvider below,
  // which comes from this fragment's own Cicerone; the view model receives both.
  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<MixScreenProvider> provideMixScreenProvider;

  // Not wrapped in DoubleCheck, so each get() builds a new delegate instead of reusing one, and
  // every view model created gets its own.
  private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

  private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<GetPopularMixesUseCase> getPopularMixesUseCaseProvider;

  private Provider<GetCompilationMixesByIdUseCase> getCompilationMixesByIdUseCaseProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  // Unscoped: each get() builds a new SimpleMixesListVM from the twelve providers wired in
  // initialize; when it is called is up to ViewModelFactory.
  private Provider<SimpleMixesListVM> simpleMixesListVMProvider;

  // Reached only from Builder.build, which has already replaced missing optional modules with
  // defaults and checked that screenModule and coreActivityComponent are set.
  private DaggerSimpleMixesListInjector_SimpleMixesListFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      SimpleMixesListInjector.ScreenModule screenModuleParam,
      PaidContentDelegateModule paidContentDelegateModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, paidContentDelegateModuleParam, coreActivityComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The raw Provider cast is needed because Provider<SimpleMixesListVM> is not a subtype of
  // Provider<ViewModel> in Java generics; the map is a single-entry immutable map keyed by
  // SimpleMixesListVM.class, so it carries no other view model class.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SimpleMixesListVM.class, (Provider) simpleMixesListVMProvider);
  }

  // A fresh factory and map are made on every call, so each injected fragment gets its own
  // ViewModelFactory, though all of them share the same simpleMixesListVMProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Assignment order matters: each create call captures the current value of the fields it is
  // given, so a provider used before its own line ran would be captured as null. For example, the
  // navigation holder needs the Cicerone provider assigned just before it, and the view model
  // factory at the end needs everything above it.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam, final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam, final FragmentNavigationModule fragmentNavigationModuleParam, final SimpleMixesListInjector.ScreenModule screenModuleParam, final PaidContentDelegateModule paidContentDelegateModuleParam, final CoreActivityComponent coreActivityComponentParam) {
    // DoubleCheck memoizes: the first get() calls the module method and later calls return that
    // same Cicerone.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Wrappers like this one do not touch the activity component until get() is called, so
    // building the graph triggers no activity lookups.
    this.screenEventsManagerProvider = new CoreActivityComponentScreenEventsManagerProvider(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Core fragment dependencies combine the navigation holder, fragment provider and
    // fragment-level events manager; being cached, every injection through this component reuses
    // one bundle.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.activityProvider = new CoreActivityComponentActivityProvider(coreActivityComponentParam);
    // The message controller needs both the activity and the fragment provider, and the error
    // handler built next wraps it.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    this.contextProvider = new CoreActivityComponentContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivityComponentSchedulersProvider(coreActivityComponentParam);
    // Takes both event managers, the activity-level and the fragment-level one, along with
    // context, schedulers and the fragment error handler.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    // The route comes from the required ScreenModule, which is why build() refuses to proceed
    // without one.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.globalRouterProvider = new CoreActivityComponentGlobalRouterProvider(coreActivityComponentParam);
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.authInteractorProvider = new CoreActivityComponentAuthInteractorProvider(coreActivityComponentParam);
    this.provideMixScreenProvider = new CoreActivityComponentMixScreenProvider(coreActivityComponentParam);
    // The base paid-content delegate uses the activity-level router, not the Cicerone-backed one,
    // plus the account interactor and schedulers.
    this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider, schedulersProvider);
    this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
    this.rxBusProvider = new CoreActivityComponentRxBusProvider(coreActivityComponentParam);
    this.getPopularMixesUseCaseProvider = new CoreActivityComponentGetPopularMixesUseCaseProvider(coreActivityComponentParam);
    this.getCompilationMixesByIdUseCaseProvider = new CoreActivityComponentGetCompilationMixesByIdUseCaseProvider(coreActivityComponentParam);
    this.analyticsInteractorProvider = new CoreActivityComponentAnalyticsInteractorProvider(coreActivityComponentParam);
    // Argument order must match the SimpleMixesListVM_Factory.create signature; both GlobalRouter
    // providers are of the same type, so swapping them would still compile but would route through
    // the wrong navigator.
    this.simpleMixesListVMProvider = SimpleMixesListVM_Factory.create(provideVMDepsProvider, provideRouteProvider, globalRouterProvider, provideGlobalRouterProvider, authInteractorProvider, provideMixScreenProvider, schedulersProvider, provideMixActionsDelegateProvider, rxBusProvider, getPopularMixesUseCaseProvider, getCompilationMixesByIdUseCaseProvider, analyticsInteractorProvider);
  }

  @Override
  public void inject(SimpleMixesListFragment fragment) {
    injectSimpleMixesListFragment(fragment);
  }

  // Injects in three steps: core dependencies (whose first get() lazily builds the navigation and
  // events chain), the view model factory, then the UI handler, which is fetched from the activity
  // component each time and causes an exception if null.
  private SimpleMixesListFragment injectSimpleMixesListFragment(SimpleMixesListFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Each nested provider class below follows this same pattern: it holds the activity component
  // and, on every get(), calls one of its accessors and passes the result through
  // checkNotNullFromComponent, so a null from the activity side fails at lookup time instead of
  // reaching a consumer.
  private static final class CoreActivityComponentScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentScreenEventsManagerProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  private static final class CoreActivityComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // Context is looked up on demand; only the cached VM dependencies provider reads it, so it is
  // fetched once per component through that path.
  private static final class CoreActivityComponentContextProvider implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentContextProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  private static final class CoreActivityComponentSchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentSchedulersProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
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
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // The field and class name say auth, but the accessor returns an AccountInteractor; both the
  // paid-content delegate and the view model receive this binding.
  private static final class CoreActivityComponentAuthInteractorProvider implements Provider<AccountInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentAuthInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AccountInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.authInteractor());
    }
  }

  // Delegates to the activity component's provideMixScreenProvider accessor, which supplies the
  // screen provider handed to the view model.
  private static final class CoreActivityComponentMixScreenProvider implements Provider<MixScreenProvider> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentMixScreenProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public MixScreenProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.provideMixScreenProvider());
    }
  }

  // The event bus is not cached here; the view model factory asks for it each time a view model is
  // built.
  private static final class CoreActivityComponentRxBusProvider implements Provider<RxBus> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentRxBusProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.rxBus());
    }
  }

  private static final class CoreActivityComponentGetPopularMixesUseCaseProvider implements Provider<GetPopularMixesUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentGetPopularMixesUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetPopularMixesUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getPopularMixesUseCase());
    }
  }

  private static final class CoreActivityComponentGetCompilationMixesByIdUseCaseProvider implements Provider<GetCompilationMixesByIdUseCase> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentGetCompilationMixesByIdUseCaseProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GetCompilationMixesByIdUseCase get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.getCompilationMixesByIdUseCase());
    }
  }

  private static final class CoreActivityComponentAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final CoreActivityComponent coreActivityComponent;

    CoreActivityComponentAnalyticsInteractorProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.analyticsInteractor());
    }
  }

  // Collects modules for one component; setters reject null at once through checkNotNull, and
  // calling a setter again simply replaces the earlier value.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private SimpleMixesListInjector.ScreenModule screenModule;

    private PaidContentDelegateModule paidContentDelegateModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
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

    public Builder screenModule(SimpleMixesListInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder paidContentDelegateModule(PaidContentDelegateModule paidContentDelegateModule) {
      this.paidContentDelegateModule = Preconditions.checkNotNull(paidContentDelegateModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Four modules get default instances when unset, while screenModule and coreActivityComponent
     * are mandatory and raise an exception naming the missing class. Defaults are stored back into
     * the builder fields, so calling build twice yields two components that share the same module
     * objects but keep separate cached providers.
     */
    public SimpleMixesListInjector.SimpleMixesListFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // This check sits between the defaulting steps, yet it only reads the field, so it does not
      // depend on the modules defaulted before it.
      Preconditions.checkBuilderRequirement(screenModule, SimpleMixesListInjector.ScreenModule.class);
      if (paidContentDelegateModule == null) {
        this.paidContentDelegateModule = new PaidContentDelegateModule();
      }
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerSimpleMixesListInjector_SimpleMixesListFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, paidContentDelegateModule, coreActivityComponent);
    }
  }
}
