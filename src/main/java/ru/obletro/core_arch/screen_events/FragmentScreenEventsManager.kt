/*
 * Child events manager tied to an activity-level manager. Listeners it registers on the parent are
 * tracked here. When this manager is destroyed, each tracked listener is unregistered from the
 * parent, so none of them outlive this manager.
 */
package ru.obletro.core_arch.screen_events

import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

class FragmentScreenEventsManager(
    var parentEventsManager: ActivityScreenEventsManager
) : ScreenEventsManager() {

    /**
     * Only listeners the parent actually accepted land here, through onParentListenerRegistered.
     */
    private val listenersForParent = mutableListOf<ScreenEventListener<out ScreenEvent>>()

    override val parentEventManager: ScreenEventsManager?
        get() = parentEventsManager

    // Removes from the parent every listener this manager registered there
    override fun afterDestroyed() {
        listenersForParent.iterator().run {
            while (hasNext()) {
                val listener = next()
                parentEventsManager.unregisterListener(listener)
                remove()
            }
        }
    }

    override fun onParentListenerRegistered(listener: ScreenEventListener<out ScreenEvent>) {
        listenersForParent += listener
    }
}
