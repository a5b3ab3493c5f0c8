/*
 * Wires the object graph for the brand-tobaccos flow fragment with Dagger. A Builder collects the
 * modules and the activity-level component, and the constructor builds every provider once in
 * initialize. inject() then fills a BrandTobaccosFlowFragment with its core dependencies, a
 * view-model factory and the UI handler. Fragment-level objects (navigation holder, fragment
 * provider, message controller, error handler, view-model dependencies, route, flow wizard) are
 * memoized per component instance through DoubleCheck. Activity-level objects are fetched from
 * CoreActivityComponent on demand through small Provider adapters. A nested sub component
 * re-exposes the activity-level objects and shares this component's flow wizard, so calls go
 * builder(), setters, build(), then inject() or provideSubComponent().
 */
package ru.obletro.hookahmixer.presentation.screens.search.brand_tobaccos_flow;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base.ActiveActivityHolder;
import ru.obletro.base_ui.flow_wizard.core.CoreWizard;
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep;
import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.core_arch.activity.CoreActivityDependencies;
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
import ru.obletro.core_extensions.ui.UiHandler;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowFragment;
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowRoute;
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowVM;
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowVM_Factory;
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
import ru.obletro.hookahmixer.storage.RoomTableClearedStorage;
import ru.obletro.hookahmixer.use_case.ClearRoomCacheUseCase;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_account.social_auth.AuthProvider;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_billing.AppBillingClient;
import ru.obletro.i_billing.use_case.VerifyPurchasesUseCase;
import ru.obletro.i_brand.use_case.GetAllBrandsTagsUseCase;
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase;
import ru.obletro.i_brand.use_case.GetBrandByIdUseCase;
import ru.obletro.i_brand.use_case.OnBrandClickUseCase;
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase;
import ru.obletro.i_brand.use_case.SuggestNewBrandUseCase;
import ru.obletro.i_contests.storage.SelectedContestStorage;
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase;
import ru.obletro.i_contests.use_case.GetContestByIdUseCase;
import ru.obletro.i_contests.use_case.GetContestMixesUseCase;
import ru.obletro.i_contests.use_case.GetContestsUseCase;
import ru.obletro.i_contests.use_case.GetSelectedContestIdUseCase;
import ru.obletro.i_contests.use_case.RateContestMixUseCase;
import ru.obletro.i_contests.use_case.SaveSelectedContestUseCase;
import ru.obletro.i_deeplinks.storage.DeepLinkDataStorage;
import ru.obletro.i_deeplinks.use_case.CreateCompilationMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.ParseDeepLinkUseCase;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_history.use_case.AddMixToHistoryUseCase;
import ru.obletro.i_history.use_case.ClearHistoryUseCase;
import ru.obletro.i_history.use_case.GetHistoryMixesUseCase;
import ru.obletro.i_mixes.use_case.GetAllCompilationsUseCase;
import ru.obletro.i_mixes.use_case.GetCompilationByIdUseCase;
import ru.obletro.i_mixes.use_case.GetCompilationMixesByIdUseCase;
import ru.obletro.i_mixes.use_case.GetCompilationsByCategoryIdUseCase;
import ru.obletro.i_mixes.use_case.GetFeedStructureUseCase;
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase;
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase;
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase;
import ru.obletro.i_mixes.use_case.GetRandomMixesByTobaccosUseCase;
import ru.obletro.i_mixes.use_case.GetRandomMixesUseCase;
import ru.obletro.i_mixes.use_case.RateMixUseCase;
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase;
import ru.obletro.i_network.uid.DeviceStorage;
import ru.obletro.i_preferences.use_cases.UpdatePreferencesUseCase;
import ru.obletro.i_progress.storage.ProgressStorage;
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase;
import ru.obletro.i_progress.use_case.SetProgressUseCase;
import ru.obletro.i_search.use_case.GetSearchFeedUseCase;
import ru.obletro.i_search.use_case.GetSearchHintsUseCase;
import ru.obletro.i_search.use_case.SearchByQueryUseCase;
import ru.obletro.i_tastes.use_cases.GetAllTastesUseCase;
import ru.obletro.i_tobaccos.use_case.AddUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.ClearUserTobaccosCacheUseCase;
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase;
import ru.obletro.i_tobaccos.use_case.GetBrandTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.GetRecommendedTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.GetTobaccoByIdUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosCountUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase;
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosUseCase;
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.SuggestNewTobaccoUseCase;
import ru.obletro.i_token.TokenStorage;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.i_user_mixes.use_case.AddUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.DeleteUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.EditUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.GetPublicationDestinationsUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesCountUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase;
import ru.obletro.i_user_mixes.use_case.PublishUserMixUseCase;
import ru.obletro.message_controller.MessageController;

