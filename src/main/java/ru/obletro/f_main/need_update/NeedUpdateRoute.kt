package ru.obletro.f_main.need_update

import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

/**
 * A new dialog is built per read, tagged with its TAG.
 */
class NeedUpdateRoute(requestKey: String) : SimpleDialogRoute(requestKey) {

    override val fragment: SimpleDialogStarter
        get() = NeedUpdateDialog.getInstance(requestKey)

    override val dialogTag: String
        get() = NeedUpdateDialog.TAG
}
