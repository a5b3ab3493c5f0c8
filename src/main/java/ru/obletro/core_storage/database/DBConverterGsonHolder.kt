/*
 * Holds one shared Gson that has custom adapters registered for FeedStructureItemEntityObj,
 * SubscriptionStatusEntity and PlatformTypeEntity, so values of those types go through their own
 * adapters instead of Gson's default reflection. It is built once, on first access to the object,
 * and its type fits JsonConverter's gson argument.
 */
package ru.obletro.core_storage.database

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ru.obletro.core_storage.database.common.data.FeedStructureItemEntityObj
import ru.obletro.core_storage.database.common.deserializer.FeedStructureItemJsonDeserializer
import ru.obletro.core_storage.database.user.deserializer.PlatformTypeJsonDeserializer
import ru.obletro.core_storage.database.user.deserializer.SubscriptionStatusJsonDeserializer
import ru.obletro.core_storage.database.user.entity.PlatformTypeEntity
import ru.obletro.core_storage.database.user.entity.SubscriptionStatusEntity

object DBConverterGsonHolder {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(FeedStructureItemEntityObj::class.java, FeedStructureItemJsonDeserializer())
        .registerTypeAdapter(SubscriptionStatusEntity::class.java, SubscriptionStatusJsonDeserializer())
        .registerTypeAdapter(PlatformTypeEntity::class.java, PlatformTypeJsonDeserializer())
        .create()
}
