/*
 * Turns calls from the app's screens into typed analytics event objects and hands each one to a
 * single injected AnalyticsTracker. Every public track method builds exactly one event from its
 * arguments and passes it through the private send, so data always runs from caller to event
 * constructor to send to tracker in one direct call chain. Building the login error text is the
 * only computation done along the way. Events that carry no data are passed as singleton objects,
 * while events with ids, names, lists or flags are new instances built on each call. The class
 * keeps no state beyond the tracker reference, so calls need no particular order, and repeating a
 * call sends the event again.
 */
package ru.obletro.i_analytics

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.i_analytics.data.LOGIN_SOURCE
import ru.obletro.i_analytics.data.PREFERENCES_FLOW_TYPE
import ru.obletro.i_analytics.event.AnalyticsEvent
import ru.obletro.i_analytics.event.brand.BrandScreenAddItemEvent
import ru.obletro.i_analytics.event.brand.BrandScreenOpenEvent
import ru.obletro.i_analytics.event.brand.BrandScreenSearchEvent
import ru.obletro.i_analytics.event.catalogue.CatalogueMixerResultsScreenOpenEvent
import ru.obletro.i_analytics.event.catalogue.CatalogueMixerResultsScreenOpenMixEvent
import ru.obletro.i_analytics.event.catalogue.CatalogueMixerScreenMixEvent
import ru.obletro.i_analytics.event.catalogue.CatalogueMixerScreenOpenEvent
import ru.obletro.i_analytics.event.catalogue.CatalogueScreenEmptySearchEvent
import ru.obletro.i_analytics.event.catalogue.CatalogueScreenOpenBrandEvent
import ru.obletro.i_analytics.event.catalogue.CatalogueScreenOpenEvent
import ru.obletro.i_analytics.event.catalogue.CatalogueScreenSearchEvent
import ru.obletro.i_analytics.event.catalogue.CatalogueSearchEmptyEvent
import ru.obletro.i_analytics.event.compilations.CompilationScreenOpenEvent
import ru.obletro.i_analytics.event.compilations.CompilationScreenOpenMixEvent
import ru.obletro.i_analytics.event.compilations.CompilationsListScreenOpenCompilationEvent
import ru.obletro.i_analytics.event.compilations.CompilationsListScreenOpenEvent
import ru.obletro.i_analytics.event.contests.CompetitionMixShareEvent
import ru.obletro.i_analytics.event.contests.CompetitionOpenEvent
import ru.obletro.i_analytics.event.contests.CompetitionOpenShareEvent
import ru.obletro.i_analytics.event.contests.CompetitionSendEvent
import ru.obletro.i_analytics.event.contests.ContestsScreenOpenEvent
import ru.obletro.i_analytics.event.deeplinks.OpenFromLinkEvent
import ru.obletro.i_analytics.event.favorites.FavoritesScreenOpenMixEvent
import ru.obletro.i_analytics.event.login.LoginErrorEvent
import ru.obletro.i_analytics.event.login.LoginPersonalFinishEvent
import ru.obletro.i_analytics.event.login.LoginPersonalSkipEvent
import ru.obletro.i_analytics.event.login.LoginScreenGoogleEvent
import ru.obletro.i_analytics.event.login.LoginScreenOpenEvent
import ru.obletro.i_analytics.event.login.LoginScreenVkEvent
import ru.obletro.i_analytics.event.login.LoginSuccessEvent
import ru.obletro.i_analytics.event.main.MainScreenOpenCompilationEvent
import ru.obletro.i_analytics.event.main.MainScreenOpenCompilationsListEvent
import ru.obletro.i_analytics.event.main.MainScreenOpenEvent
import ru.obletro.i_analytics.event.main.MainScreenOpenInstagramEvent
import ru.obletro.i_analytics.event.main.MainScreenOpenTopMixEvent
import ru.obletro.i_analytics.event.main.MainScreenOpenTopMixesEvent
import ru.obletro.i_analytics.event.main.MainScreenOpenWeekMixEvent
import ru.obletro.i_analytics.event.mix.MixOpenCompetitionEvent
import ru.obletro.i_analytics.event.mix.MixScreenFavoriteEvent
import ru.obletro.i_analytics.event.mix.MixScreenOpenEvent
import ru.obletro.i_analytics.event.mix.MixScreenRateEvent
import ru.obletro.i_analytics.event.mix.MixScreenShareEvent
import ru.obletro.i_analytics.event.mix.MixScreenSliderChangeEvent
import ru.obletro.i_analytics.event.mix.MixScreenTasteAddToMixerEvent
import ru.obletro.i_analytics.event.mix.MixScreenTasteFindMixesEvent
import ru.obletro.i_analytics.event.mixer.MixerScreenOpenCatalogueEvent
import ru.obletro.i_analytics.event.mixer.MixerScreenOpenEvent
import ru.obletro.i_analytics.event.mixer.MixerScreenOpenPreferencesEvent
import ru.obletro.i_analytics.event.mixer.MixerScreenOpenRandomEvent
import ru.obletro.i_analytics.event.onboarding.OnboardingScreenOpenEvent
import ru.obletro.i_analytics.event.payment.PaymentClosedEvent
import ru.obletro.i_analytics.event.payment.PaymentFailedEvent
import ru.obletro.i_analytics.event.payment.PaymentSkuSelectedEvent
import ru.obletro.i_analytics.event.preferences.PreferencesScreenFirstOpenEvent
import ru.obletro.i_analytics.event.preferences.PreferencesScreenFirstSelectEvent
import ru.obletro.i_analytics.event.preferences.PreferencesScreenSecondOpenEvent
import ru.obletro.i_analytics.event.preferences.PreferencesScreenSecondSelectEvent
import ru.obletro.i_analytics.event.profile.ProfileScreenEditEvent
import ru.obletro.i_analytics.event.profile.ProfileScreenOpenEvent
import ru.obletro.i_analytics.event.profile.ProfileScreenOpenFavoritesEvent
import ru.obletro.i_analytics.event.profile.ProfileScreenOpenHistoryEvent
import ru.obletro.i_analytics.event.profile.ProfileScreenOpenUserTobaccosEvent
import ru.obletro.i_analytics.event.recommendations.RecommendationCancelledEvent
import ru.obletro.i_analytics.event.recommendations.RecommendationHiddenEvent
import ru.obletro.i_analytics.event.recommendations.RecommendationSelectedEvent
import ru.obletro.i_analytics.event.search.SearchPromoReactEvent
import ru.obletro.i_analytics.event.search.SearchScreenOpenCompilationEvent
import ru.obletro.i_analytics.event.search.SearchScreenOpenRequestEvent
import ru.obletro.i_analytics.event.search.SearchScreenOpenResultsTabEvent
import ru.obletro.i_analytics.event.search.SearchScreenOpenTagEvent
import ru.obletro.i_analytics.tracker.AnalyticsTracker

