/*
 * Parcelable outcome of the edit confirmation: Edit when the user confirms, None when the bundle
 * holds no result.
 */
package ru.obletro.f_mix_details.dialog.edit_confirmation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

internal sealed class ConfirmEditMixResult : Parcelable {

    @Parcelize
    object Edit : ConfirmEditMixResult()

    @Parcelize
    object None : ConfirmEditMixResult()
}
