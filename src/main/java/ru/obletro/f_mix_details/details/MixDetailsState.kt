/*
 * Holds the mix details screen state on top of BaseMixState: where the mix came from, the pending
 * auth purpose, the favorite and like toggles, and the result bundle handed back on exit. Its main
 * job is redistributing tobacco amounts when one slider moves. The moved tobacco takes its new
 * value and the difference is spread evenly across the others. Values pushed below 0 or above 100
 * are clamped and their excess carried over, and a final pass nudges one tobacco so the total
 * returns to 100. checkHardnessChanged then tells the caller whether the hardness title needs a
 * re-render.
 */
package ru.obletro.f_mix_details.details

import android.os.Bundle
import kotlin.math.abs
import ru.obletro.base_ui.navigation.data.DetailedMixResultData
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.util.calculateHardness
import ru.obletro.base_ui.util.getTitleRes
import ru.obletro.cf_auth_required.data.AuthPurpose
import ru.obletro.core_extensions.other.replaceItem
import ru.obletro.core_extensions.other.replaceItemByPosition
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_mix_details.base.BaseMixState
import ru.obletro.f_mix_details.base.data.HardnessItemData
import ru.obletro.f_mix_details.base.data.TobaccoRecalculationData

/**
 * Минимальное количество табака в миксе.
 */
private const val MIN_TOBACCO_AMOUNT = 0f

/**
 * Максимальное количество табака в миксе.
 */
private const val MAX_TOBACCO_AMOUNT = 100f

