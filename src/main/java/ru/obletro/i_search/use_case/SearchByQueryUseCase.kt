/*
 * Turns a query string into search results by delegating to the repository; invoke does no
 * validation, so an empty or blank query reaches the repository unchanged.
 */
package ru.obletro.i_search.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.search.SearchResultsData
import ru.obletro.i_network.use_case.OneInputObservableUseCase
import ru.obletro.i_search.repository.SearchRepository

class SearchByQueryUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : OneInputObservableUseCase<String, SearchResultsData>() {
    override fun invoke(query: String): Observable<SearchResultsData> =
        searchRepository.searchByQuery(query)
}
