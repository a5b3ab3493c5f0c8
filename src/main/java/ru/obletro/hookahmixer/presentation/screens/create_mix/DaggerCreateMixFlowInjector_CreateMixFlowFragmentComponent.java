/*
 * Builds and holds the object graph for the mix-creation flow fragment, drawing shared objects
 * from a parent CoreActivityComponent that the Builder must be given. The constructor runs
 * initialize once, which wires the fragment-level providers; most of them are wrapped in Dagger's
 * DoubleCheck, so each yields one cached instance per component. Small adapter classes at the
 * bottom forward to the activity component on every call. inject fills a CreateMixFlowFragment
 * with core dependencies, a ViewModelFactory whose only entry creates CreateMixFlowVM, and the
 * activity's UiHandler. provideSubComponent hands out views of this graph that share its cached
 * flow wizard and otherwise pass straight through to the activity component.
 */
package ru.obletro.hookahmixer.presentation.screens.create_mix;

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
import ru.obletro.f_create_mix.CreateMixFlowFragment;
import ru.obletro.f_create_mix.CreateMixFlowVM;
import ru.obletro.f_create_mix.CreateMixFlowVM_Factory;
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
 * Implements the flow fragment component over a required CoreActivityComponent plus four modules.
 * The raw Provider casts used when building the ViewModel map and the ViewModel provider are why
 * unchecked warnings are suppressed for the class.
 */
