/*
 * Relays brand clicks as events: invoke pushes a BrandInfo into a PublishSubject, and
 * getBrandClickObservable exposes it read-only, so subscribers see only clicks sent after they
 * subscribe.
 */
package ru.obletro.i_brand.use_case

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.domain.brands.BrandInfo

@PerApplication
class OnBrandClickUseCase @Inject constructor() {

    private val brandClickSubject = PublishSubject.create<BrandInfo>()

    fun getBrandClickObservable(): Observable<BrandInfo> {
        return brandClickSubject.hide()
    }

    operator fun invoke(brandInfo: BrandInfo) {
        brandClickSubject.onNext(brandInfo)
    }
}
