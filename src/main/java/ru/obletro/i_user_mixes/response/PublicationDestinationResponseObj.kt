/*
 * Maps a destination response whose fields may all be null into PublicationDestinationInfo,
 * filling every missing field with a default.
 */
package ru.obletro.i_user_mixes.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.mixes.PublicationDestinationInfo

data class PublicationDestinationResponseObj(
    val id: Long?,
    val name: String?,
    val type: String?,
    val conditions: String?,
    val isActive: Boolean?
) : Transformable<PublicationDestinationInfo> {

    /**
     * A null id becomes -1, null strings become empty and a null isActive becomes false, so the
     * domain object never holds nulls.
     */
    override fun transform() = PublicationDestinationInfo(
        id ?: -1,
        name.orEmpty(),
        type.orEmpty(),
        conditions.orEmpty(),
        isActive ?: false
    )
}