@SuppressWarnings("unchecked")
public final class DaggerCreateMixFlowInjector_CreateMixFlowFragmentComponent
    implements CreateMixFlowInjector.CreateMixFlowFragmentComponent {
  /**
   * Parent graph. Every activity-level object here, whether reached through the adapter providers
   * or the subcomponent accessors, is fetched from it on demand through a stored reference.
   */
  private final CoreActivityComponent coreActivityComponent;

  /**
   * Self reference handed to each CreateMixFlowSubComponentImpl, so a subcomponent can reach this
   * component's cached flow wizard provider and its parent component.
   */
  private final DaggerCreateMixFlowInjector_CreateMixFlowFragmentComponent
      createMixFlowFragmentComponent = this;

  /**
   * Pass-through to the parent's Context, read again on every get(); it feeds only the ViewModel
   * dependencies.
   */
  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Pass-through to the activity's ScreenEventsManager. It feeds both the fragment module's own
   * ScreenEventsManager below and, directly, the ViewModel dependencies.
   */
  private Provider<ScreenEventsManager> screenEventsManagerProvider;

  /**
   * Cached FragmentProvider from CoreFragmentModule, shared by the core fragment dependencies and
   * the MessageController.
   */
  private Provider<FragmentProvider> provideFragmentProvider;

  /**
   * Fragment-level ScreenEventsManager built by CoreFragmentModule from the activity one and
   * cached once per component.
   */
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  /**
   * Activity's router, fetched anew from the parent on every get(). It is distinct from
   * provideGlobalRouterProvider, which comes from this component's own Cicerone.
   */
  private Provider<GlobalRouter> globalRouterProvider;

  /**
   * Cached Cicerone. The navigation holder and the fragment-level router are both derived from
   * this one instance.
   */
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  /**
   * Pass-through to the parent's ActivityProvider; its only consumer here is the MessageController
   * factory.
   */
  private Provider<ActivityProvider> activityProvider;

  private Provider<MessageController> provideMessagesControllerProvider;

  /**
   * Cached ErrorHandler built on top of the cached MessageController, so both exist once per
   * component.
   */
  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Cached bundle of ViewModel dependencies; it is handed to CreateMixFlowVM_Factory.
   */
  private Provider<CoreVMDependencies> provideVMDepsProvider;

  /**
   * Router obtained from this component's own cached Cicerone rather than from the parent.
   */
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<AccountInteractor> authInteractorProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching of CreateMixFlowVM; every get()
   * goes through CreateMixFlowVM_Factory.
   */
  private Provider<CreateMixFlowVM> createMixFlowVMProvider;

  /**
   * Cached wizard that is passed to the ViewModel factory and returned by every subcomponent from
   * provideSubComponent. All of them therefore receive the same CoreWizard<MixerFlowStep>
   * instance.
   */
  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  /**
   * Cached bundle injected into the fragment, built once and handed to every fragment this
   * component injects.
   */
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  /**
   * Only reachable through Builder.build. By then default modules have been supplied and a missing
   * parent has been rejected, so initialize never receives null arguments.
   */
  private DaggerCreateMixFlowInjector_CreateMixFlowFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      CreateMixFlowInjector.FlowWizardModule flowWizardModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(
        coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, flowWizardModuleParam, coreActivityComponentParam);
  }

  /**
   * Entry point for creating the component. See build for which inputs are optional and which one
   * is required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Map with exactly one key, CreateMixFlowVM.class; the raw Provider cast bridges
   * Provider<CreateMixFlowVM> to Provider<ViewModel>. Collections.singletonMap is immutable, so
   * the factory cannot add entries, and a request for any other ViewModel class finds no provider
   * in this map.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>>
      mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CreateMixFlowVM.class, (Provider) createMixFlowVMProvider);
  }

  /**
   * Built fresh on each injection. Every instance wraps the same createMixFlowVMProvider, so the
   * instances differ only as wrapper objects.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assignment order matters. Several provider fields are assigned inside argument expressions and
   * read by later statements, and a field read before its assignment would pass null into a
   * factory. For example, provideGlobalCiceroneProvider is set while the navigation holder is
   * built and reused when the fragment router is built. Likewise, provideFragmentProvider is set
   * before both the core dependencies and the MessageController need it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final CreateMixFlowInjector.FlowWizardModule flowWizardModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // The Cicerone provider is cached first, then the navigation holder is derived from it. Both
    // are cached, so repeated gets return the same holder object.
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam))));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Assigns the activity pass-through provider inline and wraps it in the fragment module's
    // cached ScreenEventsManager. The pass-through field is read again by the ViewModel
    // dependencies below.
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, screenEventsManagerProvider = new CoreActivityScreenEventsManagerProvider(coreActivityComponentParam)));
    // Core fragment dependencies bundle the navigation holder, the fragment provider and the
    // fragment-level ScreenEventsManager, which is why those three must already be assigned at
    // this point.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new CoreActivityContextProvider(coreActivityComponentParam);
    this.schedulersProvider = new CoreActivitySchedulersProvider(coreActivityComponentParam);
    // Error handling chain: the activity provider and the fragment provider feed a cached
    // MessageController, which in turn feeds the cached ErrorHandler. activityProvider and
    // provideMessagesControllerProvider are both assigned inline on the way.
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider = new CoreActivityActivityProvider(coreActivityComponentParam), provideFragmentProvider))));
    // ViewModel dependencies combine context, schedulers and the error handler with both
    // ScreenEventsManager providers, the activity-level one and the fragment-level one. All five
    // must be assigned above this line.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, screenEventsManagerProvider, provideScreenEventsManagerProvider));
    this.globalRouterProvider = new CoreActivityGlobalRouterProvider(coreActivityComponentParam);
    // Fragment router derived from the same cached Cicerone as the navigation holder at the top,
    // so router and holder come from one Cicerone instance.
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // The flow wizard comes only from FlowWizardModule and is cached for the lifetime of this
    // component.
    this.provideFlowWizardProvider = DoubleCheck.provider(CreateMixFlowInjector_FlowWizardModule_ProvideFlowWizardFactory.create(flowWizardModuleParam));
    this.authInteractorProvider = new CoreActivityAuthInteractorProvider(coreActivityComponentParam);
    // The ViewModel receives both routers: the activity's through globalRouterProvider and the
    // fragment Cicerone's through provideGlobalRouterProvider, along with the shared wizard and
    // the parent's AccountInteractor.
    this.createMixFlowVMProvider = CreateMixFlowVM_Factory.create(provideVMDepsProvider, globalRouterProvider, provideGlobalRouterProvider, provideFlowWizardProvider, (Provider) authInteractorProvider);
  }

  /**
   * Fills the given fragment. Injecting several fragments from one component gives them the same
   * cached CoreFragmentDependencies and the same wizard, but separate ViewModelFactory objects.
   */
  @Override
  public void inject(CreateMixFlowFragment fragment) {
    injectCreateMixFlowFragment(fragment);
  }

  @Override
  public CreateMixFlowInjector.CreateMixFlowFragmentComponent.CreateMixFlowSubComponent provideSubComponent(
      ) {
    // Returns a new subcomponent object on every call. All of them share this component's cached
    // flow wizard, so creating more than one does not split the wizard state.
    return new CreateMixFlowSubComponentImpl(createMixFlowFragmentComponent);
  }

  /**
   * The core dependencies come from the cached provider, while the UiHandler is read straight from
   * the parent on each injection. A null from the parent throws NullPointerException here instead
   * of leaving the field empty.
   */
  private CreateMixFlowFragment injectCreateMixFlowFragment(CreateMixFlowFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  /**
   * Collects the four modules and the parent component. Each setter rejects null immediately with
   * NullPointerException, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private CreateMixFlowInjector.FlowWizardModule flowWizardModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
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

    public Builder fragmentNavigationModule(
        FragmentNavigationModule fragmentNavigationModule) {
      this.fragmentNavigationModule = Preconditions.checkNotNull(fragmentNavigationModule);
      return this;
    }

    public Builder flowWizardModule(CreateMixFlowInjector.FlowWizardModule flowWizardModule) {
      this.flowWizardModule = Preconditions.checkNotNull(flowWizardModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Modules left unset are created with their no-argument constructors and stored in the
     * builder. A second build() on the same builder therefore reuses those module instances while
     * producing a new component with its own caches.
     */
    public CreateMixFlowInjector.CreateMixFlowFragmentComponent build() {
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
        this.flowWizardModule = new CreateMixFlowInjector.FlowWizardModule();
      }
      // The parent component has no default. If it was never set, checkBuilderRequirement throws
      // IllegalStateException naming CoreActivityComponent, and no component is created.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      return new DaggerCreateMixFlowInjector_CreateMixFlowFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, flowWizardModule, coreActivityComponent);
    }
  }

  /**
   * Exposes the flow's wizard plus a long list of activity-level objects to code inside the flow.
   * Apart from provideFlowWizard, every accessor calls the parent CoreActivityComponent on each
   * invocation, so any caching is the parent's, and a null from the parent throws
   * NullPointerException.
   */
  private static final class CreateMixFlowSubComponentImpl implements CreateMixFlowSubComponent {
    private final CreateMixFlowSubComponentImpl createMixFlowSubComponentImpl = this;

    private final DaggerCreateMixFlowInjector_CreateMixFlowFragmentComponent createMixFlowFragmentComponent;

    private CreateMixFlowSubComponentImpl(
        DaggerCreateMixFlowInjector_CreateMixFlowFragmentComponent createMixFlowFragmentComponentParam) {
      this.createMixFlowFragmentComponent = createMixFlowFragmentComponentParam;
    }

    /**
     * Reads the owning component's cached provider, so every subcomponent and the ViewModel share
     * one wizard instance.
     */
    @Override
    public CoreWizard<MixerFlowStep> provideFlowWizard() {
      return createMixFlowFragmentComponent.provideFlowWizardProvider.get();
    }

    @Override
    public ActiveActivityHolder activeActivityHolder() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.activeActivityHolder());
    }

    /**
     * Returns the activity's router, the same source as globalRouterProvider, not the
     * fragment-level router built from the owning component's Cicerone.
     */
    @Override
    public GlobalRouter globalRouter() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.globalRouter());
    }

    /**
     * Likewise returns the activity's navigation holder, not the one cached by the owning
     * component from its own Cicerone.
     */
    @Override
    public NavigatorHolder globalNavigationHolder() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.globalNavigationHolder());
    }

    @Override
    public UiHandler uiHandler() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.uiHandler());
    }

    @Override
    public Set<AuthProvider> provideAuthProviders() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.provideAuthProviders());
    }

    @Override
    public MixScreenProvider provideMixScreenProvider() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.provideMixScreenProvider());
    }

    @Override
    public AppBillingClient provideAppBillingClient() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.provideAppBillingClient());
    }

    @Override
    public TokenStorage tokenStorage() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.tokenStorage());
    }

    @Override
    public DeepLinkDataStorage deeplinksStorage() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.deeplinksStorage());
    }

    @Override
    public DeviceStorage deviceUIDStorage() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.deviceUIDStorage());
    }

    @Override
    public ProgressStorage progressStorage() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.progressStorage());
    }

    @Override
    public RoomTableClearedStorage roomTableClearedStorage() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.roomTableClearedStorage());
    }

    @Override
    public SelectedContestStorage selectedContestStorage() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.selectedContestStorage());
    }

    /**
     * Same parent accessor that CoreActivityAuthInteractorProvider uses to supply the ViewModel.
     */
    @Override
    public AccountInteractor authInteractor() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.authInteractor());
    }

    @Override
    public FavoritesInteractor favoritesInteractor() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.favoritesInteractor());
    }

    @Override
    public AnalyticsInteractor analyticsInteractor() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.analyticsInteractor());
    }

    @Override
    public SuggestNewBrandUseCase suggestNewBrandUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.suggestNewBrandUseCase());
    }

    @Override
    public GetBrandByIdUseCase getBrandByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getBrandByIdUseCase());
    }

    @Override
    public OnBrandClickUseCase onBrandClickUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.onBrandClickUseCase());
    }

    @Override
    public OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.onBrandSearchQueryUpdatedUseCase());
    }

    @Override
    public GetAllBrandsTagsUseCase getAllBrandsTagsUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getAllBrandsTagsUseCase());
    }

    @Override
    public GetAllBrandsUseCase getAllBrandsUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getAllBrandsUseCase());
    }

    @Override
    public GetContestMixesUseCase getContestMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getContestMixesUseCase());
    }

    @Override
    public RateContestMixUseCase rateContestMixUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.rateContestMixUseCase());
    }

    @Override
    public SaveSelectedContestUseCase saveSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.saveSelectedContestUseCase());
    }

    @Override
    public GetSelectedContestIdUseCase getSelectedContestIdUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getSelectedContestIdUseCase());
    }

    @Override
    public ClearSelectedContestUseCase clearSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.clearSelectedContestUseCase());
    }

    @Override
    public GetContestByIdUseCase getContestByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getContestByIdUseCase());
    }

    @Override
    public GetContestsUseCase getContestsUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getContestsUseCase());
    }

    @Override
    public ParseDeepLinkUseCase parseDeepLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.parseDeepLinkUseCase());
    }

    @Override
    public CreateContestMixLinkUseCase createContestMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.createContestMixLinkUseCase());
    }

    @Override
    public CreateContestLinkUseCase createContestLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.createContestLinkUseCase());
    }

    @Override
    public CreateMixLinkUseCase createMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.createMixLinkUseCase());
    }

    @Override
    public CreateCompilationMixLinkUseCase createCompilationMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.createCompilationMixLinkUseCase());
    }

    @Override
    public GetHistoryMixesUseCase getHistoryMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getHistoryMixesUseCase());
    }

    @Override
    public AddMixToHistoryUseCase addMixToHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.addMixToHistoryUseCase());
    }

    @Override
    public ClearHistoryUseCase clearHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.clearHistoryUseCase());
    }

    @Override
    public GetAllCompilationsUseCase getAllCompilationsUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getAllCompilationsUseCase());
    }

    @Override
    public UpdateCachedMixUseCase updateCachedMixUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.updateCachedMixUseCase());
    }

    @Override
    public GetCompilationsByCategoryIdUseCase getCompilationsByCategoryIdUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getCompilationsByCategoryIdUseCase());
    }

    @Override
    public GetOneRandomMixUseCase getOneRandomMixUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getOneRandomMixUseCase());
    }

    @Override
    public RateMixUseCase rateMixUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.rateMixUseCase());
    }

    @Override
    public GetRandomMixesUseCase getRandomMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getRandomMixesUseCase());
    }

    @Override
    public GetCompilationByIdUseCase getCompilationByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getCompilationByIdUseCase());
    }

    @Override
    public GetCompilationMixesByIdUseCase getCompilationMixesByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getCompilationMixesByIdUseCase());
    }

    @Override
    public GetMixesByIdsUseCase getMixesByIdsUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getMixesByIdsUseCase());
    }

    @Override
    public GetRandomMixesByTobaccosUseCase getRandomMixesByTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getRandomMixesByTobaccosUseCase());
    }

    @Override
    public GetPopularMixesUseCase getPopularMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getPopularMixesUseCase());
    }

    @Override
    public GetFeedStructureUseCase getFeedStructureUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getFeedStructureUseCase());
    }

    @Override
    public UpdatePreferencesUseCase updatePreferencesUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.updatePreferencesUseCase());
    }

    @Override
    public GetCurrentProgressUseCase getCurrentProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getCurrentProgressUseCase());
    }

    @Override
    public SetProgressUseCase setProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.setProgressUseCase());
    }

    @Override
    public SearchByQueryUseCase searchByQueryUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.searchByQueryUseCase());
    }

    @Override
    public GetSearchHintsUseCase getSearchHintsUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getSearchHintsUseCase());
    }

    @Override
    public GetSearchFeedUseCase getSearchFeedUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getSearchFeedUseCase());
    }

    @Override
    public GetAllTastesUseCase getAllTastesUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getAllTastesUseCase());
    }

    @Override
    public ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.clearUserTobaccosCacheUseCase());
    }

    @Override
    public DeleteUserTobaccoUseCase deleteUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.deleteUserTobaccoUseCase());
    }

    @Override
    public AddUserTobaccoUseCase addUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.addUserTobaccoUseCase());
    }

    @Override
    public GetUserTobaccosUseCase getUserTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getUserTobaccosUseCase());
    }

    @Override
    public GetUserTobaccosCountUseCase getUserTobaccosCountUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getUserTobaccosCountUseCase());
    }

    @Override
    public GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getUserTobaccosFlowableUseCase());
    }

    @Override
    public GetRecommendedTobaccosUseCase getRecommendedTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getRecommendedTobaccosUseCase());
    }

    @Override
    public GetTobaccoByIdUseCase getTobaccoByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getTobaccoByIdUseCase());
    }

    @Override
    public GetBrandTobaccosUseCase getBrandTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getBrandTobaccosUseCase());
    }

    @Override
    public OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.onTobaccoSearchQueryUpdatedUseCase());
    }

    @Override
    public SuggestNewTobaccoUseCase suggestNewTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.suggestNewTobaccoUseCase());
    }

    @Override
    public SetTooltipShowUseCase setTooltipShowUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.setTooltipShowUseCase());
    }

    @Override
    public NeedShowTooltipUseCase needShowTooltipUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.needShowTooltipUseCase());
    }

    @Override
    public AddUserMixUseCase addUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.addUserMixUseCase());
    }

    @Override
    public EditUserMixUseCase editUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.editUserMixUseCase());
    }

    @Override
    public DeleteUserMixUseCase deleteUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.deleteUserMixUseCase());
    }

    @Override
    public GetPublicationDestinationsUseCase getPublicationDestinationsUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getPublicationDestinationsUseCase());
    }

    @Override
    public PublishUserMixUseCase publishUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.publishUserMixUseCase());
    }

    @Override
    public GetUserMixesCountUseCase getUserMixesCountUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getUserMixesCountUseCase());
    }

    @Override
    public GetUserMixesUseCase getUserMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.getUserMixesUseCase());
    }

    @Override
    public VerifyPurchasesUseCase verifyPurchasesUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.verifyPurchasesUseCase());
    }

    @Override
    public ClearRoomCacheUseCase clearRoomCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.clearRoomCacheUseCase());
    }

    @Override
    public RxBus rxBus() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.rxBus());
    }

    /**
     * Same parent source as CoreActivitySchedulersProvider, which feeds the ViewModel
     * dependencies.
     */
    @Override
    public SchedulersProvider schedulers() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.schedulers());
    }

    /**
     * Same parent source as CoreActivityActivityProvider, which feeds the MessageController
     * factory.
     */
    @Override
    public ActivityProvider activityProvider() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.activityProvider());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.context());
    }

    @Override
    public CoreActivityDependencies deps() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.deps());
    }

    @Override
    public FragmentJobManager fragmentJobManager() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.fragmentJobManager());
    }

    /**
     * The activity-level ScreenEventsManager, not the fragment-level one cached by the owning
     * component.
     */
    @Override
    public ScreenEventsManager screenEventsManager() {
      return Preconditions.checkNotNullFromComponent(createMixFlowFragmentComponent.coreActivityComponent.screenEventsManager());
    }
  }

  /**
   * Adapter that wraps one parent accessor as a Provider so it can be passed into factories. get()
   * asks the parent again every time and keeps nothing, and a null result throws
   * NullPointerException. The adapters below follow the same pattern.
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
   * Supplies the parent's Context to the ViewModel dependencies on each get().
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

  /**
   * Supplies the parent's SchedulersProvider to the ViewModel dependencies on each get().
   */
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
   * Supplies the parent's ActivityProvider to the cached MessageController factory.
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
   * Supplies the activity router to the ViewModel, alongside the separate router taken from this
   * component's Cicerone.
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
   * Supplies the parent's AccountInteractor, reached through its authInteractor accessor, to the
   * ViewModel factory.
   */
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
}
