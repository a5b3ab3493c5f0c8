/*
 * Keeps three lookup tables that map route types to the Android screen classes that show them: one
 * for activities, one for ordinary fragments and one for dialog fragments. Each key is the route's
 * KClass, so a lookup with someRoute::class finds only that exact type, never a subclass or
 * supertype. The fragment and dialog tables are filled in apply blocks when the object is first
 * touched, while the activity table starts empty. All three are public mutable HashMaps, so
 * entries can still be added or replaced after setup.
 */
package ru.obletro.hookahmixer.presentation.navigation

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.obletro.base_ui.navigation.dialog.CatalogSelectedTobaccosDialogRoute
import ru.obletro.base_ui.navigation.dialog.PaymentTemporaryDialogRoute
import ru.obletro.base_ui.navigation.dialog.SelectedUserTobaccosDialogRoute
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.BrandsMixerFlowRoute
import ru.obletro.base_ui.navigation.fragment.CompilationsRoute
import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute
import ru.obletro.base_ui.navigation.fragment.CreateMixFlowRoute
import ru.obletro.base_ui.navigation.fragment.EditMixFlowRoute
import ru.obletro.base_ui.navigation.fragment.EditProfileRoute
import ru.obletro.base_ui.navigation.fragment.FavoritesRoute
import ru.obletro.base_ui.navigation.fragment.FeedMainRoute
import ru.obletro.base_ui.navigation.fragment.HistoryRoute
import ru.obletro.base_ui.navigation.fragment.IntroRoute
import ru.obletro.base_ui.navigation.fragment.MainBrandsCatalogRoute
import ru.obletro.base_ui.navigation.fragment.MainRoute
import ru.obletro.base_ui.navigation.fragment.MixDescriptionRoute
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.base_ui.navigation.fragment.MixPreviewRoute
import ru.obletro.base_ui.navigation.fragment.MixPublicationRoute
import ru.obletro.base_ui.navigation.fragment.MixSettingsRoute
import ru.obletro.base_ui.navigation.fragment.MixerRoute
import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute
import ru.obletro.base_ui.navigation.fragment.MixesResultRoute
import ru.obletro.base_ui.navigation.fragment.PaymentRoute
import ru.obletro.base_ui.navigation.fragment.PaymentSuccessRoute
import ru.obletro.base_ui.navigation.fragment.PreferencesRoute
import ru.obletro.base_ui.navigation.fragment.ProfileRoute
import ru.obletro.base_ui.navigation.fragment.SearchFlowRoute
import ru.obletro.base_ui.navigation.fragment.SplashRoute
import ru.obletro.base_ui.navigation.fragment.SubscriptionSettingsRoute
import ru.obletro.base_ui.navigation.fragment.SuggestNewBrandRoute
import ru.obletro.base_ui.navigation.fragment.SuggestNewTobaccoRoute
import ru.obletro.base_ui.navigation.fragment.SuggestTobaccoNewBrandRoute
import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.base_ui.navigation.fragment.UserMixesRoute
import ru.obletro.base_ui.navigation.fragment.UserTobaccosRoute
import ru.obletro.cf_preferences.PreferencesFragment
import ru.obletro.f_auth.AuthFragment
import ru.obletro.f_brands_catalog.main.MainBrandsCatalogFragment
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialog
import ru.obletro.f_brands_catalog.suggest_new_brand.SuggestNewBrandFragment
import ru.obletro.f_brands_catalog.suggest_new_tobacco.SuggestNewTobaccoFragment
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.SuggestTobaccoNewBrandFragment
import ru.obletro.f_contests.contest_details.ContestDetailsFragment
import ru.obletro.f_create_mix.CreateMixFlowFragment
import ru.obletro.f_create_mix.edit_mix.EditMixFlowFragment
import ru.obletro.f_create_mix.mix_description.MixDescriptionFragment
import ru.obletro.f_create_mix.mix_publication.MixPublicationFragment
import ru.obletro.f_create_mix.mix_settings.MixSettingsFragment
import ru.obletro.f_favorites.FavoritesFragment
import ru.obletro.f_feed.FeedMainFragment
import ru.obletro.f_history.HistoryFragment
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_main.MainFragment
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
import ru.obletro.f_payment.temporary_payment.PaymentTemporaryDialog
import ru.obletro.f_profile.ProfileFragment
import ru.obletro.f_profile.settings.edit_profile.EditProfileFragment
import ru.obletro.f_profile.user_mixes.UserMixesFragment
import ru.obletro.f_search.SearchFlowFragment
import ru.obletro.f_splash.SplashFragment
import ru.obletro.f_user_tobaccos.UserTobaccosFragment
import ru.obletro.f_user_tobaccos.selected_tobaccos.SelectedUserTobaccosDialog
import java.util.HashMap
import kotlin.reflect.KClass

/**
 * As a Kotlin object it has a single instance, created on first access, and its map initializers
 * run at that moment in declaration order.
 */
object RouteClassStorage {

