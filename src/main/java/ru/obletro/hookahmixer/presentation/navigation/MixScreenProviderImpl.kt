/*
 * Maps a mix screen request to a navigation route. Random mixes always get the details route;
 * common mixes get the preview route when userInfo.isMixAuthor accepts the owner's id, otherwise
 * the details route. Both details routes carry the same request key.
 */
package ru.obletro.hookahmixer.presentation.navigation

import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.base_ui.navigation.fragment.MixPreviewRoute
import ru.obletro.core_navigation.core.route.Route
import ru.obletro.domain.users.UserInfo

class MixScreenProviderImpl : MixScreenProvider {
    override fun provideScreen(mixType: MixScreenType, userInfo: UserInfo): Route {
        // Having no else branch, this when compiles only while it covers every MixScreenType
        // subtype, so a new subtype must be handled here.
        return when (mixType) {
            is MixScreenType.Common -> getCommonScreen(mixType, userInfo)
            is MixScreenType.RandomMix -> MixDetailsRoute(
                "request_open_mix",
                mixType,
            )
        }
    }

    private fun getCommonScreen(commonMixType: MixScreenType.Common, userInfo: UserInfo): Route {
        // The owner's id from the mix info decides the branch: true yields MixPreviewRoute.
        return if (userInfo.isMixAuthor(commonMixType.mixInfo.owner.id)) {
            MixPreviewRoute(commonMixType)
        } else {
            MixDetailsRoute(
                "request_open_mix",
                commonMixType,
            )
        }

    }
}
