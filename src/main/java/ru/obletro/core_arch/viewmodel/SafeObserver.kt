/*
 * Observer adapter that drops null values and forwards only non-null ones to onDataChanged.
 */
package ru.obletro.core_arch.viewmodel

import androidx.lifecycle.Observer

class SafeObserver<S>(private val onDataChanged: (S) -> Unit) : Observer<S> {

    override fun onChanged(t: S?) {
        t?.let {
            onDataChanged(it)
        }
    }

}
