/*
 * Maps cached mix rows to domain MixInfo, keeping list order.
 */
package ru.obletro.core_storage.database.cache.entity

import ru.obletro.domain.mixes.MixInfo

val List<MixesCacheEntity>.asMixInfo: List<MixInfo>
    get() = map { it.toMixInfo() }
