/*
 * Converts SubscriptionStatusEntity values to and from a Gson envelope of the form {"type": class
 * name, "data": body}, matching the envelope used by the platform type adapter. deserialize picks
 * the target class from "type" and hands "data" to Gson. A null json or context yields
 * NotPurchased.
 */
package ru.obletro.core_storage.database.user.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import ru.obletro.core_storage.database.user.entity.SubscriptionStatusEntity
import java.lang.reflect.Type

class SubscriptionStatusJsonDeserializer :
    JsonDeserializer<SubscriptionStatusEntity>, JsonSerializer<SubscriptionStatusEntity> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SubscriptionStatusEntity {
        // A null json or context skips straight to the NotPurchased default at the end of the
        // method.
        if (json != null && context != null) {
            val typeName = json.asJsonObject.get("type").asString
            val data = json.asJsonObject.get("data")
            // This load runs before the when below. A "type" naming no loadable class throws
            // ClassNotFoundException and never reaches the else branch.
            val dataClass = Class.forName(typeName)

            // Each of the four subtypes has its own branch. A class that loads but is not one of
            // them, for example "java.lang.String", falls to the else branch and returns the
            // default.
            return when (typeName) {
                SubscriptionStatusEntity.Active::class.java.name ->
                    context.deserialize(data, dataClass)

                SubscriptionStatusEntity.Cancel::class.java.name ->
                    context.deserialize(data, dataClass)

                SubscriptionStatusEntity.Pause::class.java.name ->
                    context.deserialize(data, dataClass)

                SubscriptionStatusEntity.NotPurchased::class.java.name ->
                    context.deserialize(data, dataClass)

                else -> SubscriptionStatusEntity.defaultState
            }
        }

        return SubscriptionStatusEntity.defaultState
    }

    // Wraps the value as {"type": <class name>, "data": <serialized value>}
    override fun serialize(
        src: SubscriptionStatusEntity?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null src yields {} with no "type" key. Reading it back fails on get("type").asString
        // rather than giving the default.
        val obj = JsonObject()
        if (src != null) {
            obj.addProperty("type", src.javaClass.name)
            obj.add("data", context?.serialize(src))
        }
        return obj
    }
}
