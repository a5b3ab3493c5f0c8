/*
 * Converts an ad response whose fields may all be null into a non-null AdInfo, using zero, empty
 * string or false for any field that is absent.
 */
package ru.obletro.i_mixes.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.ad.AdInfo
import ru.obletro.i_network.ext.getGetFullUrlPath

internal data class AdResponseObj(
    val id: Long?,
    val href: String?,
    val title: String?,
    val imageUrl: String?,
    val isHidden: Boolean?,
    val description: String?
) : Transformable<AdInfo> {

    /**
     * A null imageUrl skips getGetFullUrlPath and becomes an empty string; href is mapped to link.
     */
    override fun transform(): AdInfo = AdInfo(
        id = id ?: 0L,
        title = title.orEmpty(),
        description = description ?: "",
        imageUrl = imageUrl?.getGetFullUrlPath() ?: "",
        link = href.orEmpty(),
        isHidden = isHidden ?: false
    )
}
