/*
 * The Parcelable outcome of the selection: a chosen File, a deletion, or nothing; SelectFileVM
 * sends it back under EXTRA_FIRST.
 */
package ru.obletro.cf_select_file

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

sealed class SelectFileResult : Parcelable {
    @Parcelize
    data class Selected(val file: File) : SelectFileResult()

    @Parcelize
    object Deleted : SelectFileResult()

    @Parcelize
    object None : SelectFileResult()
}
