/*
 * Relays search query strings: invoke emits each query and tobaccoSearchQueryObservable hands them
 * out read-only.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication

@PerApplication
class OnTobaccoSearchQueryUpdatedUseCase @Inject constructor() {

    /**
     * A PublishSubject keeps no value, so a subscriber sees only queries sent after it subscribes.
     */
    private val tobaccoSearchQuerySubject = PublishSubject.create<String>()

    val tobaccoSearchQueryObservable: Observable<String>
        get() = tobaccoSearchQuerySubject.hide()

    operator fun invoke(newQuery: String) {
        tobaccoSearchQuerySubject.onNext(newQuery)
    }

}
