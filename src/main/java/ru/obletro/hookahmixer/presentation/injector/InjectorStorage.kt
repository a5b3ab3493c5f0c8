/*
 * Maps each screen, widget, dialog and service class to a factory lambda that builds its injector
 * from the input that component has on hand: an Intent for activities, a Bundle for fragments,
 * dialogs and services, and a Context for widgets. A caller holding a component's class looks up
 * the matching map by that class and invokes the returned lambda; an unregistered class gives null
 * from the map's get, so no injector is produced. The maps share no state with each other and are
 * filled once, when the object is first initialized. Every call to a factory builds a new injector
 * instance, so nothing is cached between lookups.
 */
package ru.obletro.hookahmixer.presentation.injector

import android.content.Context
import android.content.Intent
import android.os.Bundle

import kotlin.reflect.KClass

import ru.obletro.cf_mixes_list.SimpleMixesListFragment
import ru.obletro.cf_preferences.PreferencesFragment
import ru.obletro.cf_select_file.SelectFileDialog
import ru.obletro.core_arch.injector.Injector
import ru.obletro.core_arch.injector.activity.ActivityInjector
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.injector.fragment.dialog.DialogInjector
import ru.obletro.f_auth.AuthFragment
import ru.obletro.f_brands_catalog.brands_catalog.BrandsCatalogFragment
import ru.obletro.f_brands_catalog.main.MainBrandsCatalogFragment
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialog
import ru.obletro.f_brands_catalog.suggest_new_brand.SuggestNewBrandFragment
import ru.obletro.f_brands_catalog.suggest_new_tobacco.SuggestNewTobaccoFragment
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.SuggestTobaccoNewBrandFragment
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsFragment
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogFragment
import ru.obletro.f_contests.ContestsFragment
import ru.obletro.f_contests.contest_details.ContestDetailsFragment
import ru.obletro.f_create_mix.CreateMixFlowFragment
import ru.obletro.f_create_mix.edit_mix.EditMixFlowFragment
import ru.obletro.f_create_mix.mix_description.MixDescriptionFragment
import ru.obletro.f_create_mix.mix_publication.MixPublicationFragment
import ru.obletro.f_create_mix.mix_settings.MixSettingsFragment
import ru.obletro.f_favorites.FavoritesFragment
import ru.obletro.f_feed.FeedMainFragment
import ru.obletro.f_feed.feed.FeedFragment
import ru.obletro.f_history.HistoryFragment
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_main.MainFragment
import ru.obletro.f_mix_details.base.history.HistoryService
import ru.obletro.f_mix_details.base.view.MixTobaccoItemView
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.f_mix_details.mix_preview.MixPreviewFragment
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionFragment
import ru.obletro.f_mixer.MixerFragment
import ru.obletro.f_mixer.brands_mixer.BrandsMixerFlowFragment
import ru.obletro.f_mixer.mixer_result.MixesResultFragment
import ru.obletro.f_mixes_compilation.MixesCompilationFragment
import ru.obletro.f_mixes_compilation.compilations_list.CompilationsFragment
import ru.obletro.f_payment.payment.PaymentFragment
import ru.obletro.f_payment.payment_success.PaymentSuccessFragment
import ru.obletro.f_payment.settings.subscription_settings.SubscriptionSettingsFragment
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeFragment
import ru.obletro.f_profile.ProfileFragment
import ru.obletro.f_profile.settings.ProfileSettingsFragment
import ru.obletro.f_profile.settings.edit_profile.EditProfileFragment
import ru.obletro.f_profile.user_mixes.UserMixesFragment
import ru.obletro.f_search.SearchFlowFragment
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowFragment
import ru.obletro.f_search.main.SearchFragment
import ru.obletro.f_splash.SplashFragment
import ru.obletro.f_user_tobaccos.UserTobaccosFragment
import ru.obletro.f_user_tobaccos.selected_tobaccos.SelectedUserTobaccosDialog
import ru.obletro.hookahmixer.presentation.notification.FCMMessagingService
import ru.obletro.hookahmixer.presentation.screens.launcher.LauncherInjector
import ru.obletro.hookahmixer.presentation.screens.main_brands_catalog.dialog.CatalogSelectedTobaccosDialogInjector
import ru.obletro.hookahmixer.presentation.screens.user_tobaccos.selected_tobaccos.SelectedUserTobaccosDialogInjector
import ru.obletro.hookahmixer.presentation.screens.edit_profile.dialog.SelectFileInjector
import ru.obletro.hookahmixer.presentation.screens.preferences.PreferencesInjector
import ru.obletro.hookahmixer.presentation.screens.splash.SplashInjector
import ru.obletro.hookahmixer.presentation.screens.intro.IntroInjector
import ru.obletro.hookahmixer.presentation.screens.feed_main.FeedMainInjector
import ru.obletro.hookahmixer.presentation.screens.feed.FeedInjector
import ru.obletro.hookahmixer.presentation.screens.favorites.FavoritesInjector
import ru.obletro.hookahmixer.presentation.screens.mixer.MixerInjector
import ru.obletro.hookahmixer.presentation.screens.mixer.brands_mixer_flow.BrandsMixerFlowInjector
import ru.obletro.hookahmixer.presentation.screens.simple_mixes_compilation.SimpleMixesListInjector
import ru.obletro.hookahmixer.presentation.screens.mixes_result.MixesResultInjector
import ru.obletro.hookahmixer.presentation.screens.brands_catalog.BrandsCatalogInjector
import ru.obletro.hookahmixer.presentation.screens.tobaccos_catalog.TobaccosCatalogInjector
import ru.obletro.hookahmixer.presentation.screens.suggest_new_brand.SuggestNewBrandInjector
import ru.obletro.hookahmixer.presentation.screens.suggest_new_tobacco.SuggestNewTobaccoInjector
import ru.obletro.hookahmixer.presentation.screens.main.MainInjector
import ru.obletro.hookahmixer.presentation.screens.auth.AuthInjector
import ru.obletro.hookahmixer.presentation.screens.profile.ProfileInjector
import ru.obletro.hookahmixer.presentation.screens.edit_profile.EditProfileInjector
import ru.obletro.hookahmixer.presentation.screens.compilations.CompilationsInjector
import ru.obletro.hookahmixer.presentation.screens.main_brands_catalog.MainBrandsCatalogInjector
import ru.obletro.hookahmixer.presentation.screens.mixes_compilation.MixesCompilationInjector
import ru.obletro.hookahmixer.presentation.screens.mix_details.MixDetailsInjector
import ru.obletro.hookahmixer.presentation.screens.history.HistoryInjector
import ru.obletro.hookahmixer.presentation.screens.create_mix.CreateMixFlowInjector
import ru.obletro.hookahmixer.presentation.screens.mix_settings.MixSettingsInjector
import ru.obletro.hookahmixer.presentation.screens.create_mix.mix_description.MixDescriptionInjector
import ru.obletro.hookahmixer.presentation.screens.mix_preview.MixPreviewInjector
import ru.obletro.hookahmixer.presentation.screens.user_mixes.UserMixesInjector
import ru.obletro.hookahmixer.presentation.screens.contests.ContestsInjector
import ru.obletro.hookahmixer.presentation.screens.contest_details.ContestDetailsInjector
import ru.obletro.hookahmixer.presentation.screens.mix_publication.MixPublicationInjector
import ru.obletro.hookahmixer.presentation.screens.edit_mix.EditMixFlowInjector
import ru.obletro.hookahmixer.presentation.screens.user_tobaccos.UserTobaccosInjector
import ru.obletro.hookahmixer.presentation.screens.tobacco_description.TobaccoDescriptionInjector
import ru.obletro.hookahmixer.presentation.screens.payment.PaymentInjector
import ru.obletro.hookahmixer.presentation.screens.payment_success.PaymentSuccessInjector
import ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_new_brand.SuggestTobaccoNewBrandInjector
import ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsInjector
import ru.obletro.hookahmixer.presentation.screens.profile_settings.ProfileSettingsInjector
import ru.obletro.hookahmixer.presentation.screens.subscription_settings.SubscriptionSettingsInjector
import ru.obletro.hookahmixer.presentation.screens.unsubscribe.UnsubscribeInjector
import ru.obletro.hookahmixer.presentation.screens.search.SearchInjector
import ru.obletro.hookahmixer.presentation.screens.search.brand_tobaccos_flow.BrandTobaccosFlowInjector
import ru.obletro.hookahmixer.presentation.screens.search.search_flow.SearchFlowInjector
import ru.obletro.hookahmixer.presentation.service.HistoryServiceInjector
import ru.obletro.hookahmixer.presentation.service.FCMMessagingServiceInjector
import ru.obletro.hookahmixer.presentation.widgets.MixTobaccoItemInjector

