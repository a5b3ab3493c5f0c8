/*
 * Assembles the objects that the tobaccos catalog screen needs and hands them to a
 * TobaccosCatalogFragment. Builder.build() takes the modules and a MixerFlowComponent, and the
 * constructor then runs initialize() once to link a graph of javax.inject providers in dependency
 * order. Screen-level objects come from the five modules passed to the Builder. Use cases,
 * routers, schedulers and other shared services are read from the MixerFlowComponent through small
 * bridging Provider classes at the bottom of the file. inject() must run after construction: it
 * reads those providers and writes the core dependencies, a ViewModelFactory that can create
 * TobaccosCatalogVM, and a UI handler into the fragment.
 */
package ru.obletro.hookahmixer.presentation.screens.tobaccos_catalog;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate;
import ru.obletro.cf_auth_required.delegate.BasePaidContentDelegate_Factory;
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate;
import ru.obletro.core_arch.error.ErrorHandler;
import ru.obletro.core_arch.fragment.CoreFragmentDependencies;
import ru.obletro.core_arch.fragment.CoreFragment_MembersInjector;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.provider.FragmentProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_arch.viewmodel.CoreVMDependencies;
import ru.obletro.core_arch.viewmodel.ViewModelFactory;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogFragment;
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogRoute;
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogVM;
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule;
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule_ProvideMixActionsDelegateFactory;
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_tobaccos.use_case.AddUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.GetBrandTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.GetRecommendedTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * The constructor is private, so instances come only from builder(). Each provider field below is
 * assigned once, inside initialize(), and is only read after that.
 */
public final class DaggerTobaccosCatalogInjector_TobaccosCatalogComponent implements TobaccosCatalogInjector.TobaccosCatalogComponent {
  private final DaggerTobaccosCatalogInjector_TobaccosCatalogComponent tobaccosCatalogComponent = this;

  /**
   * Wrapped in DoubleCheck, so the component creates one NavigatorHolder and reuses it. That
   * holder is built from the cached Cicerone held in provideGlobalCiceroneProvider.
   */
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  /**
   * Cached Cicerone. It is assigned inside the argument list that builds the navigator holder,
   * which is why it is already set when the holder factory stores it.
   */
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * ScreenEventsManager produced by CoreFragmentModule and cached. Its input is
   * screenEventsManagerProvider on the next field, so there are two distinct providers of the same
   * type.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  /**
   * Reads the MixerFlowComponent's ScreenEventsManager on every get() with no caching. It feeds
   * both the module provider above and the view model dependencies.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Cached, so every fragment injected by this component instance receives the same
   * CoreFragmentDependencies object.
   */
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<ActivityProvider> activityProvider;

  /**
   * Cached MessageController. The same instance goes to the error handler and, through its own
   * provider, to TobaccosCatalogVM.
   */
  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Cached bundle of view model dependencies, built from context, schedulers, the error handler
   * and both ScreenEventsManager providers.
   */
  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<GlobalRouter> globalRouterProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new BasePaidContentDelegate.
   */
  private Provider<BasePaidContentDelegate> basePaidContentDelegateProvider;

  /**
   * Also uncached. Each view model created through tobaccosCatalogVMProvider gets its own
   * delegate, which the module derives from a fresh base delegate.
   */
  private Provider<PaidContentDelegate> provideMixActionsDelegateProvider;

  /**
   * Route comes from the screen module passed to the Builder and is cached after the first read.
   */
  private Provider<TobaccosCatalogRoute> provideRouteProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<FragmentJobManager> fragmentJobManagerProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private Provider<GetBrandTobaccosUseCase> getBrandTobaccosUseCaseProvider;

  private Provider<GetRecommendedTobaccosUseCase> getRecommendedTobaccosUseCaseProvider;

  private Provider<GetUserTobaccosFlowableUseCase> getUserTobaccosFlowableUseCaseProvider;

  private Provider<DeleteUserTobaccoUseCase> deleteUserTobaccoUseCaseProvider;

