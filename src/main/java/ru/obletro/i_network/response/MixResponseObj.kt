/*
 * Converts a mix response read by Gson into MixInfo. transform gives each absent scalar a default,
 * and hands the image URL, rate formatting and review status to helpers. It also transforms the
 * owner and the tobaccos, and gives each tobacco its matching entry from the separate amount list
 * through a private getter.
 */
package ru.obletro.i_network.response

import com.google.gson.annotations.SerializedName
import ru.obletro.core_network.data.Transformable
import ru.obletro.core_network.data.TransformableExt
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixReviewStatus
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.domain.users.MixAuthorInfo
import ru.obletro.i_network.ext.formatRate
import ru.obletro.i_network.ext.getGetFullUrlPath

/**
 * The JSON key tobaccoAmount is read into customTobaccoAmount through SerializedName, while the
 * other fields use their own names.
 */
data class MixResponseObj(
    val id: Long?,
    val name: String?,
    val description: String?,
    val tobaccoHash: String?,
    val imageUrl: String?,
    val likeCount: Int?,
    val isLiked: Boolean?,
    val averageRate: Double?,
    val userRate: Double?,
    val rateCounter: Int?,
    val mixOfWeek: Boolean?,
    val tobaccos: List<TobaccoResponseObj>?,
    val isFavorite: Boolean?,
    val reviewStatus: String?,
    val rejectReason: String?,
    val owner: MixAuthorResponseObj?,
    val competitionId: Long?,
    @SerializedName("tobaccoAmount")
    val customTobaccoAmount: List<TobaccoAmountResponseObj>?,
    val isPaid: Boolean?,
) : Transformable<MixInfo> {

    /**
     * Defaults differ by field: a missing competitionId becomes -1L rather than 0, imageUrl is
     * expanded only when present and is otherwise empty, and averageRate is passed to formatRate
     * even when null.
     */
    override fun transform() = MixInfo(
        id = id ?: 0L,
        name = name.orEmpty(),
        description = description.orEmpty(),
        tobaccoHash = tobaccoHash.orEmpty(),
        imageUrl = imageUrl?.getGetFullUrlPath().orEmpty(),
        likesCount = likeCount ?: 0,
        isLiked = isLiked ?: false,
        averageRate = averageRate.formatRate(),
        userRate = userRate ?: 0.0,
        ratesCount = rateCounter ?: 0,
        mixOfWeek = mixOfWeek ?: false,
        tobaccos = mixTobaccosFromCustomAmount,
        isFavorite = isFavorite ?: false,
        reviewStatus = MixReviewStatus.fromString(
            name = reviewStatus,
            rejectReason = rejectReason
        ),
        owner = owner?.transform() ?: MixAuthorInfo(),
        contestId = competitionId ?: -1L,
        isPaid = isPaid ?: false
    )

    // Each tobacco gets the amount of its matching customTobaccoAmount entry, or 0 if there is none
    private val mixTobaccosFromCustomAmount: List<TobaccoInfo>
        get() = TransformableExt.transformCollection(tobaccos)
            .map { tobacco ->
                val percentage = customTobaccoAmount
                    ?.find { tobaccoAmountObj -> tobaccoAmountObj.tobaccoId == tobacco.id }
                    ?.amount ?: 0f

                // find takes the first entry with a matching tobaccoId, so if id 5 has entries of
                // 30f and then 40f, tobacco 5 gets 30f; the list is rebuilt on each access.
                tobacco.copy(customAmount = percentage)
            }
}