/**
 * Dagger injects it through the constructor, and the PerApplication scope annotation makes the
 * component carrying that scope hand out one shared instance, so every screen reports to the same
 * tracker. Nothing in it is mutable, so sharing it adds no ordering rules between callers.
 */
@PerApplication
class AnalyticsInteractor @Inject constructor(private val tracker: AnalyticsTracker) {

    /**
     * Parameterless events are referenced as objects rather than constructed, so every call sends
     * the same instance. The expression body gives each track method the Unit result of send.
     */
    fun trackOnboardingScreenOpenEvent() = send(OnboardingScreenOpenEvent)

    /**
     * The PREFERENCES_FLOW_TYPE value reaches the event untouched. Nothing here checks which flow
     * is active, or that the second-screen event comes after the first.
     */
    fun trackPreferencesScreenFirstOpenEvent(type: PREFERENCES_FLOW_TYPE) =
            send(PreferencesScreenFirstOpenEvent(type))

    fun trackPreferencesScreenSecondOpenEvent(type: PREFERENCES_FLOW_TYPE) =
            send(PreferencesScreenSecondOpenEvent(type))

    /**
     * Flavour ids and hardness are forwarded as given. An empty flavour list is sent as empty
     * rather than skipped, and hardness has no range check here.
     */
    fun trackPreferencesScreenFirstSelectEvent(flavours: List<Long>,
                                               hardness: Long) =
            send(PreferencesScreenFirstSelectEvent(flavours, hardness))

    /**
     * Ids and names pair up by position, but their sizes are never compared; ids [3, 7] with names
     * ["A"] reach the event exactly like that.
     */
    fun trackPreferencesScreenSecondSelectEvent(brandsIds: List<Long>,
                                                brandsNames: List<String>) =
            send(PreferencesScreenSecondSelectEvent(brandsIds, brandsNames))

    fun trackMainScreenOpenEvent() = send(MainScreenOpenEvent)

    /**
     * Mix events built from an id and a name take the id first, and the mix, favorites and
     * catalogue-mixer methods below keep that order. The competition methods put names before ids
     * instead.
     */
    fun trackMainScreenOpenWeekMixEvent(mixId: Long,
                                        mixName: String) =
            send(MainScreenOpenWeekMixEvent(mixId, mixName))

