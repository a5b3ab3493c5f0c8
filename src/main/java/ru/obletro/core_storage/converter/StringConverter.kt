/*
 * Identity converter: strings pass through unchanged in both directions.
 */
package ru.obletro.core_storage.converter

class StringConverter : Converter<String> {

    override fun encode(item: String): String {
        return item
    }

    override fun decode(rawData: String): String {
        return rawData
    }
}
