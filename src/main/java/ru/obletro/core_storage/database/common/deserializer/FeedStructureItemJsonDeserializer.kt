/*
 * Gson adapter that writes each feed item as a wrapper object. The wrapper holds the item's
 * runtime class name under "type" and the item's own JSON under "data". Reading dispatches on that
 * stored name to decode "data" as the matching subclass. serialize and deserialize must agree on
 * both keys. A class name that exists but is not one of the six handled subclasses reads back as
 * null.
 */
package ru.obletro.core_storage.database.common.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import ru.obletro.core_storage.database.common.data.FeedStructureItemEntityObj

class FeedStructureItemJsonDeserializer : JsonDeserializer<FeedStructureItemEntityObj>,
    JsonSerializer<FeedStructureItemEntityObj> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): FeedStructureItemEntityObj? {
        if (json == null || context == null) return null
        // The stored value is a fully qualified class name, so renaming or moving a subclass stops
        // older JSON from matching its branch.
        val type = json.asJsonObject.get("type").asString
        val data = json.asJsonObject.get("data")
        // Class.forName runs before the match, so a name with no loadable class throws
        // ClassNotFoundException instead of reaching the else branch.
        val implClass = Class.forName(type)
        return when (type) {
            FeedStructureItemEntityObj.MixOfTheWeek::class.java.name -> {
                context.deserialize<FeedStructureItemEntityObj.MixOfTheWeek>(data, implClass)
            }
            FeedStructureItemEntityObj.Popular::class.java.name -> {
                context.deserialize<FeedStructureItemEntityObj.Popular>(data, implClass)
            }
            FeedStructureItemEntityObj.AdBanner::class.java.name -> {
                context.deserialize<FeedStructureItemEntityObj.AdBanner>(data, implClass)
            }
            FeedStructureItemEntityObj.UserMixes::class.java.name -> {
                context.deserialize<FeedStructureItemEntityObj.UserMixes>(data, implClass)
            }
            FeedStructureItemEntityObj.CompilationsCategory::class.java.name -> {
                context.deserialize<FeedStructureItemEntityObj.CompilationsCategory>(data, implClass)
            }
            FeedStructureItemEntityObj.ProVersionBanner::class.java.name -> {
                context.deserialize<FeedStructureItemEntityObj.ProVersionBanner>(data, implClass)
            }
            else -> null
        }
    }

    override fun serialize(
        src: FeedStructureItemEntityObj?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        return JsonObject().apply {
            // A null src produces an empty JSON object with neither key, not JSON null.
            if (src != null) {
                addProperty("type", src::class.java.name)
                add("data", context?.serialize(src))
            }
        }
    }
}
