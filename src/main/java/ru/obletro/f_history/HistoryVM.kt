/*
 * View model for the history list. It feeds the base mixes list with the stream from the history
 * use case and opens a confirmation dialog when delete is clicked. When the dialog returns a Clear
 * result under REQUEST_CLEAR_HISTORY, it runs the clear use case and reloads. That result arrives
 * through the screen events listener registered in init, which filters by request key and result
 * type. Every first load also reports a history-open analytics event.
 */
package ru.obletro.f_history

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.navigation.MixScreenProvider
import ru.obletro.cf_auth_required.delegate.PaidContentDelegate
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListVM
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_history.HistoryFragment.Companion.REQUEST_CLEAR_HISTORY
import ru.obletro.f_history.dialog.ClearHistoryDialog
import ru.obletro.f_history.dialog.ClearHistoryResult
import ru.obletro.f_history.dialog.ClearHistoryRoute
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_history.use_case.ClearHistoryUseCase
import ru.obletro.i_history.use_case.GetHistoryMixesUseCase

class HistoryVM @Inject constructor(
	deps: CoreVMDependencies,
	fragmentRouter: GlobalRouter,
	accountInteractor: AccountInteractor,
	mixScreenProvider: MixScreenProvider,
	schedulersProvider: SchedulersProvider,
	paidContentDelegate: PaidContentDelegate,
	rxBus: RxBus,
	@Named("global_router")
	private val globalRouter: GlobalRouter,
	private val getHistoryMixesUseCase: GetHistoryMixesUseCase,
	private val clearHistoryUseCase: ClearHistoryUseCase,
	private val analyticsInteractor: AnalyticsInteractor
) : BaseMixesListVM<HistoryState>(
	deps,
	paidContentDelegate,
	globalRouter,
	fragmentRouter,
	accountInteractor,
	mixScreenProvider,
	schedulersProvider,
	rxBus
) {

	override val mixesDataObservable: Observable<List<MixInfo>> = getHistoryMixesUseCase()

	override val screenState: HistoryState = HistoryState()

	/**
	 * Reported to the base class as the content source for this list.
	 */
	override val contentSource: String
		get() = "history_mixes_list_source"

	override val authRequiredRequestKey: String
		get() = HISTORY_MIXES_LIST_AUTH_REQUIRED_REQUEST_KEY

	init {
		deps.screenEventsManager.registerListener(object : OnFragmentResultListener {
			override fun resolve(event: OnFragmentResult) {
				// Any other request code, and any dialog result other than Clear, is ignored.
				if (
					event.requestCode == REQUEST_CLEAR_HISTORY &&
					ClearHistoryDialog.extractResult(event.data) is ClearHistoryResult.Clear
				) {
					onClearHistoryConfirmed()
				}
			}
		})
	}

	override fun onFirstLoad() {
		super.onFirstLoad()
		// Since onClearHistoryConfirmed reloads through onFirstLoad, this analytics event is sent
		// again after each clear.
		trackProfileScreenOpenHistoryEvent()
	}

	fun onBackClick() {
		globalRouter.exit()
	}

	fun onClearHistoryClick() {
		fragmentRouter.navigateTo(ClearHistoryRoute(REQUEST_CLEAR_HISTORY))
	}

	private fun onClearHistoryConfirmed() {
		// Runs the clear with the base IO and error handling, then reloads the list through
		// onFirstLoad once the clear completes.
		subscribeIOHandleError(clearHistoryUseCase()) { onFirstLoad() }
	}

	private fun trackProfileScreenOpenHistoryEvent() {
		analyticsInteractor.trackProfileScreenOpenHistoryEvent()
	}
}
