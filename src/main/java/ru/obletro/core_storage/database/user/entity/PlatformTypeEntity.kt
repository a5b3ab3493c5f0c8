/*
 * Storage-side mirror of the domain PlatformType, with two singleton cases and a mapping in each
 * direction. Both mappings use exhaustive when expressions, so a new case must be added on both
 * sides.
 */
package ru.obletro.core_storage.database.user.entity

import ru.obletro.domain.users.PlatformType

sealed class PlatformTypeEntity {

    object Google : PlatformTypeEntity()

    object Web : PlatformTypeEntity()

    companion object {
        /**
         * Used by the JSON adapter and by the no-argument SubscriptionStateEntity constructor.
         */
        val defaultState: PlatformTypeEntity
            get() = Google
        fun fromPlatformType(platformType: PlatformType): PlatformTypeEntity {
            return when (platformType) {
                is PlatformType.Google -> Google
                is PlatformType.Web -> Web
            }
        }
    }

    fun toPlatformType(): PlatformType {
        return when (this) {
            is Google -> PlatformType.Google
            is Web -> PlatformType.Web
        }
    }
}
