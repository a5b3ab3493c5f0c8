/*
 * Tracks which bottom tab is shown and swaps tab routes through GlobalRouter, picking the auth or
 * profile tab for the shared position 3 by authorization. openTab resolves a position to a Tab,
 * ignores the tab already shown and replaces the route. The first opening of each tab is only
 * recorded; later re-openings are emitted on newTabOpenedObservable. reloadProfileTab swaps the
 * position-3 tab in place after authorization changes.
 */
package ru.obletro.base_ui.navigation.router

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.FeedMainRoute
import ru.obletro.base_ui.navigation.fragment.MixerRoute
import ru.obletro.base_ui.navigation.fragment.ProfileRoute
import ru.obletro.base_ui.navigation.fragment.SearchFlowRoute
import ru.obletro.core_navigation.core.route.Route
import ru.obletro.core_navigation.core.router.GlobalRouter

private const val MAIN_TAB_SOURCE = "main_tab_source"

class MainTabRouter(
    private val router: GlobalRouter
) {

    /**
     * Null until the first openTab call, so reloadProfileTab does nothing before then.
     */
    private var currentTab: Tab? = null
    private val openedTabsSet = mutableSetOf<Tab>()
    private val newTabOpenedSubject = PublishSubject.create<Tab>()

    val newTabOpenedObservable: Observable<Tab>
        get() = newTabOpenedSubject.hide()

    fun openInitialTab(isUserAuthorized: Boolean) {
        openTab(Tab.FEED.position, isUserAuthorized)
    }

    fun openTab(tabPosition: Int, isUserAuthorized: Boolean): Boolean {
        val tabOpened: Boolean
        val tab = Tab.getTabByPosition(tabPosition, isUserAuthorized)

        if (tab == currentTab) {
            tabOpened = false
        } else {
            currentTab = tab
            router.replaceTab(tab.tabRoute)
            // Must run after currentTab is set, since checkTabOpenedEvent reads it.
            checkTabOpenedEvent()
            tabOpened = true
        }

        return tabOpened
    }

    fun reloadProfileTab(isUserAuthorized: Boolean) {
        currentTab?.let { tab ->
            if (tab.position == Tab.PROFILE.position) {
                val newTab = Tab.getTabByPosition(tab.position, isUserAuthorized)
                currentTab = newTab
                // Uses replaceScreen rather than replaceTab and skips checkTabOpenedEvent, so no
                // re-open event is emitted.
                router.replaceScreen(newTab.tabRoute)
            }
        }
    }

    private fun checkTabOpenedEvent() {
        // Example: opening FEED, then SEARCH, then FEED again; the first two only add to the set,
        // the third emits FEED.
        if (openedTabsSet.contains(currentTab)) {
            newTabOpenedSubject.onNext(currentTab!!)
        } else {
            openedTabsSet.add(currentTab!!)
        }
    }

    enum class Tab(val position: Int) {
        FEED(0),
        SEARCH(1),
        MIXER(2),
        AUTH(3),
        PROFILE(3);

        val tabRoute: Route
            get() = when (this) {
                FEED -> FeedMainRoute
                SEARCH -> SearchFlowRoute
                MIXER -> MixerRoute
                AUTH -> AuthRoute(MAIN_TAB_SOURCE)
                PROFILE -> ProfileRoute
            }

        companion object {

            private val authorizedTabs: List<Tab> = listOf(
                FEED,
                SEARCH,
                MIXER,
                PROFILE,
            )

            private val unauthorizedTabs: List<Tab> = listOf(
                FEED,
                SEARCH,
                MIXER,
                AUTH,
            )

            fun getTabByPosition(position: Int, isUserAuthorized: Boolean): Tab {
                return when {
                    isUserAuthorized -> authorizedTabs
                    else -> unauthorizedTabs
                }.firstOrNull { it.position == position } ?: Tab.FEED
            }
        }
    }
}
