/*
 * View model behind the feed screen. It opens the preferences screen tagged with
 * REQUEST_EDIT_PREFERENCES. When a fragment result with that code comes back, it sends
 * ReloadFeedDataEvent on the RxBus so the feed data can reload. It also records analytics events
 * and opens the external Instagram link.
 */
package ru.obletro.f_feed

import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.event.ReloadFeedDataEvent
import ru.obletro.base_ui.navigation.action_type.ScreenActionType
import ru.obletro.base_ui.navigation.fragment.PreferencesRoute
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.i_analytics.AnalyticsInteractor

class FeedMainVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val rxBus: RxBus,
    private val analyticsInteractor: AnalyticsInteractor,
    private val webLinksHelper: WebLinksHelper
) : CoreVM<FeedMainState>(deps) {

    init {
        // The listener is registered at construction, so results are handled from then on; request
        // codes other than REQUEST_EDIT_PREFERENCES are ignored.
        deps.screenEventsManager.registerParentListener(object : OnFragmentResultListener {

            override fun resolve(event: OnFragmentResult) {
                handleFragmentResult(event)
            }
        })
    }

    fun onSettingsClick() {
        globalRouter.navigateTo(PreferencesRoute(REQUEST_EDIT_PREFERENCES, ScreenActionType.EDIT).withDefaultAnim())
    }

    fun onInstagramClick() {
        // The event is tracked before the link opens, so it is recorded even if opening the link
        // fails.
        trackMainScreenOpenInstagramEvent()
        webLinksHelper.openHookahMixerInstagram()
    }

    fun trackMainScreenOpenEvent() {
        analyticsInteractor.trackMainScreenOpenEvent()
    }

    private fun trackMainScreenOpenInstagramEvent() {
        analyticsInteractor.trackMainScreenOpenInstagramEvent()
    }

    private fun handleFragmentResult(event: OnFragmentResult) {
        when (event.requestCode) {
            REQUEST_EDIT_PREFERENCES -> sendReloadDataEvent()
        }
    }

    private fun sendReloadDataEvent() {
        rxBus.sendEvent(ReloadFeedDataEvent())
    }
}

/**
 * FeedMainFragment uses this when it registers for results, and the view model uses it for both
 * the route and the result check, so both must use this same string.
 */
const val REQUEST_EDIT_PREFERENCES = "request_edit_preferences"
