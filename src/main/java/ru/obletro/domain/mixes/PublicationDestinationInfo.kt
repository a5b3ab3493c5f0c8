/*
 * Describes a publication destination; Parcelize generates its Parcelable code.
 */
package ru.obletro.domain.mixes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublicationDestinationInfo(
    val id: Long,
    val name: String,
    val type: String,
    val conditions: String,
    val isActive: Boolean
) : Parcelable
