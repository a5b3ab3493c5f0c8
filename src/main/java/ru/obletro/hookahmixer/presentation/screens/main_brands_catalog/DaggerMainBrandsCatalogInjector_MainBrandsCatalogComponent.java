/*
 * Builds the object graph for the main brands catalog screen on top of a MixerFlowComponent, which
 * supplies the shared app services. The Builder collects three optional modules, a required screen
 * module and the required parent component. build() hands them to the private constructor, which
 * calls initialize() once to chain Provider objects, each created after the providers it reads.
 * inject() pushes three things into the fragment: the core fragment dependencies, a
 * ViewModelFactory mapping MainBrandsCatalogVM to its provider, and a UiHandler.
 * provideSubComponent() returns an inner object that forwards nearly every request to the parent;
 * the flow wizard is the exception and comes from this component's cached provider.
 */
package ru.obletro.hookahmixer.presentation.screens.main_brands_catalog;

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
import ru.obletro.base_ui.navigation.fragment.MainBrandsCatalogRoute;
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
import ru.obletro.f_brands_catalog.main.MainBrandsCatalogFragment;
import ru.obletro.f_brands_catalog.main.MainBrandsCatalogVM;
import ru.obletro.f_brands_catalog.main.MainBrandsCatalogVM_Factory;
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
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent;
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
 * One instance holds one set of cached providers. Every object wrapped with DoubleCheck is
 * therefore shared by all fragments injected through that instance and by the sub-components it
 * hands out, but not across separate component instances.
 */
public final class DaggerMainBrandsCatalogInjector_MainBrandsCatalogComponent implements MainBrandsCatalogInjector.MainBrandsCatalogComponent {
  /**
   * Kept as a field, besides being passed to initialize(), because inject and the sub-component
   * call the parent directly for values that have no Provider field here, such as uiHandler().
   */
  private final MixerFlowComponent mixerFlowComponent;

  /**
   * Self reference that lets the inner sub-component class reach this component's provider fields,
   * for example provideFlowWizardProvider, through an explicit name.
   */
  private final DaggerMainBrandsCatalogInjector_MainBrandsCatalogComponent mainBrandsCatalogComponent = this;

  /**
   * Cached Cicerone from the navigation module. Both the navigation holder provider and the global
   * router provider are built from it, so within one component they come from the same Cicerone
   * object.
   */
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  /**
   * Cached holder taken from the cached Cicerone. It is one of the three inputs to the core
   * fragment dependencies.
   */
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  /**
   * Cached fragment provider from the core fragment module. Both the core fragment dependencies
   * and the message controller read it, so they see the same object.
   */
  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Not cached: each get() asks the parent component again. It is passed both raw and wrapped in
   * the next field to the view model dependencies factory.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Cached result of the core fragment module's factory, which takes the uncached parent-backed
   * provider above as its input.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  /**
   * Cached bundle of navigation holder, fragment provider and cached screen events manager. Every
   * fragment injected by this component receives the same object.
   */
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  /**
   * Parent-backed and uncached. Its only consumer here is the view model dependencies factory.
   */
  private Provider<Context> contextProvider;

  /**
   * Parent-backed and uncached. Like the context, it only feeds the view model dependencies.
   */
  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Parent-backed and uncached. Its only consumer here is the message controller factory.
   */
  private Provider<ActivityProvider> activityProvider;

  /**
   * Cached message controller built from the activity provider and the cached fragment provider.
   * It is the only input of the error handler.
   */
  private Provider<MessageController> provideMessagesControllerProvider;

  /**
   * Cached error handler wrapping the cached message controller. It reaches the view model only
   * through the view model dependencies.
   */
  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Cached view model dependencies. This is the first argument of the view model factory, so every
   * view model created here shares one instance.
   */
  private Provider<CoreVMDependencies> provideVMDepsProvider;

  /**
   * Parent-backed and uncached. This and the following use case providers go straight into the
   * view model factory, so each new view model gets whatever the parent returns at that moment.
   */
  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<OnBrandSearchQueryUpdatedUseCase> onBrandSearchQueryUpdatedUseCaseProvider;

  private Provider<OnBrandClickUseCase> onBrandClickUseCaseProvider;

