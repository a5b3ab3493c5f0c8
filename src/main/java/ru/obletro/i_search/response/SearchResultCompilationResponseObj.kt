package ru.obletro.i_search.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.i_network.ext.getGetFullUrlPath

data class SearchResultCompilationResponseObj(val id: Long?,
                                              val name: String?,
                                              val description: String?,
                                              val imageUrl: String?,
                                              val isPaid: Boolean?,
                                              val isGenerated: Boolean?
) : Transformable<SearchResultItemData.Compilation> {
    /**
     * A null id becomes -1 and null texts become empty. A missing isPaid or isGenerated defaults
     * to false, so the item counts as free and not generated.
     */
    override fun transform(): SearchResultItemData.Compilation = imageUrl.let {
        SearchResultItemData.Compilation(
                CompilationInfo().copy(
                        id = id ?: -1,
                        name = name ?: "",
                        description = description ?: "",
                        imageUrl = it?.getGetFullUrlPath() ?: "",
                        isPaid = isPaid ?: false,
                        isGenerated = isGenerated ?: false
                )
        )
    }
}
