/*
 * Builds the application's object graph with Dagger. The Builder collects module instances, the
 * constructor passes them to initialize, and initialize wires one Provider per binding, so objects
 * are only built later, on the first get(). Providers wrapped in DoubleCheck keep their first
 * object and give it to every later caller of this component; the rest return a new object on each
 * get(). Dependencies flow from one Context into two SharedPreferences objects, one Room database
 * and one Retrofit client, then into per-feature APIs, data sources, repositories and use cases.
 * The accessor methods hand these objects to the rest of the app, and inject(App) fills the
 * application's members.
 */
package ru.obletro.hookahmixer.di.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.obletro.base.ActiveActivityHolder;
import ru.obletro.base_ui.navigation.MixScreenProvider;
import ru.obletro.core_dagger.di.core.CoreAppModule;
import ru.obletro.core_dagger.di.core.CoreAppModule_ProvideContextFactory;
import ru.obletro.core_dagger.di.core.CoreAppModule_ProvideSchedulersProviderFactory;
import ru.obletro.core_dagger.di.core.CorePreferencesModule;
import ru.obletro.core_dagger.di.core.CorePreferencesModule_ProvideCachePreferencesFactory;
import ru.obletro.core_dagger.di.core.CorePreferencesModule_ProvideDataPreferencesFactory;
import ru.obletro.core_extensions.scheduler.SchedulersProvider;
import ru.obletro.core_extensions.ui.UiHandler;
import ru.obletro.core_navigation.core.router.GlobalRouter;
import ru.obletro.core_network.cache.SimpleCacheFactory;
import ru.obletro.core_network.cache.SimpleCacheInterceptor;
import ru.obletro.core_network.factory.CallAdapterFactory;
import ru.obletro.core_storage.database.HookahAppDatabase;
import ru.obletro.core_storage.database.cache.dao.BrandsCacheDao;
import ru.obletro.core_storage.database.cache.dao.CompilationsCacheDao;
import ru.obletro.core_storage.database.cache.dao.MixesCacheDao;
import ru.obletro.core_storage.database.cache.dao.PreferencesTastesCacheDao;
import ru.obletro.core_storage.database.cache.dao.TobaccosCacheDao;
import ru.obletro.core_storage.database.contests.ContestsDao;
import ru.obletro.core_storage.database.favorites.FavoritesDao;
import ru.obletro.core_storage.database.feed.FeedStructureCacheDao;
import ru.obletro.core_storage.database.history.HistoryDao;
import ru.obletro.core_storage.database.user.UserDao;
import ru.obletro.core_storage.database.user_mixes.UserMixesDao;
import ru.obletro.core_storage.database.user_tobaccos.UserTobaccosDao;
import ru.obletro.core_storage.naming.NameConverter;
import ru.obletro.hookahmixer.App;
import ru.obletro.hookahmixer.App_MembersInjector;
import ru.obletro.hookahmixer.di.database.DatabaseModule;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideBrandsCacheDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideCompilationsCacheDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideContestsDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideFavoritesDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideFeedStructureCacheDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideHistoryDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideHookahDatabaseFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideMixesCacheDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvidePreferencesTastesCacheDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideTobaccosCacheDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideUserDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideUserMixesDaoFactory;
import ru.obletro.hookahmixer.di.database.DatabaseModule_ProvideUserTobaccosDaoFactory;
import ru.obletro.hookahmixer.interactor.AccountModule;
import ru.obletro.hookahmixer.interactor.AccountModule_ProvideAccountApiFactory;
import ru.obletro.hookahmixer.interactor.AccountModule_ProvideGoogleApiKeyFactory;
import ru.obletro.hookahmixer.interactor.AnalyticsModule;
import ru.obletro.hookahmixer.interactor.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import ru.obletro.hookahmixer.interactor.BillingModule;
import ru.obletro.hookahmixer.interactor.BillingModule_ProvideBillingApiFactory;
import ru.obletro.hookahmixer.interactor.BrandsModule;
import ru.obletro.hookahmixer.interactor.BrandsModule_ProvideBrandApiFactory;
import ru.obletro.hookahmixer.interactor.ContestsModule;
import ru.obletro.hookahmixer.interactor.ContestsModule_ProvideContestsApiFactory;
import ru.obletro.hookahmixer.interactor.DeepLinkModule;
import ru.obletro.hookahmixer.interactor.DeepLinkModule_ProvideLinkCreatorFactory;
import ru.obletro.hookahmixer.interactor.DeepLinkModule_ProvideLinkParserFactory;
import ru.obletro.hookahmixer.interactor.FavoritesModule;
import ru.obletro.hookahmixer.interactor.FavoritesModule_ProvideFavoritesApiFactory;
import ru.obletro.hookahmixer.interactor.HistoryModule;
import ru.obletro.hookahmixer.interactor.HistoryModule_ProvideHistoryApiFactory;
import ru.obletro.hookahmixer.interactor.MixesModule;
import ru.obletro.hookahmixer.interactor.MixesModule_ProvideMixesApiFactory;
import ru.obletro.hookahmixer.interactor.SearchModule;
import ru.obletro.hookahmixer.interactor.SearchModule_ProvideSearchApiFactory;
import ru.obletro.hookahmixer.interactor.TastesModule;
import ru.obletro.hookahmixer.interactor.TastesModule_ProvideTastesApiFactory;
import ru.obletro.hookahmixer.interactor.TobaccosModule;
import ru.obletro.hookahmixer.interactor.TobaccosModule_ProvideTobaccosApiFactory;
import ru.obletro.hookahmixer.interactor.UserMixesModule;
import ru.obletro.hookahmixer.interactor.UserMixesModule_ProvideMixesApiFactory;
import ru.obletro.hookahmixer.network.CacheModule;
import ru.obletro.hookahmixer.network.CacheModule_ProvideCacheFactoryFactory;
import ru.obletro.hookahmixer.network.CacheModule_ProvideCacheInterceptorFactory;
import ru.obletro.hookahmixer.network.NetworkModule;
import ru.obletro.hookahmixer.network.NetworkModule_ProvideBaseUrlFactory;
import ru.obletro.hookahmixer.network.NetworkModule_ProvideCallAdapterFactoryFactory;
import ru.obletro.hookahmixer.network.NetworkModule_ProvideGson$app_productionReleaseFactory;
import ru.obletro.hookahmixer.network.NetworkModule_ProvideHttpLoggingInterceptor$app_productionReleaseFactory;
import ru.obletro.hookahmixer.network.NetworkModule_ProvideRetrofit$app_productionReleaseFactory;
import ru.obletro.hookahmixer.network.OkHttpModule;
import ru.obletro.hookahmixer.network.OkHttpModule_HeaderInterceptor$app_productionReleaseFactory;
import ru.obletro.hookahmixer.network.OkHttpModule_ProvideOkHttp$app_productionReleaseFactory;
import ru.obletro.hookahmixer.network.OkHttpModule_TokenInterceptor$app_productionReleaseFactory;
import ru.obletro.hookahmixer.storage.RoomTableClearedStorage;
import ru.obletro.hookahmixer.storage.RoomTableClearedStorage_Factory;
import ru.obletro.hookahmixer.use_case.ClearRoomCacheUseCase;
import ru.obletro.i_account.AccountApi;
import ru.obletro.i_account.AccountInteractor;
import ru.obletro.i_account.AccountInteractor_Factory;
import ru.obletro.i_account.interceptor.TokenInterceptor;
import ru.obletro.i_account.repository.AccountLocalDataSource;
import ru.obletro.i_account.repository.AccountLocalDataSource_Factory;
import ru.obletro.i_account.repository.AccountRemoteDataSource;
import ru.obletro.i_account.repository.AccountRemoteDataSource_Factory;
import ru.obletro.i_account.repository.AccountRepository;
import ru.obletro.i_account.repository.AccountRepository_Factory;
import ru.obletro.i_account.social_auth.AuthProvider;
import ru.obletro.i_account.social_auth.GoogleSignInProvider;
import ru.obletro.i_account.social_auth.GoogleSignInProvider_Factory;
import ru.obletro.i_account.social_auth.OneTapAuthProvider;
import ru.obletro.i_account.social_auth.OneTapAuthProvider_Factory;
import ru.obletro.i_account.social_auth.VkAuthProvider;
import ru.obletro.i_account.social_auth.VkAuthProvider_Factory;
import ru.obletro.i_analytics.AnalyticsInteractor;
import ru.obletro.i_analytics.AnalyticsInteractor_Factory;
import ru.obletro.i_analytics.tracker.AnalyticsTracker;
import ru.obletro.i_billing.AppBillingClient;
import ru.obletro.i_billing.AppBillingClient_Factory;
import ru.obletro.i_billing.BillingApi;
import ru.obletro.i_billing.repository.BillingRepository;
import ru.obletro.i_billing.repository.BillingRepository_Factory;
import ru.obletro.i_billing.use_case.VerifyPurchasesUseCase;
import ru.obletro.i_billing.use_case.VerifyPurchasesUseCase_Factory;
import ru.obletro.i_brand.BrandsApi;
import ru.obletro.i_brand.repository.BrandsLocalDataSource;
import ru.obletro.i_brand.repository.BrandsLocalDataSource_Factory;
import ru.obletro.i_brand.repository.BrandsRemoteDataSource;
import ru.obletro.i_brand.repository.BrandsRemoteDataSource_Factory;
import ru.obletro.i_brand.repository.BrandsRepository;
import ru.obletro.i_brand.repository.BrandsRepository_Factory;
import ru.obletro.i_brand.use_case.GetAllBrandsTagsUseCase;
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase;
import ru.obletro.i_brand.use_case.GetBrandByIdUseCase;
import ru.obletro.i_brand.use_case.OnBrandClickUseCase;
import ru.obletro.i_brand.use_case.OnBrandClickUseCase_Factory;
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase;
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase_Factory;
import ru.obletro.i_brand.use_case.SuggestNewBrandUseCase;
import ru.obletro.i_contests.ContestsApi;
import ru.obletro.i_contests.repository.ContestsLocalDataSource;
import ru.obletro.i_contests.repository.ContestsLocalDataSource_Factory;
import ru.obletro.i_contests.repository.ContestsRemoteDataSource;
import ru.obletro.i_contests.repository.ContestsRemoteDataSource_Factory;
import ru.obletro.i_contests.repository.ContestsRepository;
import ru.obletro.i_contests.repository.ContestsRepository_Factory;
import ru.obletro.i_contests.storage.SelectedContestStorage;
import ru.obletro.i_contests.storage.SelectedContestStorage_Factory;
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase;
import ru.obletro.i_contests.use_case.GetContestByIdUseCase;
import ru.obletro.i_contests.use_case.GetContestMixesUseCase;
import ru.obletro.i_contests.use_case.GetContestsUseCase;
import ru.obletro.i_contests.use_case.GetSelectedContestIdUseCase;
import ru.obletro.i_contests.use_case.RateContestMixUseCase;
import ru.obletro.i_contests.use_case.SaveSelectedContestUseCase;
import ru.obletro.i_deeplinks.storage.DeepLinkDataStorage;
import ru.obletro.i_deeplinks.storage.DeepLinkDataStorage_Factory;
import ru.obletro.i_deeplinks.use_case.CreateCompilationMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase;
import ru.obletro.i_deeplinks.use_case.ParseDeepLinkUseCase;
import ru.obletro.i_favorites.FavoritesInteractor;
import ru.obletro.i_favorites.FavoritesInteractor_Factory;
import ru.obletro.i_favorites.api.FavoritesApi;
import ru.obletro.i_favorites.repository.FavoritesLocalDataSource;
import ru.obletro.i_favorites.repository.FavoritesLocalDataSource_Factory;
import ru.obletro.i_favorites.repository.FavoritesRemoteDataSource;
import ru.obletro.i_favorites.repository.FavoritesRemoteDataSource_Factory;
import ru.obletro.i_favorites.repository.FavoritesRepository;
import ru.obletro.i_favorites.repository.FavoritesRepository_Factory;
import ru.obletro.i_history.api.HistoryApi;
import ru.obletro.i_history.repository.HistoryLocalDataSource;
import ru.obletro.i_history.repository.HistoryLocalDataSource_Factory;
import ru.obletro.i_history.repository.HistoryRemoteDataSource;
import ru.obletro.i_history.repository.HistoryRemoteDataSource_Factory;
import ru.obletro.i_history.repository.HistoryRepository;
import ru.obletro.i_history.repository.HistoryRepository_Factory;
import ru.obletro.i_history.use_case.AddMixToHistoryUseCase;
import ru.obletro.i_history.use_case.ClearHistoryUseCase;
import ru.obletro.i_history.use_case.GetHistoryMixesUseCase;
import ru.obletro.i_mixes.MixesApi;
import ru.obletro.i_mixes.repository.MixesLocalDataSource;
import ru.obletro.i_mixes.repository.MixesLocalDataSource_Factory;
import ru.obletro.i_mixes.repository.MixesRemoteDataSource;
import ru.obletro.i_mixes.repository.MixesRemoteDataSource_Factory;
import ru.obletro.i_mixes.repository.MixesRepository;
import ru.obletro.i_mixes.repository.MixesRepository_Factory;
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
import ru.obletro.i_network.service.HeaderInterceptor;
import ru.obletro.i_network.uid.DeviceStorage;
import ru.obletro.i_network.uid.DeviceStorage_Factory;
import ru.obletro.i_preferences.use_cases.UpdatePreferencesUseCase;
import ru.obletro.i_progress.storage.ProgressStorage;
import ru.obletro.i_progress.storage.ProgressStorage_Factory;
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase;
import ru.obletro.i_progress.use_case.SetProgressUseCase;
import ru.obletro.i_search.SearchApi;
import ru.obletro.i_search.repository.SearchRemoteDataSource;
import ru.obletro.i_search.repository.SearchRemoteDataSource_Factory;
import ru.obletro.i_search.repository.SearchRepository;
import ru.obletro.i_search.repository.SearchRepository_Factory;
import ru.obletro.i_search.use_case.GetSearchFeedUseCase;
import ru.obletro.i_search.use_case.GetSearchHintsUseCase;
import ru.obletro.i_search.use_case.SearchByQueryUseCase;
import ru.obletro.i_tastes.TastesApi;
import ru.obletro.i_tastes.repository.TastesLocalDataSource;
import ru.obletro.i_tastes.repository.TastesLocalDataSource_Factory;
import ru.obletro.i_tastes.repository.TastesRemoteDataSource;
import ru.obletro.i_tastes.repository.TastesRemoteDataSource_Factory;
import ru.obletro.i_tastes.repository.TastesRepository;
import ru.obletro.i_tastes.repository.TastesRepository_Factory;
import ru.obletro.i_tastes.use_cases.GetAllTastesUseCase;
import ru.obletro.i_tobaccos.TobaccosApi;
import ru.obletro.i_tobaccos.repository.TobaccosLocalDataSource;
import ru.obletro.i_tobaccos.repository.TobaccosLocalDataSource_Factory;
import ru.obletro.i_tobaccos.repository.TobaccosRemoteDataSource;
import ru.obletro.i_tobaccos.repository.TobaccosRemoteDataSource_Factory;
import ru.obletro.i_tobaccos.repository.TobaccosRepository;
import ru.obletro.i_tobaccos.repository.TobaccosRepository_Factory;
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
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase_Factory;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase;
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase_Factory;
import ru.obletro.i_tobaccos.use_case.SuggestNewTobaccoUseCase;
import ru.obletro.i_token.TokenStorage;
import ru.obletro.i_token.TokenStorage_Factory;
import ru.obletro.i_tooltips.storage.TooltipsStorage;
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase;
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase;
import ru.obletro.i_user_mixes.api.UserMixesApi;
import ru.obletro.i_user_mixes.repository.UserMixesLocalDataSource;
import ru.obletro.i_user_mixes.repository.UserMixesLocalDataSource_Factory;
import ru.obletro.i_user_mixes.repository.UserMixesRemoteDataSource;
import ru.obletro.i_user_mixes.repository.UserMixesRemoteDataSource_Factory;
import ru.obletro.i_user_mixes.repository.UserMixesRepository;
import ru.obletro.i_user_mixes.repository.UserMixesRepository_Factory;
import ru.obletro.i_user_mixes.use_case.AddUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.DeleteUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.EditUserMixUseCase;
import ru.obletro.i_user_mixes.use_case.GetPublicationDestinationsUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesCountUseCase;
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase;
import ru.obletro.i_user_mixes.use_case.PublishUserMixUseCase;

