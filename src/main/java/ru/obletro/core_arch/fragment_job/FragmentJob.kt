/*
 * Contract for a cancellable job with an activity flag and finish callback.
 */
package ru.obletro.core_arch.fragment_job

interface FragmentJob {

    fun setFinishListener(listener: () -> Unit)
    fun cancel()
    val isActive: Boolean
}