    fun trackMainScreenOpenTopMixEvent(mixId: Long,
                                       mixName: String) =
            send(MainScreenOpenTopMixEvent(mixId, mixName))

    fun trackMainScreenOpenTopMixesEvent() = send(MainScreenOpenTopMixesEvent)

    /**
     * The three values go into the event by position. The id and the category id are both Long, so
     * swapping them at a call site still compiles and sends wrong data; named arguments at the
     * call site prevent that.
     */
    fun trackMainScreenOpenCompilationEvent(compilationId: Long,
                                            compilationName: String,
                                            compilationCategoryId: Long) =
            send(MainScreenOpenCompilationEvent(
                    compilationId,
                    compilationName,
                    compilationCategoryId
            ))

    /**
     * Only the category name is sent here, not a category id, unlike the compilation-open methods
     * around it.
     */
    fun trackMainScreenOpenCompilationsListEvent(compilationCategoryName: String) =
            send(MainScreenOpenCompilationsListEvent(compilationCategoryName))

    fun trackMainScreenOpenInstagramEvent() = send(MainScreenOpenInstagramEvent)

    /**
     * Takes the same three-value layout as the main-screen compilation method but sends a separate
     * event type, so the tracker receives distinguishable events for the two entry points.
     */
    fun trackCompilationsListScreenOpenCompilationEvent(compilationId: Long,
                                                        compilationName: String,
                                                        compilationCategoryId: Long) =
            send(CompilationsListScreenOpenCompilationEvent(
                    compilationId,
                    compilationName,
                    compilationCategoryId
            ))

    fun trackCompilationsListScreenOpenEvent(compilationCategoryName: String) =
            send(CompilationsListScreenOpenEvent(compilationCategoryName))

    fun trackCompilationScreenOpenEvent(compilationId: Long,
                                        compilationName: String) =
            send(CompilationScreenOpenEvent(compilationId, compilationName))

    /**
     * Carries both the compilation and the mix. Long and String parameters alternate, so only the
     * argument order keeps the compilation pair apart from the mix pair.
     */
    fun trackCompilationScreenOpenMixEvent(compilationId: Long,
                                           compilationName: String,
                                           mixId: Long,
                                           mixName: String) =
            send(CompilationScreenOpenMixEvent(compilationId,
                    compilationName,
                    mixId,
                    mixName))

    fun trackMixScreenOpenEvent(mixId: Long,
                                mixName: String) =
            send(MixScreenOpenEvent(mixId, mixName))

    /**
     * No mix id or slider value is attached; each call sends the same object.
     */
    fun trackMixScreenSliderChangeEvent() = send(MixScreenSliderChangeEvent)

    fun trackMixScreenShareEvent(mixId: Long,
                                 mixName: String) =
            send(MixScreenShareEvent(mixId, mixName))

    fun trackMixScreenFavoriteEvent(mixId: Long,
                                    mixName: String) =
            send(MixScreenFavoriteEvent(mixId, mixName))

    /**
     * The rating is forwarded as a Double with no bounds or NaN check here; a call with rate 4.5
     * sends exactly 4.5.
     */
    fun trackMixScreenRateEvent(mixId: Long,
                                mixName: String,
                                rate: Double) =
            send(MixScreenRateEvent(mixId, mixName, rate))

    fun trackMixerScreenOpenEvent() = send(MixerScreenOpenEvent)

    fun trackMixerScreenOpenCatalogueEvent() = send(MixerScreenOpenCatalogueEvent)

    fun trackMixerScreenOpenPreferencesEvent() = send(MixerScreenOpenPreferencesEvent)

    fun trackMixerScreenOpenRandomEvent() = send(MixerScreenOpenRandomEvent)

    fun trackCatalogueScreenOpenEvent() = send(CatalogueScreenOpenEvent)

    fun trackCatalogueScreenSearchEvent() = send(CatalogueScreenSearchEvent)

    /**
     * Carries the search text that produced no results. trackCatalogueSearchEmptyEvent below sends
     * a different, parameterless event type, so the two methods are not interchangeable.
     */
    fun trackCatalogueScreenEmptySearchEvent(text: String) =
            send(CatalogueScreenEmptySearchEvent(text))

    fun trackCatalogueScreenOpenBrandEvent(brandId: Long,
                                           brandName: String) =
            send(CatalogueScreenOpenBrandEvent(brandId, brandName))

