/*
 * Turns T into JSON and back with Gson, always passing classType so Gson works from that declared
 * class, not the value's runtime class.
 */
package ru.obletro.core_storage.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonConverter<T>(
    private val classType: Class<T>,
    private val gson: Gson = GsonBuilder().create()
) : Converter<T> {

    override fun encode(item: T): String {
        return gson.toJson(item, classType)
    }

    override fun decode(rawData: String): T {
        return gson.fromJson(rawData, classType)
    }
}
