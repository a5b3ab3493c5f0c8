/*
 * Activity screen state: onCreate stores the activity and clears destroyCalled, and onDestroy sets
 * that flag and drops the reference, while the base class tracks recreation.
 */
package ru.obletro.core_arch.state

import ru.obletro.core_arch.activity.CoreActivity

open class ActivityScreenState(scopeId: String) : BaseScreenState(scopeId) {

    var activity: CoreActivity? = null

    var destroyCalled: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        destroyCalled = true
        activity = null
    }

    fun onCreate(coreActivity: CoreActivity) {
        super.onCreate()
        destroyCalled = false
        activity = coreActivity
    }
}
