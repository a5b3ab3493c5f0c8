/*
 * Converts one mix entry of a search response, parsed by Gson with every field nullable, into a
 * domain search item. transform fills a default MixInfo, and its owner author, through copy, and
 * gives each missing field a fixed fallback so no nulls reach the domain object.
 */
package ru.obletro.i_search.response

import com.google.gson.annotations.SerializedName
import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.domain.users.MixAuthorInfo
import ru.obletro.i_network.ext.formatRate
import ru.obletro.i_network.ext.getGetFullUrlPath

data class SearchResultMixResponseObj(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("averageRate")
    val averageRate: Double?,
    @SerializedName("userRate")
    val userRate: Double?,
    @SerializedName("isFavorite")
    val isFavorite: Boolean?,
    @SerializedName("authorId")
    val authorId: Long?,
): Transformable<SearchResultItemData.Mix> {

    /**
     * A missing id or authorId becomes -1 and a missing name becomes an empty string. The image
     * path is expanded only when present, so a null image gives an empty string. For example,
     * authorId null gives an owner with id -1.
     */
    override fun transform(): SearchResultItemData.Mix =
        SearchResultItemData.Mix(
            MixInfo().copy(
                id = id ?: -1,
                name = name.orEmpty(),
                imageUrl = imageUrl?.getGetFullUrlPath().orEmpty(),
                averageRate = averageRate.formatRate(),
                userRate = userRate ?: 0.toDouble(),
                ratesCount = averageRate?.toInt() ?: 0,
                isFavorite = isFavorite ?: false,
                owner = MixAuthorInfo().copy(
                    id = authorId ?: -1
                )
            ),
            false
        )
}