  private Provider<AddUserTobaccoUseCase> addUserTobaccoUseCaseProvider;

  private Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  private Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  /**
   * Unlike the other values bridged from MixerFlowComponent, the wizard is cached. The first
   * CoreWizard the parent returns is kept for the life of this component.
   */
  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  /**
   * Uncached. Every get() runs TobaccosCatalogVM_Factory and so produces a new view model from the
   * twenty providers given to it.
   */
  private Provider<TobaccosCatalogVM> tobaccosCatalogVMProvider;

  /**
   * Kept only for injection time, when the UI handler is read straight from the parent rather than
   * through a provider.
   */
  private final MixerFlowComponent mixerFlowComponent;

  /**
   * Only Builder.build() calls this constructor, and it has already defaulted or rejected every
   * argument, so none is null here.
   */
  private DaggerTobaccosCatalogInjector_TobaccosCatalogComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      TobaccosCatalogInjector.ScreenModule screenModuleParam,
      PaidContentDelegateModule paidContentDelegateModuleParam,
      MixerFlowComponent mixerFlowComponentParam) {
    this.mixerFlowComponent = mixerFlowComponentParam;
    // Must run before any other method. Every provider field stays null until this call returns.
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, paidContentDelegateModuleParam, mixerFlowComponentParam);

  }

  /**
   * Entry point. The screen module and the MixerFlowComponent must be set before build(); the
   * other modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a map with exactly one entry, so the resulting factory can only supply
   * TobaccosCatalogVM.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Java generics do not treat a Provider<TobaccosCatalogVM> as a Provider<ViewModel>. The raw
    // (Provider) cast lets the view model provider be stored under the map's value type.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TobaccosCatalogVM.class, (Provider) tobaccosCatalogVMProvider);
  }

  /**
   * Builds a new ViewModelFactory and a new singleton map on each call. The wrapped view model
   * provider is the same one every time.
   */
  @SuppressWarnings("unchecked")
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters here. Each create() or wrapper captures the provider reference it is given at
   * that moment, so a field that is still null would be captured as null. Several fields
   * (Cicerone, screen events, message controller, activity, account interactor) are assigned
   * inside argument lists so they are set and passed in one step, and later lines reuse them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final TobaccosCatalogInjector.ScreenModule screenModuleParam,
      final PaidContentDelegateModule paidContentDelegateModuleParam,
      final MixerFlowComponent mixerFlowComponentParam) {
    // The Cicerone provider is built and cached first, inside the argument. The holder factory
    // then derives its NavigatorHolder from that same cached Cicerone.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam))));
    // Assigned early because both the core fragment dependencies and the message controller take
    // it as input below.
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Bridges the parent's ScreenEventsManager into screenEventsManagerProvider.
    // CoreFragmentModule then turns it into the cached manager stored in
    // provideScreenEventsManagerProvider.
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider = new MixerFlowScreenEventsManagerProvider(mixerFlowComponentParam)));
    // Depends on the navigator holder, fragment provider and module screen events manager, all
    // assigned on the lines above.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new MixerFlowContextProvider(mixerFlowComponentParam);
    this.schedulersProvider = new MixerFlowSchedulersProvider(mixerFlowComponentParam);
    // Builds from the inside out. The parent's ActivityProvider and the fragment provider make a
    // cached MessageController, which then makes the cached ErrorHandler; all three fields are set
    // by this one statement.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider = new MixerFlowActivityProvider(mixerFlowComponentParam), provideFragmentProvider))));
    // Consumes context, schedulers and the error handler assigned just before it, plus both
    // ScreenEventsManager providers: the parent's direct one and the module's cached one.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    // Reads the GlobalRouter from the parent on each request. It is used both by the paid content
    // delegate and by the view model.
    this.globalRouterProvider = new MixerFlowGlobalRouterProvider(mixerFlowComponentParam);
    // The account interactor provider is created inline here and stored. The same field is passed
    // again to the view model factory at the end of this method.
    this.basePaidContentDelegateProvider = BasePaidContentDelegate_Factory.create(globalRouterProvider, authInteractorProvider = new MixerFlowAuthInteractorProvider(mixerFlowComponentParam), schedulersProvider);
    // The module adapts the base delegate into a PaidContentDelegate. Neither is cached, so both
    // are rebuilt per request.
    this.provideMixActionsDelegateProvider = PaidContentDelegateModule_ProvideMixActionsDelegateFactory.create(paidContentDelegateModuleParam, basePaidContentDelegateProvider);
    // Route is read from the screen module once, then served from the cache.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    // From here to the wizard line, each provider simply forwards to the matching
    // MixerFlowComponent method on every get(). These lines have no ordering needs among
    // themselves, but all must precede the view model factory.
    this.analyticsInteractorProvider = new MixerFlowAnalyticsInteractorProvider(mixerFlowComponentParam);
    this.fragmentJobManagerProvider = new MixerFlowFragmentJobManagerProvider(mixerFlowComponentParam);
    this.rxBusProvider = new MixerFlowRxBusProvider(mixerFlowComponentParam);
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = new MixerFlowOnTobaccoSearchQueryUpdatedUseCaseProvider(mixerFlowComponentParam);
    this.onMixerSubjectUpdatedUseCaseProvider = new MixerFlowOnMixerSubjectUpdatedUseCaseProvider(mixerFlowComponentParam);
    this.getBrandTobaccosUseCaseProvider = new MixerFlowGetBrandTobaccosUseCaseProvider(mixerFlowComponentParam);
    this.getRecommendedTobaccosUseCaseProvider = new MixerFlowGetRecommendedTobaccosUseCaseProvider(mixerFlowComponentParam);
    this.getUserTobaccosFlowableUseCaseProvider = new MixerFlowGetUserTobaccosFlowableUseCaseProvider(mixerFlowComponentParam);
    this.deleteUserTobaccoUseCaseProvider = new MixerFlowDeleteUserTobaccoUseCaseProvider(mixerFlowComponentParam);
    this.addUserTobaccoUseCaseProvider = new MixerFlowAddUserTobaccoUseCaseProvider(mixerFlowComponentParam);
    this.needShowTooltipUseCaseProvider = new MixerFlowNeedShowTooltipUseCaseProvider(mixerFlowComponentParam);
    this.setTooltipShowUseCaseProvider = new MixerFlowSetTooltipShowUseCaseProvider(mixerFlowComponentParam);
    // The parent bridge is wrapped in DoubleCheck, so later calls never reach the parent's
    // provideFlowWizard().
    this.provideFlowWizardProvider = DoubleCheck.provider(new MixerFlowFlowWizardProvider(mixerFlowComponentParam));
    // Must be the last statement, because it captures every provider field assigned above. Any
    // field added after this line would reach the factory as null.
    this.tobaccosCatalogVMProvider = TobaccosCatalogVM_Factory.create(provideVMDepsProvider, provideMixActionsDelegateProvider, provideRouteProvider, globalRouterProvider, analyticsInteractorProvider, fragmentJobManagerProvider, provideMessagesControllerProvider, rxBusProvider, schedulersProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, getBrandTobaccosUseCaseProvider, getRecommendedTobaccosUseCaseProvider, getUserTobaccosFlowableUseCaseProvider, deleteUserTobaccoUseCaseProvider, addUserTobaccoUseCaseProvider, needShowTooltipUseCaseProvider, setTooltipShowUseCaseProvider, authInteractorProvider, provideFlowWizardProvider);
  }

  /**
   * Public injection method of the component contract. It delegates to the private injector and
   * ignores the returned instance.
   */
  @Override
  public void inject(TobaccosCatalogFragment fragment) {
    injectTobaccosCatalogFragment(fragment);
  }

  /**
   * Populates the fragment's inherited CoreFragment members. Core dependencies come from a cached
   * provider, the ViewModelFactory is new per call, and the UI handler is fetched live from the
   * parent.
   */
  private TobaccosCatalogFragment injectTobaccosCatalogFragment(TobaccosCatalogFragment instance) {
    // Calling get() here is the first use of the cached core dependencies, so the navigator
    // holder, fragment provider and module screen events manager are created at this point if not
    // already.
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // Throws NullPointerException if the parent's uiHandler() returns null, instead of leaving the
    // fragment with a null handler.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(mixerFlowComponent.uiHandler()));
    return instance;
  }

  /**
   * Collects the constructor inputs. Each setter rejects null at once and returns the builder for
   * chaining; setting the same module twice keeps the last value.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private TobaccosCatalogInjector.ScreenModule screenModule;

    private PaidContentDelegateModule paidContentDelegateModule;

    private MixerFlowComponent mixerFlowComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      // checkNotNull throws NullPointerException when given null, so a null argument fails here
      // rather than later in build().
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

    public Builder screenModule(TobaccosCatalogInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder paidContentDelegateModule(
        PaidContentDelegateModule paidContentDelegateModule) {
      this.paidContentDelegateModule = Preconditions.checkNotNull(paidContentDelegateModule);
      return this;
    }

    public Builder mixerFlowComponent(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = Preconditions.checkNotNull(mixerFlowComponent);
      return this;
    }

    /**
     * Fills in default instances for the three fragment modules and the paid content delegate
     * module when they were not set. The screen module and the MixerFlowComponent have no default
     * and must be supplied.
     */
    public TobaccosCatalogInjector.TobaccosCatalogComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      if (screenModule == null) {
        // ScreenModule is the source of TobaccosCatalogRoute, so build() refuses to continue
        // without it.
        throw new IllegalStateException(TobaccosCatalogInjector.ScreenModule.class.getCanonicalName() + " must be set");
      }
      if (paidContentDelegateModule == null) {
        this.paidContentDelegateModule = new PaidContentDelegateModule();
      }
      if (mixerFlowComponent == null) {
        // Every bridged dependency and the UI handler are read from this component, so build()
        // fails with IllegalStateException when it is missing.
        throw new IllegalStateException(MixerFlowComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTobaccosCatalogInjector_TobaccosCatalogComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, paidContentDelegateModule, mixerFlowComponent);
    }
  }

  /**
   * The bridging providers below all follow one pattern: keep the parent component and call one of
   * its methods on every get(). None caches by itself; caching happens only where initialize()
   * wraps one in DoubleCheck.
   */
  private static final class MixerFlowScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowScreenEventsManagerProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ScreenEventsManager get() {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
      // missing parent binding fails when the value is first requested.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.screenEventsManager());
    }
  }

  private static final class MixerFlowContextProvider implements Provider<Context> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowContextProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public Context get() {
      // Supplies the Context used only for the view model dependencies bundle.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.context());
    }
  }

  private static final class MixerFlowActivityProvider implements Provider<ActivityProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowActivityProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ActivityProvider get() {
      // Used only as input to the cached MessageController, so the parent is asked at most once
      // through that path.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.activityProvider());
    }
  }

  private static final class MixerFlowSchedulersProvider implements Provider<SchedulersProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowSchedulersProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public SchedulersProvider get() {
      // Passed to three consumers: the view model dependencies, the paid content delegate and the
      // view model. The parent is queried each time a consumer resolves it.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.schedulers());
    }
  }

  private static final class MixerFlowGlobalRouterProvider implements Provider<GlobalRouter> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowGlobalRouterProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GlobalRouter get() {
      // Queried fresh whenever a paid content delegate or a view model is built.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.globalRouter());
    }
  }

  private static final class MixerFlowAuthInteractorProvider implements Provider<AccountInteractor> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowAuthInteractorProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public AccountInteractor get() {
      // Returns the parent's authInteractor() under the AccountInteractor type. Both the paid
      // content delegate and the view model receive it.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.authInteractor());
    }
  }

  private static final class MixerFlowAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowAnalyticsInteractorProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      // Forwards to the parent on each call; only the view model factory consumes it.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.analyticsInteractor());
    }
  }

  private static final class MixerFlowFragmentJobManagerProvider implements Provider<FragmentJobManager> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowFragmentJobManagerProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public FragmentJobManager get() {
      // Each new view model receives whatever FragmentJobManager the parent returns at that
      // moment.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.fragmentJobManager());
    }
  }

  private static final class MixerFlowRxBusProvider implements Provider<RxBus> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowRxBusProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public RxBus get() {
      // Forwards the parent's RxBus to the view model on every construction.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.rxBus());
    }
  }

  private static final class MixerFlowOnTobaccoSearchQueryUpdatedUseCaseProvider implements Provider<OnTobaccoSearchQueryUpdatedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnTobaccoSearchQueryUpdatedUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase get() {
      // The search-query use case is resolved again for each new view model, with no caching here.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onTobaccoSearchQueryUpdatedUseCase());
    }
  }

  private static final class MixerFlowOnMixerSubjectUpdatedUseCaseProvider implements Provider<OnMixerSubjectUpdatedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnMixerSubjectUpdatedUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnMixerSubjectUpdatedUseCase get() {
      // Same forwarding as the other use case bridges; a null result from the parent throws when
      // the view model is built.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onMixerSubjectUpdatedUseCase());
    }
  }

  private static final class MixerFlowGetBrandTobaccosUseCaseProvider implements Provider<GetBrandTobaccosUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowGetBrandTobaccosUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GetBrandTobaccosUseCase get() {
      // Supplies the brand tobaccos use case to the view model.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getBrandTobaccosUseCase());
    }
  }

  private static final class MixerFlowGetRecommendedTobaccosUseCaseProvider implements Provider<GetRecommendedTobaccosUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowGetRecommendedTobaccosUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GetRecommendedTobaccosUseCase get() {
      // Supplies the recommended tobaccos use case to the view model.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getRecommendedTobaccosUseCase());
    }
  }

  private static final class MixerFlowGetUserTobaccosFlowableUseCaseProvider implements Provider<GetUserTobaccosFlowableUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowGetUserTobaccosFlowableUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public GetUserTobaccosFlowableUseCase get() {
      // Supplies the user tobaccos flowable use case to the view model.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getUserTobaccosFlowableUseCase());
    }
  }

  private static final class MixerFlowDeleteUserTobaccoUseCaseProvider implements Provider<DeleteUserTobaccoUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowDeleteUserTobaccoUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public DeleteUserTobaccoUseCase get() {
      // Supplies the delete use case; paired with the add use case below in the view model's
      // arguments.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.deleteUserTobaccoUseCase());
    }
  }

  private static final class MixerFlowAddUserTobaccoUseCaseProvider implements Provider<AddUserTobaccoUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowAddUserTobaccoUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public AddUserTobaccoUseCase get() {
      // Supplies the add use case to the view model.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.addUserTobaccoUseCase());
    }
  }

  private static final class MixerFlowNeedShowTooltipUseCaseProvider implements Provider<NeedShowTooltipUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowNeedShowTooltipUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public NeedShowTooltipUseCase get() {
      // One of two tooltip use cases, both forwarded straight from the parent.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.needShowTooltipUseCase());
    }
  }

  private static final class MixerFlowSetTooltipShowUseCaseProvider implements Provider<SetTooltipShowUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowSetTooltipShowUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public SetTooltipShowUseCase get() {
      // Second tooltip use case, forwarded uncached like the first.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.setTooltipShowUseCase());
    }
  }

  private static final class MixerFlowFlowWizardProvider implements Provider<CoreWizard<MixerFlowStep>> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowFlowWizardProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public CoreWizard<MixerFlowStep> get() {
      // Queried at most once per component, because initialize() wraps this provider in
      // DoubleCheck.
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideFlowWizard());
    }
  }
}
