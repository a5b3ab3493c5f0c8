/*
 * Holds an ad's fields for storage and copies them field by field to and from the domain AdInfo,
 * so both directions must change together when a field is added.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.ad.AdInfo

class AdEntityObj(
    val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String,
    val link: String,
    val isHidden: Boolean
) {
    /**
     * Placeholder with id -1, empty strings and isHidden false.
     */
    constructor() : this(id = -1L, "", "", "", "", false)

    fun toAdInfo() = AdInfo(
        id = id,
        title = title,
        description = description,
        imageUrl = imageUrl,
        link = link,
        isHidden = isHidden
    )

    internal companion object {

        fun fromAdInfo(adInfo: AdInfo) = AdEntityObj(
            id = adInfo.id,
            title = adInfo.title,
            description = adInfo.description,
            imageUrl = adInfo.imageUrl,
            link = adInfo.link,
            isHidden = adInfo.isHidden
        )
    }
}
