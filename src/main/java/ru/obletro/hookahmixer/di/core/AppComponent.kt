/*
 * Application-wide Dagger component: the listed modules build the @PerApplication graph.
 * Inheriting CoreAppComponent and AppDependencies turns their methods into provision methods that
 * Dagger must satisfy from those modules or from @Inject constructors. Components that declare
 * AppComponent as a dependency, such as CoreActivityComponent, see only bindings exposed this way.
 * Because AppModule takes a constructor argument, an AppModule instance has to be handed to the
 * builder explicitly.
 */
package ru.obletro.hookahmixer.di.core

import dagger.Component

import ru.obletro.core_dagger.di.core.CoreAppComponent
import ru.obletro.core_dagger.di.core.CoreAppModule
import ru.obletro.core_dagger.di.core.CorePreferencesModule
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.hookahmixer.App
import ru.obletro.hookahmixer.di.database.DatabaseModule
import ru.obletro.hookahmixer.interactor.AccountModule
import ru.obletro.hookahmixer.interactor.AnalyticsModule
import ru.obletro.hookahmixer.interactor.BillingModule
import ru.obletro.hookahmixer.interactor.BrandsModule
import ru.obletro.hookahmixer.interactor.ContestsModule
import ru.obletro.hookahmixer.interactor.DeepLinkModule
import ru.obletro.hookahmixer.interactor.FavoritesModule
import ru.obletro.hookahmixer.interactor.HistoryModule
import ru.obletro.hookahmixer.interactor.MixesModule
import ru.obletro.hookahmixer.interactor.SearchModule
import ru.obletro.hookahmixer.interactor.TastesModule
import ru.obletro.hookahmixer.interactor.TobaccosModule
import ru.obletro.hookahmixer.interactor.UserMixesModule
import ru.obletro.hookahmixer.network.CacheModule
import ru.obletro.hookahmixer.network.NetworkModule
import ru.obletro.hookahmixer.network.OkHttpModule

@PerApplication
@Component(
    modules = [
        AppModule::class,
        CoreAppModule::class,
        CacheModule::class,
        CorePreferencesModule::class,
        OkHttpModule::class,
        NetworkModule::class,
        NavigationModule::class,
        AccountModule::class,
        BrandsModule::class,
        TastesModule::class,
        MixesModule::class,
        FavoritesModule::class,
        AnalyticsModule::class,
        DatabaseModule::class,
        HistoryModule::class,
        TobaccosModule::class,
        UserMixesModule::class,
        ContestsModule::class,
        DeepLinkModule::class,
        BillingModule::class,
        SearchModule::class
    ]
)
interface AppComponent : CoreAppComponent, AppDependencies {

    fun inject(to: App)

}
