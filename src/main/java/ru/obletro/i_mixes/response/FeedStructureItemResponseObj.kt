/*
 * Holds one feed entry as parsed by Gson: a type string and its payload left as undecoded JSON.
 */
package ru.obletro.i_mixes.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class FeedStructureItemResponseObj(
    @SerializedName("type")
    val type: String?,
    @SerializedName("payload")
    val payload: JsonObject?
)
