/*
 * Holds a stored tobacco record and converts it to and from the domain TobaccoInfo, copying fields
 * in the same order. Tastes are converted through TasteEntityObj in each direction.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.tobaccos.TobaccoInfo

data class TobaccoEntityObj(
    val id: Long,
    val name: String,
    val hardness: Int,
    val description: String,
    val imageUrl: String,
    val originalAmount: Float,
    val customAmount: Float,
    val brandId: Long,
    val brandName: String,
    val tastes: List<TasteEntityObj>,
    val isArchived: Boolean,
    val isFavorite: Boolean,
    val tasteColor: String?,
) {
    /**
     * Builds an instance with no arguments: numeric fields get -1, strings and the taste list are
     * empty, both flags are false and tasteColor is null.
     */
    constructor() : this(
        id = -1,
        name = "",
        hardness = -1,
        description = "",
        imageUrl = "",
        originalAmount = -1f,
        customAmount = -1f,
        brandId = -1,
        brandName = "",
        tastes = listOf(),
        isArchived = false,
        isFavorite = false,
        tasteColor = null,
    )

    /**
     * Arguments are positional, so their order must match TobaccoInfo's constructor; tastes are
     * converted with the asTasteInfo list extension.
     */
    fun toTobaccoInfo() = TobaccoInfo(
        this.id,
        this.name,
        this.hardness,
        this.description,
        this.imageUrl,
        this.originalAmount,
        this.customAmount,
        this.brandId,
        this.brandName,
        this.tastes.asTasteInfo,
        this.isArchived,
        this.isFavorite,
        this.tasteColor,
    )

    companion object {
        // Inverse of toTobaccoInfo: each taste is mapped with TasteEntityObj.fromTasteInfo, and
        // the list order is kept.
        fun fromTobaccoInfo(tobaccoInfo: TobaccoInfo) = TobaccoEntityObj(
            tobaccoInfo.id,
            tobaccoInfo.name,
            tobaccoInfo.hardness,
            tobaccoInfo.description,
            tobaccoInfo.imageUrl,
            tobaccoInfo.originalAmount,
            tobaccoInfo.customAmount,
            tobaccoInfo.brandId,
            tobaccoInfo.brandName,
            tobaccoInfo.tastes.map { TasteEntityObj.fromTasteInfo(it) },
            tobaccoInfo.isArchived,
            tobaccoInfo.isFavorite,
            tobaccoInfo.tasteColor,
        )
    }
}
