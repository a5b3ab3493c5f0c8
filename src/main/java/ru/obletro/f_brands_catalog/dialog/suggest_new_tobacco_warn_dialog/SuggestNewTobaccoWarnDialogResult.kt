/*
 * Parcelable outcomes of the tobacco warning dialog, so they can be stored in a result Bundle.
 */
package ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_warn_dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SuggestNewTobaccoWarnDialogResult : Parcelable {

    @Parcelize
    object None : SuggestNewTobaccoWarnDialogResult()

    @Parcelize
    object Accepted : SuggestNewTobaccoWarnDialogResult()

}
