/*
 * A dialog route whose subclasses supply the DialogFragment and its tag, both null by default;
 * requestKey starts as the empty-key constant.
 */
package ru.obletro.core_navigation.core.route

import androidx.fragment.app.DialogFragment

open class DialogRoute(var requestKey: String = EMPTY_FRAGMENT_REQUEST_KEY) : Route() {

    open fun getFragment() : DialogFragment? {
        return null
    }

    open fun getDialogTag() : String? {
        return null
    }
}
