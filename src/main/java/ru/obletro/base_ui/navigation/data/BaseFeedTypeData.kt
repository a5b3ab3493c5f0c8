/*
 * Parcelable sealed base for feed descriptions; every property is open and defaults to a
 * placeholder: id -1, empty strings, false flags.
 */
package ru.obletro.base_ui.navigation.data

import android.os.Parcelable

sealed class BaseFeedTypeData(
    open val id: Long = -1L,
    open val title: String = "",
    open val isPaid: Boolean = false,
    open val isGenerated: Boolean = false,
    open val headerImageUrl: String = ""
) : Parcelable
