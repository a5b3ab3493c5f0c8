/*
 * Keeps a duplicate-free list of listeners and sends each event to those that can handle it. Once
 * destroyed, it refuses new registrations and events. Subclasses hook parent registration and
 * teardown.
 */
package ru.obletro.core_arch.screen_events

import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

abstract class ScreenEventsManager {

    private var isDestroyed = false
    private val eventListeners = mutableListOf<ScreenEventListener<out ScreenEvent>>()

    abstract val parentEventManager: ScreenEventsManager?

    fun registerParentListener(
        listener: ScreenEventListener<out ScreenEvent>
    ) {
        // The hook fires only when a parent exists and accepts the listener; a duplicate or a
        // destroyed parent gives false, so nothing is recorded.
        parentEventManager?.registerListener(listener).takeIf { it == true }?.also {
            onParentListenerRegistered(listener)
        }
    }

    fun registerListener(listener: ScreenEventListener<out ScreenEvent>): Boolean {
        return when {
            checkDestroyed() -> false
            listener !in eventListeners -> {
                eventListeners += listener
                true
            }
            else -> false
        }
    }

    fun unregisterListener(listener: ScreenEventListener<out ScreenEvent>) {
        eventListeners -= listener
    }

    fun sendEvent(event: ScreenEvent) {
        if (checkDestroyed()) return
        // filter builds a new list before any resolveEvent call, so listeners that register or
        // unregister while handling an event do not disturb this loop.
        eventListeners.filter {
            it.canHandleEvent(event)
        }.forEach {
            it.resolveEvent(event)
        }
    }

    fun onDestroy() {
        if (checkDestroyed()) return
        isDestroyed = true
        eventListeners.clear()
        afterDestroyed()
    }

    private fun checkDestroyed() = isDestroyed

    open fun afterDestroyed() {}
    open fun onParentListenerRegistered(listener: ScreenEventListener<out ScreenEvent>) {}
}
