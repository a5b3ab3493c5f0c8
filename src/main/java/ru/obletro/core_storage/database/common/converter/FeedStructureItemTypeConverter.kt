/*
 * Turns a feed structure item into JSON text with the shared Gson instance, and parses that text
 * back into the item.
 */
package ru.obletro.core_storage.database.common.converter

import com.google.gson.reflect.TypeToken

import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.common.data.FeedStructureItemEntityObj

class FeedStructureItemTypeConverter {

    private val type = object : TypeToken<FeedStructureItemEntityObj>() {}.type

    fun fromObj(data: FeedStructureItemEntityObj?): String {
        if (data == null) return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    fun toObj(json: String): FeedStructureItemEntityObj? {
        // Unlike the other converters here, empty input gives null, so a null item is written as
        // an empty string and comes back as null.
        return if (json.isEmpty()) null else DBConverterGsonHolder.gson.fromJson(json, type)
    }
}
