/*
 * Holds the state of a mix details screen and builds its display data from one MixInfo. Assigning
 * mixInfo copies the favourite flag and the name into the shared toolbar state and takes the
 * author. It then rebuilds the tobacco list, header, hardness block and tobacco rows, in that
 * order. Portion size, calculation mode and show mode are plain fields that are read only while
 * that data is built, so after changing them the matching set methods must be called again. Saving
 * writes mixInfo to a Bundle, while restoring only fills restoredMixInfo for subclasses, which
 * also decide contest origin and ownership.
 */
package ru.obletro.f_mix_details.base

import android.os.Bundle
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.util.calculateHardness
import ru.obletro.base_ui.util.getTitleRes
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.domain.users.MixAuthorInfo
import ru.obletro.domain.users.UserInfo
import ru.obletro.f_mix_details.base.data.HardnessItemData
import ru.obletro.f_mix_details.base.data.HeaderItemData
import ru.obletro.f_mix_details.base.data.MixTobaccoItemData
import ru.obletro.f_mix_details.base.data.TobaccoShowModeSelectorData
import ru.obletro.f_mix_details.base.view.SwitchState
import ru.obletro.f_mix_details.base.view.toolbar.MixDetailsToolbarState

/**
 * Bundle key shared by saveState and restoreState, so the two must stay in step.
 */
private const val KEY_MIX_INFO = "mix_info"

abstract class BaseMixState(open val mixType: MixScreenType) : BaseLoadingState() {

    var mixInfo: MixInfo? = null
        set(value) {
            field = value
            prepareMixData()
        }
    /**
     * Tobaccos as stored in the mix, with customAmount kept as a proportion; the rows are built
     * from copies, so this list keeps proportions.
     */
    var tobaccosData: MutableList<TobaccoInfo> = mutableListOf()
    var tobaccosItemsData: MutableList<MixTobaccoItemData> = mutableListOf()

    var headerData: HeaderItemData? = null

    var hardnessData: HardnessItemData? = null

    val hasMixInfo get() = mixInfo != null
    val hasHeaderData get() = headerData != null
    val hasHardnessData get() = hardnessData != null
    val mixName get() = mixInfo?.name.orEmpty()

    var mixAuthorInfo: MixAuthorInfo = MixAuthorInfo()

    val toolbarState: MixDetailsToolbarState = MixDetailsToolbarState()

    var portionSize: PortionSize = PortionSize.Small
    var calculationMode: CalculationMode = CalculationMode.Proportion
    var tobaccosShowMode: TobaccosShowMode = TobaccosShowMode.List

    /**
     * Rebuilt on each read; the pro tag shows only for users who are not subscribed.
     */
    val showModeSelectorData get() = TobaccoShowModeSelectorData(
        tobaccosShowMode = tobaccosShowMode,
        isProTagVisible = currentUserInfo.isSubscribed.not()
    )

    val needToShowTobaccosList get() = tobaccosItemsData.isNotEmpty() && tobaccosShowMode is TobaccosShowMode.List
    /**
     * The author appears only together with the tobacco list and only when the author id is not
     * -1.
     */
    val needToShowMixAuthor get() = needToShowTobaccosList && mixAuthorInfo.id != -1L

    var currentUserInfo: UserInfo = UserInfo()
    protected var restoredMixInfo: MixInfo? = null

    val isCurrentUserAuthorized: Boolean get() = currentUserInfo.isRegistered

    /**
     * Writes nothing when mixInfo is null, so restoreState then finds no key and leaves
     * restoredMixInfo unchanged.
     */
    fun saveState(outState: Bundle) {
        mixInfo?.let {
            outState.putParcelable(KEY_MIX_INFO, it)
        }
    }

    /**
     * Fills only restoredMixInfo, not mixInfo, so no derived data is rebuilt here; a stored entry
     * that reads back as null becomes a default MixInfo().
     */
    fun restoreState(outState: Bundle) {
        if (outState.containsKey(KEY_MIX_INFO)) {
            val mixInfo: MixInfo? = outState.getParcelable(KEY_MIX_INFO)
            restoredMixInfo = mixInfo ?: MixInfo()
        }
    }

    fun setHeaderData() {
        headerData = mixInfo?.let { createHeader(mixType, it) }
    }

