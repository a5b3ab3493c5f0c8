/*
 * Converts PlatformTypeEntity values to and from a Gson JSON envelope that holds the subtype's
 * class name and its serialized body. serialize writes the envelope. deserialize reads "type",
 * matches it against the two known subtypes and has Gson rebuild "data" as that class. Any other
 * name, or missing input, yields PlatformTypeEntity.defaultState. Both methods must use the same
 * "type" and "data" keys.
 */
package ru.obletro.core_storage.database.user.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import ru.obletro.core_storage.database.user.entity.PlatformTypeEntity
import java.lang.reflect.Type

class PlatformTypeJsonDeserializer :
    JsonDeserializer<PlatformTypeEntity>, JsonSerializer<PlatformTypeEntity> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PlatformTypeEntity {
        // If either json or context is null, the method skips parsing and falls through to the
        // default at the end.
        if (json != null && context != null) {
            // "type" holds the JVM binary name that serialize writes, e.g.
            // "ru.obletro.core_storage.database.user.entity.PlatformTypeEntity$Google". Renaming
            // or moving a subtype stops stored values from matching.
            val typeName = json.asJsonObject.get("type").asString
            val data = json.asJsonObject.get("data")
            // The class is loaded lazily, only after a known name matches. An unrecognised name
            // therefore reaches the else branch without Class.forName throwing.
            val dataClass by lazy { Class.forName(typeName) }

            return when (typeName) {
                PlatformTypeEntity.Google::class.java.name ->
                    context.deserialize(data, dataClass)

                PlatformTypeEntity.Web::class.java.name ->
                    context.deserialize(data, dataClass)

                else -> PlatformTypeEntity.defaultState
            }
        }

        // Reached only when json or context is null; it gives Google.
        return PlatformTypeEntity.defaultState
    }

    // Wraps the value as {"type": <class name>, "data": <serialized value>}
    override fun serialize(
        src: PlatformTypeEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null src produces an empty object {}, which deserialize cannot read because it has no
        // "type" key.
        val obj = JsonObject()
        if (src != null) {
            obj.addProperty("type", src.javaClass.name)
            // With a null context, Gson's JsonObject.add stores JsonNull for "data".
            obj.add("data", context?.serialize(src))
        }
        return obj
    }
}
