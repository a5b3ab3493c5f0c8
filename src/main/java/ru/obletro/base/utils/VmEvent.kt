/*
 * Wraps a value so that getEventValue returns it once, even across threads, and null after that.
 * peekEventValue always returns it.
 */
package ru.obletro.base.utils

import java.util.concurrent.atomic.AtomicBoolean

class VmEvent<T>(private val value: T) {
    private val isEventConsumedOnce = AtomicBoolean(false)

    fun getEventValue(): T? {
        return when (isEventConsumedOnce.compareAndSet(false, true)) {
            true -> value
            else -> null
        }
    }

    fun peekEventValue(): T = value

}
