/*
 * Request body for random mixes filtered by tastes, hardness and optional brands, serialized with
 * Gson.
 */
package ru.obletro.i_mixes.request

import com.google.gson.annotations.SerializedName

data class RandomMixesRequest(
    @SerializedName("tasteIds")
    val tasteIds: List<Long>,
    @SerializedName("hardness")
    val hardness: Long,
    @SerializedName("brands")
    val brandIds: List<Long>?
)
