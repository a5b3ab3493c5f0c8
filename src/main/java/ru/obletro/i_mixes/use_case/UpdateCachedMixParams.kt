/*
 * Identifies a cached mix by id, paired with a function mapping it to its new state.
 */
package ru.obletro.i_mixes.use_case

import ru.obletro.domain.mixes.MixInfo

class UpdateCachedMixParams(
    val mixId: Long,
    val update: (MixInfo) -> MixInfo
)
