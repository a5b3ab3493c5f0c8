/*
 * Builds an activity-level dependency graph on top of an AppComponent and exposes it through the
 * CoreActivityComponent interface. Most accessors forward to the matching AppComponent method and
 * reject a null result, so those objects are owned and scoped by the parent graph. Five objects
 * come instead from CoreActivityModule factories and are memoized per component instance: RxBus,
 * ActivityProvider, ScreenEventsManager, CoreActivityDependencies and FragmentJobManager.
 * Construction goes through Builder.build(), which supplies a default module when none was given
 * and requires the AppComponent; initialize() then wires the local providers once.
 */
package ru.obletro.hookahmixer.di.activity;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base.ActiveActivityHolder;
import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.core_arch.activity.CoreActivityDependencies;
import ru.obletro.core_arch.fragment_job.FragmentJobManager;
import ru.obletro.core_arch.provider.ActivityProvider;
import ru.obletro.core_arch.screen_events.ScreenEventsManager;
import ru.obletro.core_extensions.rx.rxbus.RxBus;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_extensions.ui.UiHandler;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.hookahmixer.di.core.AppComponent;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCoreActivityComponent implements CoreActivityComponent {
  private final DaggerCoreActivityComponent coreActivityComponent = this;

  // Parent graph. Pass-through accessors query it on every call and keep no copy, so callers see
  // whatever scoping AppComponent applies.
  private final AppComponent appComponent;

  // Wrapped by DoubleCheck, so the module factory runs once on the first get() and later calls
  // return that same RxBus; rxBus() reads it.
  private Provider<RxBus> provideRxBusProvider;

  // Memoized like the bus. The same ActivityProvider goes both to activityProvider() callers and
  // into the CoreActivityDependencies factory, so both see one object.
  private Provider<ActivityProvider> provideActivityProvider;

  // Unmemoized adapter over AppComponent.globalNavigationHolder(). It lets the dependencies
  // factory take the holder as a Provider.
  private Provider<NavigatorHolder> globalNavigationHolderProvider;

  // Memoized ScreenEventsManager, shared by screenEventsManager() and the CoreActivityDependencies
  // factory.
  private Provider<ScreenEventsManager> provideScreenEventsManagerProvider;

  // Memoized object built from the module plus the navigation holder, activity provider and screen
  // events manager providers; deps() returns it.
  private Provider<CoreActivityDependencies> coreActivityDependenciesProvider;

  // Memoized FragmentJobManager that does not depend on the other local providers;
  // fragmentJobManager() returns it.
  private Provider<FragmentJobManager> provideFragmentJobManagerProvider;

  // Private, so instances come only from Builder.build(). By that point the AppComponent has been
  // checked as present, and a missing module has been replaced with a default one.
  private DaggerCoreActivityComponent(CoreActivityModule coreActivityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Runs after the field assignment, so appComponent is set before any pass-through accessor can
    // be reached. initialize works from the parameters rather than the fields.
    initialize(coreActivityModuleParam, appComponentParam);

  }

  // Entry point for creating a component. Builder's constructor is private, so this is the only
  // way to obtain one.
  public static Builder builder() {
    return new Builder();
  }

  // Creates every local provider once per component. Order matters: the CoreActivityDependencies
  // factory receives the navigation holder, activity and screen events providers as arguments when
  // it is created. Those three fields must therefore already be assigned, and moving that line
  // above them would pass null fields into the factory.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreActivityModule coreActivityModuleParam,
      final AppComponent appComponentParam) {
    this.provideRxBusProvider = DoubleCheck.provider(CoreActivityModule_ProvideRxBusFactory.create(coreActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(CoreActivityModule_ProvideActivityProviderFactory.create(coreActivityModuleParam));
    // Not wrapped in DoubleCheck: every get() asks AppComponent again, so any caching of the
    // holder is left to the parent graph.
    this.globalNavigationHolderProvider = new GlobalNavigationHolderProvider(appComponentParam);
    this.provideScreenEventsManagerProvider = DoubleCheck.provider(CoreActivityModule_ProvideScreenEventsManagerFactory.create(coreActivityModuleParam));
    // DoubleCheck wraps the combined factory, so the module method that builds
    // CoreActivityDependencies runs at most once per component.
    this.coreActivityDependenciesProvider = DoubleCheck.provider(CoreActivityModule_CoreActivityDependenciesFactory.create(coreActivityModuleParam, globalNavigationHolderProvider, provideActivityProvider, provideScreenEventsManagerProvider));
    this.provideFragmentJobManagerProvider = DoubleCheck.provider(CoreActivityModule_ProvideFragmentJobManagerFactory.create(coreActivityModuleParam));
  }

  // Pass-through pattern used by most accessors below. The call is forwarded to AppComponent on
  // every invocation, and checkNotNullFromComponent throws NullPointerException if the parent
  // returns null, so callers never receive null.
  @Override
  public ActiveActivityHolder activeActivityHolder() {
    return Preconditions.checkNotNullFromComponent(appComponent.activeActivityHolder());
  }

  @Override
  public GlobalRouter globalRouter() {
    return Preconditions.checkNotNullFromComponent(appComponent.globalRouter());
  }

  @Override
  public NavigatorHolder globalNavigationHolder() {
    // Reads the same AppComponent method as GlobalNavigationHolderProvider.get(), so direct
    // callers and the CoreActivityDependencies factory reach the holder through one source.
    return Preconditions.checkNotNullFromComponent(appComponent.globalNavigationHolder());
  }

  @Override
  public UiHandler uiHandler() {
    return Preconditions.checkNotNullFromComponent(appComponent.uiHandler());
  }

  // A null set is rejected like any other value; an empty set passes the check unchanged.
  @Override
  public Set<AuthProvider> provideAuthProviders() {
    return Preconditions.checkNotNullFromComponent(appComponent.provideAuthProviders());
  }

  @Override
  public MixScreenProvider provideMixScreenProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.provideMixScreenProvider());
  }

  @Override
  public AppBillingClient provideAppBillingClient() {
    return Preconditions.checkNotNullFromComponent(appComponent.provideAppBillingClient());
  }

  @Override
  public TokenStorage tokenStorage() {
    return Preconditions.checkNotNullFromComponent(appComponent.tokenStorage());
  }

  @Override
  public DeepLinkDataStorage deeplinksStorage() {
    return Preconditions.checkNotNullFromComponent(appComponent.deeplinksStorage());
  }

  @Override
  public DeviceStorage deviceUIDStorage() {
    return Preconditions.checkNotNullFromComponent(appComponent.deviceUIDStorage());
  }

  @Override
  public ProgressStorage progressStorage() {
    return Preconditions.checkNotNullFromComponent(appComponent.progressStorage());
  }

  @Override
  public RoomTableClearedStorage roomTableClearedStorage() {
    // Forwarded like the rest. Although RoomTableClearedStorage belongs to this app's own package,
    // it still comes from the parent graph, not from CoreActivityModule.
    return Preconditions.checkNotNullFromComponent(appComponent.roomTableClearedStorage());
  }

  @Override
  public SelectedContestStorage selectedContestStorage() {
    return Preconditions.checkNotNullFromComponent(appComponent.selectedContestStorage());
  }

  @Override
  public AccountInteractor authInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.authInteractor());
  }

  @Override
  public FavoritesInteractor favoritesInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.favoritesInteractor());
  }

  @Override
  public AnalyticsInteractor analyticsInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.analyticsInteractor());
  }

  @Override
  public SuggestNewBrandUseCase suggestNewBrandUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.suggestNewBrandUseCase());
  }

  @Override
  public GetBrandByIdUseCase getBrandByIdUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getBrandByIdUseCase());
  }

  @Override
  public OnBrandClickUseCase onBrandClickUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.onBrandClickUseCase());
  }

  @Override
  public OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.onBrandSearchQueryUpdatedUseCase());
  }

  @Override
  public GetAllBrandsTagsUseCase getAllBrandsTagsUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getAllBrandsTagsUseCase());
  }

  @Override
  public GetAllBrandsUseCase getAllBrandsUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getAllBrandsUseCase());
  }

  @Override
  public GetContestMixesUseCase getContestMixesUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getContestMixesUseCase());
  }

  @Override
  public RateContestMixUseCase rateContestMixUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.rateContestMixUseCase());
  }

  @Override
  public SaveSelectedContestUseCase saveSelectedContestUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.saveSelectedContestUseCase());
  }

  @Override
  public GetSelectedContestIdUseCase getSelectedContestIdUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getSelectedContestIdUseCase());
  }

  @Override
  public ClearSelectedContestUseCase clearSelectedContestUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.clearSelectedContestUseCase());
  }

  @Override
  public GetContestByIdUseCase getContestByIdUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getContestByIdUseCase());
  }

  @Override
  public GetContestsUseCase getContestsUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getContestsUseCase());
  }

  @Override
  public ParseDeepLinkUseCase parseDeepLinkUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.parseDeepLinkUseCase());
  }

  @Override
  public CreateContestMixLinkUseCase createContestMixLinkUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.createContestMixLinkUseCase());
  }

  @Override
  public CreateContestLinkUseCase createContestLinkUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.createContestLinkUseCase());
  }

  @Override
  public CreateMixLinkUseCase createMixLinkUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.createMixLinkUseCase());
  }

  @Override
  public CreateCompilationMixLinkUseCase createCompilationMixLinkUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.createCompilationMixLinkUseCase());
  }

  @Override
  public GetHistoryMixesUseCase getHistoryMixesUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getHistoryMixesUseCase());
  }

  @Override
  public AddMixToHistoryUseCase addMixToHistoryUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.addMixToHistoryUseCase());
  }

  @Override
  public ClearHistoryUseCase clearHistoryUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.clearHistoryUseCase());
  }

  @Override
  public GetAllCompilationsUseCase getAllCompilationsUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getAllCompilationsUseCase());
  }

  @Override
  public UpdateCachedMixUseCase updateCachedMixUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.updateCachedMixUseCase());
  }

  @Override
  public GetCompilationsByCategoryIdUseCase getCompilationsByCategoryIdUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getCompilationsByCategoryIdUseCase());
  }

  @Override
  public GetOneRandomMixUseCase getOneRandomMixUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getOneRandomMixUseCase());
  }

  @Override
  public RateMixUseCase rateMixUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.rateMixUseCase());
  }

  @Override
  public GetRandomMixesUseCase getRandomMixesUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getRandomMixesUseCase());
  }

  @Override
  public GetCompilationByIdUseCase getCompilationByIdUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getCompilationByIdUseCase());
  }

  @Override
  public GetCompilationMixesByIdUseCase getCompilationMixesByIdUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getCompilationMixesByIdUseCase());
  }

  @Override
  public GetMixesByIdsUseCase getMixesByIdsUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getMixesByIdsUseCase());
  }

  @Override
  public GetRandomMixesByTobaccosUseCase getRandomMixesByTobaccosUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getRandomMixesByTobaccosUseCase());
  }

  @Override
  public GetPopularMixesUseCase getPopularMixesUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getPopularMixesUseCase());
  }

  @Override
  public GetFeedStructureUseCase getFeedStructureUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getFeedStructureUseCase());
  }

  @Override
  public UpdatePreferencesUseCase updatePreferencesUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.updatePreferencesUseCase());
  }

  @Override
  public GetCurrentProgressUseCase getCurrentProgressUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getCurrentProgressUseCase());
  }

  @Override
  public SetProgressUseCase setProgressUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.setProgressUseCase());
  }

  @Override
  public SearchByQueryUseCase searchByQueryUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.searchByQueryUseCase());
  }

  @Override
  public GetSearchHintsUseCase getSearchHintsUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getSearchHintsUseCase());
  }

  @Override
  public GetSearchFeedUseCase getSearchFeedUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getSearchFeedUseCase());
  }

  @Override
  public GetAllTastesUseCase getAllTastesUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getAllTastesUseCase());
  }

  @Override
  public ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.clearUserTobaccosCacheUseCase());
  }

  @Override
  public DeleteUserTobaccoUseCase deleteUserTobaccoUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.deleteUserTobaccoUseCase());
  }

  @Override
  public AddUserTobaccoUseCase addUserTobaccoUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.addUserTobaccoUseCase());
  }

  @Override
  public GetUserTobaccosUseCase getUserTobaccosUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getUserTobaccosUseCase());
  }

  @Override
  public GetUserTobaccosCountUseCase getUserTobaccosCountUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getUserTobaccosCountUseCase());
  }

  @Override
  public GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getUserTobaccosFlowableUseCase());
  }

  @Override
  public GetRecommendedTobaccosUseCase getRecommendedTobaccosUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getRecommendedTobaccosUseCase());
  }

  @Override
  public GetTobaccoByIdUseCase getTobaccoByIdUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getTobaccoByIdUseCase());
  }

  @Override
  public GetBrandTobaccosUseCase getBrandTobaccosUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getBrandTobaccosUseCase());
  }

  @Override
  public OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.onMixerSubjectUpdatedUseCase());
  }

  @Override
  public OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.onTobaccoSearchQueryUpdatedUseCase());
  }

  @Override
  public SuggestNewTobaccoUseCase suggestNewTobaccoUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.suggestNewTobaccoUseCase());
  }

  @Override
  public SetTooltipShowUseCase setTooltipShowUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.setTooltipShowUseCase());
  }

  @Override
  public NeedShowTooltipUseCase needShowTooltipUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.needShowTooltipUseCase());
  }

  @Override
  public AddUserMixUseCase addUserMixUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.addUserMixUseCase());
  }

  @Override
  public EditUserMixUseCase editUserMixUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.editUserMixUseCase());
  }

  @Override
  public DeleteUserMixUseCase deleteUserMixUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.deleteUserMixUseCase());
  }

  @Override
  public GetPublicationDestinationsUseCase getPublicationDestinationsUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getPublicationDestinationsUseCase());
  }

  @Override
  public PublishUserMixUseCase publishUserMixUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.publishUserMixUseCase());
  }

  @Override
  public GetUserMixesCountUseCase getUserMixesCountUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getUserMixesCountUseCase());
  }

  @Override
  public GetUserMixesUseCase getUserMixesUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.getUserMixesUseCase());
  }

  @Override
  public VerifyPurchasesUseCase verifyPurchasesUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.verifyPurchasesUseCase());
  }

  @Override
  public ClearRoomCacheUseCase clearRoomCacheUseCase() {
    // Last forward in this run. From here on the accessors mix local memoized providers with two
    // more forwards, schedulers and context.
    return Preconditions.checkNotNullFromComponent(appComponent.clearRoomCacheUseCase());
  }

  // Served from this component's memoized provider, not from AppComponent, and without the null
  // check the forwards apply. Each component instance keeps its own provider, so the bus is shared
  // within one component unless the module itself returns a shared object.
  @Override
  public RxBus rxBus() {
    return provideRxBusProvider.get();
  }

  @Override
  public SchedulersProvider schedulers() {
    // Forwarded from the parent graph, unlike the neighbouring rxBus() and activityProvider(),
    // which come from this component's own module.
    return Preconditions.checkNotNullFromComponent(appComponent.schedulers());
  }

  @Override
  public ActivityProvider activityProvider() {
    // Returns the same ActivityProvider that was passed into the CoreActivityDependencies factory.
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    // Context comes from AppComponent; this component keeps no Context field of its own.
    return Preconditions.checkNotNullFromComponent(appComponent.context());
  }

  @Override
  public CoreActivityDependencies deps() {
    // The first call triggers construction of the dependencies object through the module, and
    // later calls on this component return that same instance.
    return coreActivityDependenciesProvider.get();
  }

  @Override
  public FragmentJobManager fragmentJobManager() {
    // Memoized per component; the module factory runs on the first call only.
    return provideFragmentJobManagerProvider.get();
  }

  @Override
  public ScreenEventsManager screenEventsManager() {
    // Same instance as the one handed to the CoreActivityDependencies factory, since both read the
    // memoized provider.
    return provideScreenEventsManagerProvider.get();
  }

  // Collects the two inputs before construction. Setters may be called in any order and repeated,
  // and the last value set is the one used.
  public static final class Builder {
    private CoreActivityModule coreActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException. To fall back to the default module, skip
     * this call rather than passing null.
     */
    public Builder coreActivityModule(CoreActivityModule coreActivityModule) {
      this.coreActivityModule = Preconditions.checkNotNull(coreActivityModule);
      return this;
    }

    /**
     * Required input: passing null fails here, and never calling this makes build() fail.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CoreActivityComponent build() {
      // The module is optional. When none was set, a fresh CoreActivityModule is created, so
      // builder().appComponent(app).build() works without naming a module.
      if (coreActivityModule == null) {
        this.coreActivityModule = new CoreActivityModule();
      }
      // Throws IllegalStateException if appComponent() was never called, before any component is
      // constructed.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() call makes a new component with its own memoized providers, even when the
      // same builder and module object are reused.
      return new DaggerCoreActivityComponent(coreActivityModule, appComponent);
    }
  }

  // Adapts the parent's accessor to the Provider interface that the CoreActivityDependencies
  // factory takes.
  private static final class GlobalNavigationHolderProvider implements Provider<NavigatorHolder> {
    private final AppComponent appComponent;

    GlobalNavigationHolderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NavigatorHolder get() {
      return Preconditions.checkNotNullFromComponent(appComponent.globalNavigationHolder());
    }
  }
}
