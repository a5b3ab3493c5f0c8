/*
 * Delivers each event value to the callback at most once and skips events that are already
 * consumed.
 */
package ru.obletro.base.utils

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventChanged: (T) -> Unit
) : Observer<VmEvent<T>> {

    override fun onChanged(value: VmEvent<T>?) {
        value?.getEventValue()?.let(onEventChanged)
    }

}
