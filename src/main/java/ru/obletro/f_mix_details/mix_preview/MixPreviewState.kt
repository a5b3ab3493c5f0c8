/*
 * State for a mix preview that always counts as the current user's own mix and never as coming
 * from a contest.
 */
package ru.obletro.f_mix_details.mix_preview

import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.f_mix_details.base.BaseMixState

class MixPreviewState(
    override val mixType: MixScreenType.Common,
) : BaseMixState(mixType) {

    override fun isCurrentUserMix(): Boolean = true

    override fun isFromContest(): Boolean = false
}
