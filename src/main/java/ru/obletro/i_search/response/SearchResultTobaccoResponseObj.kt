/*
 * Maps one tobacco entry of a search response into a TobaccoInfo wrapped as a search item, using
 * -1 for a missing id and empty strings for a missing name or brand.
 */
package ru.obletro.i_search.response

import com.google.gson.annotations.SerializedName
import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.domain.tobaccos.TobaccoInfo

data class SearchResultTobaccoResponseObj(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("brand")
    val brandName: String?
) : Transformable<SearchResultItemData.Tobacco> {

    override fun transform() = SearchResultItemData.Tobacco(
        TobaccoInfo().copy(
            id = id ?: -1,
            name = name.orEmpty(),
            brandName = brandName.orEmpty()
        ),
    )
}
