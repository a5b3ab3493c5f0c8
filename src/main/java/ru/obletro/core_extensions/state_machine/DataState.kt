/*
 * Defines the closed set of data states, telling apart whether data is held, whether a load or
 * refresh is running, and whether an error occurred.
 */
package ru.obletro.core_extensions.state_machine

sealed class DataState<out T> {

    // Singleton states are shown by their class name
    override fun toString(): String = javaClass.simpleName

    object Initial : DataState<Nothing>()
    object NoDataProgress : DataState<Nothing>()
    data class DataProgress<T : Any>(val data: T) : DataState<T>()
    data class Data<T : Any>(val data: T) : DataState<T>()
    object Empty : DataState<Nothing>()
    data class DataRefresh<T : Any>(val data: T) : DataState<T>()
    /**
     * Keeps the held data next to the error, while NoDataError carries only the error.
     */
    data class DataError<T : Any>(val data: T, val error: Throwable) : DataState<T>()
    data class NoDataError(val error: Throwable) : DataState<Nothing>()
    data class NoDataErrorProgress(val error: Throwable) : DataState<Nothing>()

}