/**
 * As a Kotlin object this is a single instance initialized on first access, which runs the five
 * apply blocks in declaration order; after that, lookups read whatever the maps hold at that
 * moment.
 */
object InjectorStorage {
    /**
     * Keys are KClass values compared by equality, so a lookup must use the component's exact
     * runtime class; a subclass of a registered class is a different key and finds nothing. The
     * value type uses star projections, so callers get an injector whose type arguments are
     * unknown and must cast to reach type-specific members.
     */
    var activityStorage = hashMapOf<KClass<*>, ((Intent) -> ActivityInjector<*, *>)>().apply {
        // The launcher's injector receives the activity's Intent, so anything it needs from the
        // launch extras must be present there.
        put(LauncherActivity::class) { LauncherInjector(it) }
    }

    /**
     * Fragment factories all accept the fragment's Bundle, but only some pass it on; the ones
     * written with no arguments ignore it entirely. Because this is a plain HashMap filled with
     * put, registering the same class twice keeps only the last factory, silently dropping the
     * earlier one.
     */
    var fragmentStorage = hashMapOf<KClass<*>, ((Bundle) -> FragmentInjector<*, *>)>().apply {
        // The preferences screen comes from a separate module but is wired like any other
        // fragment, with its Bundle forwarded to the injector.
        put(PreferencesFragment::class) { PreferencesInjector(it) }
        // Splash, intro, feed, favorites and mixer factories discard the Bundle, so arguments set
        // on these fragments never reach their injectors.
        put(SplashFragment::class) { SplashInjector() }
        put(IntroFragment::class) { IntroInjector() }
        put(FeedMainFragment::class) { FeedMainInjector() }
        put(FeedFragment::class) { FeedInjector() }
        put(FavoritesFragment::class) { FavoritesInjector() }
        put(MixerFragment::class) { MixerInjector() }
        // For example, looking up BrandsMixerFlowFragment::class returns this lambda; calling it
        // with a fragment's arguments bundle constructs BrandsMixerFlowInjector with that same
        // bundle.
        put(BrandsMixerFlowFragment::class) { BrandsMixerFlowInjector(it) }
        put(SimpleMixesListFragment::class) { SimpleMixesListInjector(it) }
        put(MixesResultFragment::class) { MixesResultInjector(it) }
        put(BrandsCatalogFragment::class) { BrandsCatalogInjector(it) }
        put(TobaccosCatalogFragment::class) { TobaccosCatalogInjector(it) }
        put(SuggestNewBrandFragment::class) { SuggestNewBrandInjector(it) }
        put(SuggestNewTobaccoFragment::class) { SuggestNewTobaccoInjector(it) }
        // The main screen's injector is built without arguments, unlike the auth screen registered
        // next to it, which forwards its Bundle.
        put(MainFragment::class) { MainInjector() }
        put(AuthFragment::class) { AuthInjector(it) }
        put(ProfileFragment::class) { ProfileInjector() }
        put(EditProfileFragment::class) { EditProfileInjector(it) }
        put(CompilationsFragment::class) { CompilationsInjector(it) }
        put(MainBrandsCatalogFragment::class) { MainBrandsCatalogInjector(it) }
        put(MixesCompilationFragment::class) { MixesCompilationInjector(it) }
        put(MixDetailsFragment::class) { MixDetailsInjector(it) }
        put(HistoryFragment::class) { HistoryInjector() }
        // Creating a mix starts with no arguments, while EditMixFlowFragment below forwards its
        // Bundle, so the two flows differ in what input their injectors can see.
        put(CreateMixFlowFragment::class) { CreateMixFlowInjector() }
        put(MixSettingsFragment::class) { MixSettingsInjector(it) }
        put(MixDescriptionFragment::class) { MixDescriptionInjector(it) }
        put(MixPreviewFragment::class) { MixPreviewInjector(it) }
        // User mixes, contests list, user tobaccos, profile settings, subscription settings,
        // search and the search flow are also argument-free factories.
        put(UserMixesFragment::class) { UserMixesInjector() }
        put(ContestsFragment::class) { ContestsInjector() }
        put(ContestDetailsFragment::class) { ContestDetailsInjector(it) }
        put(MixPublicationFragment::class) { MixPublicationInjector(it) }
        put(EditMixFlowFragment::class) { EditMixFlowInjector(it) }
        put(UserTobaccosFragment::class) { UserTobaccosInjector() }
        put(TobaccoDescriptionFragment::class) { TobaccoDescriptionInjector(it) }
        // Payment and payment-success injectors both receive the fragment's Bundle.
        put(PaymentFragment::class) { PaymentInjector(it) }
        put(PaymentSuccessFragment::class) { PaymentSuccessInjector(it) }
        put(SuggestTobaccoNewBrandFragment::class) { SuggestTobaccoNewBrandInjector(it) }
        put(SuggestTobaccoSelectTagsFragment::class) { SuggestTobaccoSelectTagsInjector(it) }
        put(ProfileSettingsFragment::class) { ProfileSettingsInjector() }
        put(SubscriptionSettingsFragment::class) { SubscriptionSettingsInjector() }
        put(UnsubscribeFragment::class) { UnsubscribeInjector(it) }
        put(SearchFragment::class) { SearchInjector() }
        put(BrandTobaccosFlowFragment::class) { BrandTobaccosFlowInjector(it) }
        // The search flow is registered without its Bundle, whereas the brand-tobaccos flow just
        // above forwards it.
        put(SearchFlowFragment::class) { SearchFlowInjector() }
    }

