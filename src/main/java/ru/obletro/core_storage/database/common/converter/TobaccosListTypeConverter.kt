/*
 * Turns a list of TobaccoEntityObj into JSON and back through the shared Gson in
 * DBConverterGsonHolder.
 */
package ru.obletro.core_storage.database.common.converter

import com.google.gson.reflect.TypeToken
import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.common.data.TobaccoEntityObj

internal class TobaccosListTypeConverter {

    private val type = object : TypeToken<List<TobaccoEntityObj>>() {}.type

    fun fromObjList(data: List<TobaccoEntityObj>?): String {
        // A null list returns early as an empty string, which toObjList reads back as an empty
        // list.
        return DBConverterGsonHolder.gson.toJson(data ?: return "", type)
    }

    fun toObjList(json: String): List<TobaccoEntityObj> {
        return if (json.isEmpty()) {
            emptyList()
        } else {
            DBConverterGsonHolder.gson.fromJson(json, type)
        }
    }
}
