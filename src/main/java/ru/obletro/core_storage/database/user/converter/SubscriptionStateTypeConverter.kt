/*
 * Room type converter storing SubscriptionStateEntity as JSON through the shared Gson instance;
 * null is written as an empty string.
 */
package ru.obletro.core_storage.database.user.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.user.entity.SubscriptionStateEntity

class SubscriptionStateTypeConverter {
    private val type = object : TypeToken<SubscriptionStateEntity>() {}.type

    @TypeConverter
    fun fromObj(data: SubscriptionStateEntity?): String {
        data ?: return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    @TypeConverter
    fun toObj(json: String): SubscriptionStateEntity {
        // An empty column, such as one written from null, reads back as a new default
        // SubscriptionStateEntity, never null.
        return if (json.isEmpty()) SubscriptionStateEntity()
        else DBConverterGsonHolder.gson.fromJson<SubscriptionStateEntity>(json, type)
    }
}
