/*
 * Backs the mix preview screen: it shows the mix already carried by the route without loading it,
 * and sends the user on to publication or to the edit flow. One mutable MixPreviewState is shared
 * by all handlers; each handler changes it in place and then passes that same instance to render.
 * Results from the publication and edit screens come back through the parent fragment-result
 * listener registered in init, and handleResult dispatches them by request key. Editing starts
 * directly for private mixes, and for other mixes only after the confirmation dialog returns an
 * Edit result to the second listener.
 */
package ru.obletro.f_mix_details.mix_preview

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.navigation.data.EditMixResultData
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.fragment.EditMixFlowRoute
import ru.obletro.base_ui.navigation.fragment.MixPreviewRoute
import ru.obletro.base_ui.navigation.fragment.MixPublicationRoute
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.core_network.error.MixDuplicateException
import ru.obletro.domain.mixes.ImageFileType
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixReviewStatus
import ru.obletro.domain.mixes.UserMixInfo
import ru.obletro.f_mix_details.base.BaseMixVM
import ru.obletro.f_mix_details.dialog.edit_confirmation.ConfirmEditMixDialog
import ru.obletro.f_mix_details.dialog.edit_confirmation.ConfirmEditMixResult
import ru.obletro.f_mix_details.dialog.edit_confirmation.ConfirmEditMixRoute
import ru.obletro.f_mix_details.dialog.mix_duplicate.MixDuplicateRoute
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_contests.use_case.GetContestByIdUseCase
import ru.obletro.i_deeplinks.use_case.CreateContestMixLinkUseCase
import ru.obletro.i_deeplinks.use_case.CreateMixLinkUseCase
import ru.obletro.i_mixes.use_case.GetMixesByIdsUseCase
import ru.obletro.i_mixes.use_case.GetOneRandomMixUseCase
import ru.obletro.i_mixes.use_case.GetPopularMixesUseCase
import ru.obletro.i_mixes.use_case.UpdateCachedMixUseCase
import ru.obletro.i_tooltips.use_case.NeedShowTooltipUseCase
import ru.obletro.i_tooltips.use_case.SetTooltipShowUseCase
import ru.obletro.message_controller.MessageController

/**
 * Request keys attached to the publication and edit navigations; handleResult matches on them to
 * tell which screen returned.
 */
const val REQUEST_PUBLISH = "request_publish"
const val REQUEST_EDIT = "request_edit"

/**
 * Класс для взаимодействия [MixPreviewFragment] и данных, необходимых для отображения
 */