/**
 * Implements AppComponent with one Provider field per binding. Only initialize assigns these
 * fields, and it runs once inside the constructor, so every accessor can rely on them being
 * non-null and never replaced.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Root of most of the graph. Both preference stores, the database, the analytics tracker, the
   * Google key, the two Google-based auth providers and the billing client are all built from this
   * one cached Context.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  /**
   * Used only by the HTTP cache factory and by prefsForCache(). Every storage class instead
   * receives the data preferences below, so the cache side and the data side are wired to
   * different providers.
   */
  private Provider<SharedPreferences> provideCachePreferencesProvider;

  /**
   * Shared by the token, deep link, device, progress, room-table-cleared, selected-contest and
   * tooltip storages. Because this provider is scoped, all of them receive the same
   * SharedPreferences object.
   */
  private Provider<SharedPreferences> provideDataPreferencesProvider;

  /**
   * One holder is shared by the VK auth provider and the activeActivityHolder() accessor, so both
   * work with the same object.
   */
  private Provider<ActiveActivityHolder> provideActiveActivityHolderProvider;

  /**
   * One cached Cicerone. The router and the navigator holder are both taken from it, which is how
   * commands sent through the router reach a navigator attached to the holder.
   */
  private Provider<Cicerone<GlobalRouter>> provideGlobalCiceroneProvider;

  private Provider<GlobalRouter> provideGlobalRouterProvider;

  private Provider<NavigatorHolder> provideGlobalNavigationHolderProvider;

  private Provider<UiHandler> provideUiHandlerProvider;

  /**
   * Call adapter factory, Gson and base URL are leaf bindings of NetworkModule with no
   * dependencies of their own, and all three are combined only when Retrofit is built.
   */
  private Provider<CallAdapterFactory> provideCallAdapterFactoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$app_productionReleaseProvider;

  /**
   * One TokenStorage shared by the token interceptor, the header interceptor, AccountInteractor
   * and the tokenStorage() accessor, so all four hold the same object.
   */
  private Provider<TokenStorage> tokenStorageProvider;

  private Provider<TokenInterceptor> tokenInterceptor$app_productionReleaseProvider;

  private Provider<HeaderInterceptor> headerInterceptor$app_productionReleaseProvider;

  /**
   * The cache factory reads the cache preferences, and the cache interceptor wraps that factory.
   * The interceptor is one of the four passed to the OkHttp client.
   */
  private Provider<SimpleCacheFactory> provideCacheFactoryProvider;

  private Provider<SimpleCacheInterceptor> provideCacheInterceptorProvider;

  /**
   * The single OkHttpClient. It is built from the logging, token, header and cache interceptor
   * providers, and any request sent through the shared Retrofit uses it.
   */
  private Provider<OkHttpClient> provideOkHttp$app_productionReleaseProvider;

  private Provider<Gson> provideGson$app_productionReleaseProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  /**
   * The one Retrofit from which every feature API is created: account, billing, favorites, brands,
   * contests, history, mixes, search, tastes, tobaccos and user mixes.
   */
  private Provider<Retrofit> provideRetrofit$app_productionReleaseProvider;

  /**
   * Unscoped. Each get() asks the account module to create an AccountApi from the shared Retrofit,
   * so only a scoped consumer keeps a single API object.
   */
  private Provider<AccountApi> provideAccountApiProvider;

  private Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

  private Provider<UserDao> provideUserDaoProvider;

  /**
   * One cached database. Every DAO provider below is built from it, so all DAOs come from the same
   * database object.
   */
  private Provider<HookahAppDatabase> provideHookahDatabaseProvider;

  private Provider<AccountLocalDataSource> accountLocalDataSourceProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Unscoped String provider. Each get() recomputes the key through the account module instead of
   * caching it.
   */
  private Provider<String> provideGoogleApiKeyProvider;

  /**
   * Unscoped factories for the three auth providers that feed setOfAuthProvider. The private
   * helper methods of the same names are separate code that builds other instances for
   * provideAuthProviders().
   */
  private Provider<OneTapAuthProvider> oneTapAuthProvider;

  private Provider<GoogleSignInProvider> googleSignInProvider;

  private Provider<VkAuthProvider> vkAuthProvider;

  /**
   * A set with exactly three contributions. Its only consumer is the AccountInteractor factory,
   * which is scoped, so the set is read when the interactor is first created.
   */
  private Provider<Set<AuthProvider>> setOfAuthProvider;

  private Provider<AccountInteractor> accountInteractorProvider;

  private Provider<BillingApi> provideBillingApiProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Pulled only by the AppBillingClient factory. The verifyPurchasesUseCase() accessor does not
   * use this provider and constructs its own instance.
   */
  private Provider<VerifyPurchasesUseCase> verifyPurchasesUseCaseProvider;

  private Provider<AppBillingClient> appBillingClientProvider;

  /**
   * Cached NameConverter shared by the deep link, room-table-cleared and selected-contest storages
   * and by tooltipsStorage().
   */
  private Provider<NameConverter> provideSimpleNameConverterProvider;

  private Provider<DeepLinkDataStorage> deepLinkDataStorageProvider;

  private Provider<DeviceStorage> deviceStorageProvider;

  private Provider<ProgressStorage> progressStorageProvider;

  /**
   * Cached, so every clearRoomCacheUseCase() call, including the one made during App injection,
   * works against the same storage object.
   */
  private Provider<RoomTableClearedStorage> roomTableClearedStorageProvider;

  /**
   * Unscoped, unlike the other storages. The contests repository gets its own instance from it,
   * and the selectedContestStorage() accessor constructs yet another one directly.
   */
  private Provider<SelectedContestStorage> selectedContestStorageProvider;

  private Provider<FavoritesApi> provideFavoritesApiProvider;

  private Provider<FavoritesRemoteDataSource> favoritesRemoteDataSourceProvider;

  private Provider<FavoritesDao> provideFavoritesDaoProvider;

  private Provider<FavoritesLocalDataSource> favoritesLocalDataSourceProvider;

  private Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Cached interceptor over a cached repository, so favoritesInteractor() always returns the same
   * object, backed by one repository.
   */
  private Provider<FavoritesInteractor> favoritesInteractorProvider;

  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<BrandsCacheDao> provideBrandsCacheDaoProvider;

  private Provider<BrandsLocalDataSource> brandsLocalDataSourceProvider;

  private Provider<BrandsApi> provideBrandApiProvider;

  private Provider<BrandsRemoteDataSource> brandsRemoteDataSourceProvider;

  private Provider<BrandsRepository> brandsRepositoryProvider;

  /**
   * Scoped use case with no dependencies. Every caller of onBrandClickUseCase() gets this same
   * object, so any state it holds is shared by all of them.
   */
  private Provider<OnBrandClickUseCase> onBrandClickUseCaseProvider;

  private Provider<OnBrandSearchQueryUpdatedUseCase> onBrandSearchQueryUpdatedUseCaseProvider;

  private Provider<ContestsDao> provideContestsDaoProvider;

  private Provider<ContestsLocalDataSource> contestsLocalDataSourceProvider;

  private Provider<ContestsApi> provideContestsApiProvider;

  private Provider<ContestsRemoteDataSource> contestsRemoteDataSourceProvider;

  /**
   * Cached repository shared by all seven contest use case accessors.
   */
  private Provider<ContestsRepository> contestsRepositoryProvider;

  private Provider<HistoryApi> provideHistoryApiProvider;

  private Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider;

  private Provider<HistoryDao> provideHistoryDaoProvider;

  private Provider<HistoryLocalDataSource> historyLocalDataSourceProvider;

  private Provider<HistoryRepository> historyRepositoryProvider;

  private Provider<MixesCacheDao> provideMixesCacheDaoProvider;

  private Provider<CompilationsCacheDao> provideCompilationsCacheDaoProvider;

  private Provider<FeedStructureCacheDao> provideFeedStructureCacheDaoProvider;

  private Provider<MixesLocalDataSource> mixesLocalDataSourceProvider;

  private Provider<MixesApi> provideMixesApiProvider;

  private Provider<MixesRemoteDataSource> mixesRemoteDataSourceProvider;

  /**
   * Cached repository shared by every mixes use case accessor, including the three helpers that
   * getFeedStructureUseCase() creates.
   */
  private Provider<MixesRepository> mixesRepositoryProvider;

  private Provider<SearchApi> provideSearchApiProvider;

  private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  /**
   * Search has no local data source, so this repository wraps only the remote one.
   */
  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<PreferencesTastesCacheDao> providePreferencesTastesCacheDaoProvider;

  private Provider<TastesLocalDataSource> tastesLocalDataSourceProvider;

  private Provider<TastesApi> provideTastesApiProvider;

  private Provider<TastesRemoteDataSource> tastesRemoteDataSourceProvider;

  private Provider<TastesRepository> tastesRepositoryProvider;

  private Provider<TobaccosCacheDao> provideTobaccosCacheDaoProvider;

  private Provider<UserTobaccosDao> provideUserTobaccosDaoProvider;

  private Provider<TobaccosLocalDataSource> tobaccosLocalDataSourceProvider;

  private Provider<TobaccosApi> provideTobaccosApiProvider;

  private Provider<TobaccosRemoteDataSource> tobaccosRemoteDataSourceProvider;

  /**
   * Cached repository shared by all tobacco use case accessors.
   */
  private Provider<TobaccosRepository> tobaccosRepositoryProvider;

  private Provider<OnMixerSubjectUpdatedUseCase> onMixerSubjectUpdatedUseCaseProvider;

  private Provider<OnTobaccoSearchQueryUpdatedUseCase> onTobaccoSearchQueryUpdatedUseCaseProvider;

  /**
   * The suffix 2 keeps the user-mixes API provider apart from provideMixesApiProvider, which
   * serves the general mixes API. Both are created from the same Retrofit.
   */
  private Provider<UserMixesApi> provideMixesApiProvider2;

  private Provider<UserMixesRemoteDataSource> userMixesRemoteDataSourceProvider;

  private Provider<UserMixesDao> provideUserMixesDaoProvider;

  private Provider<UserMixesLocalDataSource> userMixesLocalDataSourceProvider;

  private Provider<UserMixesRepository> userMixesRepositoryProvider;

  /**
   * Only four modules are kept after construction, because methods outside initialize still call
   * their provide methods: appModule for MixScreenProvider, deepLinkModule for link parsers and
   * creators, accountModule for the Google key, and billingModule for BillingApi.
   */
  private final AppModule appModule;

  private final DeepLinkModule deepLinkModule;

  private final AccountModule accountModule;

  private final BillingModule billingModule;

  /**
   * Stores the four modules that later methods need, then wires every provider. Only Provider
   * chains are set up here, so no graph object exists until the first get() or accessor call.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      CoreAppModule coreAppModuleParam,
      CacheModule cacheModuleParam,
      CorePreferencesModule corePreferencesModuleParam,
      OkHttpModule okHttpModuleParam,
      NetworkModule networkModuleParam,
      NavigationModule navigationModuleParam,
      AccountModule accountModuleParam,
      BrandsModule brandsModuleParam,
      TastesModule tastesModuleParam,
      MixesModule mixesModuleParam,
      FavoritesModule favoritesModuleParam,
      AnalyticsModule analyticsModuleParam,
      DatabaseModule databaseModuleParam,
      HistoryModule historyModuleParam,
      TobaccosModule tobaccosModuleParam,
      UserMixesModule userMixesModuleParam,
      ContestsModule contestsModuleParam,
      DeepLinkModule deepLinkModuleParam,
      BillingModule billingModuleParam,
      SearchModule searchModuleParam) {
    this.appModule = appModuleParam;
    this.deepLinkModule = deepLinkModuleParam;
    this.accountModule = accountModuleParam;
    this.billingModule = billingModuleParam;
    // initialize takes all twenty-one modules as parameters because seventeen of them are never
    // stored in fields. Once this call returns, every provider field is assigned.
    initialize(appModuleParam, coreAppModuleParam, cacheModuleParam, corePreferencesModuleParam, okHttpModuleParam, networkModuleParam, navigationModuleParam, accountModuleParam, brandsModuleParam, tastesModuleParam, mixesModuleParam, favoritesModuleParam, analyticsModuleParam, databaseModuleParam, historyModuleParam, tobaccosModuleParam, userMixesModuleParam, contestsModuleParam, deepLinkModuleParam, billingModuleParam, searchModuleParam);

  }

  /**
   * Entry point for callers. The builder decides which modules must be supplied and which get
   * default instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the account module for the key on every call, with no caching. For example, one
   * provideAuthProviders() call runs this twice, once for the OneTap provider and once for the
   * Google provider.
   */
  private String googleApiKeyString() {
    return AccountModule_ProvideGoogleApiKeyFactory.provideGoogleApiKey(accountModule, provideContextProvider.get());
  }

  /**
   * Private helpers used only by provideAuthProviders(). Each call constructs a new object
   * directly instead of going through the provider fields of the same name.
   */
  private OneTapAuthProvider oneTapAuthProvider() {
    return new OneTapAuthProvider(provideContextProvider.get(), googleApiKeyString());
  }

  private GoogleSignInProvider googleSignInProvider() {
    return new GoogleSignInProvider(provideContextProvider.get(), googleApiKeyString());
  }

  /**
   * Needs no key, only the shared ActiveActivityHolder.
   */
  private VkAuthProvider vkAuthProvider() {
    return new VkAuthProvider(provideActiveActivityHolderProvider.get());
  }

  /**
   * Creates a new TooltipsStorage on each call over the shared data preferences and name
   * converter. Each tooltip use case therefore receives its own storage object over the same
   * preferences.
   */
  private TooltipsStorage tooltipsStorage() {
    return new TooltipsStorage(provideDataPreferencesProvider.get(), provideSimpleNameConverterProvider.get());
  }

  /**
   * Creates a BillingApi from the shared Retrofit on every call. This path bypasses
   * provideBillingApiProvider.
   */
  private BillingApi billingApi() {
    return BillingModule_ProvideBillingApiFactory.provideBillingApi(billingModule, provideRetrofit$app_productionReleaseProvider.get());
  }

  /**
   * Creates a new repository per call. Only verifyPurchasesUseCase() uses it.
   */
  private BillingRepository billingRepository() {
    return new BillingRepository(billingApi());
  }

  /**
   * Builds providers bottom-up. Each factory captures the Provider object stored in a field at the
   * moment it is called, so a field must be assigned before any later line passes it on; moving a
   * line above one of its dependencies would hand that factory a null reference. Objects
   * themselves appear only on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final CoreAppModule coreAppModuleParam, final CacheModule cacheModuleParam,
      final CorePreferencesModule corePreferencesModuleParam,
      final OkHttpModule okHttpModuleParam, final NetworkModule networkModuleParam,
      final NavigationModule navigationModuleParam, final AccountModule accountModuleParam,
      final BrandsModule brandsModuleParam, final TastesModule tastesModuleParam,
      final MixesModule mixesModuleParam, final FavoritesModule favoritesModuleParam,
      final AnalyticsModule analyticsModuleParam, final DatabaseModule databaseModuleParam,
      final HistoryModule historyModuleParam, final TobaccosModule tobaccosModuleParam,
      final UserMixesModule userMixesModuleParam, final ContestsModule contestsModuleParam,
      final DeepLinkModule deepLinkModuleParam, final BillingModule billingModuleParam,
      final SearchModule searchModuleParam) {
    // DoubleCheck stores the first value that get() produces and returns that same object to all
    // later callers, even across threads. Bindings that are not wrapped this way produce a new
    // object on each get().
    this.provideContextProvider = DoubleCheck.provider(CoreAppModule_ProvideContextFactory.create(coreAppModuleParam));
    this.provideSchedulersProvider = DoubleCheck.provider(CoreAppModule_ProvideSchedulersProviderFactory.create(coreAppModuleParam));
    // Both preference providers capture provideContextProvider, so the Context line must stay
    // above them.
    this.provideCachePreferencesProvider = DoubleCheck.provider(CorePreferencesModule_ProvideCachePreferencesFactory.create(corePreferencesModuleParam, provideContextProvider));
    this.provideDataPreferencesProvider = DoubleCheck.provider(CorePreferencesModule_ProvideDataPreferencesFactory.create(corePreferencesModuleParam, provideContextProvider));
    this.provideActiveActivityHolderProvider = DoubleCheck.provider(AppModule_ProvideActiveActivityHolderFactory.create(appModuleParam));
    this.provideGlobalCiceroneProvider = DoubleCheck.provider(NavigationModule_ProvideGlobalCiceroneFactory.create(navigationModuleParam));
    // The router and the navigator holder both capture provideGlobalCiceroneProvider, so both are
    // derived from one Cicerone.
    this.provideGlobalRouterProvider = DoubleCheck.provider(NavigationModule_ProvideGlobalRouterFactory.create(navigationModuleParam, provideGlobalCiceroneProvider));
    this.provideGlobalNavigationHolderProvider = DoubleCheck.provider(NavigationModule_ProvideGlobalNavigationHolderFactory.create(navigationModuleParam, provideGlobalCiceroneProvider));
    this.provideUiHandlerProvider = DoubleCheck.provider(AppModule_ProvideUiHandlerFactory.create(appModuleParam));
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(networkModuleParam));
    this.provideHttpLoggingInterceptor$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptor$app_productionReleaseFactory.create(networkModuleParam));
    // TokenStorage is built from the data preferences and must be assigned before the two
    // interceptor lines that capture it.
    this.tokenStorageProvider = DoubleCheck.provider(TokenStorage_Factory.create(provideDataPreferencesProvider));
    this.tokenInterceptor$app_productionReleaseProvider = DoubleCheck.provider(OkHttpModule_TokenInterceptor$app_productionReleaseFactory.create(okHttpModuleParam, tokenStorageProvider));
    this.headerInterceptor$app_productionReleaseProvider = DoubleCheck.provider(OkHttpModule_HeaderInterceptor$app_productionReleaseFactory.create(okHttpModuleParam, tokenStorageProvider));
    // The cache chain runs from cache preferences to cache factory to cache interceptor. Every
    // step is scoped, so one interceptor over one factory results.
    this.provideCacheFactoryProvider = DoubleCheck.provider(CacheModule_ProvideCacheFactoryFactory.create(cacheModuleParam, provideCachePreferencesProvider));
    this.provideCacheInterceptorProvider = DoubleCheck.provider(CacheModule_ProvideCacheInterceptorFactory.create(cacheModuleParam, provideCacheFactoryProvider));
    // Needs all four interceptor providers assigned above. Being scoped, this single client serves
    // every API created from Retrofit.
    this.provideOkHttp$app_productionReleaseProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttp$app_productionReleaseFactory.create(okHttpModuleParam, provideHttpLoggingInterceptor$app_productionReleaseProvider, tokenInterceptor$app_productionReleaseProvider, headerInterceptor$app_productionReleaseProvider, provideCacheInterceptorProvider));
    this.provideGson$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideGson$app_productionReleaseFactory.create(networkModuleParam));
    this.provideBaseUrlProvider = DoubleCheck.provider(NetworkModule_ProvideBaseUrlFactory.create(networkModuleParam));
    // The join point of the network side. The call adapter factory, OkHttp client, Gson and base
    // URL must all be wired above this line, and every feature API below depends on it.
    this.provideRetrofit$app_productionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$app_productionReleaseFactory.create(networkModuleParam, provideCallAdapterFactoryProvider, provideOkHttp$app_productionReleaseProvider, provideGson$app_productionReleaseProvider, provideBaseUrlProvider));
    // Feature APIs are unscoped, so a single API object per feature comes only from the scope of
    // whatever consumes it. The account chain stays unscoped up to AccountRepository; only
    // AccountInteractor further down is cached.
    this.provideAccountApiProvider = AccountModule_ProvideAccountApiFactory.create(accountModuleParam, provideRetrofit$app_productionReleaseProvider);
    this.accountRemoteDataSourceProvider = AccountRemoteDataSource_Factory.create(provideAccountApiProvider);
    // The database has to be assigned before any DAO line. The user DAO on the next line is its
    // first consumer.
    this.provideHookahDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideHookahDatabaseFactory.create(databaseModuleParam, provideContextProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    // Scoped local source over the user DAO, while the remote source above is unscoped.
    this.accountLocalDataSourceProvider = DoubleCheck.provider(AccountLocalDataSource_Factory.create(provideUserDaoProvider));
    // Arguments here are remote then local. Brands, mixes, tastes, tobaccos and contests take
    // local first, so check each factory's order when editing.
    this.accountRepositoryProvider = AccountRepository_Factory.create(accountRemoteDataSourceProvider, accountLocalDataSourceProvider);
    // Captured by both Google-based auth factories. Because it is unscoped, each of them triggers
    // its own module call.
    this.provideGoogleApiKeyProvider = AccountModule_ProvideGoogleApiKeyFactory.create(accountModuleParam, provideContextProvider);
    this.oneTapAuthProvider = OneTapAuthProvider_Factory.create(provideContextProvider, provideGoogleApiKeyProvider);
    this.googleSignInProvider = GoogleSignInProvider_Factory.create(provideContextProvider, provideGoogleApiKeyProvider);
    this.vkAuthProvider = VkAuthProvider_Factory.create(provideActiveActivityHolderProvider);
    // builder(3, 0) sizes the factory for three single providers and no collection providers. Each
    // get() on the set asks all three unscoped providers again, so the result is a new set of new
    // auth providers.
    this.setOfAuthProvider = SetFactory.<AuthProvider>builder(3, 0).addProvider(oneTapAuthProvider).addProvider(googleSignInProvider).addProvider(vkAuthProvider).build();
    // Scoped. It captures the repository, the token storage and the auth-provider set when it is
    // first created, so objects made later by those unscoped providers never reach it.
    this.accountInteractorProvider = DoubleCheck.provider(AccountInteractor_Factory.create(accountRepositoryProvider, tokenStorageProvider, setOfAuthProvider));
    // The billing chain stays unscoped up to the use case. verifyPurchasesUseCaseProvider's only
    // consumer is the scoped AppBillingClient on the next line.
    this.provideBillingApiProvider = BillingModule_ProvideBillingApiFactory.create(billingModuleParam, provideRetrofit$app_productionReleaseProvider);
    this.billingRepositoryProvider = BillingRepository_Factory.create(provideBillingApiProvider);
    this.verifyPurchasesUseCaseProvider = VerifyPurchasesUseCase_Factory.create(accountInteractorProvider, billingRepositoryProvider);
    // The billing client depends on the account interactor through purchase verification, so the
    // account lines above must come first.
    this.appBillingClientProvider = DoubleCheck.provider(AppBillingClient_Factory.create(provideContextProvider, verifyPurchasesUseCaseProvider, provideSchedulersProvider));
    // Assigned before the storages below that capture it, and before any call to tooltipsStorage()
    // or selectedContestStorage().
    this.provideSimpleNameConverterProvider = DoubleCheck.provider(AppModule_ProvideSimpleNameConverterFactory.create(appModuleParam));
    // Four scoped storages over the data preferences. Each matching accessor returns the same
    // instance every time.
    this.deepLinkDataStorageProvider = DoubleCheck.provider(DeepLinkDataStorage_Factory.create(provideDataPreferencesProvider, provideSimpleNameConverterProvider));
    this.deviceStorageProvider = DoubleCheck.provider(DeviceStorage_Factory.create(provideDataPreferencesProvider));
    this.progressStorageProvider = DoubleCheck.provider(ProgressStorage_Factory.create(provideDataPreferencesProvider));
    this.roomTableClearedStorageProvider = DoubleCheck.provider(RoomTableClearedStorage_Factory.create(provideDataPreferencesProvider, provideSimpleNameConverterProvider));
    // The favorites API and remote source are unscoped, while the DAO, local source, repository
    // and interactor are scoped. The repository is created once and keeps the first remote source
    // it received.
    this.provideFavoritesApiProvider = FavoritesModule_ProvideFavoritesApiFactory.create(favoritesModuleParam, provideRetrofit$app_productionReleaseProvider);
    this.favoritesRemoteDataSourceProvider = FavoritesRemoteDataSource_Factory.create(provideFavoritesApiProvider);
    this.provideFavoritesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFavoritesDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    this.favoritesLocalDataSourceProvider = DoubleCheck.provider(FavoritesLocalDataSource_Factory.create(provideFavoritesDaoProvider));
    this.favoritesRepositoryProvider = DoubleCheck.provider(FavoritesRepository_Factory.create(favoritesRemoteDataSourceProvider, favoritesLocalDataSourceProvider));
    this.favoritesInteractorProvider = DoubleCheck.provider(FavoritesInteractor_Factory.create(favoritesRepositoryProvider));
    // The tracker is unscoped, but the interactor that receives it is cached, so that interactor
    // holds one tracker for the component's life.
    this.provideAnalyticsTrackerProvider = AnalyticsModule_ProvideAnalyticsTrackerFactory.create(analyticsModuleParam, provideContextProvider);
    this.analyticsInteractorProvider = DoubleCheck.provider(AnalyticsInteractor_Factory.create(provideAnalyticsTrackerProvider));
    this.provideBrandsCacheDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBrandsCacheDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    this.brandsLocalDataSourceProvider = DoubleCheck.provider(BrandsLocalDataSource_Factory.create(provideBrandsCacheDaoProvider));
    this.provideBrandApiProvider = BrandsModule_ProvideBrandApiFactory.create(brandsModuleParam, provideRetrofit$app_productionReleaseProvider);
    this.brandsRemoteDataSourceProvider = BrandsRemoteDataSource_Factory.create(provideBrandApiProvider);
    // The brands repository takes local before remote and is cached for all brand use cases.
    this.brandsRepositoryProvider = DoubleCheck.provider(BrandsRepository_Factory.create(brandsLocalDataSourceProvider, brandsRemoteDataSourceProvider));
    // Factories with no arguments wrapped in DoubleCheck, so the whole component shares one
    // instance of each of these two use cases.
    this.onBrandClickUseCaseProvider = DoubleCheck.provider(OnBrandClickUseCase_Factory.create());
    this.onBrandSearchQueryUpdatedUseCaseProvider = DoubleCheck.provider(OnBrandSearchQueryUpdatedUseCase_Factory.create());
    this.provideContestsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideContestsDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    this.contestsLocalDataSourceProvider = DoubleCheck.provider(ContestsLocalDataSource_Factory.create(provideContestsDaoProvider));
    this.provideContestsApiProvider = ContestsModule_ProvideContestsApiFactory.create(contestsModuleParam, provideRetrofit$app_productionReleaseProvider);
    this.contestsRemoteDataSourceProvider = ContestsRemoteDataSource_Factory.create(provideContestsApiProvider);
    this.selectedContestStorageProvider = SelectedContestStorage_Factory.create(provideDataPreferencesProvider, provideSimpleNameConverterProvider);
    // The contests repository receives an instance from the unscoped SelectedContestStorage
    // provider. That instance is a different object from the one selectedContestStorage() returns,
    // although both use the same preferences and converter.
    this.contestsRepositoryProvider = DoubleCheck.provider(ContestsRepository_Factory.create(contestsLocalDataSourceProvider, contestsRemoteDataSourceProvider, selectedContestStorageProvider));
    this.provideHistoryApiProvider = HistoryModule_ProvideHistoryApiFactory.create(historyModuleParam, provideRetrofit$app_productionReleaseProvider);
    // The history remote source is scoped, so it keeps the one HistoryApi it received when first
    // created.
    this.historyRemoteDataSourceProvider = DoubleCheck.provider(HistoryRemoteDataSource_Factory.create(provideHistoryApiProvider));
    this.provideHistoryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideHistoryDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    this.historyLocalDataSourceProvider = DoubleCheck.provider(HistoryLocalDataSource_Factory.create(provideHistoryDaoProvider));
    // Arguments are remote then local, matching the account and favorites repositories.
    this.historyRepositoryProvider = DoubleCheck.provider(HistoryRepository_Factory.create(historyRemoteDataSourceProvider, historyLocalDataSourceProvider));
    this.provideMixesCacheDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMixesCacheDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    this.provideCompilationsCacheDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCompilationsCacheDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    this.provideFeedStructureCacheDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFeedStructureCacheDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    // The mixes local source combines three DAOs from the same database: the mixes cache, the
    // compilations cache and the feed structure.
    this.mixesLocalDataSourceProvider = DoubleCheck.provider(MixesLocalDataSource_Factory.create(provideMixesCacheDaoProvider, provideCompilationsCacheDaoProvider, provideFeedStructureCacheDaoProvider));
    this.provideMixesApiProvider = MixesModule_ProvideMixesApiFactory.create(mixesModuleParam, provideRetrofit$app_productionReleaseProvider);
    // The only data source here that also takes Gson. It gets the same cached Gson that Retrofit
    // uses.
    this.mixesRemoteDataSourceProvider = MixesRemoteDataSource_Factory.create(provideMixesApiProvider, provideGson$app_productionReleaseProvider);
    this.mixesRepositoryProvider = DoubleCheck.provider(MixesRepository_Factory.create(mixesLocalDataSourceProvider, mixesRemoteDataSourceProvider));
    this.provideSearchApiProvider = SearchModule_ProvideSearchApiFactory.create(searchModuleParam, provideRetrofit$app_productionReleaseProvider);
    this.searchRemoteDataSourceProvider = SearchRemoteDataSource_Factory.create(provideSearchApiProvider);
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(searchRemoteDataSourceProvider));
    this.providePreferencesTastesCacheDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePreferencesTastesCacheDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    // The tastes local source is unscoped, unlike every other local source. The scoped repository
    // on the following line still holds a single one.
    this.tastesLocalDataSourceProvider = TastesLocalDataSource_Factory.create(providePreferencesTastesCacheDaoProvider);
    this.provideTastesApiProvider = TastesModule_ProvideTastesApiFactory.create(tastesModuleParam, provideRetrofit$app_productionReleaseProvider);
    this.tastesRemoteDataSourceProvider = TastesRemoteDataSource_Factory.create(provideTastesApiProvider);
    this.tastesRepositoryProvider = DoubleCheck.provider(TastesRepository_Factory.create(tastesLocalDataSourceProvider, tastesRemoteDataSourceProvider));
    this.provideTobaccosCacheDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTobaccosCacheDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    this.provideUserTobaccosDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserTobaccosDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    // The tobaccos local source reads both the tobacco cache DAO and the user-tobacco DAO.
    this.tobaccosLocalDataSourceProvider = DoubleCheck.provider(TobaccosLocalDataSource_Factory.create(provideTobaccosCacheDaoProvider, provideUserTobaccosDaoProvider));
    this.provideTobaccosApiProvider = TobaccosModule_ProvideTobaccosApiFactory.create(tobaccosModuleParam, provideRetrofit$app_productionReleaseProvider);
    this.tobaccosRemoteDataSourceProvider = TobaccosRemoteDataSource_Factory.create(provideTobaccosApiProvider);
    this.tobaccosRepositoryProvider = DoubleCheck.provider(TobaccosRepository_Factory.create(tobaccosLocalDataSourceProvider, tobaccosRemoteDataSourceProvider));
    // Two more shared use cases with no arguments. onMixerSubjectUpdatedUseCase() and
    // onTobaccoSearchQueryUpdatedUseCase() always return these instances.
    this.onMixerSubjectUpdatedUseCaseProvider = DoubleCheck.provider(OnMixerSubjectUpdatedUseCase_Factory.create());
    this.onTobaccoSearchQueryUpdatedUseCaseProvider = DoubleCheck.provider(OnTobaccoSearchQueryUpdatedUseCase_Factory.create());
    this.provideMixesApiProvider2 = UserMixesModule_ProvideMixesApiFactory.create(userMixesModuleParam, provideRetrofit$app_productionReleaseProvider);
    this.userMixesRemoteDataSourceProvider = DoubleCheck.provider(UserMixesRemoteDataSource_Factory.create(provideMixesApiProvider2));
    this.provideUserMixesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserMixesDaoFactory.create(databaseModuleParam, provideHookahDatabaseProvider));
    this.userMixesLocalDataSourceProvider = DoubleCheck.provider(UserMixesLocalDataSource_Factory.create(provideUserMixesDaoProvider));
    // The user mixes repository takes remote then local and uses the API from
    // provideMixesApiProvider2.
    this.userMixesRepositoryProvider = DoubleCheck.provider(UserMixesRepository_Factory.create(userMixesRemoteDataSourceProvider, userMixesLocalDataSourceProvider));
  }

  /**
   * Accessors for scoped bindings. Each returns the cached instance and builds it on the first
   * call.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public SchedulersProvider schedulers() {
    return provideSchedulersProvider.get();
  }

  /**
   * Returns the same object the cache factory reads, not the data preferences.
   */
  @Override
  public SharedPreferences prefsForCache() {
    return provideCachePreferencesProvider.get();
  }

  @Override
  public SharedPreferences prefsForData() {
    return provideDataPreferencesProvider.get();
  }

  @Override
  public ActiveActivityHolder activeActivityHolder() {
    return provideActiveActivityHolderProvider.get();
  }

  /**
   * The router and the holder returned by the next accessor come from the same Cicerone.
   */
  @Override
  public GlobalRouter globalRouter() {
    return provideGlobalRouterProvider.get();
  }

  @Override
  public NavigatorHolder globalNavigationHolder() {
    return provideGlobalNavigationHolderProvider.get();
  }

  @Override
  public UiHandler uiHandler() {
    return provideUiHandlerProvider.get();
  }

  /**
   * Builds a new set of three new providers on each call through the private helpers, so these
   * objects are not the ones held by AccountInteractor. Each call also computes the Google key
   * twice.
   */
  @Override
  public Set<AuthProvider> provideAuthProviders() {
    return SetBuilder.<AuthProvider>newSetBuilder(3).add(oneTapAuthProvider()).add(googleSignInProvider()).add(vkAuthProvider()).build();
  }

  /**
   * Asks the app module on every call with nothing cached here, so whether the result is a new
   * object depends on the module.
   */
  @Override
  public MixScreenProvider provideMixScreenProvider() {
    return AppModule_ProvideMixScreenProviderFactory.provideMixScreenProvider(appModule);
  }

  /**
   * The same scoped client that inject(App) hands to the application.
   */
  @Override
  public AppBillingClient provideAppBillingClient() {
    return appBillingClientProvider.get();
  }

  /**
   * The same TokenStorage that the OkHttp interceptors and AccountInteractor use.
   */
  @Override
  public TokenStorage tokenStorage() {
    return tokenStorageProvider.get();
  }

  @Override
  public DeepLinkDataStorage deeplinksStorage() {
    return deepLinkDataStorageProvider.get();
  }

  @Override
  public DeviceStorage deviceUIDStorage() {
    return deviceStorageProvider.get();
  }

  @Override
  public ProgressStorage progressStorage() {
    return progressStorageProvider.get();
  }

  @Override
  public RoomTableClearedStorage roomTableClearedStorage() {
    return roomTableClearedStorageProvider.get();
  }

  /**
   * Constructs a fresh storage on each call instead of using selectedContestStorageProvider. All
   * such instances share the same SharedPreferences object and NameConverter.
   */
  @Override
  public SelectedContestStorage selectedContestStorage() {
    return new SelectedContestStorage(provideDataPreferencesProvider.get(), provideSimpleNameConverterProvider.get());
  }

  /**
   * Returns the scoped AccountInteractor that UpdatePreferencesUseCase and both
   * purchase-verification paths also use.
   */
  @Override
  public AccountInteractor authInteractor() {
    return accountInteractorProvider.get();
  }

  @Override
  public FavoritesInteractor favoritesInteractor() {
    return favoritesInteractorProvider.get();
  }

  @Override
  public AnalyticsInteractor analyticsInteractor() {
    return analyticsInteractorProvider.get();
  }

  /**
   * Each call makes a new use case, but all brand use cases share one scoped repository. For
   * example, two calls here give two SuggestNewBrandUseCase objects over the same
   * BrandsRepository.
   */
  @Override
  public SuggestNewBrandUseCase suggestNewBrandUseCase() {
    return new SuggestNewBrandUseCase(brandsRepositoryProvider.get());
  }

  @Override
  public GetBrandByIdUseCase getBrandByIdUseCase() {
    return new GetBrandByIdUseCase(brandsRepositoryProvider.get());
  }

  /**
   * Unlike the brand use cases around it, this returns one shared instance.
   */
  @Override
  public OnBrandClickUseCase onBrandClickUseCase() {
    return onBrandClickUseCaseProvider.get();
  }

  @Override
  public OnBrandSearchQueryUpdatedUseCase onBrandSearchQueryUpdatedUseCase() {
    return onBrandSearchQueryUpdatedUseCaseProvider.get();
  }

  @Override
  public GetAllBrandsTagsUseCase getAllBrandsTagsUseCase() {
    return new GetAllBrandsTagsUseCase(brandsRepositoryProvider.get());
  }

  @Override
  public GetAllBrandsUseCase getAllBrandsUseCase() {
    return new GetAllBrandsUseCase(brandsRepositoryProvider.get());
  }

  /**
   * All seven contest use cases wrap the same ContestsRepository, so saving, reading and clearing
   * the selected contest all go through the storage object held inside that repository.
   */
  @Override
  public GetContestMixesUseCase getContestMixesUseCase() {
    return new GetContestMixesUseCase(contestsRepositoryProvider.get());
  }

  @Override
  public RateContestMixUseCase rateContestMixUseCase() {
    return new RateContestMixUseCase(contestsRepositoryProvider.get());
  }

  @Override
  public SaveSelectedContestUseCase saveSelectedContestUseCase() {
    return new SaveSelectedContestUseCase(contestsRepositoryProvider.get());
  }

  @Override
  public GetSelectedContestIdUseCase getSelectedContestIdUseCase() {
    return new GetSelectedContestIdUseCase(contestsRepositoryProvider.get());
  }

  @Override
  public ClearSelectedContestUseCase clearSelectedContestUseCase() {
    return new ClearSelectedContestUseCase(contestsRepositoryProvider.get());
  }

  @Override
  public GetContestByIdUseCase getContestByIdUseCase() {
    return new GetContestByIdUseCase(contestsRepositoryProvider.get());
  }

  @Override
  public GetContestsUseCase getContestsUseCase() {
    return new GetContestsUseCase(contestsRepositoryProvider.get());
  }

  /**
   * The deep-link use cases ask the stored deep link module for a parser or a creator on each
   * call. Nothing here caches them.
   */
  @Override
  public ParseDeepLinkUseCase parseDeepLinkUseCase() {
    return new ParseDeepLinkUseCase(DeepLinkModule_ProvideLinkParserFactory.provideLinkParser(deepLinkModule));
  }

  @Override
  public CreateContestMixLinkUseCase createContestMixLinkUseCase() {
    return new CreateContestMixLinkUseCase(DeepLinkModule_ProvideLinkCreatorFactory.provideLinkCreator(deepLinkModule));
  }

  @Override
  public CreateContestLinkUseCase createContestLinkUseCase() {
    return new CreateContestLinkUseCase(DeepLinkModule_ProvideLinkCreatorFactory.provideLinkCreator(deepLinkModule));
  }

  @Override
  public CreateMixLinkUseCase createMixLinkUseCase() {
    return new CreateMixLinkUseCase(DeepLinkModule_ProvideLinkCreatorFactory.provideLinkCreator(deepLinkModule));
  }

  @Override
  public CreateCompilationMixLinkUseCase createCompilationMixLinkUseCase() {
    return new CreateCompilationMixLinkUseCase(DeepLinkModule_ProvideLinkCreatorFactory.provideLinkCreator(deepLinkModule));
  }

  /**
   * Every history use case gets a new object over the shared HistoryRepository.
   */
  @Override
  public GetHistoryMixesUseCase getHistoryMixesUseCase() {
    return new GetHistoryMixesUseCase(historyRepositoryProvider.get());
  }

  @Override
  public AddMixToHistoryUseCase addMixToHistoryUseCase() {
    return new AddMixToHistoryUseCase(historyRepositoryProvider.get());
  }

  @Override
  public ClearHistoryUseCase clearHistoryUseCase() {
    return new ClearHistoryUseCase(historyRepositoryProvider.get());
  }

  /**
   * Every mixes use case gets a new object over the shared MixesRepository.
   */
  @Override
  public GetAllCompilationsUseCase getAllCompilationsUseCase() {
    return new GetAllCompilationsUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public UpdateCachedMixUseCase updateCachedMixUseCase() {
    return new UpdateCachedMixUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public GetCompilationsByCategoryIdUseCase getCompilationsByCategoryIdUseCase() {
    return new GetCompilationsByCategoryIdUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public GetOneRandomMixUseCase getOneRandomMixUseCase() {
    return new GetOneRandomMixUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public RateMixUseCase rateMixUseCase() {
    return new RateMixUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public GetRandomMixesUseCase getRandomMixesUseCase() {
    return new GetRandomMixesUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public GetCompilationByIdUseCase getCompilationByIdUseCase() {
    return new GetCompilationByIdUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public GetCompilationMixesByIdUseCase getCompilationMixesByIdUseCase() {
    return new GetCompilationMixesByIdUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public GetMixesByIdsUseCase getMixesByIdsUseCase() {
    return new GetMixesByIdsUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public GetRandomMixesByTobaccosUseCase getRandomMixesByTobaccosUseCase() {
    return new GetRandomMixesByTobaccosUseCase(mixesRepositoryProvider.get());
  }

  @Override
  public GetPopularMixesUseCase getPopularMixesUseCase() {
    return new GetPopularMixesUseCase(mixesRepositoryProvider.get());
  }

  /**
   * Builds three helper use cases fresh through the accessors above, each over the same
   * MixesRepository that this use case also receives directly. For example, one call creates four
   * use case objects but touches a single repository.
   */
  @Override
  public GetFeedStructureUseCase getFeedStructureUseCase() {
    return new GetFeedStructureUseCase(mixesRepositoryProvider.get(), getPopularMixesUseCase(), getCompilationsByCategoryIdUseCase(), getAllCompilationsUseCase());
  }

  /**
   * Combines the shared AccountInteractor with a new SetProgressUseCase. That use case writes
   * through the same scoped ProgressStorage that getCurrentProgressUseCase() reads.
   */
  @Override
  public UpdatePreferencesUseCase updatePreferencesUseCase() {
    return new UpdatePreferencesUseCase(accountInteractorProvider.get(), setProgressUseCase());
  }

  @Override
  public GetCurrentProgressUseCase getCurrentProgressUseCase() {
    return new GetCurrentProgressUseCase(progressStorageProvider.get());
  }

  @Override
  public SetProgressUseCase setProgressUseCase() {
    return new SetProgressUseCase(progressStorageProvider.get());
  }

  /**
   * The three search use cases share one SearchRepository, which only talks to the remote source.
   */
  @Override
  public SearchByQueryUseCase searchByQueryUseCase() {
    return new SearchByQueryUseCase(searchRepositoryProvider.get());
  }

  @Override
  public GetSearchHintsUseCase getSearchHintsUseCase() {
    return new GetSearchHintsUseCase(searchRepositoryProvider.get());
  }

  @Override
  public GetSearchFeedUseCase getSearchFeedUseCase() {
    return new GetSearchFeedUseCase(searchRepositoryProvider.get());
  }

  /**
   * Gets a new use case over the cached TastesRepository.
   */
  @Override
  public GetAllTastesUseCase getAllTastesUseCase() {
    return new GetAllTastesUseCase(tastesRepositoryProvider.get());
  }

  /**
   * All tobacco use cases below, except the two shared event use cases, are new objects over the
   * one TobaccosRepository.
   */
  @Override
  public ClearUserTobaccosCacheUseCase clearUserTobaccosCacheUseCase() {
    return new ClearUserTobaccosCacheUseCase(tobaccosRepositoryProvider.get());
  }

  @Override
  public DeleteUserTobaccoUseCase deleteUserTobaccoUseCase() {
    return new DeleteUserTobaccoUseCase(tobaccosRepositoryProvider.get());
  }

  @Override
  public AddUserTobaccoUseCase addUserTobaccoUseCase() {
    return new AddUserTobaccoUseCase(tobaccosRepositoryProvider.get());
  }

  @Override
  public GetUserTobaccosUseCase getUserTobaccosUseCase() {
    return new GetUserTobaccosUseCase(tobaccosRepositoryProvider.get());
  }

  @Override
  public GetUserTobaccosCountUseCase getUserTobaccosCountUseCase() {
    return new GetUserTobaccosCountUseCase(tobaccosRepositoryProvider.get());
  }

  @Override
  public GetUserTobaccosFlowableUseCase getUserTobaccosFlowableUseCase() {
    return new GetUserTobaccosFlowableUseCase(tobaccosRepositoryProvider.get());
  }

  @Override
  public GetRecommendedTobaccosUseCase getRecommendedTobaccosUseCase() {
    return new GetRecommendedTobaccosUseCase(tobaccosRepositoryProvider.get());
  }

  @Override
  public GetTobaccoByIdUseCase getTobaccoByIdUseCase() {
    return new GetTobaccoByIdUseCase(tobaccosRepositoryProvider.get());
  }

  @Override
  public GetBrandTobaccosUseCase getBrandTobaccosUseCase() {
    return new GetBrandTobaccosUseCase(tobaccosRepositoryProvider.get());
  }

  /**
   * Returns one shared instance rather than a new object per call.
   */
  @Override
  public OnMixerSubjectUpdatedUseCase onMixerSubjectUpdatedUseCase() {
    return onMixerSubjectUpdatedUseCaseProvider.get();
  }

  @Override
  public OnTobaccoSearchQueryUpdatedUseCase onTobaccoSearchQueryUpdatedUseCase() {
    return onTobaccoSearchQueryUpdatedUseCaseProvider.get();
  }

  @Override
  public SuggestNewTobaccoUseCase suggestNewTobaccoUseCase() {
    return new SuggestNewTobaccoUseCase(tobaccosRepositoryProvider.get());
  }

  /**
   * Each tooltip use case gets its own TooltipsStorage from tooltipsStorage(), over the same
   * preferences.
   */
  @Override
  public SetTooltipShowUseCase setTooltipShowUseCase() {
    return new SetTooltipShowUseCase(tooltipsStorage());
  }

  @Override
  public NeedShowTooltipUseCase needShowTooltipUseCase() {
    return new NeedShowTooltipUseCase(tooltipsStorage());
  }

  /**
   * The user-mix use cases are new objects per call over the shared UserMixesRepository.
   */
  @Override
  public AddUserMixUseCase addUserMixUseCase() {
    return new AddUserMixUseCase(userMixesRepositoryProvider.get());
  }

  @Override
  public EditUserMixUseCase editUserMixUseCase() {
    return new EditUserMixUseCase(userMixesRepositoryProvider.get());
  }

  @Override
  public DeleteUserMixUseCase deleteUserMixUseCase() {
    return new DeleteUserMixUseCase(userMixesRepositoryProvider.get());
  }

  @Override
  public GetPublicationDestinationsUseCase getPublicationDestinationsUseCase() {
    return new GetPublicationDestinationsUseCase(userMixesRepositoryProvider.get());
  }

  @Override
  public PublishUserMixUseCase publishUserMixUseCase() {
    return new PublishUserMixUseCase(userMixesRepositoryProvider.get());
  }

  @Override
  public GetUserMixesCountUseCase getUserMixesCountUseCase() {
    return new GetUserMixesCountUseCase(userMixesRepositoryProvider.get());
  }

  @Override
  public GetUserMixesUseCase getUserMixesUseCase() {
    return new GetUserMixesUseCase(userMixesRepositoryProvider.get());
  }

  /**
   * Builds a new VerifyPurchasesUseCase with a new BillingRepository and BillingApi on each call.
   * This instance is separate from the one inside AppBillingClient, though both share the same
   * AccountInteractor and Retrofit.
   */
  @Override
  public VerifyPurchasesUseCase verifyPurchasesUseCase() {
    return new VerifyPurchasesUseCase(accountInteractorProvider.get(), billingRepository());
  }

  /**
   * A new use case per call over the shared database and RoomTableClearedStorage.
   */
  @Override
  public ClearRoomCacheUseCase clearRoomCacheUseCase() {
    return new ClearRoomCacheUseCase(provideHookahDatabaseProvider.get(), roomTableClearedStorageProvider.get());
  }

  /**
   * Member injection for the application object. App's injected fields stay unset until this is
   * called.
   */
  @Override
  public void inject(App to) {
    injectApp(to);
  }

  /**
   * Sets three members in order: the room-cache use case, the schedulers and the billing client.
   * The billing client is the scoped instance, so it is first created here unless an accessor
   * asked for it earlier.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectClearRoomCacheUseCase(instance, clearRoomCacheUseCase());
    App_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    App_MembersInjector.injectBillingClient(instance, appBillingClientProvider.get());
    return instance;
  }

  /**
   * Collects module instances. Setters may be called in any order, and a repeated call replaces
   * the module set earlier.
   */
  public static final class Builder {
    /**
     * Fields stay null until their setter runs. build() then fills the optional ones with default
     * instances.
     */
    private AppModule appModule;

    private CoreAppModule coreAppModule;

    private CacheModule cacheModule;

    private CorePreferencesModule corePreferencesModule;

    private OkHttpModule okHttpModule;

    private NetworkModule networkModule;

    private NavigationModule navigationModule;

    private AccountModule accountModule;

    private BrandsModule brandsModule;

    private TastesModule tastesModule;

    private MixesModule mixesModule;

    private FavoritesModule favoritesModule;

    private AnalyticsModule analyticsModule;

    private DatabaseModule databaseModule;

    private HistoryModule historyModule;

    private TobaccosModule tobaccosModule;

    private UserMixesModule userMixesModule;

    private ContestsModule contestsModule;

    private DeepLinkModule deepLinkModule;

    private BillingModule billingModule;

    private SearchModule searchModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Required module: build() fails if this setter was never called. Every setter rejects null
     * through checkNotNull, so a missing module can only mean the setter was skipped.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required module that supplies the Context and the schedulers provider for the whole graph.
     */
    public Builder coreAppModule(CoreAppModule coreAppModule) {
      this.coreAppModule = Preconditions.checkNotNull(coreAppModule);
      return this;
    }

    /**
     * Required module behind the HTTP cache factory and cache interceptor.
     */
    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * Optional. If this is not called, build() creates a default CorePreferencesModule for both
     * preference stores.
     */
    public Builder corePreferencesModule(CorePreferencesModule corePreferencesModule) {
      this.corePreferencesModule = Preconditions.checkNotNull(corePreferencesModule);
      return this;
    }

    /**
     * A custom OkHttpModule replaces the code that builds the token and header interceptors and
     * the client itself.
     */
    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    /**
     * NetworkModule supplies Gson, the base URL, the logging interceptor, the call adapter factory
     * and Retrofit, so replacing it changes the whole network stack.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Kept by the component after build, because the Google key is recomputed from it on demand.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder brandsModule(BrandsModule brandsModule) {
      this.brandsModule = Preconditions.checkNotNull(brandsModule);
      return this;
    }

    public Builder tastesModule(TastesModule tastesModule) {
      this.tastesModule = Preconditions.checkNotNull(tastesModule);
      return this;
    }

    public Builder mixesModule(MixesModule mixesModule) {
      this.mixesModule = Preconditions.checkNotNull(mixesModule);
      return this;
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * A replacement DatabaseModule changes the database and every DAO, since all DAO bindings go
     * through it.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder historyModule(HistoryModule historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder tobaccosModule(TobaccosModule tobaccosModule) {
      this.tobaccosModule = Preconditions.checkNotNull(tobaccosModule);
      return this;
    }

    public Builder userMixesModule(UserMixesModule userMixesModule) {
      this.userMixesModule = Preconditions.checkNotNull(userMixesModule);
      return this;
    }

    public Builder contestsModule(ContestsModule contestsModule) {
      this.contestsModule = Preconditions.checkNotNull(contestsModule);
      return this;
    }

    /**
     * Kept by the component, because every deep-link use case call goes back to this module.
     */
    public Builder deepLinkModule(DeepLinkModule deepLinkModule) {
      this.deepLinkModule = Preconditions.checkNotNull(deepLinkModule);
      return this;
    }

    /**
     * Kept by the component for BillingApi creation on the verifyPurchasesUseCase() path.
     */
    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    /**
     * Checks the three modules that have no default, then creates any other module still null with
     * its no-argument constructor. For example,
     * builder().appModule(a).coreAppModule(c).cacheModule(k).build() uses default instances for
     * the other eighteen; leaving out cacheModule makes checkBuilderRequirement throw
     * IllegalStateException.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(coreAppModule, CoreAppModule.class);
      Preconditions.checkBuilderRequirement(cacheModule, CacheModule.class);
      // Defaults are written back into the builder's fields, so a second build() on the same
      // builder reuses these module objects.
      if (corePreferencesModule == null) {
        this.corePreferencesModule = new CorePreferencesModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (brandsModule == null) {
        this.brandsModule = new BrandsModule();
      }
      if (tastesModule == null) {
        this.tastesModule = new TastesModule();
      }
      if (mixesModule == null) {
        this.mixesModule = new MixesModule();
      }
      if (favoritesModule == null) {
        this.favoritesModule = new FavoritesModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (historyModule == null) {
        this.historyModule = new HistoryModule();
      }
      if (tobaccosModule == null) {
        this.tobaccosModule = new TobaccosModule();
      }
      if (userMixesModule == null) {
        this.userMixesModule = new UserMixesModule();
      }
      if (contestsModule == null) {
        this.contestsModule = new ContestsModule();
      }
      if (deepLinkModule == null) {
        this.deepLinkModule = new DeepLinkModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // Each call creates a new component with its own providers, so scoped objects are single per
      // component, not per process.
      return new DaggerAppComponent(appModule, coreAppModule, cacheModule, corePreferencesModule, okHttpModule, networkModule, navigationModule, accountModule, brandsModule, tastesModule, mixesModule, favoritesModule, analyticsModule, databaseModule, historyModule, tobaccosModule, userMixesModule, contestsModule, deepLinkModule, billingModule, searchModule);
    }
  }
}