  /**
   * Cached router drawn from the same cached Cicerone as the navigation holder. The view model
   * receives it, while the sub-component's globalRouter() reads the parent instead.
   */
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  /**
   * Cached route object read from the screen module passed to the Builder.
   */
  private Provider<MainBrandsCatalogRoute> provideRouteProvider;

  private Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private Provider<SetTooltipShowUseCase> setTooltipShowUseCaseProvider;

  private Provider<NeedShowTooltipUseCase> needShowTooltipUseCaseProvider;

  /**
   * Cached around a parent-backed provider. After the first get(), the view model and the
   * sub-component's provideFlowWizard() see the same wizard, even if later parent calls would
   * return a different one.
   */
  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  /**
   * Not cached: each get() runs the view model factory and returns a new MainBrandsCatalogVM. All
   * such instances share the cached dependencies listed above.
   */
  private Provider<MainBrandsCatalogVM> mainBrandsCatalogVMProvider;

  /**
   * Private, so the only way in is Builder.build(), which guarantees every argument is non-null.
   * initialize() reads its own parameter rather than the field, so the order of these two
   * statements does not affect it.
   */
  private DaggerMainBrandsCatalogInjector_MainBrandsCatalogComponent(CoreFragmentModule coreFragmentModuleParam, FragmentErrorHandlerModule fragmentErrorHandlerModuleParam, FragmentNavigationModule fragmentNavigationModuleParam, MainBrandsCatalogInjector.ScreenModule screenModuleParam, MixerFlowComponent mixerFlowComponentParam) {
    this.mixerFlowComponent = mixerFlowComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, screenModuleParam, mixerFlowComponentParam);
  }

  /**
   * Entry point for creating the component; the returned Builder starts with every field null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a single-entry map keyed by MainBrandsCatalogVM.class. The raw Provider cast is needed
   * because Java generics do not treat Provider of MainBrandsCatalogVM as Provider of ViewModel.
   * The key compiles only because MainBrandsCatalogVM is a ViewModel subclass, so values from this
   * provider fit the declared type.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainBrandsCatalogVM.class, (Provider) mainBrandsCatalogVMProvider);
  }

  /**
   * Creates a new factory on every call. If two fragments are injected, two factory objects exist,
   * but both wrap the same uncached view model provider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assigns every provider field exactly once, in dependency order. Each create call captures the
   * provider references it receives at that moment. If the navigation holder line were moved above
   * the Cicerone line, for example, the holder factory would capture a null field. Fields not yet
   * assigned are null, so any reordering must keep each provider after all of its inputs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam, final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam, final FragmentNavigationModule fragmentNavigationModuleParam, final MainBrandsCatalogInjector.ScreenModule screenModuleParam, final MixerFlowComponent mixerFlowComponentParam) {
    // First in the chain because both the navigation holder and the global router read it.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Plain parent-backed provider. The next line wraps it through the module factory, and both
    // forms are kept because the view model dependencies take each one.
    this.screenEventsManagerProvider = new MixerFlowScreenEventsManagerProvider(mixerFlowComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider));
    // Needs the holder, fragment provider and cached screen events manager, all of which are
    // assigned above this point.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new MixerFlowContextProvider(mixerFlowComponentParam);
    this.schedulersProvider = new MixerFlowSchedulersProvider(mixerFlowComponentParam);
    this.activityProvider = new MixerFlowActivityProvider(mixerFlowComponentParam);
    // Needs the activity provider assigned just above and the cached fragment provider.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives the core fragment module as its module argument, plus context, schedulers, the
    // cached error handler, and both the raw and cached screen events manager providers.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.analyticsInteractorProvider = new MixerFlowAnalyticsInteractorProvider(mixerFlowComponentParam);
    this.onBrandSearchQueryUpdatedUseCaseProvider = new MixerFlowOnBrandSearchQueryUpdatedUseCaseProvider(mixerFlowComponentParam);
    this.onBrandClickUseCaseProvider = new MixerFlowOnBrandClickUseCaseProvider(mixerFlowComponentParam);
    // Reuses the cached Cicerone, so the router and the navigation holder share the same Cicerone
    // object.
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideRouteProvider = DoubleCheck.provider(BaseScreenModule_ProvideRouteFactory.create(screenModuleParam));
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = new MixerFlowOnTobaccoSearchQueryUpdatedUseCaseProvider(mixerFlowComponentParam);
    this.onMixerSubjectUpdatedUseCaseProvider = new MixerFlowOnMixerSubjectUpdatedUseCaseProvider(mixerFlowComponentParam);
    this.setTooltipShowUseCaseProvider = new MixerFlowSetTooltipShowUseCaseProvider(mixerFlowComponentParam);
    this.needShowTooltipUseCaseProvider = new MixerFlowNeedShowTooltipUseCaseProvider(mixerFlowComponentParam);
    // The parent-backed wizard provider is wrapped here, so the first wizard obtained is the one
    // kept for this component's lifetime.
    this.provideFlowWizardProvider = DoubleCheck.provider(new MixerFlowFlowWizardProvider(mixerFlowComponentParam));
    // Assigned last because it reads eleven providers: view model dependencies, analytics, two
    // brand use cases, router, route, two tobacco and mixer use cases, two tooltip use cases and
    // the flow wizard.
    this.mainBrandsCatalogVMProvider = MainBrandsCatalogVM_Factory.create(provideVMDepsProvider, analyticsInteractorProvider, onBrandSearchQueryUpdatedUseCaseProvider, onBrandClickUseCaseProvider, provideGlobalRouterProvider, provideRouteProvider, onTobaccoSearchQueryUpdatedUseCaseProvider, onMixerSubjectUpdatedUseCaseProvider, setTooltipShowUseCaseProvider, needShowTooltipUseCaseProvider, provideFlowWizardProvider);
  }

  /**
   * Public injection entry; it delegates to the private method and discards the returned fragment.
   */
  @Override
  public void inject(MainBrandsCatalogFragment fragment) {
    injectMainBrandsCatalogFragment(fragment);
  }

  /**
   * Returns a new sub-component object on every call. The object holds no state of its own and
   * reads everything through this component or its parent.
   */
  @Override
  public MainBrandsCatalogInjector.MainBrandsCatalogComponent.MainBrandsCatalogSubComponent provideSubComponent() {
    return new MainBrandsCatalogSubComponentImpl();
  }

  /**
   * Injection order is: the cached dependencies (the same object for every fragment), then a new
   * ViewModelFactory, then a UiHandler re-read from the parent. If the parent returns a null
   * UiHandler, the null check throws after the first two fields are already set.
   */
  private MainBrandsCatalogFragment injectMainBrandsCatalogFragment(MainBrandsCatalogFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(mixerFlowComponent.uiHandler()));
    return instance;
  }

  /**
   * Adapter that turns the parent's screenEventsManager() method into a Provider. It keeps no
   * instance, so each get() calls the parent again.
   */
  private static final class MixerFlowScreenEventsManagerProvider implements Provider<ScreenEventsManager> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowScreenEventsManagerProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    /**
     * Preconditions.checkNotNullFromComponent throws NullPointerException when the parent's method
     * returns null, so a null never flows into this component's graph.
     */
    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.screenEventsManager());
    }
  }

  /**
   * Adapter for the parent's context(); its only consumer is the view model dependencies factory,
   * and it stays uncached.
   */
  private static final class MixerFlowContextProvider implements Provider<Context> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowContextProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.context());
    }
  }

  /**
   * Adapter for the parent's schedulers(); the sub-component's schedulers() bypasses it and calls
   * the parent directly.
   */
  private static final class MixerFlowSchedulersProvider implements Provider<SchedulersProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowSchedulersProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.schedulers());
    }
  }

  /**
   * Adapter for the parent's activityProvider(); its value flows into the cached message
   * controller.
   */
  private static final class MixerFlowActivityProvider implements Provider<ActivityProvider> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowActivityProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.activityProvider());
    }
  }

  /**
   * Adapter for the parent's analyticsInteractor(); the view model factory receives this adapter
   * itself, not a single fixed instance.
   */
  private static final class MixerFlowAnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowAnalyticsInteractorProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.analyticsInteractor());
    }
  }

  /**
   * Adapter for the parent's brand search use case, handed uncached to each new view model.
   */
  private static final class MixerFlowOnBrandSearchQueryUpdatedUseCaseProvider implements Provider<OnBrandSearchQueryUpdatedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnBrandSearchQueryUpdatedUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnBrandSearchQueryUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onBrandSearchQueryUpdatedUseCase());
    }
  }

  /**
   * Adapter for the parent's brand click use case, handed uncached to each new view model.
   */
  private static final class MixerFlowOnBrandClickUseCaseProvider implements Provider<OnBrandClickUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnBrandClickUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnBrandClickUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onBrandClickUseCase());
    }
  }

  /**
   * Adapter for the parent's tobacco search use case; the view model factory receives it after the
   * route provider.
   */
  private static final class MixerFlowOnTobaccoSearchQueryUpdatedUseCaseProvider implements Provider<OnTobaccoSearchQueryUpdatedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnTobaccoSearchQueryUpdatedUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onTobaccoSearchQueryUpdatedUseCase());
    }
  }

  /**
   * Adapter for the parent's mixer subject use case, read afresh on each view model creation.
   */
  private static final class MixerFlowOnMixerSubjectUpdatedUseCaseProvider implements Provider<OnMixerSubjectUpdatedUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowOnMixerSubjectUpdatedUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public OnMixerSubjectUpdatedUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onMixerSubjectUpdatedUseCase());
    }
  }

  /**
   * Adapter for the parent's tooltip-setting use case. It is paired in the view model arguments
   * with the tooltip check below.
   */
  private static final class MixerFlowSetTooltipShowUseCaseProvider implements Provider<SetTooltipShowUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowSetTooltipShowUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public SetTooltipShowUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.setTooltipShowUseCase());
    }
  }

  /**
   * Adapter for the parent's tooltip check use case, the last but one view model argument.
   */
  private static final class MixerFlowNeedShowTooltipUseCaseProvider implements Provider<NeedShowTooltipUseCase> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowNeedShowTooltipUseCaseProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public NeedShowTooltipUseCase get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.needShowTooltipUseCase());
    }
  }

  /**
   * Adapter for the parent's provideFlowWizard(). It is the only adapter here that initialize()
   * wraps in DoubleCheck, which fixes the first wizard it returns.
   */
  private static final class MixerFlowFlowWizardProvider implements Provider<CoreWizard<MixerFlowStep>> {
    private final MixerFlowComponent mixerFlowComponent;

    MixerFlowFlowWizardProvider(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = mixerFlowComponent;
    }

    @Override
    public CoreWizard<MixerFlowStep> get() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideFlowWizard());
    }
  }

  /**
   * Non-static inner class, so each instance is tied to the component that created it and reaches
   * that component's cached flow wizard provider.
   */
  private final class MainBrandsCatalogSubComponentImpl implements MainBrandsCatalogInjector.MainBrandsCatalogComponent.MainBrandsCatalogSubComponent {
    private final MainBrandsCatalogSubComponentImpl mainBrandsCatalogSubComponentImpl = this;

    private MainBrandsCatalogSubComponentImpl() {

    }

    /**
     * The only method here served from a cached provider. It returns the same wizard the view
     * model received, once the first get() has run.
     */
    @Override
    public CoreWizard<MixerFlowStep> provideFlowWizard() {
      return mainBrandsCatalogComponent.provideFlowWizardProvider.get();
    }

    /**
     * This and most methods below forward to the same-named parent method with a null check.
     * Nothing is cached, so each call asks the parent again.
     */
    @Override
    public ActiveActivityHolder activeActivityHolder() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.activeActivityHolder());
    }

    /**
     * Read from the parent rather than from provideGlobalRouterProvider. It can therefore be a
     * different object from the router passed to the view model, which comes from this component's
     * own cached Cicerone.
     */
    @Override
    public GlobalRouter globalRouter() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.globalRouter());
    }

    /**
     * Also read from the parent, not from the cached holder that went into the fragment's core
     * dependencies.
     */
    @Override
    public NavigatorHolder globalNavigationHolder() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.globalNavigationHolder());
    }

    /**
     * Same parent call that fragment injection uses to set the UiHandler field.
     */
    @Override
    public UiHandler uiHandler() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.uiHandler());
    }

    /**
     * Returns the parent's set as is, after the null check; the null check applies to the set, not
     * to its elements.
     */
    @Override
    public Set<AuthProvider> provideAuthProviders() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideAuthProviders());
    }

    @Override
    public MixScreenProvider provideMixScreenProvider() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideMixScreenProvider());
    }

    @Override
    public AppBillingClient provideAppBillingClient() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.provideAppBillingClient());
    }

    @Override
    public TokenStorage tokenStorage() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.tokenStorage());
    }

    @Override
    public DeepLinkDataStorage deeplinksStorage() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.deeplinksStorage());
    }

    @Override
    public DeviceStorage deviceUIDStorage() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.deviceUIDStorage());
    }

    @Override
    public ProgressStorage progressStorage() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.progressStorage());
    }

    @Override
    public RoomTableClearedStorage roomTableClearedStorage() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.roomTableClearedStorage());
    }

    @Override
    public SelectedContestStorage selectedContestStorage() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.selectedContestStorage());
    }

    @Override
    public AccountInteractor authInteractor() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.authInteractor());
    }

    @Override
    public FavoritesInteractor favoritesInteractor() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.favoritesInteractor());
    }

    /**
     * Calls the parent directly instead of analyticsInteractorProvider; both paths are uncached,
     * so the result is the same parent call.
     */
    @Override
    public AnalyticsInteractor analyticsInteractor() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.analyticsInteractor());
    }

    @Override
    public SuggestNewBrandUseCase suggestNewBrandUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.suggestNewBrandUseCase());
    }

    @Override
    public GetBrandByIdUseCase getBrandByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getBrandByIdUseCase());
    }

    /**
     * Same parent method the view model's brand click provider uses, reached here without the
     * adapter.
     */
    @Override
    public OnBrandClickUseCase onBrandClickUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onBrandClickUseCase());
    }

    @Override
    public OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onBrandSearchQueryUpdatedUseCase());
    }

    @Override
    public GetAllBrandsTagsUseCase getAllBrandsTagsUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getAllBrandsTagsUseCase());
    }

    @Override
    public GetAllBrandsUseCase getAllBrandsUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getAllBrandsUseCase());
    }

    @Override
    public GetContestMixesUseCase getContestMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getContestMixesUseCase());
    }

    @Override
    public RateContestMixUseCase rateContestMixUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.rateContestMixUseCase());
    }

    @Override
    public SaveSelectedContestUseCase saveSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.saveSelectedContestUseCase());
    }

    @Override
    public GetSelectedContestIdUseCase getSelectedContestIdUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getSelectedContestIdUseCase());
    }

    @Override
    public ClearSelectedContestUseCase clearSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.clearSelectedContestUseCase());
    }

    @Override
    public GetContestByIdUseCase getContestByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getContestByIdUseCase());
    }

    @Override
    public GetContestsUseCase getContestsUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getContestsUseCase());
    }

    /**
     * Deep link use cases in this block are forwarded only; none of them are used by the screen's
     * own view model graph.
     */
    @Override
    public ParseDeepLinkUseCase parseDeepLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.parseDeepLinkUseCase());
    }

    @Override
    public CreateContestMixLinkUseCase createContestMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.createContestMixLinkUseCase());
    }

    @Override
    public CreateContestLinkUseCase createContestLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.createContestLinkUseCase());
    }

    @Override
    public CreateMixLinkUseCase createMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.createMixLinkUseCase());
    }

    @Override
    public CreateCompilationMixLinkUseCase createCompilationMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.createCompilationMixLinkUseCase());
    }

    @Override
    public GetHistoryMixesUseCase getHistoryMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getHistoryMixesUseCase());
    }

    @Override
    public AddMixToHistoryUseCase addMixToHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.addMixToHistoryUseCase());
    }

    @Override
    public ClearHistoryUseCase clearHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.clearHistoryUseCase());
    }

    @Override
    public GetAllCompilationsUseCase getAllCompilationsUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getAllCompilationsUseCase());
    }

    @Override
    public UpdateCachedMixUseCase updateCachedMixUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.updateCachedMixUseCase());
    }

    @Override
    public GetCompilationsByCategoryIdUseCase getCompilationsByCategoryIdUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getCompilationsByCategoryIdUseCase());
    }

    @Override
    public GetOneRandomMixUseCase getOneRandomMixUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getOneRandomMixUseCase());
    }

    @Override
    public RateMixUseCase rateMixUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.rateMixUseCase());
    }

    @Override
    public GetRandomMixesUseCase getRandomMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getRandomMixesUseCase());
    }

    @Override
    public GetCompilationByIdUseCase getCompilationByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getCompilationByIdUseCase());
    }

    @Override
    public GetCompilationMixesByIdUseCase getCompilationMixesByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getCompilationMixesByIdUseCase());
    }

    @Override
    public GetMixesByIdsUseCase getMixesByIdsUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getMixesByIdsUseCase());
    }

    @Override
    public GetRandomMixesByTobaccosUseCase getRandomMixesByTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getRandomMixesByTobaccosUseCase());
    }

    @Override
    public GetPopularMixesUseCase getPopularMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getPopularMixesUseCase());
    }

    /**
     * Feed and mix use cases here are pure forwards; this component builds no providers for them.
     */
    @Override
    public GetFeedStructureUseCase getFeedStructureUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getFeedStructureUseCase());
    }

    @Override
    public UpdatePreferencesUseCase updatePreferencesUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.updatePreferencesUseCase());
    }

    @Override
    public GetCurrentProgressUseCase getCurrentProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getCurrentProgressUseCase());
    }

    @Override
    public SetProgressUseCase setProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.setProgressUseCase());
    }

    @Override
    public SearchByQueryUseCase searchByQueryUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.searchByQueryUseCase());
    }

    @Override
    public GetSearchHintsUseCase getSearchHintsUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getSearchHintsUseCase());
    }

    @Override
    public GetSearchFeedUseCase getSearchFeedUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getSearchFeedUseCase());
    }

    @Override
    public GetAllTastesUseCase getAllTastesUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getAllTastesUseCase());
    }

    @Override
    public ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.clearUserTobaccosCacheUseCase());
    }

    @Override
    public DeleteUserTobaccoUseCase deleteUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.deleteUserTobaccoUseCase());
    }

    @Override
    public AddUserTobaccoUseCase addUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.addUserTobaccoUseCase());
    }

    @Override
    public GetUserTobaccosUseCase getUserTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getUserTobaccosUseCase());
    }

    @Override
    public GetUserTobaccosCountUseCase getUserTobaccosCountUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getUserTobaccosCountUseCase());
    }

    @Override
    public GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getUserTobaccosFlowableUseCase());
    }

    @Override
    public GetRecommendedTobaccosUseCase getRecommendedTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getRecommendedTobaccosUseCase());
    }

    @Override
    public GetTobaccoByIdUseCase getTobaccoByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getTobaccoByIdUseCase());
    }

    @Override
    public GetBrandTobaccosUseCase getBrandTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getBrandTobaccosUseCase());
    }

    /**
     * Same parent method the view model's mixer subject adapter calls, reached directly.
     */
    @Override
    public OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onMixerSubjectUpdatedUseCase());
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.onTobaccoSearchQueryUpdatedUseCase());
    }

    @Override
    public SuggestNewTobaccoUseCase suggestNewTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.suggestNewTobaccoUseCase());
    }

    /**
     * Tooltip setters and checks here match the two tooltip adapters given to the view model.
     */
    @Override
    public SetTooltipShowUseCase setTooltipShowUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.setTooltipShowUseCase());
    }

    @Override
    public NeedShowTooltipUseCase needShowTooltipUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.needShowTooltipUseCase());
    }

    @Override
    public AddUserMixUseCase addUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.addUserMixUseCase());
    }

    @Override
    public EditUserMixUseCase editUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.editUserMixUseCase());
    }

    @Override
    public DeleteUserMixUseCase deleteUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.deleteUserMixUseCase());
    }

    @Override
    public GetPublicationDestinationsUseCase getPublicationDestinationsUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getPublicationDestinationsUseCase());
    }

    @Override
    public PublishUserMixUseCase publishUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.publishUserMixUseCase());
    }

    @Override
    public GetUserMixesCountUseCase getUserMixesCountUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getUserMixesCountUseCase());
    }

    @Override
    public GetUserMixesUseCase getUserMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.getUserMixesUseCase());
    }

    /**
     * Forwarded purchase verification; no billing provider exists in this component's own graph.
     */
    @Override
    public VerifyPurchasesUseCase verifyPurchasesUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.verifyPurchasesUseCase());
    }

    @Override
    public ClearRoomCacheUseCase clearRoomCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.clearRoomCacheUseCase());
    }

    @Override
    public RxBus rxBus() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.rxBus());
    }

    /**
     * Reads the parent directly, not the schedulersProvider adapter; both end in the same parent
     * call.
     */
    @Override
    public SchedulersProvider schedulers() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.schedulers());
    }

    @Override
    public ActivityProvider activityProvider() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.activityProvider());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.context());
    }

    /**
     * Returns the parent's activity-level dependencies, distinct from the cached core fragment
     * dependencies injected into the fragment.
     */
    @Override
    public CoreActivityDependencies deps() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.deps());
    }

    @Override
    public FragmentJobManager fragmentJobManager() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.fragmentJobManager());
    }

    /**
     * Returns the parent's raw value, not the cached result of the core fragment module's factory.
     * The two may be different objects.
     */
    @Override
    public ScreenEventsManager screenEventsManager() {
      return Preconditions.checkNotNullFromComponent(mixerFlowComponent.screenEventsManager());
    }
  }

  /**
   * Collects inputs for one component. Fields stay null until set, and build() fills in defaults
   * only for the three module fields.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private MainBrandsCatalogInjector.ScreenModule screenModule;

    private MixerFlowComponent mixerFlowComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at this call for a null argument, so
     * the failure surfaces here rather than in build(). Calling the setter twice keeps the last
     * value.
     */
    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      this.coreFragmentModule = Preconditions.checkNotNull(coreFragmentModule);
      return this;
    }

    /**
     * Optional like the module above; leaving it unset makes build() create a default error
     * handler module.
     */
    public Builder fragmentErrorHandlerModule(FragmentErrorHandlerModule fragmentErrorHandlerModule) {
      this.fragmentErrorHandlerModule = Preconditions.checkNotNull(fragmentErrorHandlerModule);
      return this;
    }

    /**
     * Optional; leaving it unset makes build() create a default navigation module, which then
     * supplies the cached Cicerone.
     */
    public Builder fragmentNavigationModule(FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    /**
     * Required: build() refuses to proceed without it, since the route provider reads from this
     * module.
     */
    public Builder screenModule(MainBrandsCatalogInjector.ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    /**
     * Required: the parent supplies every adapter and every sub-component forward, so there is no
     * default to fall back on.
     */
    public Builder mixerFlowComponent(MixerFlowComponent mixerFlowComponent) {
      this.mixerFlowComponent = Preconditions.checkNotNull(mixerFlowComponent);
      return this;
    }

    /**
     * Creates default modules only for the three unset module fields, then checks the two required
     * inputs. For example, builder().mixerFlowComponent(p).build() without a screen module throws
     * IllegalStateException naming the ScreenModule class. With both required inputs set and no
     * modules, three default modules are created.
     */
    public MainBrandsCatalogInjector.MainBrandsCatalogComponent build() {
      if (coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if (fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if (fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      // Checked after the defaults are filled in, so a missing required input fails even though
      // the optional modules were just created.
      Preconditions.checkBuilderRequirement(screenModule, MainBrandsCatalogInjector.ScreenModule.class);
      Preconditions.checkBuilderRequirement(mixerFlowComponent, MixerFlowComponent.class);
      // Builder fields are not cleared afterwards. A second build() makes another component
      // sharing the same modules and parent, but with its own separate caches.
      return new DaggerMainBrandsCatalogInjector_MainBrandsCatalogComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, screenModule, mixerFlowComponent);
    }
  }
}
