/*
 * Contract for adding, removing and clearing fragment jobs as a group.
 */
package ru.obletro.core_arch.fragment_job

interface FragmentJobManager {

    fun add(job: FragmentJob)
    fun remove(job: FragmentJob): Boolean
    fun clear()
}
