/*
 * Stores a brand's fields for the database layer and maps them one-to-one to and from BrandInfo;
 * toBrandInfo and fromBrandInfo must list the same seven fields.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.brands.BrandType

data class BrandEntityObj(
    val id: Long,
    val imageUrl: String,
    val description: String,
    val name: String,
    val hardness: List<Long>,
    val tobaccoCount: Int,
    val type: BrandType
) {
    /**
     * Defaults are id and tobaccoCount -1, empty strings, an empty hardness list and
     * BrandType.Usual.
     */
    constructor() : this(-1, "", "", "", emptyList(), -1, BrandType.Usual)

    fun toBrandInfo() = BrandInfo(
        id = id,
        imageUrl = imageUrl,
        description = description,
        name = name,
        hardness = hardness,
        tobaccoCount = tobaccoCount,
        type = type
    )

    internal companion object {

        // The hardness list reference is passed straight through rather than copied.
        fun fromBrandInfo(brandInfo: BrandInfo) = BrandEntityObj(
            id = brandInfo.id,
            imageUrl = brandInfo.imageUrl,
            description = brandInfo.description,
            name = brandInfo.name,
            hardness = brandInfo.hardness,
            tobaccoCount = brandInfo.tobaccoCount,
            type = brandInfo.type
        )
    }
}
