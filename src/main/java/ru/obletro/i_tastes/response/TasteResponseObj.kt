/*
 * Maps a raw taste response to TasteInfo; a missing or null id becomes 0 and a missing or null
 * name becomes "".
 */
package ru.obletro.i_tastes.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.tastes.TasteInfo

data class TasteResponseObj(
    val id: Long?,
    val name: String?
) : Transformable<TasteInfo> {
    override fun transform(): TasteInfo =
        TasteInfo(
            id = id ?: 0,
            name = name ?: ""
        )
}
