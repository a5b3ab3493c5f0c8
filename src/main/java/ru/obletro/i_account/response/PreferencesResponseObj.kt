/*
 * Maps a preferences response whose fields may all be null into a non-null PreferenceInfo, filling
 * gaps with empty lists and zero hardness.
 */
package ru.obletro.i_account.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.preferences.PreferenceInfo

data class PreferencesResponseObj(
    val brandIds: List<Long>?,
    val hardness: Long?,
    val tasteIds: List<Long>?
) : Transformable<PreferenceInfo> {

    override fun transform(): PreferenceInfo = PreferenceInfo(
        brandIds = brandIds ?: emptyList(),
        hardness = hardness ?: 0,
        tasteIds = tasteIds ?: emptyList()
    )
}
