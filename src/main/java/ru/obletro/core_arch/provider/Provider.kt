/*
 * Generic supplier interface whose single get method returns a value of type T.
 */
package ru.obletro.core_arch.provider

interface Provider<T> {
    fun get(): T
}
