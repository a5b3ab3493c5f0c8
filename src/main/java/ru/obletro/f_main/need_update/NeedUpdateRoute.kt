/*
 * Navigation route that opens NeedUpdateDialog under its TAG and passes on the request key the
 * caller listens to for Accept.
 */
package ru.obletro.f_main.need_update

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

class NeedUpdateRoute(requestKey: String) : SimpleDialogRoute(requestKey) {

    override fun getFragment(): SimpleDialogStarter =
        NeedUpdateDialog.getInstance(requestKey)

    override fun getDialogTag(): String =
        NeedUpdateDialog.TAG
}
