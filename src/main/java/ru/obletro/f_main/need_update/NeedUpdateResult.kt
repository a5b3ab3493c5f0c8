/*
 * Parcelable outcomes of the update prompt: Accept when confirmed, None when the bundle lacks one.
 */
package ru.obletro.f_main.need_update

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NeedUpdateResult : Parcelable {
    @Parcelize
    object None : NeedUpdateResult()

    @Parcelize
    object Accept : NeedUpdateResult()
}
