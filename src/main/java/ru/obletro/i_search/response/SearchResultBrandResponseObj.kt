package ru.obletro.i_search.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.i_network.ext.getFullUrlPath

data class SearchResultBrandResponseObj(
        val id: Long?,
        val name: String?,
        val imageUrl: String?,
        val tastesNumber: Int?
) : Transformable<SearchResultItemData.Brand> {
    /**
     * A null id becomes -1, a null name becomes empty and null tastesNumber becomes 0.
     * getFullUrlPath runs only when imageUrl is present.
     */
    override fun transform(): SearchResultItemData.Brand = imageUrl.let {
        SearchResultItemData.Brand(
                BrandInfo()
                        .copy(
                                _id = id ?: -1,
                                _name = name ?: "",
                                _imageUrl = it?.getFullUrlPath ?: "",
                                _tastesNum = tastesNumber ?: 0
                        )
        )
    }
}
