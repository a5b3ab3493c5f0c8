/*
 * Models a mix's moderation state as a closed set of cases and turns a status name plus an
 * optional reason into one of them. Saved, Review and Approved are singletons with fixed names.
 * Rejected is a class that also carries its reason, and None has no name and catches everything
 * else. Singletons parcel a placeholder int and return the same instance when read, so identity
 * checks still hold after a trip through a Parcel.
 */
package ru.obletro.domain.mixes

import android.os.Parcel
import android.os.Parcelable

sealed class MixReviewStatus(val name: String?) : Parcelable {

    companion object {

        /**
         * Matching is exact and case-sensitive, and a null or unknown name yields None. The reason
         * is used only for "reject", with null turned into an empty string: ("reject", null) gives
         * Rejected("").
         */
        fun fromString(name: String?, rejectReason: String?) = when {
            name == Saved.name -> Saved
            name == Review.name -> Review
            name == Approved.name -> Approved
            // Rejected.name resolves to the companion constant here, since Rejected is a class
            // with no instance to read from.
            name == Rejected.name -> Rejected(rejectReason.orEmpty())
            else -> None
        }
    }

    object Saved : MixReviewStatus("save") {
        override fun describeContents() = 0

        /**
         * The int carries no data; createFromParcel reads it back so the Parcel position stays in
         * step.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Saved> = object : Parcelable.Creator<Saved> {
            override fun createFromParcel(parcel: Parcel) = Saved.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Saved?>(size)
        }
    }

    object Review : MixReviewStatus("review") {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            override fun createFromParcel(parcel: Parcel) = Review.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Review?>(size)
        }
    }

    object Approved : MixReviewStatus("approve") {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Approved> = object : Parcelable.Creator<Approved> {
            override fun createFromParcel(parcel: Parcel) = Approved.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Approved?>(size)
        }
    }

    /**
     * Each rejection is a new instance without its own equals, so two with the same reason are not
     * equal; test with `is`.
     */
    class Rejected(val reason: String) : MixReviewStatus("reject") {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(reason)

        companion object {
            // Mirrors the superclass name so fromString can compare without an instance.
            const val name = "reject"
            @JvmField
            val CREATOR: Parcelable.Creator<Rejected> = object : Parcelable.Creator<Rejected> {
                override fun createFromParcel(parcel: Parcel) = Rejected(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Rejected?>(size)
            }
        }
    }

    object None : MixReviewStatus(null) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel) = None.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<None?>(size)
        }
    }
}
