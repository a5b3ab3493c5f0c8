/*
 * Defines the closed set of actions for the state_machine package; variants carry cached data, new
 * data, an error, or nothing.
 */
package ru.obletro.core_extensions.state_machine

/**
 * The out variance with Nothing lets the data-free objects stand in as a DataAction of any T.
 */
sealed class DataAction<out T> {

    // Singleton actions are shown by their class name
    override fun toString(): String = javaClass.simpleName

    object LoadHasNoCache : DataAction<Nothing>()
    data class LoadHasCache<T : Any>(val data: T) : DataAction<T>()
    object Refresh : DataAction<Nothing>()
    data class NewData<T : Any>(val data: T) : DataAction<T>()
    object NewEmptyData : DataAction<Nothing>()
    data class LoadingError(val error: Throwable) : DataAction<Nothing>()

}
