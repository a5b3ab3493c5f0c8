/*
 * Turns the settings screen's taps into commands on the router injected under the name
 * "global_router". It keeps no state of its own.
 */
package ru.obletro.f_profile.settings

import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.action_type.EditProfileScreenActionType
import ru.obletro.base_ui.navigation.fragment.EditProfileRoute
import ru.obletro.base_ui.navigation.fragment.SubscriptionSettingsRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.core_navigation.core.router.GlobalRouter

class ProfileSettingsVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter
) : CoreVM<BaseState>(deps) {

    fun onBackClick() {
        globalRouter.exit()
    }

    /**
     * Opens the edit-profile screen with the Edit action type and the default animation.
     */
    fun onEditProfileClicked() {
        globalRouter.navigateTo(
            EditProfileRoute(EditProfileScreenActionType.Edit).withDefaultAnim()
        )
    }

    /**
     * SubscriptionSettingsRoute is used as a single object, not constructed anew for each tap.
     */
    fun onSubscriptionSettingsClicked() {
        globalRouter.navigateTo(SubscriptionSettingsRoute.withDefaultAnim())
    }
}
