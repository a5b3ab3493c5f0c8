/*
 * Gson wrapper that sends a list of favorite mixes under the "data" key.
 */
package ru.obletro.i_favorites.request

import com.google.gson.annotations.SerializedName

data class FavoriteMixesRequest(
    @SerializedName("data")
    val data: List<FavoriteMixRequest>
)
