/*
 * Holds a mix author's id, name, instagram and avatar, and copies them field by field to and from
 * the domain MixAuthorInfo.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.users.MixAuthorInfo

data class MixAuthorEntityObj(
    val id: Long,
    val name: String,
    val instagram: String,
    val avatar: String
) {
    /**
     * The no-argument constructor sets id to -1 and each string to empty, which gives a
     * placeholder author.
     */
    constructor() : this(-1, "", "", "")

    fun toMixAuthorInfo(): MixAuthorInfo = MixAuthorInfo(
        id = id,
        name = name,
        instagram = instagram,
        avatar = avatar
    )

    companion object {
        fun fromMixAuthorInfo(mixAuthorInfo: MixAuthorInfo): MixAuthorEntityObj = MixAuthorEntityObj(
            id = mixAuthorInfo.id,
            name = mixAuthorInfo.name,
            instagram = mixAuthorInfo.instagram,
            avatar = mixAuthorInfo.avatar
        )
    }
}
