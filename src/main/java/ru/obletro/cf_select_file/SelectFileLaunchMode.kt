/*
 * Launch modes for the file selection dialog, as a Parcelable sealed class so a mode can travel in
 * a Bundle; each of the three variants carries its own hasImage flag.
 */
package ru.obletro.cf_select_file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SelectFileLaunchMode : Parcelable {
    abstract val hasImage: Boolean

    @Parcelize
    data class SelectImageForMix(override val hasImage: Boolean) : SelectFileLaunchMode()

    @Parcelize
    data class SelectImageForTobacco(override val hasImage: Boolean) : SelectFileLaunchMode()

    @Parcelize
    data class SelectAvatar(override val hasImage: Boolean) : SelectFileLaunchMode()
}
