/*
 * Drives the mix description step of the mixer wizard by holding the editable MixInfo in one
 * MixDescriptionState, which starts from the route and is saved and restored through a Bundle.
 * Name, description and image changes copy that MixInfo and put the new copy back, most of them
 * followed by a render. Image changes come back from the file picker as fragment results and are
 * matched by REQUEST_CHANGE_IMAGE. On save, the route's launch type picks the add or the edit use
 * case, and the MixInfo it returns is passed to the wizard. Back sends the current MixInfo to the
 * wizard as a save-and-exit event.
 */
package ru.obletro.f_create_mix.mix_description

import android.os.Bundle

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import ru.terrakok.cicerone.Screen
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.core.CoreWizardEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowEvent
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.navigation.action_type.MixDescriptionScreenActionType
import ru.obletro.base_ui.navigation.fragment.MixDescriptionRoute
import ru.obletro.cf_select_file.SelectFileDialog
import ru.obletro.cf_select_file.SelectFileLaunchMode
import ru.obletro.cf_select_file.SelectFileResult
import ru.obletro.cf_select_file.SelectFileRoute
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.ImageFileType
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.UserMixInfo
import ru.obletro.i_user_mixes.use_case.AddUserMixUseCase
import ru.obletro.i_user_mixes.use_case.EditUserMixParams
import ru.obletro.i_user_mixes.use_case.EditUserMixUseCase

class MixDescriptionVM @Inject constructor(
    deps: CoreVMDependencies,
    private val fragmentRouter: GlobalRouter,
    private val route: MixDescriptionRoute,
    private val addUserMixUseCase: AddUserMixUseCase,
    private val editUserMixUseCase: EditUserMixUseCase,
    private val wizard: CoreWizard<MixerFlowStep>
) : CoreVM<MixDescriptionState>(deps) {
    /**
     * A single state instance is changed in place and passed to render after each change, so every
     * handler edits this object and never replaces it.
     */
    private val screenState = MixDescriptionState(route.mixInfo)

    init {
        deps.screenEventsManager.registerListener(
            object : OnFragmentResultListener {
                override fun resolve(event: OnFragmentResult) {
                    // Results are matched by request code, so only the answer to the picker opened
                    // in onMixImageClick is handled, and any other code passes through with no
                    // effect.
                    when (event.requestCode) {
                        REQUEST_CHANGE_IMAGE -> {
                            // Picker results other than Deleted or Selected leave the state
                            // untouched.
                            when (val result = SelectFileDialog.extractResult(event.data)) {
                                is SelectFileResult.Deleted -> {
                                    onMixImageDeleted()
                                }

                                is SelectFileResult.Selected -> {
                                    onMixImageSelected(result.file)
                                }

                                else -> {
                                    // nothing to do
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onFirstLoad() {
        // Validation runs before the first render, so the view starts with results for the MixInfo
        // taken from the route.
        screenState.validateFields()

        render(screenState)
    }

    fun saveState(outState: Bundle) {
        screenState.saveState(outState)
    }

    fun restoreState(inState: Bundle?) {
        screenState.restoreState(inState)

        // The render follows the restore so the view shows whatever restoreState applied, whether
        // or not inState was null.
        render(screenState)
    }

    fun onBackClick() {
        // The current MixInfo is sent as it stands, including edits that were never saved.
        wizard.onNewEvent(MixerFlowEvent.SaveProgressAndExit(screenState.mixInfo))
    }

    fun onMixImageClick() {
        fragmentRouter.navigateTo(
            SelectFileRoute(
                REQUEST_CHANGE_IMAGE,
                SelectFileLaunchMode.SelectImageForMix(screenState.mixInfo.hasImage)
            )
        )
    }

    fun onSaveMixClick() {
        // Loading is set and rendered before the request is subscribed.
        screenState.loadingState = BaseLoadingState.LOADING.LOADING

        render(screenState)

        // Both callbacks reset loading to NONE, but only the one given a MixInfo moves the wizard
        // on, and it passes the MixInfo returned by the use case rather than the local copy.
        subscribeIOHandleError(
            createActionSingle(),
            { mixInfo ->
                screenState.loadingState = BaseLoadingState.LOADING.NONE

                render(screenState)

                wizard.onNewEvent(MixerFlowEvent.OnMixDescriptionSet(mixInfo))
            },
            {
                screenState.loadingState = BaseLoadingState.LOADING.NONE

                render(screenState)
            }
        )
    }

    fun nameChanged(newName: String) {
        screenState.mixInfo =
            screenState.mixInfo.copy(
                mixName = newName
            )

        // Name edits are revalidated and rendered each time.
        screenState.validateFields()

        render(screenState)
    }

    /**
     * Only the description is stored, with no validation or render, and the new text travels
     * inside mixInfo to the next save or back event.
     */
    fun descriptionChanged(newDescription: String) {
        screenState.mixInfo =
            screenState.mixInfo.copy(
                mixDescription = newDescription
            )

    }

    private fun createActionSingle(): Single<MixInfo> {
        // The launch type is bound to a val so the Edit branch can smart-cast it and read mixId,
        // and the when covers Create and Edit with no else branch.
        return when (val launchType = route.launchType) {
            is MixDescriptionScreenActionType.Create -> addUserMixUseCase(screenState.mixInfo)
            is MixDescriptionScreenActionType.Edit -> editUserMixUseCase(
                EditUserMixParams(
                    launchType.mixId,
                    screenState.mixInfo
                )
            )
        }
    }

    private fun onMixImageDeleted() {
        // Clearing mixImage to null is how a deleted picture is stored.
        screenState.mixInfo = screenState.mixInfo.copy(
            mixImage = null
        )

        render(screenState)
    }

    private fun onMixImageSelected(image: File) {
        // A picked file is wrapped as ImageFileType.Local before being stored.
        screenState.mixInfo = screenState.mixInfo.copy(
            mixImage = ImageFileType.Local(image)
        )

        render(screenState)
    }
}
