/*
 * Maps a brand tag record into a BrandTagInfo, using id 0 and an empty name when either field is
 * null.
 */
package ru.obletro.i_brand.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.brands.BrandTagInfo

data class BrandTagResponseObj(
    val id: Long?,
    val name: String?
) : Transformable<BrandTagInfo> {

    override fun transform(): BrandTagInfo {
        return BrandTagInfo(
            id ?: 0L,
            name ?: DEFAULT_NAME
        )
    }

    companion object {
        private const val DEFAULT_NAME = ""
    }
}
