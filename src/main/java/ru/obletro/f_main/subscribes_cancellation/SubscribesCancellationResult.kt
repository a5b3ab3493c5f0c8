/*
 * Results the cancellation dialog can report. They are Parcelable so they can travel inside a
 * fragment result bundle.
 */
package ru.obletro.f_main.subscribes_cancellation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SubscribesCancellationResult : Parcelable {

    @Parcelize
    object DonateLinkClicked : SubscribesCancellationResult()

    @Parcelize
    object None : SubscribesCancellationResult()
}
