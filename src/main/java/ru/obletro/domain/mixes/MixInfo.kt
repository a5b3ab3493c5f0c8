/*
 * Holds one mix with its text, like and rating counters, tobaccos, review status, owner and
 * contest link, and lets it pass between Android components as a Parcelable. The derived flags
 * read ratesCount, userRate, reviewStatus and contestId. The no-argument constructor gives an
 * empty mix with status None and contest id -1. writeToParcel and createFromParcel must keep the
 * same field order and encoding.
 */
package ru.obletro.domain.mixes

import android.os.Parcel
import android.os.Parcelable
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.domain.users.MixAuthorInfo

data class MixInfo(
    val id: Long,
    val name: String,
    val description: String,
    val tobaccoHash: String,
    val imageUrl: String,
    val likesCount: Int,
    val isLiked: Boolean,
    val averageRate: Double,
    val userRate: Double,
    val ratesCount: Int,
    val mixOfWeek: Boolean,
    val tobaccos: List<TobaccoInfo>,
    val isFavorite: Boolean,
    val reviewStatus: MixReviewStatus,
    val owner: MixAuthorInfo,
    val contestId: Long,
    val isPaid: Boolean
) : Parcelable {

    /**
     * For example, ratesCount 0 gives false and 1 gives true.
     */
    val hasRating: Boolean get() = ratesCount > 0

    /**
     * Rates under 1.0, like the 0.0 of the empty constructor, mean the user has not rated the mix.
     */
    val isRatedByUser: Boolean get() = userRate >= 1.0

    /**
     * Only the Saved and Rejected statuses make a mix private.
     */
    val isPrivate: Boolean
        get() = reviewStatus is MixReviewStatus.Saved || reviewStatus is MixReviewStatus.Rejected

    // A contest id of -1 means the mix is not part of a contest
    val isContestMix: Boolean get() = contestId != -1L

    constructor() : this(
        0,
        "",
        "",
        "",
        "",
        0,
        false,
        0.0,
        0.0,
        0,
        false,
        emptyList(),
        false,
        MixReviewStatus.None,
        MixAuthorInfo(),
        -1L,
        false
    )

    // Copies the mix together with copies of its tobaccos
    fun clone(): MixInfo {
        return copy(tobaccos = tobaccos.map { tobacco -> tobacco.copy() })
    }

    companion object CREATOR : Parcelable.Creator<MixInfo> {
        override fun createFromParcel(parcel: Parcel): MixInfo {
            return MixInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() != 0,
                mutableListOf<TobaccoInfo>().also { list ->
                    repeat(parcel.readInt()) {
                        // Reads as many tobaccos as the count written before them says, each read
                        // bare through the tobacco creator to match writeToParcel.
                        list.add(TobaccoInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readParcelable(MixInfo::class.java.classLoader)!!,
                MixAuthorInfo.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MixInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(tobaccoHash)
        parcel.writeString(imageUrl)
        parcel.writeInt(likesCount)
        // Booleans go out as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeDouble(averageRate)
        parcel.writeDouble(userRate)
        parcel.writeInt(ratesCount)
        parcel.writeInt(if (mixOfWeek) 1 else 0)
        parcel.writeInt(tobaccos.size)
        tobaccos.forEach { tobacco ->
            tobacco.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isFavorite) 1 else 0)
        // Review status is written with its class name via writeParcelable, but the owner is
        // written bare, so the reader pairs readParcelable with the one and MixAuthorInfo's
        // creator with the other.
        parcel.writeParcelable(reviewStatus, flags)
        owner.writeToParcel(parcel, flags)
        parcel.writeLong(contestId)
        parcel.writeInt(if (isPaid) 1 else 0)
    }
}
