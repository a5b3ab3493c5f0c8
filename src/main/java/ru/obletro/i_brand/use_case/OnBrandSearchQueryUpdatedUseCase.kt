/*
 * Broadcasts search query changes: invoke emits each new query through a PublishSubject, and
 * hide() exposes it, so listeners receive only queries sent after subscribing.
 */
package ru.obletro.i_brand.use_case

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication

@PerApplication
class OnBrandSearchQueryUpdatedUseCase @Inject constructor() {

    private val brandSearchQuerySubject = PublishSubject.create<String>()

    fun getBrandSearchQueryObservable(): Observable<String> {
        return brandSearchQuerySubject.hide()
    }

    operator fun invoke(newQuery: String) {
        brandSearchQuerySubject.onNext(newQuery)
    }
}
