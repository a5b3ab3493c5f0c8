/*
 * Parcelable outcomes of the reset dialog: None when no answer was recorded, Reset when the user
 * confirmed.
 */
package ru.obletro.f_create_mix.dialog.reset_progress

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ResetProgressResult : Parcelable {

    @Parcelize
    object None : ResetProgressResult()

    @Parcelize
    object Reset : ResetProgressResult()
}