    fun trackCatalogueSearchEmptyEvent() = send(CatalogueSearchEmptyEvent)

    fun trackBrandScreenOpenEvent(brandId: Long,
                                  brandName: String) =
            send(BrandScreenOpenEvent(brandId, brandName))

    fun trackBrandScreenSearchEvent() = send(BrandScreenSearchEvent)

    /**
     * The parameters are named tobaccos, but each holds a single id and name. Brand and item
     * values alternate Long and String in positional order.
     */
    fun trackBrandScreenAddItemEvent(brandId: Long,
                                     brandName: String,
                                     tobaccosId: Long,
                                     tobaccosName: String) =
            send(BrandScreenAddItemEvent(brandId,
                    brandName,
                    tobaccosId,
                    tobaccosName))

    fun trackCatalogueMixerScreenOpenEvent() = send(CatalogueMixerScreenOpenEvent)

    /**
     * Has the same parallel-list shape as the brand selection above, and the two list lengths are
     * not checked against each other here either.
     */
    fun trackCatalogueMixerScreenMixEvent(tobaccosIds: List<Long>,
                                          tobaccosNames: List<String>) =
            send(CatalogueMixerScreenMixEvent(tobaccosIds, tobaccosNames))

    fun trackCatalogueMixerResultsScreenOpenEvent() = send(CatalogueMixerResultsScreenOpenEvent)

    fun trackCatalogueMixerResultsScreenOpenMixEvent(mixId: Long,
                                                     mixName: String) =
            send(CatalogueMixerResultsScreenOpenMixEvent(mixId, mixName))

    fun trackFavoritesScreenOpenMixEvent(mixId: Long,
                                         mixName: String) =
            send(FavoritesScreenOpenMixEvent(mixId, mixName))

    /**
     * The link string is sent raw, so any query text inside it reaches the tracker unchanged.
     */
    fun trackOpenFromLinkEvent(link: String) = send(OpenFromLinkEvent(link))

    fun trackLoginScreenOpenEvent() = send(LoginScreenOpenEvent)

    fun trackLoginScreenVkEvent() = send(LoginScreenVkEvent)

    fun trackLoginScreenGoogleEvent() = send(LoginScreenGoogleEvent)

    /**
     * Builds the event text from the throwable: its message, a newline, then the string form of
     * its KClass, which names the runtime class. A null message becomes the literal text null, so
     * an IOException with no message yields "null" followed by the class line. Only this text is
     * sent, not the throwable itself, so no stack trace leaves this method.
     */
    fun trackLoginErrorEvent(source: LOGIN_SOURCE,
                             error: Throwable) =
            send(LoginErrorEvent(source, "${error.message}\n${error::class}"))

    /**
     * Success and error events take the same LOGIN_SOURCE type. Nothing here stops a success from
     * being sent after an error for the same attempt.
     */
    fun trackLoginSuccessEvent(source: LOGIN_SOURCE) = send(LoginSuccessEvent(source))

    fun trackLoginPersonalSkipEvent() = send(LoginPersonalSkipEvent)

    /**
     * Only a Boolean flag is sent, never an account name or any other profile value.
     */
    fun trackLoginPersonalFinishEvent(hasInstagram: Boolean) =
            send(LoginPersonalFinishEvent(hasInstagram))

    fun trackProfileScreenOpenEvent() = send(ProfileScreenOpenEvent)

    fun trackProfileScreenEditEvent() = send(ProfileScreenEditEvent)

    fun trackProfileScreenOpenFavoritesEvent() = send(ProfileScreenOpenFavoritesEvent)

    fun trackProfileScreenOpenHistoryEvent() = send(ProfileScreenOpenHistoryEvent)

    fun trackProfileScreenOpenUserTobaccosEvent() = send(ProfileScreenOpenUserTobaccosEvent)

    fun trackContestsScreenOpenEvent() = send(ContestsScreenOpenEvent)

    /**
     * Opening a competition sends only its id, while the share methods below send both name and
     * id.
     */
    fun trackCompetitionOpenEvent(competitionId: Long) =
            send(CompetitionOpenEvent(competitionId))

    /**
     * Tobacco ids go without names, unlike the catalogue mixer method. An empty list is forwarded
     * rather than rejected.
     */
    fun trackCompetitionSendEvent(tobaccosIds: List<Long>) =
            send(CompetitionSendEvent(tobaccosIds))

    /**
     * The name comes before the id here. Because their types differ, a call with the two swapped
     * fails to compile instead of sending wrong data.
     */
    fun trackCompetitionOpenShareEvent(competitionName: String,
                                       competitionId: Long) =
            send(CompetitionOpenShareEvent(competitionName, competitionId))

