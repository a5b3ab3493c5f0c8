/*
 * Room type converter storing PlatformTypeEntity as a JSON column through the shared Gson
 * instance; null is written as an empty string, which reads back as
 * PlatformTypeEntity.defaultState rather than null.
 */
package ru.obletro.core_storage.database.user.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.user.entity.PlatformTypeEntity

class PlatformTypeConverter {
    /**
     * Type token built once and reused in both directions.
     */
    private val type = object : TypeToken<PlatformTypeEntity>() {}.type

    @TypeConverter
    fun fromObj(data: PlatformTypeEntity?): String {
        data ?: return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    @TypeConverter
    fun toObj(json: String): PlatformTypeEntity {
        return if (json.isEmpty()) PlatformTypeEntity.defaultState
        else DBConverterGsonHolder.gson.fromJson<PlatformTypeEntity>(json, type)
    }
}
