/*
 * Parcelable sealed choice between two singleton modes, Tab and Window, that can travel in
 * navigation arguments.
 */
package ru.obletro.base_ui.navigation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthMode : Parcelable {

    @Parcelize
    object Tab : AuthMode()

    @Parcelize
    object Window : AuthMode()
}
