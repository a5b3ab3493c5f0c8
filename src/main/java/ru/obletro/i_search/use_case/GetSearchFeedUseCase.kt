/*
 * Exposes the repository's search feed as a use case that takes no input; invoke returns the
 * repository's Observable as is, with no mapping, threading or error handling added.
 */
package ru.obletro.i_search.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.search.SearchFeedData
import ru.obletro.i_network.use_case.NoInputsObservableUseCase
import ru.obletro.i_search.repository.SearchRepository

class GetSearchFeedUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : NoInputsObservableUseCase<SearchFeedData>() {
    override fun invoke(): Observable<SearchFeedData> =
        searchRepository.getSearchFeed()
}
