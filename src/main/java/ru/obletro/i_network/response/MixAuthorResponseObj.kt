/*
 * Maps a mix author response to MixAuthorInfo, with no field left null.
 */
package ru.obletro.i_network.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.users.MixAuthorInfo

data class MixAuthorResponseObj(
    val id: Long?,
    val name: String?,
    val instagram: String?,
    val avatar: String?,
) : Transformable<MixAuthorInfo> {
    /**
     * A missing id becomes 0L, and each missing string becomes empty.
     */
    override fun transform() = MixAuthorInfo(
        id = id ?: 0L,
        name = name.orEmpty(),
        instagram = instagram.orEmpty(),
        avatar = avatar.orEmpty(),
    )
}
