/*
 * Dagger module base that exposes the route passed at construction to the screen graph, scoped per
 * screen and typed as the concrete route R.
 */
package ru.obletro.hookahmixer.presentation.injector.activity

import dagger.Module
import dagger.Provides

import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.core_navigation.core.route.Route

@Module
abstract class BaseScreenModule<R : Route>(private val route: R) {

    @Provides
    @PerScreen
    fun provideRoute(): R = route
}
