/*
 * The base route for activities; subclasses override getActivityIntent, which returns null by
 * default.
 */
package ru.obletro.core_navigation.core.route

import android.content.Context
import android.content.Intent

open class ActivityRoute : Route() {
    open fun getActivityIntent(context: Context): Intent? {
        return null
    }
}
