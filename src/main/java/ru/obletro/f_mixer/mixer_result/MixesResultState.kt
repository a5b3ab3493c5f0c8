/*
 * Holds the route's mix data and exposes its type, preference info and tobacco ids as read-only
 * getters; equality depends on that data alone.
 */
package ru.obletro.f_mixer.mixer_result

import ru.obletro.base_ui.navigation.data.MixResultTypeData
import ru.obletro.cf_mixes_list.base.vm.BaseMixesListState
import ru.obletro.domain.preferences.PreferenceInfo

data class MixesResultState(
    private val mixTypeData: MixResultTypeData
) : BaseMixesListState() {
    val mixType: MixResultTypeData.TYPE get() = mixTypeData.type
    val preferenceInfo: PreferenceInfo get() = mixTypeData.preferenceInfo
    val tobaccosIds: List<Long> get() = mixTypeData.tobaccosIds
}
