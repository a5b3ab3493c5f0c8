package ru.obletro.i_mixes.use_case

import ru.obletro.core_network.repository.RequestStrategy

/**
 * Params for UC gets compilations of mixes by category
 */
class GetCompilationsByCategoryIdParams(
    val categoryId: Long,
    val requestStrategy: RequestStrategy = RequestStrategy.REMOTE_WITH_CACHE
)
