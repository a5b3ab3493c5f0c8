/*
 * Stores a Long as decimal text; decode throws NumberFormatException on text that is not a valid
 * Long.
 */
package ru.obletro.core_storage.converter

class LongConverter : Converter<Long> {

    override fun encode(item: Long): String {
        return item.toString()
    }

    override fun decode(rawData: String): Long {
        return rawData.toLong()
    }
}
