/*
 * Models a user's subscription state as four singleton values, each tied to a string key, and lets
 * them travel in a Parcel. createByKey maps a key back to its singleton and falls back to
 * NotPurchased for any unmatched key. Every state writes one int, and its CREATOR reads that int
 * back and returns the same object, so the state restored depends on which CREATOR reads the
 * parcel.
 */
package ru.obletro.domain.users

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
sealed class SubscriptionStatusType(
    val subscriptionKey: String
) : Parcelable {

    @SuppressLint("ParcelCreator")
    object Active : SubscriptionStatusType("active") {
        @JvmField
        val CREATOR: Parcelable.Creator<Active> = object : Parcelable.Creator<Active> {
            override fun createFromParcel(parcel: Parcel): Active {
                // Consumes the int written by writeToParcel so the parcel position stays aligned
                // for any reads that follow; the value itself is not checked.
                parcel.readInt()
                return Active
            }

            override fun newArray(size: Int): Array<Active?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        /**
         * Writes a single marker int; every state writes the same value 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    @SuppressLint("ParcelCreator")
    object Cancel : SubscriptionStatusType("cancel") {
        @JvmField
        val CREATOR: Parcelable.Creator<Cancel> = object : Parcelable.Creator<Cancel> {
            override fun createFromParcel(parcel: Parcel): Cancel {
                parcel.readInt()
                return Cancel
            }

            override fun newArray(size: Int): Array<Cancel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    @SuppressLint("ParcelCreator")
    object Pause : SubscriptionStatusType("pause") {
        @JvmField
        val CREATOR: Parcelable.Creator<Pause> = object : Parcelable.Creator<Pause> {
            override fun createFromParcel(parcel: Parcel): Pause {
                parcel.readInt()
                return Pause
            }

            override fun newArray(size: Int): Array<Pause?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    @SuppressLint("ParcelCreator")
    object NotPurchased : SubscriptionStatusType("not_purchased") {
        @JvmField
        val CREATOR: Parcelable.Creator<NotPurchased> = object : Parcelable.Creator<NotPurchased> {
            override fun createFromParcel(parcel: Parcel): NotPurchased {
                parcel.readInt()
                return NotPurchased
            }

            override fun newArray(size: Int): Array<NotPurchased?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }


    companion object {
        /**
         * NotPurchased serves both as the default state and as the fallback for unknown keys.
         */
        fun getDefaultState(): SubscriptionStatusType = NotPurchased

        /**
         * Checks the key against each state's subscriptionKey in turn; for example "pause" gives
         * Pause, while "Pause" matches nothing and gives NotPurchased.
         */
        fun createByKey(key: String): SubscriptionStatusType = when (key) {
            Active.subscriptionKey -> Active
            Cancel.subscriptionKey -> Cancel
            Pause.subscriptionKey -> Pause
            NotPurchased.subscriptionKey -> NotPurchased
            else -> getDefaultState()
        }
    }
}
