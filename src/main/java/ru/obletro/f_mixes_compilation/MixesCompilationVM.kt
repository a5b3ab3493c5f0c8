/*
 * Loads one mix compilation for the screen and handles its share and back actions. The route's
 * feed data decides the source: CompilationByIdData is fetched by id through the use case, and any
 * other feed data is turned straight into a CompilationInfo. Either way the result is written into
 * the one screenState and rendered. Sharing first builds a deep link from the feed id, then hands
 * the stored compilation info and that link to ShareUtil. A missing compilation makes the screen
 * show a toast, raise an event and exit.
 */
package ru.obletro.f_mixes_compilation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base.utils.VmEvent
import ru.obletro.base_ui.navigation.data.CompilationByIdData
import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute
import ru.obletro.base_ui.util.ShareUtil
import ru.obletro.cf_mixes_list.SimpleMixesListFragmentRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.i_deeplinks.use_case.CreateCompilationMixLinkUseCase
import ru.obletro.i_mixes.use_case.CompilationByIdNotFoundException
import ru.obletro.i_mixes.use_case.GetCompilationByIdParams
import ru.obletro.i_mixes.use_case.GetCompilationByIdUseCase
import ru.obletro.message_controller.MessageController

class MixesCompilationVM @Inject constructor(
    private val deps: CoreVMDependencies,
    private val route: MixesCompilationRoute,
    private val fragmentRouter: GlobalRouter,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val getCompilationByIdUseCase: GetCompilationByIdUseCase,
    private val createCompilationMixLinkUseCase: CreateCompilationMixLinkUseCase,
    private val messageController: MessageController
) : CoreVM<MixesCompilationState>(deps) {

    /**
     * One state object lives as long as the VM. Each load result is written into it and the same
     * instance is rendered, and sharing later reads compilationInfo from it.
     */
    private val screenState: MixesCompilationState = MixesCompilationState()

    /**
     * Set only in onHandleError, and before onBackClick, so observers get the event before the
     * global router exits.
     */
    private val clearTransactionOnErrorEventLiveData = MutableLiveData<VmEvent<Boolean>>()
    val clearTransactionOnErrorEvent: LiveData<VmEvent<Boolean>>
        get() = clearTransactionOnErrorEventLiveData

    /**
     * Loading starts as soon as the VM is created, so the first render needs no call from the
     * view.
     */
    init {
        loadCompilationInfo()
    }

    fun onBackClick() {
        globalRouter.exit()
    }

    fun openMixesListFragment() {
        fragmentRouter.newRootScreen(SimpleMixesListFragmentRoute(route.feedData))
    }

    fun onShareCompilationClick() {
        // The share sheet opens only after the link for the feed id arrives, and it uses the
        // compilation info loaded earlier.
        subscribeIOHandleError(createCompilationMixLinkUseCase(route.feedData.id)) { url ->
            onDeepLinkCreated(screenState.compilationInfo, url)
        }
    }

    private fun onDeepLinkCreated(params: CompilationInfo, shareUrl: String) {
        // ShareUtil returns false when it cannot share, and that case is reported with a snackbar.
        if (!ShareUtil.shareCompilation(deps.app, params, shareUrl)) {
            showShareMessageError()
        }
    }

    private fun showShareMessageError() {
        messageController.showSnack(R.string.share_error)
    }

    private fun loadCompilationInfo() {
        // Only CompilationByIdData needs a request. Other feed data already holds the id, title,
        // image and flags, so the info is built locally and wrapped in Observable.just to share
        // the subscription path below.
        val observable = when (val feedData = route.feedData) {
            is CompilationByIdData -> {
                loadCompilationDataById(feedData.mixesCompilationId)
            }
            else -> {
                val info = CompilationInfo(
                    feedData.id,
                    feedData.title,
                    "",
                    feedData.headerImageUrl,
                    false,
                    -1L,
                    feedData.isPaid,
                    feedData.isGenerated
                )
                Observable.just(info)
            }
        }
        subscribeIOHandleError(observable) { info ->
            screenState.compilationInfo = info
            render(screenState)
        }
    }

    private fun loadCompilationDataById(id: Long): Observable<CompilationInfo> {
        // distinctUntilChanged drops repeated equal emissions, so an unchanged compilation is not
        // rendered again.
        return getCompilationByIdUseCase(GetCompilationByIdParams(id))
            .distinctUntilChanged()
    }

    override fun onHandleError(e: Throwable) {
        // Only a missing compilation closes the screen: a toast, then the event, then the exit.
        // Every error, this one included, still reaches the base handler.
        if (e is CompilationByIdNotFoundException) {
            messageController.showToast(R.string.no_response_backend_error)
            clearTransactionOnErrorEventLiveData.value = VmEvent(true)
            onBackClick()
        }
        super.onHandleError(e)
    }
}
