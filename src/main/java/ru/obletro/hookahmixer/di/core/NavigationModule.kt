/*
 * Builds one application-wide Cicerone around a GlobalRouter and exposes its router and navigator
 * holder under separate names. Both come from the same scoped Cicerone, so commands sent through
 * the router reach whatever navigator is set on the holder.
 */
package ru.obletro.hookahmixer.di.core

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_navigation.core.router.GlobalRouter

@Module
class NavigationModule {

    @Provides
    @PerApplication
    @Named("global_cicerone")
    fun provideGlobalCicerone(): Cicerone<GlobalRouter> {
        return Cicerone.create(GlobalRouter())
    }

    @Provides
    @PerApplication
    @Named("global_router")
    fun provideGlobalRouter(@Named("global_cicerone") cicerone: Cicerone<GlobalRouter>): GlobalRouter {
        return cicerone.router
    }

    @Provides
    @PerApplication
    @Named("global_holder")
    fun provideGlobalNavigationHolder(@Named("global_cicerone") cicerone: Cicerone<GlobalRouter>): NavigatorHolder {
        return cicerone.navigatorHolder
    }

}
