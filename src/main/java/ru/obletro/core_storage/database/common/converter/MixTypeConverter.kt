/*
 * Turns a MixEntityObj into JSON text with the shared Gson instance, and parses that text back
 * into the object.
 */
package ru.obletro.core_storage.database.common.converter

import com.google.gson.reflect.TypeToken

import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.common.data.MixEntityObj

class MixTypeConverter {

    private val type = object : TypeToken<MixEntityObj>() {}.type

    fun fromObj(data: MixEntityObj?): String {
        if (data == null) return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    fun toObj(json: String): MixEntityObj {
        // An empty string, which is what fromObj writes for null, reads back as a default
        // MixEntityObj() rather than null.
        return if (json.isEmpty()) MixEntityObj() else DBConverterGsonHolder.gson.fromJson(json, type)
    }
}
