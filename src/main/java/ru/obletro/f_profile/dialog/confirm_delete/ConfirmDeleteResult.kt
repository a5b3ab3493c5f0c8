/*
 * Parcelable outcomes of the delete confirmation: None when no result was posted, Delete when
 * confirmed.
 */
package ru.obletro.f_profile.dialog.confirm_delete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConfirmDeleteResult : Parcelable {
    @Parcelize
    object None : ConfirmDeleteResult()

    @Parcelize
    object Delete : ConfirmDeleteResult()
}