    /**
     * Widgets have no arguments Bundle, so the factory takes a Context instead. The value type is
     * the base Injector rather than a generic subtype, so callers get only the base interface
     * without casting.
     */
    var widgetStorage = hashMapOf<KClass<*>, ((Context) -> Injector)>().apply {
        // The tobacco item view's injector is built from the Context handed to the factory.
        put(MixTobaccoItemView::class) { MixTobaccoItemInjector(it) }
    }

    /**
     * Dialog factories mirror the fragment map's signature: a Bundle goes in and a star-projected
     * DialogInjector comes out.
     */
    var dialogStorage = hashMapOf<KClass<*>, ((Bundle) -> DialogInjector<*, *>)>().apply {
        // Both selected-tobacco dialogs forward their Bundle, even though they come from different
        // feature modules.
        put(CatalogSelectedTobaccosDialog::class) { CatalogSelectedTobaccosDialogInjector(it) }
        put(SelectedUserTobaccosDialog::class) { SelectedUserTobaccosDialogInjector(it) }
        // The file-selection dialog comes from a separate module but is registered here with an
        // injector from the edit-profile package, which passes it its Bundle.
        put(SelectFileDialog::class) { SelectFileInjector(it) }
    }

    /**
     * Service factories are declared to take a Bundle and return the base Injector type, so
     * callers must supply some Bundle even though neither registered factory reads it.
     */
    var serviceStorage = hashMapOf<KClass<*>, ((Bundle) -> Injector)>().apply {
        put(HistoryService::class) { HistoryServiceInjector() }
        // The messaging service's injector, like the history service's, is built with no
        // arguments, so each lookup-and-invoke yields a new, independent injector.
        put(FCMMessagingService::class) { FCMMessagingServiceInjector() }
    }
}
