/*
 * Builds the navigation Route for a mix screen of the given type and user.
 */
package ru.obletro.base_ui.navigation

import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.core_navigation.core.route.Route
import ru.obletro.domain.users.UserInfo

interface MixScreenProvider {

    fun provideScreen(mixType: MixScreenType, userInfo: UserInfo): Route
}
