/*
 * Turns a TobaccoEntityObj into JSON text with the shared Gson instance, and parses that text back
 * into the object.
 */
package ru.obletro.core_storage.database.common.converter

import com.google.gson.reflect.TypeToken

import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.common.data.TobaccoEntityObj

class TobaccoTypeConverter {

    private val type = object : TypeToken<TobaccoEntityObj>() {}.type

    fun fromObj(data: TobaccoEntityObj?): String {
        if (data == null) return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    fun toObj(json: String): TobaccoEntityObj {
        // An empty string, which is what fromObj writes for null, reads back as a default
        // TobaccoEntityObj() rather than null.
        return if (json.isEmpty()) TobaccoEntityObj() else DBConverterGsonHolder.gson.fromJson(json, type)
    }
}
