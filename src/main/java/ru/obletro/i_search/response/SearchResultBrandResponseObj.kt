package ru.obletro.i_search.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.i_network.ext.getGetFullUrlPath

data class SearchResultBrandResponseObj(
        val id: Long?,
        val name: String?,
        val imageUrl: String?,
        val tastesNumber: Int?
) : Transformable<SearchResultItemData.Brand> {
    /**
     * A null id becomes -1, a null name becomes empty and null tastesNumber becomes 0.
     * getGetFullUrlPath runs only when imageUrl is present.
     */
    override fun transform(): SearchResultItemData.Brand = imageUrl.let {
        SearchResultItemData.Brand(
                BrandInfo()
                        .copy(
                                id = id ?: -1,
                                name = name ?: "",
                                imageUrl = it?.getGetFullUrlPath() ?: "",
                                tobaccoCount = tastesNumber ?: 0
                        )
        )
    }
}
