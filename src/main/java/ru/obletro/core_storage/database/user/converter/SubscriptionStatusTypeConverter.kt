/*
 * Room type converter storing SubscriptionStatusEntity as JSON through the shared Gson instance,
 * using the same empty-string convention for null.
 */
package ru.obletro.core_storage.database.user.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.user.entity.SubscriptionStatusEntity

class SubscriptionStatusTypeConverter {
    private val type = object : TypeToken<SubscriptionStatusEntity>() {}.type

    @TypeConverter
    fun fromObj(data: SubscriptionStatusEntity?): String {
        data ?: return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    @TypeConverter
    fun toObj(json: String): SubscriptionStatusEntity {
        // Empty text reads back as SubscriptionStatusEntity.defaultState, so a null written
        // through fromObj returns as that default, not null.
        return if (json.isEmpty()) SubscriptionStatusEntity.defaultState
        else DBConverterGsonHolder.gson.fromJson<SubscriptionStatusEntity>(
            json,
            type
        )
    }
}
