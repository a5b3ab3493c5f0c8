/*
 * Gson-serialized request body for one favorite mix, carrying its id, name and tobacco amounts.
 */
package ru.obletro.i_favorites.request

import com.google.gson.annotations.SerializedName
import ru.obletro.i_network.data.TobaccoAmountData

data class FavoriteMixRequest(
    @SerializedName("mixId")
    val mixId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("tobaccoAmount")
    val tobaccoAmount: List<TobaccoAmountData>,
)
