/*
 * An activity route that starts for a result once it has a request code.
 */
package ru.obletro.core_navigation.core.route

open class ActivityForResultRoute(var requestCode: Int = EMPTY_ACTIVITY_REQUEST_CODE) : ActivityRoute() {
    val shouldStartForResult: Boolean
        get() = requestCode != EMPTY_ACTIVITY_REQUEST_CODE
}
