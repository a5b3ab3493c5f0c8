/*
 * Request body for random mixes built from given tobacco ids, serialized with Gson.
 */
package ru.obletro.i_mixes.request

import com.google.gson.annotations.SerializedName

data class RandomMixesByTobaccosRequest(
    @SerializedName("tobaccoIds")
    val tobaccosIds: List<Long>,
    @SerializedName("onlyInputTobaccos")
    val onlyInputTobaccos: Boolean
)
