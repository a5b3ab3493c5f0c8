/*
 * Converts one feed compilation entry into CompilationInfo by copying a default instance with four
 * fields replaced.
 */
package ru.obletro.i_search.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.i_network.ext.getGetFullUrlPath

data class SearchFeedTopCompilationsResponseObj(val id: Long?,
                                                val name: String?,
                                                val description: String?,
                                                val imageUrl: String?,
                                                val compilationCategory: String?
) : Transformable<CompilationInfo> {
    // The category is shown in place of the description.
    override fun transform(): CompilationInfo = imageUrl.let {
        // The other CompilationInfo fields keep their defaults. A null id becomes -1, and a null
        // name or category becomes an empty string. getGetFullUrlPath runs only on a non-null
        // imageUrl; a null imageUrl gives an empty string.
        CompilationInfo().copy(
                id = id ?: -1,
                name = name ?: "",
                description = compilationCategory ?: "",
                imageUrl = it?.getGetFullUrlPath() ?: ""
        )
    }

}
