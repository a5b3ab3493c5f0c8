/*
 * Drives the mix publication screen. On first load it shows loading, fetches the publication
 * destinations and pairs them with a previously saved contest id, all in one mutable state object
 * that is re-rendered after each change. Picking a destination goes through a dialog whose answer
 * comes back as a fragment result keyed by a request key, and the listener registered in init
 * turns that answer into selectedDestination. Publishing sends the route's mix with the chosen
 * destination. On success it may log an analytics event, clears the saved contest and closes the
 * screen with a result under the route's request key.
 */
package ru.obletro.f_create_mix.mix_publication

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.navigation.fragment.MixPublicationRoute
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.PublicationDestinationInfo
import ru.obletro.f_create_mix.dialog.contest_terms.ContestTermsRoute
import ru.obletro.f_create_mix.dialog.mix_publication_help.MixPublicationHelpRoute
import ru.obletro.f_create_mix.dialog.select_destination.SelectDestinationDialog
import ru.obletro.f_create_mix.dialog.select_destination.SelectDestinationResult
import ru.obletro.f_create_mix.dialog.select_destination.SelectDestinationRoute
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_contests.use_case.ClearSelectedContestUseCase
import ru.obletro.i_contests.use_case.GetSelectedContestIdUseCase
import ru.obletro.i_user_mixes.use_case.GetPublicationDestinationsUseCase
import ru.obletro.i_user_mixes.use_case.PublishUserMixParams
import ru.obletro.i_user_mixes.use_case.PublishUserMixUseCase

/**
 * Two GlobalRouter instances are injected. The one qualified "global_router" handles exit, help,
 * terms and the final result, while the unqualified one only opens the destination dialog.
 */
class MixPublicationVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router")
    private val globalRouter: GlobalRouter,
    private val fragmentRouter: GlobalRouter,
    private val route: MixPublicationRoute,
    private val publishUserMixUseCase: PublishUserMixUseCase,
    private val getPublicationDestinationsUseCase: GetPublicationDestinationsUseCase,
    private val getSelectedContestIdUseCase: GetSelectedContestIdUseCase,
    private val clearSelectedContestUseCase: ClearSelectedContestUseCase,
    private val analyticsInteractor: AnalyticsInteractor
) : CoreVM<MixPublicationState>(deps) {

    /**
     * The single state instance that every handler mutates in place and passes to render, so a
     * handler must call render after changing it.
     */
    private val screenState = MixPublicationState()

    init {
        // Registered during construction, so dialog results delivered at any later point reach
        // handleResult, which onDestinationClick relies on.
        deps.screenEventsManager.registerListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }
        })
    }

    override fun onFirstLoad() {
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        // Read synchronously before the destinations request starts, then captured by the success
        // callback.
        val selectedContestId = getSelectedContestIdUseCase.invoke()
        subscribeIOHandleError(getPublicationDestinationsUseCase.invoke(),
            onSuccess = {
                with(screenState) {
                    destinations = it
                    // Runs only after destinations has been assigned, using the id read before the
                    // request.
                    selectSavedContest(selectedContestId)
                    loadingState = BaseLoadingState.LOADING.NONE
                }
                render(screenState)
            },
            onError = {
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
            })
    }

    fun onBackClick() {
        globalRouter.exit()
    }

    fun onDestinationClick() {
        fragmentRouter.navigateTo(
            SelectDestinationRoute(
                SELECT_DESTINATION_REQUEST_KEY,
                screenState.selectedDestination?.id ?: -1L,
                screenState.destinations
            )
        )
    }

    fun onHelpClick() {
        globalRouter.navigateTo(MixPublicationHelpRoute)
    }

    fun onTermsClick() {
        // Terms open only when the selected destination has non-null conditions; otherwise the
        // click does nothing.
        val conditions = screenState.selectedDestination?.conditions ?: return
        globalRouter.navigateTo(ContestTermsRoute(conditions))
    }

    fun onPublishClick() {
        screenState.loadingState = BaseLoadingState.LOADING.LOADING
        render(screenState)
        val destination = screenState.selectedDestination ?: return
        subscribeIOHandleError(
            publishUserMixUseCase.invoke(
                PublishUserMixParams(
                    route.mixInfo,
                    destination
                )
            ),
            onSuccess = {
                trackCompetitionSendIfNeed()
                clearSelectedContestUseCase.invoke()
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
                globalRouter.exitWithFragmentResult(route.requestKey)
            },
            onError = {
                screenState.loadingState = BaseLoadingState.LOADING.NONE
                render(screenState)
            })
    }

    private fun handleResult(event: OnFragmentResult) {
        // Results with any other request code are ignored.
        when (event.requestCode) {
            SELECT_DESTINATION_REQUEST_KEY -> {
                screenState.selectedDestination =
                    when (val result = SelectDestinationDialog.extractResult(event.data)) {
                        is SelectDestinationResult.Destination -> result.destinationInfo
                        // A None result clears the previous selection rather than keeping it, so
                        // terms then stay closed.
                        SelectDestinationResult.None -> null
                    }
                render(screenState)
            }
        }
    }

    private fun trackCompetitionSendIfNeed() {
        val selectedDestination = screenState.selectedDestination ?: return
        // Example: a destination of type "competition" and a mix whose tobaccos have ids 3 and 7
        // sends [3, 7]; any other type sends nothing.
        if (selectedDestination.type == "competition") {
            analyticsInteractor.trackCompetitionSendEvent(route.mixInfo.tobaccos.map { it.id })
        }
    }

    companion object {
        /**
         * The same key is passed in SelectDestinationRoute and checked in handleResult, which is
         * how the dialog's answer is matched to this screen.
         */
        private const val SELECT_DESTINATION_REQUEST_KEY = "request_select_destination"
    }
}
