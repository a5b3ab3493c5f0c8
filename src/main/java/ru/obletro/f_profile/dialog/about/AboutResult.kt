/*
 * Parcelable outcomes of the about dialog: None when absent, Report for the button.
 */
package ru.obletro.f_profile.dialog.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AboutResult : Parcelable {
    @Parcelize
    object None : AboutResult()

    @Parcelize
    object Report : AboutResult()
}
