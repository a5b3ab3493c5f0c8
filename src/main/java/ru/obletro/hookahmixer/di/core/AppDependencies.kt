/*
 * Lists the application-level objects exposed outside the app graph through this interface.
 * AppComponent implements it, so Dagger generates each method from AppComponent's modules.
 * CoreActivityComponent inherits it through ActivityDependencies, so each method is filled in
 * there by calling the AppComponent it depends on. A binding not listed here stays invisible to
 * components depending on AppComponent; a new app-level type that an activity graph needs requires
 * both a binding and a method here. Whether repeated calls return the same object depends on the
 * scope of the binding behind each method, not on this interface.
 */
package ru.obletro.hookahmixer.di.core

import javax.inject.Named

import ru.terrakok.cicerone.NavigatorHolder
import ru.obletro.base.ActiveActivityHolder
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.core_extensions.ui.UiHandler
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.hookahmixer.storage.RoomTableClearedStorage
import ru.obletro.hookahmixer.use_case.ClearRoomCacheUseCase
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_account.social_auth.AuthProvider
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_billing.AppBillingClient
import ru.obletro.i_billing.use_case.VerifyPurchasesUseCase
import ru.obletro.i_brand.use_case.GetAllBrandsTagsUseCase
import ru.obletro.i_brand.use_case.GetAllBrandsUseCase
import ru.obletro.i_brand.use_case.GetBrandByIdUseCase
import ru.obletro.i_brand.use_case.OnBrandClickUseCase
import ru.obletro.i_brand.use_case.OnBrandSearchQueryUpdatedUseCase
import ru.obletro.i_brand.use_case.SuggestNewBrandUseCase
import ru.obletro.i_contests.storage.SelectedContestStorage
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase
import ru.obletro.i_contests.use_case.GetContestByIdUseCase
import ru.obletro.i_contests.use_case.GetContestMixesUseCase
import ru.obletro.i_contests.use_case.GetContestsUseCase
import ru.obletro.i_contests.use_case.GetSelectedContestIdUseCase
import ru.obletro.i_contests.use_case.RateContestMixUseCase
import ru.obletro.i_contests.use_case.SaveSelectedContestUseCase
import ru.obletro.i_deeplinks.storage.DeepLinkDataStorage
import ru.obletro.i_deeplinks.use_case.CreateCompilationMixLinkUseCase
import ru.obletro.i_deeplinks.use_case.CreateContestLinkUseCase
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase
import ru.obletro.i_deeplinks.use_case.ParseDeepLinkUseCase
import ru.obletro.i_favorites.FavoritesInteractor
import ru.obletro.i_history.use_case.AddMixToHistoryUseCase
import ru.obletro.i_history.use_case.ClearHistoryUseCase
import ru.obletro.i_history.use_case.GetHistoryMixesUseCase
import ru.obletro.i_mixes.use_case.GetAllCompilationsUseCase
import ru.obletro.i_mixes.use_case.GetCompilationByIdUseCase
import ru.obletro.i_mixes.use_case.GetCompilationMixesByIdUseCase
import ru.obletro.i_mixes.use_case.GetCompilationsByCategoryIdUseCase
import ru.obletro.i_mixes.use_case.GetFeedStructureUseCase
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase
import ru.obletro.i_mixes.use_case.GetRandomMixesByTobaccosUseCase
import ru.obletro.i_mixes.use_case.GetRandomMixesUseCase
import ru.obletro.i_mixes.use_case.RateMixUseCase
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase
import ru.obletro.i_network.uid.DeviceStorage
import ru.obletro.i_preferences.use_cases.UpdatePreferencesUseCase
import ru.obletro.i_progress.storage.ProgressStorage
import ru.obletro.i_progress.use_case.GetCurrentProgressUseCase
import ru.obletro.i_progress.use_case.SetProgressUseCase
import ru.obletro.i_search.use_case.GetSearchFeedUseCase
import ru.obletro.i_search.use_case.GetSearchHintsUseCase
import ru.obletro.i_search.use_case.SearchByQueryUseCase
import ru.obletro.i_tastes.use_cases.GetAllTastesUseCase
import ru.obletro.i_tobaccos.use_case.AddUserTobaccoUseCase
import ru.obletro.i_tobaccos.use_case.ClearUserTobaccosCacheUseCase
import ru.obletro.i_tobaccos.use_case.DeleteUserTobaccoUseCase
import ru.obletro.i_tobaccos.use_case.GetBrandTobaccosUseCase
import ru.obletro.i_tobaccos.use_case.GetRecommendedTobaccosUseCase
import ru.obletro.i_tobaccos.use_case.GetTobaccoByIdUseCase
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosCountUseCase
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosFlowableUseCase
import ru.obletro.i_tobaccos.use_case.GetUserTobaccosUseCase
import ru.obletro.i_tobaccos.use_case.OnMixerSubjectUpdatedUseCase
import ru.obletro.i_tobaccos.use_case.OnTobaccoSearchQueryUpdatedUseCase
import ru.obletro.i_tobaccos.use_case.SuggestNewTobaccoUseCase
import ru.obletro.i_token.TokenStorage
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase
import ru.obletro.i_user_mixes.use_case.AddUserMixUseCase
import ru.obletro.i_user_mixes.use_case.DeleteUserMixUseCase
import ru.obletro.i_user_mixes.use_case.EditUserMixUseCase
import ru.obletro.i_user_mixes.use_case.GetPublicationDestinationsUseCase
import ru.obletro.i_user_mixes.use_case.GetUserMixesCountUseCase
import ru.obletro.i_user_mixes.use_case.GetUserMixesUseCase
import ru.obletro.i_user_mixes.use_case.PublishUserMixUseCase

