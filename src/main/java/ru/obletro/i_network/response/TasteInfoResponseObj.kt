/*
 * Maps a nullable taste response to the domain TasteInfo.
 */
package ru.obletro.i_network.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.tastes.TasteInfo

data class TasteInfoResponseObj(
        val id: Long?,
        val name: String?
) : Transformable<TasteInfo> {
    override fun transform(): TasteInfo {
        // A missing id becomes 0, and a missing name becomes an empty string.
        return TasteInfo(id ?: 0,
                name ?: "")
    }
}
