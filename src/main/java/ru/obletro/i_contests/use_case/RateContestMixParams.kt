/*
 * Input for RateContestMixUseCase: the contest, the mix, and whether to like or unlike it.
 */
package ru.obletro.i_contests.use_case

class RateContestMixParams constructor(
    val contestId: Long,
    val mixId: Long,
    val isLiked: Boolean
)
