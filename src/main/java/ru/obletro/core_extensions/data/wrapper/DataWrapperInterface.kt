package ru.obletro.core_extensions.data.wrapper

/**
 * A list item that carries data together with a UI mark such as checked or selected.
 */
interface DataWrapperInterface<T> {
    val data: T
}