    /**
     * Starts with no entries, so every lookup here returns null until something puts a mapping in;
     * the value type only limits values to Activity subclasses.
     */
    val activityRouteClassMap: HashMap<KClass<*>, Class<out Activity>> = HashMap()

    /**
     * Keys are typed KClass<*>, so the compiler does not tie a route to its fragment; the right
     * pairing is kept only by these put calls. Putting the same route key twice silently keeps the
     * later class, because HashMap.put overwrites.
     */
    val fragmentRouteClassMap: HashMap<KClass<*>, Class<out Fragment>> = HashMap<KClass<*>, Class<out Fragment>>().apply {
        //main screens
        put(MainRoute::class, MainFragment::class.java)
        put(IntroRoute::class, IntroFragment::class.java)
        put(PreferencesRoute::class, PreferencesFragment::class.java)
        put(FeedMainRoute::class, FeedMainFragment::class.java)
        put(FavoritesRoute::class, FavoritesFragment::class.java)

        // The plain mixer screen and the brands mixer flow are separate route keys, so each needs
        // its own entry even though both classes come from the f_mixer package.
        put(MixerRoute::class, MixerFragment::class.java)
        put(BrandsMixerFlowRoute::class, BrandsMixerFlowFragment::class.java)

        // Listed under the main group, although these classes come from the f_splash and f_auth
        // packages.
        put(SplashRoute::class, SplashFragment::class.java)
        put(AuthRoute::class, AuthFragment::class.java)

        //f_profile module
        put(ProfileRoute::class, ProfileFragment::class.java)
        put(EditProfileRoute::class, EditProfileFragment::class.java)

        // Despite the f_profile heading above, these six classes come from f_mixes_compilation,
        // f_brands_catalog, f_mixer, f_mix_details and f_history; the headings are loose
        // groupings, not a rule of the map.
        put(CompilationsRoute::class, CompilationsFragment::class.java)
        put(MainBrandsCatalogRoute::class, MainBrandsCatalogFragment::class.java)
        put(MixesCompilationRoute::class, MixesCompilationFragment::class.java)
        put(MixesResultRoute::class, MixesResultFragment::class.java)
        put(MixDetailsRoute::class, MixDetailsFragment::class.java)
        put(HistoryRoute::class, HistoryFragment::class.java)

        //f_brands_catalog module
        put(SuggestNewBrandRoute::class, SuggestNewBrandFragment::class.java)
        put(SuggestNewTobaccoRoute::class, SuggestNewTobaccoFragment::class.java)

        // The flow, settings and description screens come from f_create_mix, while the preview
        // comes from f_mix_details and the user mixes list from f_profile.
        put(CreateMixFlowRoute::class, CreateMixFlowFragment::class.java)
        put(MixSettingsRoute::class, MixSettingsFragment::class.java)
        put(MixDescriptionRoute::class, MixDescriptionFragment::class.java)
        put(MixPreviewRoute::class, MixPreviewFragment::class.java)
        put(UserMixesRoute::class, UserMixesFragment::class.java)

        // The only entry from the f_contests package.
        put(ContestDetailsRoute::class, ContestDetailsFragment::class.java)

        // These also come from f_create_mix but sit apart from its other entries; placement
        // carries no meaning, since HashMap does not keep insertion order.
        put(MixPublicationRoute::class, MixPublicationFragment::class.java)
        put(EditMixFlowRoute::class, EditMixFlowFragment::class.java)

        put(UserTobaccosRoute::class, UserTobaccosFragment::class.java)

        // Served by the f_mix_details package, like the mix details and preview screens mapped
        // above.
        put(TobaccoDescriptionRoute::class, TobaccoDescriptionFragment::class.java)

        //f_payment module
        put(PaymentRoute::class, PaymentFragment::class.java)
        put(PaymentSuccessRoute::class, PaymentSuccessFragment::class.java)

        // Subscription settings belong to f_payment, while the search flow on the next line comes
        // from f_search.
        put(SubscriptionSettingsRoute::class, SubscriptionSettingsFragment::class.java)
        put(SearchFlowRoute::class, SearchFlowFragment::class.java)

        // Belongs with the f_brands_catalog suggestion screens mapped above; its position here
        // does not affect lookups.
        put(SuggestTobaccoNewBrandRoute::class, SuggestTobaccoNewBrandFragment::class.java)
    }

    /**
     * Dialog routes get their own table typed to DialogFragment, so looking up a dialog route in
     * the fragment table, or a fragment route here, yields null.
     */
    val dialogRouteClassMap = HashMap<KClass<*>, Class<out DialogFragment>>().apply {
        // The two selected-tobaccos dialogs come from different packages, f_brands_catalog and
        // f_user_tobaccos, and have separate route keys.
        put(CatalogSelectedTobaccosDialogRoute::class, CatalogSelectedTobaccosDialog::class.java)
        put(SelectedUserTobaccosDialogRoute::class, SelectedUserTobaccosDialog::class.java)
        put(PaymentTemporaryDialogRoute::class, PaymentTemporaryDialog::class.java)
    }

}
