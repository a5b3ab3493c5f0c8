/*
 * Sealed, parcelable set of singleton markers for where a mix was opened from, so the chosen value
 * can be passed through a Bundle between screens.
 */
package ru.obletro.base_ui.navigation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MixSource: Parcelable {

    @Parcelize
    object Contest : MixSource()

    @Parcelize
    object Favorites : MixSource()

    @Parcelize
    object UserMixes : MixSource()

    @Parcelize
    object Notification : MixSource()

    @Parcelize
    object Other : MixSource()

    sealed class DeepLink : MixSource() {
        @Parcelize
        object Mix : MixSource()

        @Parcelize
        object ContestMix : MixSource()
    }
}
