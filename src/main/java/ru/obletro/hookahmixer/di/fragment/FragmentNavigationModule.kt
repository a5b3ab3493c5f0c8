/*
 * Creates one Cicerone per screen around a new GlobalRouter and exposes its router and navigator
 * holder. Both come from the same scoped Cicerone instance, so navigation commands sent to the
 * router reach that holder.
 */
package ru.obletro.hookahmixer.di.fragment

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.core_navigation.core.router.GlobalRouter

@Module
class FragmentNavigationModule {
    /**
     * Each screen component gets its own GlobalRouter instance rather than sharing one across
     * screens.
     */
    @PerScreen
    @Provides
    fun provideGlobalCicerone(): Cicerone<GlobalRouter> {
        return Cicerone.create(GlobalRouter())
    }

    @PerScreen
    @Provides
    fun provideGlobalRouter(cicerone: Cicerone<GlobalRouter>): GlobalRouter {
        return cicerone.router
    }

    @PerScreen
    @Provides
    fun provideGlobalNavigationHolder(cicerone: Cicerone<GlobalRouter>): NavigatorHolder {
        return cicerone.navigatorHolder
    }
}
