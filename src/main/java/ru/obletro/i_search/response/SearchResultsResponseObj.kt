/*
 * Turns the whole search response, which holds one nullable list per category, into
 * SearchResultsData. It converts each list through TransformableExt and makes sure no category
 * ends up empty.
 */
package ru.obletro.i_search.response

import com.google.gson.annotations.SerializedName
import ru.obletro.core_network.data.Transformable
import ru.obletro.core_network.data.TransformableExt
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.domain.search.SearchResultsData

data class SearchResultsResponseObj(
    @SerializedName("tobacco")
    val tobaccos: List<SearchResultTobaccoResponseObj>?,
    @SerializedName("mix")
    val mixes: List<SearchResultMixResponseObj>?,
    @SerializedName("brand")
    val brands: List<SearchResultBrandResponseObj>?,
    @SerializedName("compil")
    val compilations: List<SearchResultCompilationResponseObj>?
) : Transformable<SearchResultsData> {

    override fun transform() = with(TransformableExt) {
        SearchResultsData(
            tobaccos = transformCollection(tobaccos).orEmptyItemList(),
            mixes = transformCollection(mixes).orEmptyItemList(),
            brands = transformCollection(brands).orEmptyItemList(),
            compilations = transformCollection(compilations).orEmptyItemList()
        )
    }

    /**
     * Replaces an empty category with a one-element list holding the Empty marker, so each of the
     * four SearchResultsData lists has at least one item. For example, no brands found yields
     * listOf(Empty), while two tobaccos stay as two items.
     */
    private fun List<SearchResultItemData>.orEmptyItemList(): List<SearchResultItemData> =
        this.ifEmpty {
            listOf(SearchResultItemData.Empty)
        }
}
