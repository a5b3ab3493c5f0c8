/*
 * Stores a mix in a flat form and converts it both ways with the domain MixInfo. Tobaccos and the
 * owner go through their own entity types. The review status is split into a status name plus a
 * reject reason, and fromString joins them back on read.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixReviewStatus

data class MixEntityObj(
  val id: Long = -1,
  val name: String = "",
  val description: String = "",
  val tobaccoHash: String = "",
  val imageUrl: String = "",
  val likesCount: Int = -1,
  val isLiked: Boolean = false,
  val averageRate: Double = -1.0,
  val userRate: Double = -1.0,
  val ratesCount: Int = 0,
  val mixOfWeek: Boolean = false,
  val tobaccos: List<TobaccoEntityObj> = emptyList(),
  val isFavorite: Boolean = false,
  val reviewStatus: String = "",
  val rejectReason: String = "",
  val owner: MixAuthorEntityObj = MixAuthorEntityObj(),
  val contestId: Long = -1L,
  val isPaid: Boolean = false
) {

  /**
   * Arguments are passed by position, so their order must match the MixInfo constructor. If the
   * order drifts, neighbours of the same type, such as likesCount and ratesCount, would swap
   * without any compile error.
   */
  fun toMixInfo(): MixInfo {
    return MixInfo(
      id,
      name,
      description,
      tobaccoHash,
      imageUrl,
      likesCount,
      isLiked,
      averageRate,
      userRate,
      ratesCount,
      mixOfWeek,
      tobaccos.asTobaccoInfo,
      isFavorite,
      MixReviewStatus.fromString(reviewStatus, rejectReason),
      owner.toMixAuthorInfo(),
      contestId,
      isPaid
    )
  }

  companion object {
    /**
     * A reason is stored only for a Rejected status; every other status stores an empty string,
     * and a null status name also becomes empty.
     */
    fun fromMixInfo(mixInfo: MixInfo): MixEntityObj {
      return MixEntityObj(
        mixInfo.id,
        mixInfo.name,
        mixInfo.description,
        mixInfo.tobaccoHash,
        mixInfo.imageUrl,
        mixInfo.likesCount,
        mixInfo.isLiked,
        mixInfo.averageRate,
        mixInfo.userRate,
        mixInfo.ratesCount,
        mixInfo.mixOfWeek,
        mixInfo.tobaccos.map { TobaccoEntityObj.fromTobaccoInfo(it) },
        mixInfo.isFavorite,
        mixInfo.reviewStatus.name ?: "",
        (mixInfo.reviewStatus as? MixReviewStatus.Rejected)?.reason ?: "",
        MixAuthorEntityObj.fromMixAuthorInfo(mixInfo.owner),
        mixInfo.contestId,
        mixInfo.isPaid
      )
    }
  }
}
