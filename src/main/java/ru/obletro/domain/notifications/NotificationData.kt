/*
 * Models what a notification can carry as a closed set of Parcelable variants: no target, a mix, a
 * mix within a compilation, a compilation, a contest, or an external link. Each variant writes
 * only its own fields and restores them through its own CREATOR. The written data holds no tag
 * naming the variant, so whoever reads it must already know which variant's CREATOR to use.
 */
package ru.obletro.domain.notifications

import android.os.Parcel
import android.os.Parcelable

sealed class NotificationData : Parcelable {

    companion object {
        /**
         * Key name made public for passing these values around; nothing in this file reads it.
         */
        const val KEY_DATA = "notification_data"
    }

    /**
     * Has no fields, so it is a singleton object, and every unparcelled instance is that same
     * object.
     */
    object SimpleNotification : NotificationData() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int that holds no data; createFromParcel reads and drops it so the read
            // position ends where writing ended.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleNotification> {
            override fun createFromParcel(parcel: Parcel): SimpleNotification {
                parcel.readInt()
                // Returns the singleton rather than a new instance, so identity checks against
                // SimpleNotification still hold after a round trip.
                return SimpleNotification
            }
            override fun newArray(size: Int) = arrayOfNulls<SimpleNotification>(size)
        }
    }

    data class MixNotification(
            val mixId: Long
    ) : NotificationData() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(mixId)
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field that Android expects;
         * the other variants follow the same pattern.
         */
        companion object CREATOR : Parcelable.Creator<MixNotification> {
            override fun createFromParcel(parcel: Parcel) = MixNotification(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<MixNotification?>(size)
        }
    }

    data class CompilationMixNotification(
        val mixId: Long,
        val compilationId: Long
    ) : NotificationData() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(mixId)
            parcel.writeLong(compilationId)
        }

        companion object CREATOR : Parcelable.Creator<CompilationMixNotification> {
            /**
             * Kotlin evaluates arguments left to right, so the first long becomes mixId and the
             * second becomes compilationId, matching the write order; for example, (12, 40) is
             * written as 12 then 40 and read back as the same pair.
             */
            override fun createFromParcel(parcel: Parcel) =
                    CompilationMixNotification(parcel.readLong(), parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<CompilationMixNotification?>(size)
        }
    }

    data class CompilationNotification(
        val compilationId: Long
    ) : NotificationData() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(compilationId)
        }

        companion object CREATOR : Parcelable.Creator<CompilationNotification> {
            override fun createFromParcel(parcel: Parcel) = CompilationNotification(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<CompilationNotification?>(size)
        }
    }

    data class ContestNotification(
        val contestId: Long
    ) : NotificationData() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(contestId)
        }

        companion object CREATOR : Parcelable.Creator<ContestNotification> {
            override fun createFromParcel(parcel: Parcel) = ContestNotification(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<ContestNotification?>(size)
        }
    }

    data class ExternalLinkNotification(
        val link: String
    ) : NotificationData() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(link)
        }

        companion object CREATOR : Parcelable.Creator<ExternalLinkNotification> {
            /**
             * link is non-null, so writeString never stores null here; the !! throws if a null
             * string sits at this position.
             */
            override fun createFromParcel(parcel: Parcel) = ExternalLinkNotification(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ExternalLinkNotification?>(size)
        }
    }
}