    fun trackCompetitionMixShareEvent(competitionName: String,
                                      competitionId: Long) =
            send(CompetitionMixShareEvent(competitionName, competitionId))

    /**
     * Both pairs put the name before the id. With two Strings and two Longs, swapping the mix
     * values with the competition values still compiles.
     */
    fun trackMixOpenCompetitionEvent(mixName: String,
                                     mixId: Long,
                                     competitionName: String,
                                     competitionId: Long) =
            send(MixOpenCompetitionEvent(mixName, mixId, competitionName, competitionId))

    /**
     * Takes eight positional values: four for the original tobacco and brand, then the same four
     * for the replacement. Long and String alternate within each group, so swapping the original
     * and replacement groups compiles and reverses the recorded swap; named arguments at call
     * sites guard against that.
     */
    fun trackRecommendationCancelledEvent(originalTobaccoId: Long,
                                          originalTobaccoName: String,
                                          originalBrandId: Long,
                                          originalBrandName: String,
                                          replacementTobaccoId: Long,
                                          replacementTobaccoName: String,
                                          replacementBrandId: Long,
                                          replacementBrandName: String) =
            send(RecommendationCancelledEvent(originalTobaccoId,
                    originalTobaccoName,
                    originalBrandId,
                    originalBrandName,
                    replacementTobaccoId,
                    replacementTobaccoName,
                    replacementBrandId,
                    replacementBrandName))

    /**
     * Takes only the four original values from the layout used by the cancelled and selected
     * methods.
     */
    fun trackRecommendationHiddenEvent(originalTobaccoId: Long,
                                       originalTobaccoName: String,
                                       originalBrandId: Long,
                                       originalBrandName: String) =
            send(RecommendationHiddenEvent(originalTobaccoId,
                    originalTobaccoName,
                    originalBrandId,
                    originalBrandName))

    /**
     * The parameter list matches the cancelled method exactly, but this builds a different event
     * type, so the same original and replacement values are reported as a selection.
     */
    fun trackRecommendationSelectedEvent(originalTobaccoId: Long,
                                         originalTobaccoName: String,
                                         originalBrandId: Long,
                                         originalBrandName: String,
                                         replacementTobaccoId: Long,
                                         replacementTobaccoName: String,
                                         replacementBrandId: Long,
                                         replacementBrandName: String) =
            send(RecommendationSelectedEvent(originalTobaccoId,
                    originalTobaccoName,
                    originalBrandId,
                    originalBrandName,
                    replacementTobaccoId,
                    replacementTobaccoName,
                    replacementBrandId,
                    replacementBrandName))

    /**
     * The SKU string is forwarded as given. The failed and closed events below carry no SKU, so
     * this class does not tie a payment failure to a product.
     */
    fun trackPaymentSkuSelectedEvent(sku: String) = send(PaymentSkuSelectedEvent(sku))

    fun trackPaymentFailedEvent() = send(PaymentFailedEvent)

    fun trackPaymentClosedEvent() = send(PaymentClosedEvent)

    /**
     * The answer is free text, and no set of allowed values is enforced here.
     */
    fun trackSearchPromoReactEvent(answer: String) = send(SearchPromoReactEvent(answer))

    fun trackSearchScreenOpenCompilationEvent(compilationName: String) =
            send(SearchScreenOpenCompilationEvent(compilationName))

    fun trackSearchScreenOpenRequestEvent(query: String) =
            send(SearchScreenOpenRequestEvent(query))

    fun trackSearchScreenOpenResultsTabEvent(tabName: String) =
            send(SearchScreenOpenResultsTabEvent(tabName))

    fun trackSearchScreenOpenTagEvent(tagName: String) =
            send(SearchScreenOpenTagEvent(tagName))

    /**
     * The taste is identified by name alone, with no id, unlike the mix and brand methods.
     */
    fun trackMixScreenTasteAddToMixerEvent(tasteName: String) =
            send(MixScreenTasteAddToMixerEvent(tasteName))

    fun trackMixScreenTasteFindMixesEvent(tasteName: String) =
            send(MixScreenTasteFindMixesEvent(tasteName))

    /**
     * Every public method funnels through this one call, so wrapping or replacing the tracker call
     * here changes how all events are delivered. Nothing here catches exceptions, so anything the
     * tracker throws propagates straight back to the calling screen.
     */
    private fun send(event: AnalyticsEvent) {
        tracker.sendAnalyticsEvent(event)
    }
}