    fun setHardnessData() {
        hardnessData = mixInfo?.let { createHardnessData(mixType, it) }
    }

    /**
     * Converts each tobacco's customAmount with the current calculationMode, e.g. proportion 50 in
     * Weight(Small) becomes 50 * 20 / 100 = 10; because it starts from tobaccosData each time,
     * calling it again after a mode change does not convert twice.
     */
    fun setMixTobaccosItemsData() {
        tobaccosItemsData = tobaccosData.map { tobacco ->
            MixTobaccoItemData(
                tobaccoInfo = tobacco.copy(customAmount = calculationMode.getCalculatedProgress(tobacco.customAmount)),
                mode = calculationMode
            )
        }.toMutableList()
    }

    /**
     * Inverse of toSwitchState: Left, Center and Right map to Small, Middle and Large.
     */
    fun getPortionSizeBySwitchState(state: SwitchState): PortionSize {
        return when (state) {
            is SwitchState.Left -> PortionSize.Small
            is SwitchState.Center -> PortionSize.Middle
            is SwitchState.Right -> PortionSize.Large
        }
    }

    /**
     * Hardness comes from the current tobaccosData, so that list must be set first.
     */
    protected fun getHardnessTitleRes(): Int {
        val hardnessType = tobaccosData.calculateHardness()
        return hardnessType.getTitleRes()
    }

    private fun prepareMixData() {
        mixInfo!!.let {
            toolbarState.isInFavorites = it.isFavorite
            toolbarState.mixName = it.name
            mixAuthorInfo = it.owner ?: MixAuthorInfo()
        }
        // Tobaccos are set before hardness because createHardnessData reads tobaccosData through
        // getHardnessTitleRes.
        setTobaccosData()
        setHeaderData()
        setHardnessData()
        setMixTobaccosItemsData()
    }

    private fun setTobaccosData() {
        tobaccosData = mixInfo?.tobaccos?.toMutableList() ?: mutableListOf()
    }

    private fun toSwitchState(size: PortionSize): SwitchState {
        return when (size) {
            is PortionSize.Small -> SwitchState.Left
            is PortionSize.Middle -> SwitchState.Center
            is PortionSize.Large -> SwitchState.Right
        }
    }

    private fun createHeader(type: MixScreenType, mixInfo: MixInfo): HeaderItemData {
        return when (type) {
            is MixScreenType.Common.ContestMix -> HeaderItemData(
                title = mixInfo.name,
                description = mixInfo.description,
                reviewStatus = mixInfo.reviewStatus,
                isContestButtonVisible = when (type.source) {
                    is MixSource.DeepLink.ContestMix,
                    is MixSource.UserMixes,
                    is MixSource.Notification,
                    is MixSource.Favorites -> true
                    else -> false
                }
            )
            else -> HeaderItemData(
                title = mixInfo.name,
                description = mixInfo.description,
                reviewStatus = mixInfo.reviewStatus,
                isContestButtonVisible = mixInfo.isContestMix
            )
        }
    }

    /**
     * Contest screens get likes and an ownership flag, other screens get rating figures; both read
     * portionSize and calculationMode at call time, so call setHardnessData again after changing
     * either.
     */
    private fun createHardnessData(type: MixScreenType, mixInfo: MixInfo) = when (type) {
        is MixScreenType.Common.ContestMix -> HardnessItemData.Contest(
            hardnessStringResId = getHardnessTitleRes(),
            isWeightCalculationEnabled = calculationMode is CalculationMode.Weight,
            switchState = toSwitchState(portionSize),
            likesCount = mixInfo.likesCount,
            isLiked = mixInfo.isLiked,
            isCurrentUserMix = isCurrentUserMix()
        )
        else -> HardnessItemData.Simple(
            hardnessStringResId = getHardnessTitleRes(),
            isWeightCalculationEnabled = calculationMode is CalculationMode.Weight,
            switchState = toSwitchState(portionSize),
            rate = mixInfo.averageRate,
            ratesCount = mixInfo.ratesCount,
            isRatedByUser = mixInfo.isRatedByUser
        )
    }

    /**
     * Subclasses decide contest origin and ownership; isCurrentUserMix feeds the contest hardness
     * block.
     */
    abstract fun isFromContest(): Boolean
    abstract fun isCurrentUserMix(): Boolean
}