/**
 * Dagger keys each method by its return type plus qualifier, and the method name plays no part.
 * Names beginning with provide are still plain provision methods, and two methods returning the
 * same unqualified type would yield the same binding. Methods must stay parameterless to remain
 * provision methods.
 */
interface AppDependencies {

    fun deviceUIDStorage(): DeviceStorage

    fun tokenStorage(): TokenStorage

    /**
     * Returns the exact ActiveActivityHolder passed to the AppModule constructor when the
     * component is built, since AppModule's provider hands back that field. Every call gets that
     * one object.
     */
    fun activeActivityHolder(): ActiveActivityHolder

    fun uiHandler(): UiHandler

    /**
     * The qualifier is part of the key and must equal the one in NavigationModule; without it,
     * Dagger would look for an unqualified GlobalRouter, which is a separate key. This router and
     * the holder below come from the same global Cicerone, so commands sent through this router
     * reach the navigator set on that holder.
     */
    @Named("global_router")
    fun globalRouter(): GlobalRouter

    /**
     * CoreActivityModule asks for this under the same "global_holder" name to build
     * CoreActivityDependencies. Changing the qualifier in one place alone breaks that lookup at
     * compile time.
     */
    @Named("global_holder")
    fun globalNavigationHolder(): NavigatorHolder

    fun authInteractor(): AccountInteractor

    fun updatePreferencesUseCase(): UpdatePreferencesUseCase

    fun getAllTastesUseCase(): GetAllTastesUseCase

    fun favoritesInteractor(): FavoritesInteractor

    fun provideAuthProviders(): Set<AuthProvider>

    fun getRandomMixesUseCase(): GetRandomMixesUseCase

    fun getRandomMixesByTobaccosUseCase(): GetRandomMixesByTobaccosUseCase

    fun getAllCompilationsUseCase(): GetAllCompilationsUseCase

    fun getCompilationsByCategoryIdUseCase(): GetCompilationsByCategoryIdUseCase

    fun getCompilationByIdUseCase(): GetCompilationByIdUseCase

    fun rateMixUseCase(): RateMixUseCase

    fun updateCachedMixUseCase(): UpdateCachedMixUseCase

    fun getAllBrandsUseCase(): GetAllBrandsUseCase

    fun getAllBrandsTagsUseCase(): GetAllBrandsTagsUseCase

    fun onBrandClickUseCase(): OnBrandClickUseCase

    fun onBrandSearchQueryUpdatedUseCase(): OnBrandSearchQueryUpdatedUseCase

    fun suggestNewBrandUseCase(): SuggestNewBrandUseCase

    fun progressStorage(): ProgressStorage

    fun setProgressUseCase(): SetProgressUseCase

    fun getCurrentProgressUseCase(): GetCurrentProgressUseCase

