/*
 * Maps a brand record whose fields may all be null into a BrandInfo. Each missing value is
 * replaced with a zero, an empty string or an empty list.
 */
package ru.obletro.i_brand.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.brands.BrandType
import ru.obletro.i_network.ext.getGetFullUrlPath

data class BrandResponseObj(
    val id: Long?,
    val imageUrl: String?,
    val description: String?,
    val name: String?,
    val hardness: List<Long>?,
    val tobaccoCount: Int?,
    val type: String?
) : Transformable<BrandInfo> {

    /**
     * A null imageUrl skips getGetFullUrlPath and yields an empty string. The raw type string,
     * null included, is passed to BrandType.getByType unchanged.
     */
    override fun transform(): BrandInfo {
        return BrandInfo(
            id ?: 0L,
            imageUrl?.getGetFullUrlPath() ?: DEFAULT_URL,
            description ?: DEFAULT_DESCRIPTION,
            name ?: DEFAULT_NAME,
            hardness ?: DEFAULT_HARDNESS,
            tobaccoCount ?: DEFAULT_TOBACCO_COUNT,
            BrandType.getByType(type)
        )
    }

    companion object {
        private const val DEFAULT_URL = ""
        private const val DEFAULT_NAME = ""
        private const val DEFAULT_DESCRIPTION = ""
        private const val DEFAULT_TOBACCO_COUNT = 0
        private val DEFAULT_HARDNESS: List<Long> = listOf()
    }
}
