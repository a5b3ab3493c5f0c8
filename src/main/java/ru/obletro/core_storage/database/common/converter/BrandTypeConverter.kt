/*
 * Turns a BrandEntityObj into JSON text with the shared Gson instance, and parses that text back
 * into the object.
 */
package ru.obletro.core_storage.database.common.converter

import com.google.gson.reflect.TypeToken

import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.common.data.BrandEntityObj

class BrandTypeConverter {

    private val type = object : TypeToken<BrandEntityObj>() {}.type

    fun fromObj(data: BrandEntityObj?): String {
        if (data == null) return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    fun toObj(json: String): BrandEntityObj {
        // An empty string, which is what fromObj writes for null, reads back as a default
        // BrandEntityObj() rather than null.
        return if (json.isEmpty()) BrandEntityObj() else DBConverterGsonHolder.gson.fromJson(json, type)
    }
}
