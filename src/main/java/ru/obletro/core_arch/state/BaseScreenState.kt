/*
 * Tracks whether a screen's view is being rebuilt: onCreate sets isViewRecreated to true only if
 * onDestroyView or onDestroy ran earlier, so the first onCreate yields false and later ones yield
 * true.
 */
package ru.obletro.core_arch.state

abstract class BaseScreenState(
    override val scopeId: String
) : CoreScreenState {

    private var viewDestroyedAtLeastOnce = false
    private var viewRecreated = false
    override val isViewRecreated: Boolean
        get() = viewRecreated

    fun onCreate() {
        viewRecreated = viewDestroyedAtLeastOnce
    }

    open fun onDestroyView() {
        viewDestroyedAtLeastOnce = true
    }

    open fun onDestroy() {
        viewDestroyedAtLeastOnce = true
    }
}
