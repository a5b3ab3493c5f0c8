/*
 * Contract for a type that can convert itself into a value of type T.
 */
package ru.obletro.core_network.data

interface Transformable<T> {
    fun transform(): T
}
