package ru.obletro.core_extensions.state_machine

sealed class DataSideEffect {

    override fun toString(): String = javaClass.simpleName

    /**
     * The store entered a loading state: the owner is to start loading.
     */
    object LoadData : DataSideEffect()
}
