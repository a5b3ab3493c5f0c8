/*
 * A dialog route built on SimpleDialogStarter rather than DialogFragment; subclasses supply the
 * starter and the tag, both null by default.
 */
package ru.obletro.core_navigation.core.route

import ru.obletro.core_navigation.core.SimpleDialogStarter

open class SimpleDialogRoute(var requestKey: String = EMPTY_FRAGMENT_REQUEST_KEY) : Route() {

    open fun getFragment() : SimpleDialogStarter? {
        return null
    }

    open fun getDialogTag() : String? {
        return null
    }
}
