/*
 * Base view state holding a mutable loading mode; only NONE counts as not loading.
 */
package ru.obletro.core_arch.viewmodel.states

abstract class BaseLoadingState : BaseState() {
    var loadingState = LOADING.NONE

    enum class LOADING {
        NONE,
        LOADING,
        TRANSPARENT
    }

    fun isNotLoading(): Boolean = loadingState == LOADING.NONE
}