class MixPreviewVM @Inject constructor(
    accountInteractor: AccountInteractor,
    analyticsInteractor: AnalyticsInteractor,
    createMixLinkUseCase: CreateMixLinkUseCase,
    createContestMixLinkUseCase: CreateContestMixLinkUseCase,
    deps: CoreVMDependencies,
    fragmentRouter: GlobalRouter,
    messageController: MessageController,
    getPopularMixesUseCase: GetPopularMixesUseCase,
    route: MixPreviewRoute,
    getContestByIdUseCase: GetContestByIdUseCase,
    schedulersProvider: SchedulersProvider,
    updateCachedMixUseCase: UpdateCachedMixUseCase,
    getMixesByIdsUseCase: GetMixesByIdsUseCase,
    getOneRandomMixUseCase: GetOneRandomMixUseCase,
    webLinksHelper: WebLinksHelper,
    setTooltipShowUseCase: SetTooltipShowUseCase,
    needShowTooltipUseCase: NeedShowTooltipUseCase,
    @Named("global_router")
    private val globalRouter: GlobalRouter,
) : BaseMixVM<MixPreviewState>(
    globalRouter,
    accountInteractor,
    getContestByIdUseCase,
    createMixLinkUseCase,
    createContestMixLinkUseCase,
    deps,
    schedulersProvider,
    webLinksHelper,
    analyticsInteractor,
    fragmentRouter,
    messageController,
    getPopularMixesUseCase,
    getMixesByIdsUseCase,
    getOneRandomMixUseCase,
    updateCachedMixUseCase,
    setTooltipShowUseCase,
    needShowTooltipUseCase
) {

    /**
     * Built once from the route's mix type; mixInfo stays null until onMixLoaded sets it, which is
     * why later handlers guard it or force it with !!.
     */
    private val screenState: MixPreviewState =
        MixPreviewState(route.mixType)
    override fun getScreenState() = screenState

    /**
     * Wraps the mix already held in the route in a one-item Observable, so no request is made; the
     * when is exhaustive over both Common cases, so a new case there will not compile here.
     */
    override fun getMixDataObservable(): Observable<MixInfo> {
        return when (val data = screenState.mixType) {
            is MixScreenType.Common.SimpleMix -> Observable.just(data.mixInfo)
            is MixScreenType.Common.ContestMix -> Observable.just(data.mixInfo)
        }
    }

    /**
     * Leaves through the named global router, not fragmentRouter.
     */
    override fun goBack() {
        globalRouter.exit()
    }

    /**
     * Example: a Saved mix shows the edit button, while a mix in Review hides it. The favorite
     * button is always hidden on this screen, and loading is cleared before rendering.
     */
    override fun onMixLoaded(mix: MixInfo) {
        screenState.mixInfo = mix
        screenState.toolbarState.isEditButtonVisible = mix.reviewStatus !is MixReviewStatus.Review
        screenState.toolbarState.isFavoriteButtonVisible = false
        screenState.loadingState = BaseLoadingState.LOADING.NONE
        render(screenState)
    }

    /**
     * For a null mixInfo, mix?.isPrivate == true is false, so a missing mix goes to the dialog
     * path just like a public one. The dialog's answer comes back under "request_confirm_edit" and
     * is handled in init.
     */
    override fun onEditMixToolbarEvent() {
        val mix = screenState.mixInfo
        if (mix?.isPrivate == true) {
            onEditConfirmed()
        } else {
            fragmentRouter.navigateTo(
                ConfirmEditMixRoute("request_confirm_edit")
            )
        }
    }

    /**
     * A duplicate-mix error opens the duplicate dialog instead of the base handling; every other
     * error goes to super.
     */
    override fun onHandleError(e: Throwable) {
        when (e) {
            is MixDuplicateException -> globalRouter.navigateTo(MixDuplicateRoute)
            else -> super.onHandleError(e)
        }
    }

    /**
     * Does nothing until a mix is present; the hasMixInfo check is what the !! below relies on.
     */
    fun onPublishClick() {
        if (screenState.hasMixInfo) {
            globalRouter.navigateTo(
                MixPublicationRoute(
                    REQUEST_PUBLISH,
                    screenState.mixInfo!!
                ).withDefaultAnim()
            )
        }
    }

    /**
     * Returns silently if no mix is set. The edit flow is prefilled with the name, the description
     * and the remote image URL, but starts with an empty tobacco list.
     */
    private fun onEditConfirmed() {
        val mix = screenState.mixInfo ?: return
        globalRouter.navigateTo(
            EditMixFlowRoute(
                requestKey = REQUEST_EDIT,
                mixId = mix.id,
                userMixInfo = UserMixInfo(
                    mixName = mix.name,
                    mixDescription = mix.description,
                    mixImage = ImageFileType.Remote(mix.imageUrl),
                    tobaccos = emptyList()
                )
            ).withDefaultAnim()
        )
    }

    /**
     * Request codes other than the two keys are ignored.
     */
    private fun handleResult(fragmentResult: OnFragmentResult) {
        when (fragmentResult.requestCode) {
            REQUEST_EDIT -> onMixEdited(EditMixResultData(fragmentResult.data))
            REQUEST_PUBLISH -> onMixPublished()
        }
    }

    /**
     * A Saved mix stays Saved; any other status, including a null mix, becomes Review and hides
     * the edit button. The edited fields are then copied in, and the !! throws if mixInfo is still
     * null.
     */
    private fun onMixEdited(result: EditMixResultData) {
        val mix = screenState.mixInfo

        val currentMixStatus = when {
            mix?.reviewStatus == MixReviewStatus.Saved -> MixReviewStatus.Saved
            else -> {
                screenState.toolbarState.isEditButtonVisible = false
                MixReviewStatus.Review
            }
        }

        // This replaces the name, the description and the image with the values returned by the
        // edit flow.
        screenState.mixInfo = screenState.mixInfo!!.copy(
            name = result.mixName,
            description = result.mixDescription,
            imageUrl = result.imageUrl,
            reviewStatus = currentMixStatus
        )
        render(screenState)
    }

    /**
     * A successful publication puts the mix under review locally without reloading it; the !!
     * assumes a mix was present, as onPublishClick requires.
     */
    private fun onMixPublished() {
        screenState.mixInfo = screenState.mixInfo!!.copy(
            reviewStatus = MixReviewStatus.Review
        )
        // Editing is hidden while the mix is under review, as in onMixLoaded.
        screenState.toolbarState.isEditButtonVisible = false

        render(screenState)
    }

    init {
        // The parent listener receives results from screens opened through globalRouter, namely
        // publication and edit.
        deps.screenEventsManager.registerParentListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }
        })
        // This listener handles only the confirmation dialog; any result other than Edit leaves
        // the state unchanged.
        deps.screenEventsManager.registerListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                when (event.requestCode) {
                    "request_confirm_edit" -> {
                        val result = ConfirmEditMixDialog.extractResult(event.data)
                        if (result is ConfirmEditMixResult.Edit) {
                            onEditConfirmed()
                        }
                    }
                }
            }
        })
    }
}
