/*
 * Carries the request strategy for GetContestsUseCase, defaulting to REMOTE_WITH_CACHE when none
 * is given.
 */
package ru.obletro.i_contests.use_case

import ru.obletro.core_network.repository.RequestStrategy

class GetContestsParams(
    val requestStrategy: RequestStrategy = RequestStrategy.REMOTE_WITH_CACHE
)