/**
 * The raw and unchecked warnings are suppressed because the view-model provider is cast to a raw
 * Provider so it fits the Map<Class<? extends ViewModel>, Provider<ViewModel>> type that
 * ViewModelFactory takes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBrandTobaccosFlowInjector_BrandTobaccosFlowFragmentComponent implements BrandTobaccosFlowInjector.BrandTobaccosFlowFragmentComponent {
  // Self-reference handed to each sub component, which then reads this component's
  // coreActivityComponent and provideFlowWizardProvider fields directly.
  private final DaggerBrandTobaccosFlowInjector_BrandTobaccosFlowFragmentComponent brandTobaccosFlowFragmentComponent = this;

  // The parent graph is kept after construction because injectBrandTobaccosFlowFragment reads
  // uiHandler() from it and every sub component accessor forwards to it.
  private final CoreActivityComponent coreActivityComponent;

  // The provider fields below are assigned only in initialize. Those built with DoubleCheck hand
  // out one instance per component, and the rest ask the activity component again on every get().
  private Provider<ActivityProvider> activityProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  // The message controller and the error handler built from it are both memoized, so every
  // consumer of the error handler in this component reports through the same controller.
  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  // Two GlobalRouter sources coexist. This one forwards to the activity component's globalRouter()
  // on each call, while provideGlobalRouterProvider below derives a router from the fragment-level
  // Cicerone, and the view model receives both.
  private Provider<GlobalRouter> globalRouterProvider;

  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<FragmentProvider> provideFragmentProvider;

  // Likewise there are two ScreenEventsManager sources: the activity component's instance,
  // forwarded unscoped, and provideScreenEventsManagerProvider, which the fragment module produces
  // from it and memoizes. Both go into the view-model dependencies.
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  // Memoized bundle of navigation holder, fragment provider and fragment-level screen events
  // manager that inject() hands to the fragment. Because it is DoubleCheck-wrapped, injecting
  // twice through one component yields the same bundle.
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<CoreVMDependencies> provideVMDepsProvider;

  private Provider<BrandTobaccosFlowRoute> provideRouteProvider;

  // One flow wizard per component, shared by the view model through its factory and by every sub
  // component through provideFlowWizard().
  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  // This provider is not wrapped in DoubleCheck, so it does no memoization of its own.
  // ViewModelFactory reaches it only through the single-entry map built below.
  private Provider<BrandTobaccosFlowVM> brandTobaccosFlowVMProvider;

  // Private, so instances come only from Builder.build(). That method has already defaulted the
  // optional modules and checked the required ones, so none of these parameters is null here.
  private DaggerBrandTobaccosFlowInjector_BrandTobaccosFlowFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      BrandTobaccosFlowInjector.FlowWizardModule flowWizardModuleParam,
      BrandTobaccosFlowInjector.ScreenModule screenModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, flowWizardModuleParam, screenModuleParam, coreActivityComponentParam);

  }

  // Entry point for creating the component; see Builder for which modules may be omitted.
  public static Builder builder() {
    return new Builder();
  }

  // Builds an immutable one-entry map keyed by BrandTobaccosFlowVM.class. The raw (Provider) cast
  // is needed because Provider<BrandTobaccosFlowVM> is not a subtype of Provider<ViewModel> under
  // Java generics. A lookup for any other ViewModel class finds no entry in this map.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BrandTobaccosFlowVM.class, (Provider) brandTobaccosFlowVMProvider);
  }

  // Creates a fresh ViewModelFactory on every call, so each injected fragment gets its own factory
  // object, though all of them wrap the same brandTobaccosFlowVMProvider.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Builds every provider field from the modules. Order matters: each factory's create() captures
  // the provider values passed in at that moment, so a provider must be assigned before it is
  // passed on. A field still null at that point would be captured as null.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final BrandTobaccosFlowInjector.FlowWizardModule flowWizardModuleParam,
      final BrandTobaccosFlowInjector.ScreenModule screenModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // The Cicerone comes first because both the navigation holder and the fragment-level global
    // router are derived from it. DoubleCheck makes them share one Cicerone per component.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // The activity-level screen events manager, wrapped as a Provider. It must exist before the
    // fragment module's memoized manager on the next line, which takes it as input.
    this.screenEventsManagerProvider = new ActivityComponentScreenEventsManager(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Consumes the navigation holder, fragment provider and memoized screen events manager, which
    // is why it comes after all three.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    // These three adapters only forward to the activity component. The message controller and the
    // view-model dependencies below need them.
    this.contextProvider = new ActivityComponentContext(coreActivityComponentParam);
    this.schedulersProvider = new ActivityComponentSchedulers(coreActivityComponentParam);
    this.activityProvider = new ActivityComponentActivityProvider(coreActivityComponentParam);
    // The message controller needs both the activity provider and the fragment provider. The error
    // handler on the next line is built from it, so these two lines cannot swap places.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // The view-model dependencies combine context, schedulers, error handler and both screen
    // events managers, so all five providers must already be set.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new ActivityComponentGlobalRouter(coreActivityComponentParam);
    // Built from the same memoized Cicerone as the navigation holder, so this router and that
    // holder refer to one Cicerone within this component.
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // The route comes from the screen module, the one module that build() never replaces with a
    // default.
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    // Memoized so the view model and all sub components see the same wizard instance.
    this.provideFlowWizardProvider = DoubleCheck.provider(BrandTobaccosFlowInjector_FlowWizardModule_ProvideFlowWizardFactory.create(flowWizardModuleParam));
    // Assigned last because it consumes five of the providers set above.
    this.brandTobaccosFlowVMProvider = BrandTobaccosFlowVM_Factory.create(provideVMDepsProvider, globalRouterProvider, provideGlobalRouterProvider, provideRouteProvider, provideFlowWizardProvider);
  }

  // Delegates to the members-injection helper; the fragment passed in is changed in place and
  // nothing is returned to the caller.
  @Override
  public void inject(BrandTobaccosFlowFragment fragment) {
    injectBrandTobaccosFlowFragment(fragment);
  }

  // Returns a new wrapper on each call. Every wrapper reads the same parent fields, so the flow
  // wizard they expose is always this component's single instance.
  @Override
  public BrandTobaccosFlowSubComponent provideSubComponent() {
    return new BrandTobaccosFlowSubComponentImpl(brandTobaccosFlowFragmentComponent);
  }

  // Sets three members on the fragment: the component-scoped dependencies bundle, a newly created
  // ViewModelFactory and the UI handler from the activity component. checkNotNullFromComponent
  // throws NullPointerException if uiHandler() returns null, so a missing handler fails at
  // injection rather than later inside the fragment.
  private BrandTobaccosFlowFragment injectBrandTobaccosFlowFragment(
      BrandTobaccosFlowFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Collects modules before construction. Setters reject null at once with checkNotNull. build()
  // fills in no-arg instances for the four optional modules and insists on the screen module and
  // the activity component.
  public static final class Builder {
    /**
     * Module fields stay null until a setter runs or build() supplies a default.
     */
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private BrandTobaccosFlowInjector.FlowWizardModule flowWizardModule;

    private BrandTobaccosFlowInjector.ScreenModule screenModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    /**
     * Each setter returns the builder for chaining. Calling one twice keeps the last value.
     */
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

    public Builder flowWizardModule(BrandTobaccosFlowInjector.FlowWizardModule flowWizardModule) {
      this.flowWizardModule = Preconditions.checkNotNull(flowWizardModule);
      return this;
    }

    public Builder screenModule(BrandTobaccosFlowInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    /**
     * The activity component supplies every activity-level object and has no default, so it must
     * be set before build().
     */
    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Example: builder().screenModule(m).coreActivityComponent(c).build() succeeds with default
     * core fragment, error handler, navigation and flow wizard modules. Omitting screenModule
     * makes checkBuilderRequirement throw IllegalStateException before any provider is created.
     */
    public BrandTobaccosFlowInjector.BrandTobaccosFlowFragmentComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      if (flowWizardModule == null) {
        this.flowWizardModule = new BrandTobaccosFlowInjector.FlowWizardModule();
      }
      // These two have no fallback instance, so a missing one stops construction here.
      Preconditions.checkBuilderRequirement(screenModule, BrandTobaccosFlowInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerBrandTobaccosFlowInjector_BrandTobaccosFlowFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, flowWizardModule, screenModule, coreActivityComponent);
    }
  }

  // Sub component exposing activity-level objects plus this flow's wizard to child graphs. Apart
  // from provideFlowWizard, every accessor forwards to the parent's coreActivityComponent on each
  // call and holds nothing itself. Whether repeated calls return the same object therefore depends
  // on the activity component.
  private static final class BrandTobaccosFlowSubComponentImpl implements BrandTobaccosFlowSubComponent {
    private final DaggerBrandTobaccosFlowInjector_BrandTobaccosFlowFragmentComponent brandTobaccosFlowFragmentComponent;

    private final BrandTobaccosFlowSubComponentImpl brandTobaccosFlowSubComponentImpl = this;

    /**
     * Stores only the parent reference, so creating a wrapper allocates nothing else.
     */
    private BrandTobaccosFlowSubComponentImpl(
        DaggerBrandTobaccosFlowInjector_BrandTobaccosFlowFragmentComponent brandTobaccosFlowFragmentComponentParam) {
      this.brandTobaccosFlowFragmentComponent = brandTobaccosFlowFragmentComponentParam;

    }

    /**
     * The null check turns a null from the activity component into a NullPointerException at this
     * call, instead of passing null on to the caller.
     */
    @Override
    public ActiveActivityHolder activeActivityHolder() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.activeActivityHolder());
    }

    /**
     * Returns the activity component's router, the same source as globalRouterProvider, not the
     * Cicerone-derived provideGlobalRouterProvider.
     */
    @Override
    public GlobalRouter globalRouter() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.globalRouter());
    }

    /**
     * Returns the activity-level holder, not the fragment-level
     * provideGlobalNavigationHolderProvider built from this component's own Cicerone.
     */
    @Override
    public NavigatorHolder globalNavigationHolder() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.globalNavigationHolder());
    }

    @Override
    public UiHandler uiHandler() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.uiHandler());
    }

    /**
     * Forwards the whole set of auth providers. As with every accessor here, only a null set is
     * rejected; an empty set passes through.
     */
    @Override
    public Set<AuthProvider> provideAuthProviders() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.provideAuthProviders());
    }

    @Override
    public MixScreenProvider provideMixScreenProvider() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.provideMixScreenProvider());
    }

    @Override
    public AppBillingClient provideAppBillingClient() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.provideAppBillingClient());
    }

    @Override
    public TokenStorage tokenStorage() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.tokenStorage());
    }

    @Override
    public DeepLinkDataStorage deeplinksStorage() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.deeplinksStorage());
    }

    @Override
    public DeviceStorage deviceUIDStorage() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.deviceUIDStorage());
    }

    @Override
    public ProgressStorage progressStorage() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.progressStorage());
    }

    @Override
    public RoomTableClearedStorage roomTableClearedStorage() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.roomTableClearedStorage());
    }

    @Override
    public SelectedContestStorage selectedContestStorage() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.selectedContestStorage());
    }

    @Override
    public AccountInteractor authInteractor() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.authInteractor());
    }

    @Override
    public FavoritesInteractor favoritesInteractor() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.favoritesInteractor());
    }

    @Override
    public AnalyticsInteractor analyticsInteractor() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.analyticsInteractor());
    }

    /**
     * From here on, brand, contest, deep-link, mix, search and tobacco use cases follow the same
     * pattern: one forwarding call plus a null check, with no instance kept in this wrapper.
     */
    @Override
    public SuggestNewBrandUseCase suggestNewBrandUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.suggestNewBrandUseCase());
    }

    @Override
    public GetBrandByIdUseCase getBrandByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getBrandByIdUseCase());
    }

    @Override
    public OnBrandClickUseCase onBrandClickUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.onBrandClickUseCase());
    }

    @Override
    public OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.onBrandSearchQueryUpdatedUseCase());
    }

    @Override
    public GetAllBrandsTagsUseCase getAllBrandsTagsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getAllBrandsTagsUseCase());
    }

    @Override
    public GetAllBrandsUseCase getAllBrandsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getAllBrandsUseCase());
    }

    @Override
    public GetContestMixesUseCase getContestMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getContestMixesUseCase());
    }

    @Override
    public RateContestMixUseCase rateContestMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.rateContestMixUseCase());
    }

    @Override
    public SaveSelectedContestUseCase saveSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.saveSelectedContestUseCase());
    }

    @Override
    public GetSelectedContestIdUseCase getSelectedContestIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getSelectedContestIdUseCase());
    }

    @Override
    public ClearSelectedContestUseCase clearSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.clearSelectedContestUseCase());
    }

    @Override
    public GetContestByIdUseCase getContestByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getContestByIdUseCase());
    }

    @Override
    public GetContestsUseCase getContestsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getContestsUseCase());
    }

    @Override
    public ParseDeepLinkUseCase parseDeepLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.parseDeepLinkUseCase());
    }

    @Override
    public CreateContestMixLinkUseCase createContestMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.createContestMixLinkUseCase());
    }

    @Override
    public CreateContestLinkUseCase createContestLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.createContestLinkUseCase());
    }

    @Override
    public CreateMixLinkUseCase createMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.createMixLinkUseCase());
    }

    @Override
    public CreateCompilationMixLinkUseCase createCompilationMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.createCompilationMixLinkUseCase());
    }

    @Override
    public GetHistoryMixesUseCase getHistoryMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getHistoryMixesUseCase());
    }

    @Override
    public AddMixToHistoryUseCase addMixToHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.addMixToHistoryUseCase());
    }

    @Override
    public ClearHistoryUseCase clearHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.clearHistoryUseCase());
    }

    @Override
    public GetAllCompilationsUseCase getAllCompilationsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getAllCompilationsUseCase());
    }

    @Override
    public UpdateCachedMixUseCase updateCachedMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.updateCachedMixUseCase());
    }

    @Override
    public GetCompilationsByCategoryIdUseCase getCompilationsByCategoryIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getCompilationsByCategoryIdUseCase());
    }

    @Override
    public GetOneRandomMixUseCase getOneRandomMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getOneRandomMixUseCase());
    }

    @Override
    public RateMixUseCase rateMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.rateMixUseCase());
    }

    @Override
    public GetRandomMixesUseCase getRandomMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getRandomMixesUseCase());
    }

    @Override
    public GetCompilationByIdUseCase getCompilationByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getCompilationByIdUseCase());
    }

    @Override
    public GetCompilationMixesByIdUseCase getCompilationMixesByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getCompilationMixesByIdUseCase());
    }

    @Override
    public GetMixesByIdsUseCase getMixesByIdsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getMixesByIdsUseCase());
    }

    @Override
    public GetRandomMixesByTobaccosUseCase getRandomMixesByTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getRandomMixesByTobaccosUseCase());
    }

    @Override
    public GetPopularMixesUseCase getPopularMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getPopularMixesUseCase());
    }

    @Override
    public GetFeedStructureUseCase getFeedStructureUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getFeedStructureUseCase());
    }

    @Override
    public UpdatePreferencesUseCase updatePreferencesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.updatePreferencesUseCase());
    }

    @Override
    public GetCurrentProgressUseCase getCurrentProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getCurrentProgressUseCase());
    }

    @Override
    public SetProgressUseCase setProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.setProgressUseCase());
    }

    @Override
    public SearchByQueryUseCase searchByQueryUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.searchByQueryUseCase());
    }

    @Override
    public GetSearchHintsUseCase getSearchHintsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getSearchHintsUseCase());
    }

    @Override
    public GetSearchFeedUseCase getSearchFeedUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getSearchFeedUseCase());
    }

    @Override
    public GetAllTastesUseCase getAllTastesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getAllTastesUseCase());
    }

    @Override
    public ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.clearUserTobaccosCacheUseCase());
    }

    @Override
    public DeleteUserTobaccoUseCase deleteUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.deleteUserTobaccoUseCase());
    }

    @Override
    public AddUserTobaccoUseCase addUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.addUserTobaccoUseCase());
    }

    @Override
    public GetUserTobaccosUseCase getUserTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getUserTobaccosUseCase());
    }

    @Override
    public GetUserTobaccosCountUseCase getUserTobaccosCountUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getUserTobaccosCountUseCase());
    }

    @Override
    public GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getUserTobaccosFlowableUseCase());
    }

    @Override
    public GetRecommendedTobaccosUseCase getRecommendedTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getRecommendedTobaccosUseCase());
    }

    @Override
    public GetTobaccoByIdUseCase getTobaccoByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getTobaccoByIdUseCase());
    }

    /**
     * The brand tobaccos use case is fetched from the activity component on every call, like its
     * neighbours. A caller that needs a stable reference should keep the returned object.
     */
    @Override
    public GetBrandTobaccosUseCase getBrandTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getBrandTobaccosUseCase());
    }

    @Override
    public OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.onTobaccoSearchQueryUpdatedUseCase());
    }

    @Override
    public SuggestNewTobaccoUseCase suggestNewTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.suggestNewTobaccoUseCase());
    }

    @Override
    public SetTooltipShowUseCase setTooltipShowUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.setTooltipShowUseCase());
    }

    @Override
    public NeedShowTooltipUseCase needShowTooltipUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.needShowTooltipUseCase());
    }

    @Override
    public AddUserMixUseCase addUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.addUserMixUseCase());
    }

    @Override
    public EditUserMixUseCase editUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.editUserMixUseCase());
    }

    @Override
    public DeleteUserMixUseCase deleteUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.deleteUserMixUseCase());
    }

    @Override
    public GetPublicationDestinationsUseCase getPublicationDestinationsUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getPublicationDestinationsUseCase());
    }

    @Override
    public PublishUserMixUseCase publishUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.publishUserMixUseCase());
    }

    @Override
    public GetUserMixesCountUseCase getUserMixesCountUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getUserMixesCountUseCase());
    }

    @Override
    public GetUserMixesUseCase getUserMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.getUserMixesUseCase());
    }

    @Override
    public VerifyPurchasesUseCase verifyPurchasesUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.verifyPurchasesUseCase());
    }

    @Override
    public ClearRoomCacheUseCase clearRoomCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.clearRoomCacheUseCase());
    }

    /**
     * The event bus is shared through the activity component; this wrapper only forwards the call
     * and rejects null.
     */
    @Override
    public RxBus rxBus() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.rxBus());
    }

    /**
     * Reads the same activity-level method as the schedulersProvider adapter, so sub component
     * users and the view-model dependencies obtain schedulers from one source.
     */
    @Override
    public SchedulersProvider schedulers() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.schedulers());
    }

    @Override
    public ActivityProvider activityProvider() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.activityProvider());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.context());
    }

    /**
     * Activity-level dependencies bundle, distinct from the fragment-level
     * coreFragmentDependenciesProvider that inject() uses.
     */
    @Override
    public CoreActivityDependencies deps() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.deps());
    }

    @Override
    public FragmentJobManager fragmentJobManager() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.fragmentJobManager());
    }

    /**
     * Returns the activity-level manager, not the fragment-module one memoized in
     * provideScreenEventsManagerProvider.
     */
    @Override
    public ScreenEventsManager screenEventsManager() {
      return Preconditions.checkNotNullFromComponent(brandTobaccosFlowFragmentComponent.coreActivityComponent.screenEventsManager());
    }

    /**
     * Unlike the other accessors, this reads the parent's DoubleCheck provider, so every call
     * returns the same wizard the view model received.
     */
    @Override
    public CoreWizard<MixerFlowStep> provideFlowWizard() {
      return brandTobaccosFlowFragmentComponent.provideFlowWizardProvider.get();
    }
  }

  // Adapts activityProvider() into a Provider so that module factories can accept it. get() calls
  // the activity component each time and null-checks the result, without memoization.
  private static final class ActivityComponentActivityProvider implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentActivityProvider(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }

  // Context adapter with the same per-call forwarding; initialize feeds it into the view-model
  // dependencies.
  private static final class ActivityComponentContext implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentContext(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  // Schedulers adapter, forwarding on each get(); used only as an input to the view-model
  // dependencies.
  private static final class ActivityComponentSchedulers implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentSchedulers(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // Router adapter that gives the view model the activity's router, separate from the router
  // derived from this component's Cicerone.
  private static final class ActivityComponentGlobalRouter implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentGlobalRouter(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // ScreenEventsManager adapter. Its output goes straight into the view-model dependencies and
  // also into the fragment module's memoized manager.
  private static final class ActivityComponentScreenEventsManager implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityComponentScreenEventsManager(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }
}
