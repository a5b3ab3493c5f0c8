/*
 * Holds the request strategy for popular mixes, defaulting to REMOTE_WITH_CACHE.
 */
package ru.obletro.i_mixes.use_case

import ru.obletro.core_network.repository.RequestStrategy

class GetPopularMixesParams(
    val requestStrategy: RequestStrategy = RequestStrategy.REMOTE_WITH_CACHE
)