class MixDetailsState(
        mixType: MixScreenType,
) : BaseMixState(mixType) {

    private var isCurrentUserMix = false
    private var isFromContest = false
    var isFromFavorite = false
    var wasInFavoritesInitially = false
    var authPurpose: AuthPurpose = AuthPurpose.None

    override fun isCurrentUserMix() = isCurrentUserMix

    override fun isFromContest() = isFromContest
    fun setFromContest(isFromContest: Boolean) {
        this.isFromContest = isFromContest
    }

    /**
     * Contest mixes count as rated when liked, other mixes when rated by the user; mixInfo must be
     * loaded because both branches use !!.
     */
    val isRated get() = if (mixType is MixScreenType.Common.ContestMix) {
        mixInfo!!.isLiked
    } else mixInfo!!.isRatedByUser

    val isFavorite: Boolean get() {
        return mixInfo?.isFavorite ?: false
    }

    /**
     * -1 when the screen is not showing a contest mix.
     */
    val contestId get() = (mixType as? MixScreenType.Common.ContestMix)?.contestId ?: -1L

    /**
     * True only for a contest mix whose canVote is false; non-contest mixes always give false.
     */
    val canNotVote get() = (mixType as? MixScreenType.Common.ContestMix)?.canVote == false

    fun setOrRestoreMixInfo(mix: MixInfo) {
        // A restored mix takes precedence over the freshly loaded one whenever it is set.
        mixInfo = if (restoredMixInfo != null) restoredMixInfo else mix
    }

    fun switchMixLikedState() {
        // The toggle starts from isRated, so on a non-contest mix isLiked becomes the opposite
        // of isRatedByUser.
        mixInfo = mixInfo!!.copy(isLiked = !isRated)
    }

    /**
     * Toggles favorite while folding in the toolbar's current name and the edited tobacco amounts.
     * It then stores newName with whitespace runs collapsed, e.g. "  My   mix " becomes "My mix",
     * and refreshes the header.
     */
    fun switchMixFavoriteStateWithChanges(newName: String) {
        this.mixInfo = mixInfo?.let {
            it.copy(
                name = this.toolbarState.mixName,
                isFavorite = !it.isFavorite,
                tobaccos = this.tobaccosData
            )
        }
        this.toolbarState.isInFavorites = mixInfo!!.isFavorite
        newName
            .trim()
            .replace(mixNameRegex, " ")
            .let { this.toolbarState.mixName = it }
        setHeaderData()
    }

    fun switchMixFavoritesState() {
        // The view model uses this to undo the toggle after a failed favorites request; name and
        // tobaccos are left as they are.
        mixInfo = mixInfo?.let { it.copy(isFavorite = !it.isFavorite) }
        this.toolbarState.isInFavorites = mixInfo!!.isFavorite
    }

    fun getMixResultBundle(): Bundle {
        // Without loaded mix info, the caller receives an empty result bundle instead of the rate,
        // favorite and like fields.
        return if (hasMixInfo) {
            val it = mixInfo!!
            DetailedMixResultData.createResultBundle(
                it.id,
                it.userRate,
                it.isFavorite,
                it.averageRate,
                it.isLiked,
                it.likesCount
            )
        } else {
            DetailedMixResultData.createEmptyBundle()
        }
    }

    /**
     * Returns true only when the hardness title computed from the current amounts differs from the
     * stored one. In that case it replaces the stored data with a copy of the same Simple or
     * Contest kind, and hardnessData must be set for that copy.
     */
    fun checkHardnessChanged(): Boolean {
        val newHardnessStringResId = tobaccosData.calculateHardness().getTitleRes()
        if (hardnessData?.hardnessStringResId == newHardnessStringResId) return false
        hardnessData = when (val currentHardnessData = hardnessData!!) {
            is HardnessItemData.Simple -> {
                currentHardnessData.copy(hardnessStringResId = newHardnessStringResId)
            }
            is HardnessItemData.Contest -> {
                currentHardnessData.copy(hardnessStringResId = newHardnessStringResId)
            }
        }
        return true
    }

    fun recalculateTobaccoAmount(
        newData: TobaccoRecalculationData
    ) {
        // The raw slider value is passed through calculationMode before anything else uses it.
        val correctedAmount = calculationMode.getCalculatedProportion(newData.newAmount)
        val changedData = newData.copy(newAmount = correctedAmount)

        val changedIndex = tobaccosData.indexOfFirst { it.id == changedData.tobaccoId }
        // An unknown id leaves every amount untouched.
        if (changedIndex < 0) return
        // With tobaccos A 40, B 50 and C 10, moving A to 90 gives 50 here.
        val amountToChange = changedData.newAmount - tobaccosData[changedIndex].customAmount //при увеличении положительное число

        updateChangeTobacco(changedData, changedIndex)

        val leftTobaccos = tobaccosData.filterNot {
            it.id == changedData.tobaccoId
        }.toMutableList()

        // Continuing the example, B and C each owe 25; a zero share means no other tobacco needs
        // to move.
        val equalAmount = amountToChange / leftTobaccos.size
        if (equalAmount == 0f) return

        var restsAccumulator = 0f
        val changedToFullIds = mutableSetOf<Long>()

        // C would fall to -15, so it is clamped to 0, pinned, and its 15 is collected as the rest;
        // a value above 100 is clamped the same way, with its excess collected.
        checkTobaccosMinMaxValue(leftTobaccos, changedToFullIds, equalAmount) {
            restsAccumulator += it
        }

        // Each unpinned tobacco subtracts the even share plus the rest collected so far. One that
        // would go negative is set to 0 and its shortfall replaces the rest.
        updateLeftTobaccos(leftTobaccos, changedToFullIds, equalAmount, { restsAccumulator }, {
            restsAccumulator = it
        })

        // After the example's steps, B is 50 - 25 - 15 = 10 and the total is 90 + 10 + 0 = 100, so
        // this pass finds no gap; it only acts when clamping or float rounding left the sum off
        // 100.
        checkTobaccosAmountOverflow(leftTobaccos)

        // The list item data is rebuilt from tobaccosData only after all passes.
        setMixTobaccosItemsData()
    }

    /**
     * Matches any run of whitespace, used to collapse spaces in a new mix name.
     */
    private val mixNameRegex = Regex("\\s+")

    private fun updateChangeTobacco(newData: TobaccoRecalculationData, position: Int) {
        tobaccosData.replaceItemByPosition(position) {
            it.copy(customAmount = (newData.newAmount))
        }
    }

    /**
     * Clamping pass: writes each clamped value into both the local list and tobaccosData, reports
     * the overflow through accumulator and records the id so the next pass skips it.
     */
    private fun checkTobaccosMinMaxValue(
        leftTobaccos: MutableList<TobaccoInfo>,
        changedToFullIds: MutableSet<Long>,
        amountToChange: Float,
        accumulator: (Float) -> Unit
    ) {
        leftTobaccos.forEachIndexed { index, leftTobacco ->
            val changedAmount = leftTobacco.customAmount - amountToChange
            when {
                changedAmount < 0 -> {
                    leftTobaccos.replaceItemByPosition(index) {
                        it.copy(customAmount = MIN_TOBACCO_AMOUNT)
                    }
                    tobaccosData.replaceItem({ it.id == leftTobacco.id }) {
                        it.copy(customAmount = MIN_TOBACCO_AMOUNT)
                    }
                    accumulator(abs(changedAmount))
                    changedToFullIds.add(leftTobacco.id)
                }
                changedAmount > MAX_TOBACCO_AMOUNT -> {
                    leftTobaccos.replaceItemByPosition(index) {
                        it.copy(customAmount = MAX_TOBACCO_AMOUNT)
                    }
                    tobaccosData.replaceItem({ it.id == leftTobacco.id }) {
                        it.copy(customAmount = MAX_TOBACCO_AMOUNT)
                    }
                    accumulator(changedAmount - MAX_TOBACCO_AMOUNT)
                    changedToFullIds.add(leftTobacco.id)
                }
            }
        }
    }

    /**
     * Both lists are updated in step, so the overflow pass sees the same values as tobaccosData.
     */
    private fun updateLeftTobaccos(
        leftTobaccos: MutableList<TobaccoInfo>,
        changedToFullIds: Set<Long>,
        amountToChange: Float,
        accumulatorProvider: () -> Float,
        accumulator: (Float) -> Unit
    ) {
        leftTobaccos.forEachIndexed { index, leftTobacco ->
            if (!changedToFullIds.contains(leftTobacco.id)) {
                val newAmount = leftTobacco.customAmount - amountToChange - accumulatorProvider()
                if (newAmount < 0) {
                    leftTobaccos.replaceItemByPosition(index) {
                        it.copy(customAmount = MIN_TOBACCO_AMOUNT)
                    }
                    tobaccosData.replaceItem({ it.id == leftTobacco.id }) {
                        it.copy(customAmount = MIN_TOBACCO_AMOUNT)
                    }
                    accumulator(abs(newAmount))
                } else {
                    leftTobaccos.replaceItemByPosition(index) {
                        it.copy(customAmount = newAmount)
                    }
                    tobaccosData.replaceItem({ it.id == leftTobacco.id }) {
                        it.copy(customAmount = newAmount)
                    }
                }
            }
        }
    }

    /**
     * Adds the gap between 100 and the current total to the first other tobacco that stays within
     * 0..100 after taking it; if none can, the total is left as is. For example, a total of 99.5
     * adds 0.5 to the first other tobacco that can take it.
     */
    private fun checkTobaccosAmountOverflow(leftTobaccos: MutableList<TobaccoInfo>) {
        val mixDeviation = 100f - tobaccosData.sumOf { it.customAmount.toDouble() }.toFloat()
        // Exact comparison, so any nonzero gap, however small, is corrected.
        if (mixDeviation == 0f) return
        val correctTobacco = leftTobaccos.firstOrNull {
            it.customAmount + mixDeviation in MIN_TOBACCO_AMOUNT..MAX_TOBACCO_AMOUNT
        }

        if (correctTobacco == null) return
        leftTobaccos.replaceItem({ it.id == correctTobacco.id }) {
            it.copy(customAmount = (it.customAmount + mixDeviation))
        }
        tobaccosData.replaceItem({ it.id == correctTobacco.id }) {
            it.copy(customAmount = (it.customAmount + mixDeviation))
        }
    }
}
