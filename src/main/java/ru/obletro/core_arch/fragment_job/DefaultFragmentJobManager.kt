/*
 * Tracks jobs in a set; each accepted job gets a finish listener that cancels it and drops it from
 * the set.
 */
package ru.obletro.core_arch.fragment_job

class DefaultFragmentJobManager : FragmentJobManager {

    private val jobsSet = mutableSetOf<FragmentJob>()

    override fun add(job: FragmentJob) {
        // Duplicate and inactive jobs are ignored and get no listener.
        if (jobsSet.contains(job)) return
        if (!job.isActive) return
        job.setFinishListener { remove(job) }
        jobsSet.add(job)
    }

    override fun remove(job: FragmentJob): Boolean {
        job.cancel()
        return jobsSet.remove(job)
    }

    override fun clear() {
        jobsSet.forEach { it.cancel() }
        jobsSet.clear()
    }
}
