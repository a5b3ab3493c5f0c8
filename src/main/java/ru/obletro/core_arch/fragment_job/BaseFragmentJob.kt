/*
 * Keeps the listener passed to setFinishListener, a no-op until then, for subclasses.
 */
package ru.obletro.core_arch.fragment_job

abstract class BaseFragmentJob : FragmentJob {

    protected var jobFinishedListener: () -> Unit = { }

    override fun setFinishListener(listener: () -> Unit) {
        jobFinishedListener = listener
    }
}
