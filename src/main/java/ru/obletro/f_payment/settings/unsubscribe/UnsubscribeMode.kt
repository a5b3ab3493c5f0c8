/*
 * Two parcelable singleton modes that pick which cancellation path the unsubscribe screen shows.
 */
package ru.obletro.f_payment.settings.unsubscribe

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class UnsubscribeMode: Parcelable {
    @Parcelize
    object Web : UnsubscribeMode()
    @Parcelize
    object Google : UnsubscribeMode()
}
