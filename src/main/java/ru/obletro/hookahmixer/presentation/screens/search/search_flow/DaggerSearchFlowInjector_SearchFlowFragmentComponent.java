/*
 * Wires the search flow screen's object graph with Dagger. The Builder collects four modules, each
 * replaced by a new instance when not supplied, plus a required CoreActivityComponent, and the
 * constructor's initialize step chains providers built from them. inject() fills a
 * SearchFlowFragment with its fragment dependencies, a ViewModelFactory that maps only
 * SearchFlowVM, and the activity's UiHandler. Providers wrapped in DoubleCheck hold one value per
 * component instance, so the flow wizard handed to SearchFlowVM is the same one every subcomponent
 * from provideSubComponent() returns. The small Source classes and the subcomponent's accessors
 * forward to the activity component on every call and throw a NullPointerException if it returns
 * null.
 */
package ru.obletro.hookahmixer.presentation.screens.search.search_flow;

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
import ru.obletro.f_search.SearchFlowFragment;
import ru.obletro.f_search.SearchFlowVM;
import ru.obletro.f_search.SearchFlowVM_Factory;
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
 * Needed for the raw cast in mapOfClassOfAndProviderOfViewModel, where a Provider<SearchFlowVM> is
 * stored as a Provider<ViewModel>; without it the compiler reports unchecked and rawtypes warnings
 * for that line.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchFlowInjector_SearchFlowFragmentComponent implements SearchFlowInjector.SearchFlowFragmentComponent {
  // Self reference handed to each SearchFlowSubComponentImpl so the nested class can reach this
  // component's private fields, namely coreActivityComponent and provideFlowWizardProvider.
  private final DaggerSearchFlowInjector_SearchFlowFragmentComponent searchFlowFragmentComponent = this;

  // Kept as a field, apart from the copies held by the Source wrappers, because
  // injectSearchFlowFragment and every subcomponent accessor read from it after construction has
  // finished.
  private final CoreActivityComponent coreActivityComponent;

  // Router obtained straight from the activity component on every get(), with no memoization here;
  // SearchFlowVM receives it as its second argument.
  private Provider<GlobalRouter> globalRouterProvider;

  // A second GlobalRouter, built by FragmentNavigationModule from this component's own Cicerone
  // and memoized; SearchFlowVM receives it as its third argument, so the view model gets both the
  // activity-level and the fragment-level router.
  private Provider<GlobalRouter> provideGlobalRouterProvider;

  // Memoized flow wizard; the same instance goes to SearchFlowVM and is returned by every
  // subcomponent's provideFlowWizard(), which makes it the state the search flow screens share.
  private Provider<CoreWizard<MixerFlowStep>> provideFlowWizardProvider;

  // Deliberately not wrapped in DoubleCheck, so each get() goes through SearchFlowVM_Factory
  // instead of returning a cached instance; keeping one view model per screen is left to
  // ViewModelFactory and its caller.
  private Provider<SearchFlowVM> searchFlowVMProvider;

  // Memoized Cicerone shared as input by the navigation holder and the fragment-level router, so
  // any Cicerone either of them obtains is the same instance.
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  // Navigator holder derived from the shared Cicerone; it is passed into CoreFragmentDependencies
  // rather than the activity's holder.
  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  // Memoized FragmentProvider used by two consumers: the fragment dependencies and the message
  // controller.
  private Provider<FragmentProvider> provideFragmentProvider;

  // Activity-level ScreenEventsManager, fetched from the activity component on every get() and
  // never cached here.
  private Provider<ScreenEventsManager> providesScreenEventsManagerProvider;

  // Fragment-level ScreenEventsManager produced by CoreFragmentModule from the activity-level
  // provider above, memoized for this component.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  // Bundle injected into the fragment; built once from the navigation holder, fragment provider
  // and fragment-level screen events manager.
  private Provider<CoreFragmentDependencies> coreFragmentDependenciesProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  // Message controller built from the activity provider and fragment provider; it is the only
  // input of the error handler.
  private Provider<MessageController> provideMessagesControllerProvider;

  private Provider<ActivityProvider> activityProvider;

  // Memoized error handler that feeds the view model dependencies.
  private Provider<ErrorHandler> provideErrorHandlerProvider;

  // Memoized view model dependencies, the first argument of SearchFlowVM; assembled from context,
  // schedulers, error handler and both ScreenEventsManager providers.
  private Provider<CoreVMDependencies> provideVMDepsProvider;

  // Private, so instances come only from Builder.build(), which has already filled every module
  // and checked the activity component. The field is set first because later injection reads it,
  // while initialize works from the parameter.
  private DaggerSearchFlowInjector_SearchFlowFragmentComponent(
      CoreFragmentModule coreFragmentModuleParam,
      FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      FragmentNavigationModule fragmentNavigationModuleParam,
      SearchFlowInjector.FlowWizardModule flowWizardModuleParam,
      CoreActivityComponent coreActivityComponentParam) {
    this.coreActivityComponent = coreActivityComponentParam;
    initialize(coreFragmentModuleParam, fragmentErrorHandlerModuleParam, fragmentNavigationModuleParam, flowWizardModuleParam, coreActivityComponentParam);

  }

  // Entry point for callers; the returned Builder must receive a CoreActivityComponent before
  // build() or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create(...) call receives the current value of the provider fields it
  // depends on, so a field read before it is assigned would be passed as null and fail only when
  // get() is later called.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFragmentModule coreFragmentModuleParam,
      final FragmentErrorHandlerModule fragmentErrorHandlerModuleParam,
      final FragmentNavigationModule fragmentNavigationModuleParam,
      final SearchFlowInjector.FlowWizardModule flowWizardModuleParam,
      final CoreActivityComponent coreActivityComponentParam) {
    // Assigned first because both the navigation holder here and the fragment-level router further
    // down take this provider as input.
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalCiceroneFactory.create(fragmentNavigationModuleParam));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalNavigationHolderFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    this.provideFragmentProvider = DoubleCheck.provider(CoreFragmentModule_ProvideFragmentProviderFactory.create(coreFragmentModuleParam));
    // Plain delegate to the activity component; it must exist before the fragment-level manager
    // and the view model dependencies are created, since both take it.
    this.providesScreenEventsManagerProvider = new ScreenEventsManagerSource(coreActivityComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideScreenEventsManagerFactory.create(coreFragmentModuleParam, providesScreenEventsManagerProvider));
    // Only wires providers; nothing is built yet. The first get(), made during injection, triggers
    // Cicerone, holder, fragment provider and screen events manager creation, and later calls
    // reuse those results.
    this.coreFragmentDependenciesProvider = DoubleCheck.provider(CoreFragmentModule_CoreFragmentDependenciesFactory.create(coreFragmentModuleParam, provideGlobalNavigationHolderProvider, provideFragmentProvider, provideScreenEventsManagerProvider));
    this.contextProvider = new ContextSource(coreActivityComponentParam);
    this.schedulersProvider = new SchedulersSource(coreActivityComponentParam);
    // The activity provider must be assigned before the message controller on the next line, which
    // captures it.
    this.activityProvider = new ActivityProviderSource(coreActivityComponentParam);
    // Message controller depends on activity provider and fragment provider, and in turn must
    // precede the error handler.
    this.provideMessagesControllerProvider = DoubleCheck.provider(CoreFragmentModule_ProvideMessagesControllerFactory.create(coreFragmentModuleParam, activityProvider, provideFragmentProvider));
    this.provideErrorHandlerProvider = DoubleCheck.provider(FragmentErrorHandlerModule_ProvideErrorHandlerFactory.create(fragmentErrorHandlerModuleParam, provideMessagesControllerProvider));
    // Receives both ScreenEventsManager providers, the uncached activity-level one and the
    // memoized fragment-level one, so the view model dependencies can reach either.
    this.provideVMDepsProvider = DoubleCheck.provider(ScreenModule_ProvideVMDepsFactory.create(coreFragmentModuleParam, contextProvider, schedulersProvider, provideErrorHandlerProvider, providesScreenEventsManagerProvider, provideScreenEventsManagerProvider));
    // Activity-level router wrapper; unlike the one on the next line it has no DoubleCheck and
    // reaches the activity component on each get().
    this.globalRouterProvider = new GlobalRouterSource(coreActivityComponentParam);
    // Reuses the shared Cicerone provider from the first step, so this router and the navigation
    // holder come from one Cicerone within this component.
    this.provideGlobalRouterProvider = DoubleCheck.provider(FragmentNavigationModule_ProvideGlobalRouterFactory.create(fragmentNavigationModuleParam, provideGlobalCiceroneProvider));
    // Wizard memoized per component; this is the provider the subcomponent reads through its
    // parent reference.
    this.provideFlowWizardProvider = DoubleCheck.provider(SearchFlowInjector_FlowWizardModule_ProvideFlowWizardFactory.create(flowWizardModuleParam));
    // Must stay last: it captures the view model dependencies, both routers and the wizard. Moving
    // it above the wizard step, for example, would pass null for provideFlowWizardProvider and
    // SearchFlowVM creation would fail later.
    this.searchFlowVMProvider = SearchFlowVM_Factory.create(provideVMDepsProvider, globalRouterProvider, provideGlobalRouterProvider, provideFlowWizardProvider);
  }

  // Interface entry point; delegates to the private helper and discards the returned fragment.
  @Override
  public void inject(SearchFlowFragment fragment) {
    injectSearchFlowFragment(fragment);
  }

  // Creates a new subcomponent wrapper on every call; wrappers hold no state of their own, so all
  // of them return the same wizard and forward other requests to the same activity component.
  @Override
  public SearchFlowSubComponent provideSubComponent() {
    return new SearchFlowSubComponentImpl(searchFlowFragmentComponent);
  }

  // Fills the three CoreFragment members in sequence. The first injection triggers creation of the
  // memoized fragment dependencies; a second injection into another fragment from this component
  // gets the same dependencies object but a new ViewModelFactory.
  private SearchFlowFragment injectSearchFlowFragment(SearchFlowFragment instance) {
    CoreFragment_MembersInjector.injectDependencies(instance, coreFragmentDependenciesProvider.get());
    CoreFragment_MembersInjector.injectVmFactory(instance, viewModelFactory());
    // Read from the activity component at injection time rather than through a stored provider; a
    // null UiHandler throws a NullPointerException before the fragment is returned.
    CoreFragment_MembersInjector.injectUiHandler(instance, Preconditions.checkNotNullFromComponent(coreActivityComponent.uiHandler()));
    return instance;
  }

  // Returns an immutable map with exactly one entry, SearchFlowVM.class mapped to the unmemoized
  // view model provider; no other ViewModel class has an entry in it.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast lets a Provider<SearchFlowVM> sit in a map typed for
    // Provider<ViewModel>; it holds because SearchFlowVM is a ViewModel subtype.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchFlowVM.class, (Provider) searchFlowVMProvider);
  }

  // Built anew on each call, but every factory wraps the same searchFlowVMProvider, so they all
  // create SearchFlowVM instances from the same dependency graph.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Exposes the activity component's objects plus this component's flow wizard to code further
  // down the search flow. Every accessor except provideFlowWizard forwards to the activity
  // component on each call and none caches a result.
  private static final class SearchFlowSubComponentImpl implements SearchFlowSubComponent {
    private final DaggerSearchFlowInjector_SearchFlowFragmentComponent searchFlowFragmentComponent;

    private final SearchFlowSubComponentImpl searchFlowSubComponentImpl = this;

    /**
     * Stores only the parent reference; all lookups go through it lazily, so creating the wrapper
     * triggers no provider.
     */
    private SearchFlowSubComponentImpl(
        DaggerSearchFlowInjector_SearchFlowFragmentComponent searchFlowFragmentComponentParam) {
      this.searchFlowFragmentComponent = searchFlowFragmentComponentParam;


    }

    @Override
    public ActiveActivityHolder activeActivityHolder() {
      // Forwarded on each call; a null from the activity component throws a NullPointerException
      // instead of being handed on.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.activeActivityHolder());
    }

    @Override
    public GlobalRouter globalRouter() {
      // Returns the activity component's router, not the Cicerone-based router held in
      // provideGlobalRouterProvider, so callers of this accessor and SearchFlowVM's third argument
      // may be different objects.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.globalRouter());
    }

    @Override
    public NavigatorHolder globalNavigationHolder() {
      // Activity component's navigator holder, whereas the fragment's CoreFragmentDependencies are
      // built with the holder from this component's own Cicerone.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.globalNavigationHolder());
    }

    @Override
    public UiHandler uiHandler() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.uiHandler());
    }

    @Override
    public Set<AuthProvider> provideAuthProviders() {
      // Passes through whatever set the activity component returns; only null is rejected.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.provideAuthProviders());
    }

    @Override
    public MixScreenProvider provideMixScreenProvider() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.provideMixScreenProvider());
    }

    @Override
    public AppBillingClient provideAppBillingClient() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.provideAppBillingClient());
    }

    @Override
    public TokenStorage tokenStorage() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.tokenStorage());
    }

    @Override
    public DeepLinkDataStorage deeplinksStorage() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.deeplinksStorage());
    }

    @Override
    public DeviceStorage deviceUIDStorage() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.deviceUIDStorage());
    }

    @Override
    public ProgressStorage progressStorage() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.progressStorage());
    }

    @Override
    public RoomTableClearedStorage roomTableClearedStorage() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.roomTableClearedStorage());
    }

    @Override
    public SelectedContestStorage selectedContestStorage() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.selectedContestStorage());
    }

    @Override
    public AccountInteractor authInteractor() {
      // Returns AccountInteractor through the activity component's authInteractor() accessor; the
      // names differ but the value is forwarded unchanged.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.authInteractor());
    }

    @Override
    public FavoritesInteractor favoritesInteractor() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.favoritesInteractor());
    }

    @Override
    public AnalyticsInteractor analyticsInteractor() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.analyticsInteractor());
    }

    @Override
    public SuggestNewBrandUseCase suggestNewBrandUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.suggestNewBrandUseCase());
    }

    @Override
    public GetBrandByIdUseCase getBrandByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getBrandByIdUseCase());
    }

    @Override
    public OnBrandClickUseCase onBrandClickUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.onBrandClickUseCase());
    }

    @Override
    public OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.onBrandSearchQueryUpdatedUseCase());
    }

    @Override
    public GetAllBrandsTagsUseCase getAllBrandsTagsUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getAllBrandsTagsUseCase());
    }

    @Override
    public GetAllBrandsUseCase getAllBrandsUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getAllBrandsUseCase());
    }

    @Override
    public GetContestMixesUseCase getContestMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getContestMixesUseCase());
    }

    @Override
    public RateContestMixUseCase rateContestMixUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.rateContestMixUseCase());
    }

    @Override
    public SaveSelectedContestUseCase saveSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.saveSelectedContestUseCase());
    }

    @Override
    public GetSelectedContestIdUseCase getSelectedContestIdUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getSelectedContestIdUseCase());
    }

    @Override
    public ClearSelectedContestUseCase clearSelectedContestUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.clearSelectedContestUseCase());
    }

    @Override
    public GetContestByIdUseCase getContestByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getContestByIdUseCase());
    }

    @Override
    public GetContestsUseCase getContestsUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getContestsUseCase());
    }

    @Override
    public ParseDeepLinkUseCase parseDeepLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.parseDeepLinkUseCase());
    }

    @Override
    public CreateContestMixLinkUseCase createContestMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.createContestMixLinkUseCase());
    }

    @Override
    public CreateContestLinkUseCase createContestLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.createContestLinkUseCase());
    }

    @Override
    public CreateMixLinkUseCase createMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.createMixLinkUseCase());
    }

    @Override
    public CreateCompilationMixLinkUseCase createCompilationMixLinkUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.createCompilationMixLinkUseCase());
    }

    @Override
    public GetHistoryMixesUseCase getHistoryMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getHistoryMixesUseCase());
    }

    @Override
    public AddMixToHistoryUseCase addMixToHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.addMixToHistoryUseCase());
    }

    @Override
    public ClearHistoryUseCase clearHistoryUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.clearHistoryUseCase());
    }

    @Override
    public GetAllCompilationsUseCase getAllCompilationsUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getAllCompilationsUseCase());
    }

    @Override
    public UpdateCachedMixUseCase updateCachedMixUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.updateCachedMixUseCase());
    }

    @Override
    public GetCompilationsByCategoryIdUseCase getCompilationsByCategoryIdUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getCompilationsByCategoryIdUseCase());
    }

    @Override
    public GetOneRandomMixUseCase getOneRandomMixUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getOneRandomMixUseCase());
    }

    @Override
    public RateMixUseCase rateMixUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.rateMixUseCase());
    }

    @Override
    public GetRandomMixesUseCase getRandomMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getRandomMixesUseCase());
    }

    @Override
    public GetCompilationByIdUseCase getCompilationByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getCompilationByIdUseCase());
    }

    @Override
    public GetCompilationMixesByIdUseCase getCompilationMixesByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getCompilationMixesByIdUseCase());
    }

    @Override
    public GetMixesByIdsUseCase getMixesByIdsUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getMixesByIdsUseCase());
    }

    @Override
    public GetRandomMixesByTobaccosUseCase getRandomMixesByTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getRandomMixesByTobaccosUseCase());
    }

    @Override
    public GetPopularMixesUseCase getPopularMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getPopularMixesUseCase());
    }

    @Override
    public GetFeedStructureUseCase getFeedStructureUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getFeedStructureUseCase());
    }

    @Override
    public UpdatePreferencesUseCase updatePreferencesUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.updatePreferencesUseCase());
    }

    @Override
    public GetCurrentProgressUseCase getCurrentProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getCurrentProgressUseCase());
    }

    @Override
    public SetProgressUseCase setProgressUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.setProgressUseCase());
    }

    /**
     * Search use cases are not constructed here; each call forwards to the activity component, so
     * reuse of instances depends entirely on that component.
     */
    @Override
    public SearchByQueryUseCase searchByQueryUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.searchByQueryUseCase());
    }

    @Override
    public GetSearchHintsUseCase getSearchHintsUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getSearchHintsUseCase());
    }

    @Override
    public GetSearchFeedUseCase getSearchFeedUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getSearchFeedUseCase());
    }

    @Override
    public GetAllTastesUseCase getAllTastesUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getAllTastesUseCase());
    }

    @Override
    public ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.clearUserTobaccosCacheUseCase());
    }

    @Override
    public DeleteUserTobaccoUseCase deleteUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.deleteUserTobaccoUseCase());
    }

    @Override
    public AddUserTobaccoUseCase addUserTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.addUserTobaccoUseCase());
    }

    @Override
    public GetUserTobaccosUseCase getUserTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getUserTobaccosUseCase());
    }

    @Override
    public GetUserTobaccosCountUseCase getUserTobaccosCountUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getUserTobaccosCountUseCase());
    }

    @Override
    public GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getUserTobaccosFlowableUseCase());
    }

    @Override
    public GetRecommendedTobaccosUseCase getRecommendedTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getRecommendedTobaccosUseCase());
    }

    @Override
    public GetTobaccoByIdUseCase getTobaccoByIdUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getTobaccoByIdUseCase());
    }

    @Override
    public GetBrandTobaccosUseCase getBrandTobaccosUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getBrandTobaccosUseCase());
    }

    @Override
    public OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.onMixerSubjectUpdatedUseCase());
    }

    @Override
    public OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.onTobaccoSearchQueryUpdatedUseCase());
    }

    @Override
    public SuggestNewTobaccoUseCase suggestNewTobaccoUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.suggestNewTobaccoUseCase());
    }

    @Override
    public SetTooltipShowUseCase setTooltipShowUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.setTooltipShowUseCase());
    }

    @Override
    public NeedShowTooltipUseCase needShowTooltipUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.needShowTooltipUseCase());
    }

    @Override
    public AddUserMixUseCase addUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.addUserMixUseCase());
    }

    @Override
    public EditUserMixUseCase editUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.editUserMixUseCase());
    }

    @Override
    public DeleteUserMixUseCase deleteUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.deleteUserMixUseCase());
    }

    @Override
    public GetPublicationDestinationsUseCase getPublicationDestinationsUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getPublicationDestinationsUseCase());
    }

    @Override
    public PublishUserMixUseCase publishUserMixUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.publishUserMixUseCase());
    }

    @Override
    public GetUserMixesCountUseCase getUserMixesCountUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getUserMixesCountUseCase());
    }

    @Override
    public GetUserMixesUseCase getUserMixesUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.getUserMixesUseCase());
    }

    @Override
    public VerifyPurchasesUseCase verifyPurchasesUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.verifyPurchasesUseCase());
    }

    @Override
    public ClearRoomCacheUseCase clearRoomCacheUseCase() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.clearRoomCacheUseCase());
    }

    /**
     * Same RxBus the activity component hands out, so events posted through it reach any other
     * consumer of that component.
     */
    @Override
    public RxBus rxBus() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.rxBus());
    }

    @Override
    public SchedulersProvider schedulers() {
      // Same source the SchedulersSource wrapper uses, but called directly rather than through the
      // parent's provider field.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.schedulers());
    }

    @Override
    public ActivityProvider activityProvider() {
      // Calls the activity component directly, bypassing the parent's ActivityProviderSource; both
      // paths end in the same accessor and the same null check.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.activityProvider());
    }

    @Override
    public Context context() {
      // Context comes from the activity component each time; the parent's ContextSource performs
      // the same lookup for the view model dependencies.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.context());
    }

    @Override
    public CoreActivityDependencies deps() {
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.deps());
    }

    @Override
    public FragmentJobManager fragmentJobManager() {
      // Forwarded on each call with the same null rejection as the other accessors.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.fragmentJobManager());
    }

    @Override
    public ScreenEventsManager screenEventsManager() {
      // Activity-level manager, matching providesScreenEventsManagerProvider, not the memoized
      // fragment-level one the fragment itself receives.
      return Preconditions.checkNotNullFromComponent(searchFlowFragmentComponent.coreActivityComponent.screenEventsManager());
    }

    @Override
    public CoreWizard<MixerFlowStep> provideFlowWizard() {
      // Read through the parent's memoized provider, so repeated calls and SearchFlowVM see one
      // wizard; unlike the other accessors no checkNotNullFromComponent wraps this result.
      return searchFlowFragmentComponent.provideFlowWizardProvider.get();
    }
  }

  // Collects inputs before construction; each setter returns the builder for chaining, and a
  // setter called twice keeps the last value.
  public static final class Builder {
    private CoreFragmentModule coreFragmentModule;

    private FragmentErrorHandlerModule fragmentErrorHandlerModule;

    private FragmentNavigationModule fragmentNavigationModule;

    private SearchFlowInjector.FlowWizardModule flowWizardModule;

    private CoreActivityComponent coreActivityComponent;

    private Builder() {
    }

    public Builder coreFragmentModule(CoreFragmentModule coreFragmentModule) {
      // Rejects null immediately, so a missing module surfaces at the setter call rather than
      // inside build().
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

    public Builder flowWizardModule(SearchFlowInjector.FlowWizardModule flowWizardModule) {
      this.flowWizardModule = Preconditions.checkNotNull(flowWizardModule);
      return this;
    }

    public Builder coreActivityComponent(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = Preconditions.checkNotNull(coreActivityComponent);
      return this;
    }

    /**
     * Fills missing modules with no-argument instances and then checks the one required input;
     * each call constructs a new component with its own scoped providers.
     */
    public SearchFlowInjector.SearchFlowFragmentComponent build() {
      // Modules are optional: leaving one unset gives the component a new default module, e.g.
      // build() with only coreActivityComponent set creates all four modules here.
      if(coreFragmentModule == null) {
        this.coreFragmentModule = new CoreFragmentModule();
      }
      if(fragmentErrorHandlerModule == null) {
        this.fragmentErrorHandlerModule = new FragmentErrorHandlerModule();
      }
      if(fragmentNavigationModule == null) {
        this.fragmentNavigationModule = new FragmentNavigationModule();
      }
      if(flowWizardModule == null) {
        this.flowWizardModule = new SearchFlowInjector.FlowWizardModule();
      }
      // The activity component has no default; if it was never set this throws an
      // IllegalStateException naming CoreActivityComponent and no component is created.
      Preconditions.checkBuilderRequirement(coreActivityComponent, CoreActivityComponent.class);
      // Module argument order must match the private constructor's parameter list.
      return new DaggerSearchFlowInjector_SearchFlowFragmentComponent(coreFragmentModule, fragmentErrorHandlerModule, fragmentNavigationModule, flowWizardModule, coreActivityComponent);
    }
  }

  // Adapts the activity component's router accessor to a Provider; each get() makes a fresh call
  // and a null result throws a NullPointerException.
  private static final class GlobalRouterSource implements Provider<GlobalRouter> {
    private final CoreActivityComponent coreActivityComponent;

    GlobalRouterSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public GlobalRouter get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.globalRouter());
    }
  }

  // Used as the activity-level ScreenEventsManager input to both the fragment-level manager and
  // the view model dependencies; no caching, so each get() asks the activity component again.
  private static final class ScreenEventsManagerSource implements Provider<ScreenEventsManager> {
    private final CoreActivityComponent coreActivityComponent;

    ScreenEventsManagerSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ScreenEventsManager get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.screenEventsManager());
    }
  }

  // Supplies Context to the view model dependencies; looked up on each get() and null is rejected.
  private static final class ContextSource implements Provider<Context> {
    private final CoreActivityComponent coreActivityComponent;

    ContextSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.context());
    }
  }

  // Supplies SchedulersProvider to the view model dependencies, forwarding every get() to the
  // activity component's schedulers() accessor.
  private static final class SchedulersSource implements Provider<SchedulersProvider> {
    private final CoreActivityComponent coreActivityComponent;

    SchedulersSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.schedulers());
    }
  }

  // Supplies the ActivityProvider that the message controller captures; each get() calls the
  // activity component and rejects a null result.
  private static final class ActivityProviderSource implements Provider<ActivityProvider> {
    private final CoreActivityComponent coreActivityComponent;

    ActivityProviderSource(CoreActivityComponent coreActivityComponent) {
      this.coreActivityComponent = coreActivityComponent;
    }

    @Override
    public ActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(coreActivityComponent.activityProvider());
    }
  }
}
