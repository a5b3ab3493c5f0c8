/*
 * A view model for the profile edit screen that loads the user, tracks the edits and then saves
 * them or deletes the account. Changes from the UI are written to two places: a mutable screen
 * state that is rendered, and a separate edit payload that holds trimmed values for the server.
 * The avatar picker and the delete confirmation dialog are opened by navigation. Their answers
 * come back as fragment results, matched by request code in a listener registered at construction.
 * Every way of leaving the screen goes through exit or a router, and exit adds Setup-specific
 * analytics and an auth event.
 */
package ru.obletro.f_profile.settings.edit_profile

import android.os.Bundle
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.navigation.action_type.EditProfileScreenActionType
import ru.obletro.base_ui.navigation.fragment.EditProfileRoute
import ru.obletro.base_ui.navigation.fragment.IntroRoute
import ru.obletro.cf_select_file.SelectFileDialog
import ru.obletro.cf_select_file.SelectFileLaunchMode
import ru.obletro.cf_select_file.SelectFileResult
import ru.obletro.cf_select_file.SelectFileRoute
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.users.UserInfo
import ru.obletro.domain.users.UserProfileEditData
import ru.obletro.f_profile.dialog.confirm_delete.ConfirmDeleteDialog
import ru.obletro.f_profile.dialog.confirm_delete.ConfirmDeleteResult
import ru.obletro.f_profile.dialog.confirm_delete.ConfirmDeleteRoute
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_favorites.FavoritesInteractor
import ru.obletro.i_tobaccos.use_case.ClearUserTobaccosCacheUseCase

/**
 * Minimum name length, counted after trimming, below which nameError is set.
 */
private const val MIN_NAME_LENGTH = 2

class EditProfileVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val fragmentRouter: GlobalRouter,
    private val route: EditProfileRoute,
    private val analyticsInteractor: AnalyticsInteractor,
    private val rxBus: RxBus,
    private val favoritesInteractor: FavoritesInteractor,
    private val clearUserTobaccosCacheUseCase: ClearUserTobaccosCacheUseCase
) :
    CoreVM<EditProfileState>(deps) {

    /**
     * The single mutable state that is re-rendered after each change and persisted through
     * saveState and restoreState.
     */
    private val screenState = EditProfileState()
    /**
     * Holds the trimmed values sent to editUserProfile, kept apart from the displayed userInfo,
     * which keeps raw input.
     */
    private var userEditData = UserProfileEditData()

    init {
        // Results are routed by the same request codes passed to SelectFileRoute and
        // ConfirmDeleteRoute, so those strings must stay in step.
        deps.screenEventsManager.registerListener(
            object : OnFragmentResultListener {
                override fun resolve(event: OnFragmentResult) {
                    when (event.requestCode) {
                        REQUEST_CHANGE_AVATAR -> {
                            when (val selectFileResult = SelectFileDialog.extractResult(event.data)) {
                                is SelectFileResult.Deleted -> onAvatarDeleted()
                                is SelectFileResult.Selected -> onAvatarSelected(selectFileResult.file)
                                else -> {}
                            }
                        }
                        "request_delete" -> {
                            when (ConfirmDeleteDialog.extractResult(event.data)) {
                                is ConfirmDeleteResult.Delete -> deleteAccount()
                                is ConfirmDeleteResult.None -> {}
                                else -> {}
                            }
                        }
                    }
                }
            }
        )
    }

    private fun deleteAccount() {
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        // andThen starts each step only after the previous one completes: delete, then logout,
        // then the two cache clears. The intro becomes the new root only after all four succeed,
        // and the first error goes to onHandleError.
        subscribeIOHandleError(
            accountInteractor.deleteAccount()
                .andThen(accountInteractor.completeLogout())
                .andThen(favoritesInteractor.clearFavoritesCache())
                .andThen(clearUserTobaccosCacheUseCase()),
            {
                globalRouter.newRootScreen(IntroRoute)
            }
        ) {
            onHandleError(it)
        }
    }

    override fun onFirstLoad() {
        trackProfileScreenEditEvent()
        // Profile is loaded only when the state holds no user yet
        if (screenState.userInfo.id != -1L) return
        // If loading fails the screen is left through exit, so in Setup mode this also tracks a
        // skip and sends the auth event.
        subscribeIOHandleError(
            accountInteractor.getUserProfile(),
            {
                screenState.userInfo = it
                render(screenState)
            }
        ) {
            exit()
        }
    }

    fun saveState(outState: Bundle) {
        screenState.saveState(outState)
    }

    fun restoreState(inState: Bundle?) {
        screenState.restoreState(inState)
        render(screenState)
    }

    fun onBackClick() {
        exit()
    }

    fun onSkipClick() {
        exit()
    }

    fun onDeleteClick() {
        fragmentRouter.navigateTo(ConfirmDeleteRoute("request_delete"))
    }

    fun onSaveClick() {
        if (userEditData.isEdited()) {
            // The Setup analytics and auth event below are sent right after subscribing, not in
            // the success callback. On success the global router exits directly rather than
            // through exit().
            subscribeIOHandleError(
                accountInteractor.editUserProfile(userEditData),
                {
                    globalRouter.exit()
                }
            )
            when (val launchType = route.launchType) {
                is EditProfileScreenActionType.Setup -> {
                    trackLoginPersonalFinishEvent(
                        !userEditData.instagramNick.isNullOrEmpty()
                    )
                    rxBus.sendEvent(AuthStateChangedEvent(launchType.source))
                }
                else -> {}
            }
        } else {
            // With nothing edited, saving behaves like back or skip.
            exit()
        }
    }

    fun onChangeAvatarClick() {
        // The launch mode is told whether a picture is currently set, judged by a non-empty
        // picture string.
        fragmentRouter.navigateTo(
            SelectFileRoute(
                REQUEST_CHANGE_AVATAR,
                SelectFileLaunchMode.SelectImageForMix(screenState.userInfo.picture.isNotEmpty())
            )
        )
    }

    fun checkName(name: String) {
        // The payload gets the trimmed name while userInfo keeps exactly what was typed, so the
        // field is not rewritten under the cursor.
        userEditData = userEditData.copy(firstName = name.trim())
        screenState.userInfo = screenState.userInfo.copy(firstName = name)

        // For example, " a " trims to "a", length 1 < 2, so nameError is true.
        screenState.nameError = name.trim().length < MIN_NAME_LENGTH
        render(screenState)
    }

    fun editInstagramNick(instagram: String) {
        // For example, "@nick " becomes "nick" in the payload. No render is done here.
        userEditData = userEditData.copy(instagramNick = instagram.removePrefix("@").trim())
        screenState.userInfo = screenState.userInfo.copy(instagramNick = instagram)
    }

    /**
     * Shared by back, skip, load failure and an unedited save. In Setup mode it records a skip and
     * sends AuthStateChangedEvent before leaving.
     */
    private fun exit() {
        when (val launchType = route.launchType) {
            is EditProfileScreenActionType.Setup -> {
                trackLoginPersonalSkipEvent()
                rxBus.sendEvent(AuthStateChangedEvent(launchType.source))
            }
            else -> {}
        }
        globalRouter.exit()
    }

    private fun onAvatarDeleted() {
        // An empty picture string marks a removed avatar, both for saving and for the picker's
        // launch mode.
        userEditData = userEditData.copy(picture = "")
        screenState.userInfo = screenState.userInfo.copy(picture = "")
        render(screenState)
    }

    private fun onAvatarSelected(avatar: File) {
        userEditData = userEditData.copy(picture = avatar.absolutePath)
        screenState.userInfo = screenState.userInfo.copy(picture = avatar.absolutePath)
        render(screenState)
    }

    private fun trackProfileScreenEditEvent() {
        // Only the Edit launch type is tracked.
        if (route.launchType == EditProfileScreenActionType.Edit) {
            analyticsInteractor.trackProfileScreenEditEvent()
        }
    }

    private fun trackLoginPersonalSkipEvent() = analyticsInteractor.trackLoginPersonalSkipEvent()

    private fun trackLoginPersonalFinishEvent(hasInstagram: Boolean) {
        analyticsInteractor.trackLoginPersonalFinishEvent(hasInstagram)
    }
}
