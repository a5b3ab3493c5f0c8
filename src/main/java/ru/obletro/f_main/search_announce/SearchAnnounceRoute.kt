/*
 * Lets navigation open the search announcement, building the dialog with the route's request key.
 */
package ru.obletro.f_main.search_announce

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class SearchAnnounceRoute(
    requestKey: String,
) : SimpleDialogRoute(
    requestKey = requestKey,
) {

    override fun getFragment(): SimpleDialogStarter =
        SearchAnnounceDialog.getInstance(
            requestKey = requestKey,
        )

    /**
     * Matches the tag the dialog gives its base class.
     */
    override fun getDialogTag(): String =
        SearchAnnounceDialog.TAG
}
