/*
 * Stores a Date as JSON text with the shared Gson instance and restores it from that text.
 */
package ru.obletro.core_storage.database.common.converter

import com.google.gson.reflect.TypeToken
import java.util.Date

import ru.obletro.core_storage.database.DBConverterGsonHolder

class DateTypeConverter {

    private val type = object : TypeToken<Date>() {}.type

    fun fromObj(data: Date?): String {
        if (data == null) return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    fun toObj(json: String): Date {
        // An empty string, which is what fromObj writes for null, reads back as new Date(), the
        // current time, not null.
        return if (json.isEmpty()) Date() else DBConverterGsonHolder.gson.fromJson(json, type)
    }
}
