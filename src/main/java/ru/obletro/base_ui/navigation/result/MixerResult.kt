/*
 * Parcelable results returned from a mixer screen inside a Bundle, plus a reader that restores
 * them.
 */
package ru.obletro.base_ui.navigation.result

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MixerResult : Parcelable {

    @Parcelize
    object None : MixerResult()

    @Parcelize
    object ClearSelectedConfigurations : MixerResult()

    companion object {
        fun extractResult(result: Bundle): MixerResult {
            // Missing or foreign-typed extras yield None.
            return result.getParcelable<Parcelable>("EXTRA_FIRST") as? MixerResult ?: None
        }
    }
}