    fun analyticsInteractor(): AnalyticsInteractor

    fun getOneRandomMixUseCase(): GetOneRandomMixUseCase

    fun getPopularMixesUseCase(): GetPopularMixesUseCase

    fun getHistoryMixesUseCase(): GetHistoryMixesUseCase

    fun addMixToHistoryUseCase(): AddMixToHistoryUseCase

    fun clearHistoryUseCase(): ClearHistoryUseCase

    fun getTobaccoByIdUseCase(): GetTobaccoByIdUseCase

    fun getUserTobaccosUseCase(): GetUserTobaccosUseCase

    fun addUserTobaccoUseCase(): AddUserTobaccoUseCase

    fun deleteUserTobaccoUseCase(): DeleteUserTobaccoUseCase

    fun onTobaccoSearchQueryUpdatedUseCase(): OnTobaccoSearchQueryUpdatedUseCase

    fun getUserTobaccosFlowableUseCase(): GetUserTobaccosFlowableUseCase

    fun suggestNewTobaccoUseCase(): SuggestNewTobaccoUseCase

    fun getBrandTobaccosUseCase(): GetBrandTobaccosUseCase

    fun getBrandByIdUseCase(): GetBrandByIdUseCase

    fun deeplinksStorage(): DeepLinkDataStorage

    fun provideAppBillingClient(): AppBillingClient

    fun verifyPurchasesUseCase(): VerifyPurchasesUseCase

    fun onMixerSubjectUpdatedUseCase(): OnMixerSubjectUpdatedUseCase

    fun getFeedStructureUseCase(): GetFeedStructureUseCase

    fun getMixesByIdsUseCase(): GetMixesByIdsUseCase

    fun getSearchFeedUseCase(): GetSearchFeedUseCase

    fun searchByQueryUseCase(): SearchByQueryUseCase

    fun getSearchHintsUseCase(): GetSearchHintsUseCase

    fun getCompilationMixesByIdUseCase(): GetCompilationMixesByIdUseCase

    fun getUserTobaccosCountUseCase(): GetUserTobaccosCountUseCase

    fun getUserMixesUseCase(): GetUserMixesUseCase

    fun getUserMixesCountUseCase(): GetUserMixesCountUseCase

    fun addUserMixUseCase(): AddUserMixUseCase

    fun editUserMixUseCase(): EditUserMixUseCase

    fun deleteUserMixUseCase(): DeleteUserMixUseCase

    fun getPublicationDestinationsUseCase(): GetPublicationDestinationsUseCase

    fun getContestsUseCase(): GetContestsUseCase

    fun getContestByIdUseCase(): GetContestByIdUseCase

    fun getContestMixesUseCase(): GetContestMixesUseCase

    fun rateContestMixUseCase(): RateContestMixUseCase

    fun getSelectedContestIdUseCase(): GetSelectedContestIdUseCase

    fun saveSelectedContestUseCase(): SaveSelectedContestUseCase

    fun clearSelectedContestUseCase(): ClearSelectedContestUseCase

    fun publishUserMixUseCase(): PublishUserMixUseCase

    fun parseDeepLinkUseCase(): ParseDeepLinkUseCase

    /**
     * AppModule's provider for this type has no scope, so each call builds a fresh
     * MixScreenProviderImpl, and two injection sites never share one instance.
     */
    fun provideMixScreenProvider(): MixScreenProvider

    fun createCompilationMixLinkUseCase(): CreateCompilationMixLinkUseCase

    fun createContestLinkUseCase(): CreateContestLinkUseCase

    fun createContestMixLinkUseCase(): CreateContestMixLinkUseCase

    fun createMixLinkUseCase(): CreateMixLinkUseCase

    fun selectedContestStorage(): SelectedContestStorage

    fun roomTableClearedStorage(): RoomTableClearedStorage

    fun clearRoomCacheUseCase(): ClearRoomCacheUseCase

    fun setTooltipShowUseCase(): SetTooltipShowUseCase

    fun needShowTooltipUseCase(): NeedShowTooltipUseCase

    fun clearUserTobaccosCacheUseCase(): ClearUserTobaccosCacheUseCase

    fun getRecommendedTobaccosUseCase(): GetRecommendedTobaccosUseCase

}
