package ru.obletro.i_mixes.use_case

import ru.obletro.core_network.repository.RequestStrategy

/**
 * Params for UC gets compilation of mixes by id
 */
class GetCompilationMixesByIdParams(
    val compilationId: Long,
    val requestStrategy: RequestStrategy = RequestStrategy.REMOTE_WITH_CACHE
)
