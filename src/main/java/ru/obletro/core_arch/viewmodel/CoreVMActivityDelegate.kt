/*
 * Bridges an activity lifecycle to a view-model creation callback. After attach registers the
 * inner observer, ON_CREATE calls onCreate with the state's isViewRecreated flag, so onCreate must
 * be assigned before that event. The observer is removed on ON_DESTROY, or earlier on ON_PAUSE
 * when the checker reports that the activity is completely destroying.
 */
package ru.obletro.core_arch.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import ru.obletro.core_arch.core.ActivityCompletelyDestroyingChecker
import ru.obletro.core_arch.state.CoreScreenState

class CoreVMActivityDelegate(
    private val state: CoreScreenState,
    private val destroyerChecker: ActivityCompletelyDestroyingChecker
) : CoreVMDelegate() {

    override var onCreate: (recreated: Boolean) -> Unit = {}

    private var lifecycleOwner: LifecycleOwner? = null

    private val activityLifecycleObserver = ActivityEventsObserver()

    @Suppress("MemberVisibilityCanBePrivate")
    fun attach(owner: LifecycleOwner) {
        lifecycleOwner = owner

        // A newly added lifecycle observer is brought up to the owner's current state, so
        // attaching after creation still delivers create().
        lifecycleOwner?.lifecycle?.addObserver(activityLifecycleObserver)
    }

    private fun detachLifecycleObserver() {
        lifecycleOwner?.lifecycle?.removeObserver(activityLifecycleObserver)
        lifecycleOwner = null
    }

    private inner class ActivityEventsObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun create() {
            onCreate(state.isViewRecreated)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pause() {
            if (destroyerChecker.isCompletelyDestroying) {
                detachLifecycleObserver()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() {
            detachLifecycleObserver()
        }
    }
}
