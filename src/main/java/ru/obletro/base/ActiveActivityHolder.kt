package ru.obletro.base

import android.app.Activity

/**
 * Holds the activity that is currently resumed, set and cleared from the app's lifecycle callbacks.
 */
class ActiveActivityHolder {

    private var activity: Activity? = null

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun clearActivity() {
        activity = null
    }

    /**
     * Null while no activity of the app is resumed.
     */
    fun getActivity(): Activity? = activity
}
