/*
 * Gson-serialized payload carrying a single mix id under the JSON key mixId.
 */
package ru.obletro.i_history.request

import com.google.gson.annotations.SerializedName

data class AddMixToHistoryRequest(

    @SerializedName("mixId")
    val mixId: Long
)
