/*
 * Gson model of a server error body that holds the JSON fields code and data.
 */
package ru.obletro.core_network.error

import com.google.gson.annotations.SerializedName

data class ServerErrorResponse(
    @SerializedName("code")
    val code: Int,

    @SerializedName("data")
    val data: String
)
