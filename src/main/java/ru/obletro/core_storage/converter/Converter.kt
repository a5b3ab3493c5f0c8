/*
 * Two-way mapping between a value of type T and its String form.
 */
package ru.obletro.core_storage.converter

interface Converter<T> {
    fun encode(item: T): String

    fun decode(rawData: String): T
}
