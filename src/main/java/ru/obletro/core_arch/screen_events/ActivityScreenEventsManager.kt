/*
 * Top-level events manager with no parent, so registerParentListener does nothing on it.
 */
package ru.obletro.core_arch.screen_events

class ActivityScreenEventsManager : ScreenEventsManager() {

    override val parentEventManager: ScreenEventsManager? = null
}
