/*
 * Outcome returned by the destination dialog: either the chosen destination or None, both
 * Parcelize'd so they fit in a fragment-result Bundle.
 */
package ru.obletro.f_create_mix.dialog.select_destination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obletro.domain.mixes.PublicationDestinationInfo

sealed class SelectDestinationResult : Parcelable {

    @Parcelize
    class Destination(val destinationInfo: PublicationDestinationInfo) : SelectDestinationResult()

    @Parcelize
    object None : SelectDestinationResult()
}
