/*
 * Navigation route that opens the clear-history confirmation dialog, passing the route's request
 * key and the dialog's tag.
 */
package ru.obletro.f_history.dialog

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class ClearHistoryRoute(requestKey: String) : SimpleDialogRoute(requestKey) {

    override fun getFragment(): SimpleDialogStarter {
        return ClearHistoryDialog.getInstance(requestKey)
    }

    override fun getDialogTag(): String {
        return ClearHistoryDialog.TAG
    }
}
