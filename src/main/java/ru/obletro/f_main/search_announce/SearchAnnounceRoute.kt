package ru.obletro.f_main.search_announce

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

/**
 * Each read of fragment creates a new dialog. dialogTag matches the tag passed to that dialog.
 */
class SearchAnnounceRoute(
    requestKey: String,
) : SimpleDialogRoute(
    requestKey = requestKey,
) {

    override val fragment: SimpleDialogStarter
        get() = SearchAnnounceDialog.getInstance(
            requestKey = requestKey,
        )

    override val dialogTag: String
        get() = SearchAnnounceDialog.TAG
}
