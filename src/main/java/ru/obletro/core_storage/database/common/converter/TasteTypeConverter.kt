/*
 * Turns a TasteEntityObj into JSON text with the shared Gson instance, and parses that text back
 * into the object.
 */
package ru.obletro.core_storage.database.common.converter

import com.google.gson.reflect.TypeToken

import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.common.data.TasteEntityObj

class TasteTypeConverter {

    private val type = object : TypeToken<TasteEntityObj>() {}.type

    fun fromObj(data: TasteEntityObj?): String {
        if (data == null) return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    fun toObj(json: String): TasteEntityObj {
        // An empty string, which is what fromObj writes for null, reads back as a default
        // TasteEntityObj() rather than null.
        return if (json.isEmpty()) TasteEntityObj() else DBConverterGsonHolder.gson.fromJson(json, type)
    }
}
