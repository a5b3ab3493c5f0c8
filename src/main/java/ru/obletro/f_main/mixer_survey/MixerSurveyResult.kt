/*
 * Parcelable ratings from the mixer survey; None is what extractResult gives for a bundle without
 * a rating.
 */
package ru.obletro.f_main.mixer_survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MixerSurveyResult : Parcelable {
    @Parcelize
    object Good : MixerSurveyResult()

    @Parcelize
    object NotBad : MixerSurveyResult()

    @Parcelize
    object Bad : MixerSurveyResult()

    @Parcelize
    object None : MixerSurveyResult()
}
