/*
 * Converts DeepLinkParams to and from Gson JSON shaped as an object whose "type" field holds the
 * runtime class name and whose "data" field holds that object's own serialized form. Reading falls
 * back to None when the input or the context is null, or when the type is not recognised.
 */
package ru.obletro.i_deeplinks.storage

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.obletro.domain.DeepLinkParams

class DeeplinkJsonDeserializer : JsonDeserializer<DeepLinkParams>, JsonSerializer<DeepLinkParams> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DeepLinkParams {
        if (json == null || context == null) {
            return DeepLinkParams.None
        }

        val dataType = json
            .asJsonObject
            .get("type")
            .asString

        // Only None and MixShare are matched by class name; any other name decodes as None, so a
        // new subclass needs its own branch here to round-trip.
        return if (dataType == DeepLinkParams.None::class.java.name) {
            DeepLinkParams.None
        } else if (dataType == DeepLinkParams.MixShare::class.java.name) {
            // Class.forName loads the stored MixShare class, and the context decodes the "data"
            // object into it.
            context.deserialize(json.asJsonObject.get("data"), Class.forName(dataType))
        } else {
            DeepLinkParams.None
        }
    }

    override fun serialize(
        src: DeepLinkParams?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val rootObject = JsonObject()
        // A null src gives an empty JSON object with neither field.
        src?.apply {
            rootObject.addProperty("type", javaClass.name)
            rootObject.add("data", context?.serialize(src))
        }
        return rootObject
    }
}
