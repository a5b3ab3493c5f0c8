/*
 * Pairs a mix id with the new UserMixInfo for EditUserMixUseCase.
 */
package ru.obletro.i_user_mixes.use_case

import ru.obletro.domain.mixes.UserMixInfo

class EditUserMixParams(
    val mixId: Long,
    val userMixInfo: UserMixInfo
)
