/*
 * Holds user-entered fields of a mix, parcelable through Parcelize.
 */
package ru.obletro.domain.mixes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.obletro.domain.tobaccos.TobaccoInfo

@Parcelize
data class UserMixInfo(
    val mixName: String,
    val mixDescription: String,
    val mixImage: ImageFileType?,
    val tobaccos: List<TobaccoInfo>,
) : Parcelable {

    /**
     * Empty start value: blank texts, no image, no tobaccos.
     */
    constructor() : this("", "", null, emptyList())

    val hasImage: Boolean
        get() = mixImage != null
}
