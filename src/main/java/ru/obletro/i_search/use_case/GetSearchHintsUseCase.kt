/*
 * Wraps the repository's hint lookup as a use case with one input: invoke passes the query string
 * straight through and returns the repository's Observable of hint strings.
 */
package ru.obletro.i_search.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.i_network.use_case.OneInputObservableUseCase
import ru.obletro.i_search.repository.SearchRepository

class GetSearchHintsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : OneInputObservableUseCase<String, List<String>>() {
    override fun invoke(query: String): Observable<List<String>> =
        searchRepository.getSearchHints(query)
}
