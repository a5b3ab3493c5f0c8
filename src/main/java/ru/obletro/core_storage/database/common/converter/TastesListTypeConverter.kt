/*
 * Turns a list of taste objects into one JSON array string with the shared Gson instance, and
 * parses it back.
 */
package ru.obletro.core_storage.database.common.converter

import com.google.gson.reflect.TypeToken

import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.common.data.TasteEntityObj

class TastesListTypeConverter {

    /**
     * The token keeps the list's element type, so Gson rebuilds TasteEntityObj items.
     */
    private val type = object : TypeToken<List<TasteEntityObj>>() {}.type

    fun fromObjList(data: List<TasteEntityObj>?): String? {
        if (data == null) return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    fun toObjList(json: String): List<TasteEntityObj> {
        // An empty string, which is what fromObjList writes for a null list, reads back as an
        // empty list.
        return if (json.isEmpty()) emptyList() else DBConverterGsonHolder.gson.fromJson(json, type)
    }
}
