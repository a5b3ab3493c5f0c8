/*
 * Holds the current list of tobaccos in the mixer. Calling invoke pushes a new list, mixerFlowable
 * streams every list and lastMixerValue reads the newest one.
 */
package ru.obletro.i_tobaccos.use_case

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.domain.tobaccos.TobaccoInMixerType

@PerApplication
class OnMixerSubjectUpdatedUseCase @Inject constructor() {

    /**
     * Starting with an empty list means subscribers and lastMixerValue get a value before the
     * first invoke.
     */
    private val mixerSubject = BehaviorSubject.createDefault<List<TobaccoInMixerType>>(listOf())

    /**
     * hide() stops callers from reaching the subject. LATEST keeps only the newest list when a
     * subscriber falls behind.
     */
    val mixerFlowable: Flowable<List<TobaccoInMixerType>>
        get() = mixerSubject.hide().toFlowable(BackpressureStrategy.LATEST)

    // Returns a mutable copy so callers can't alter the emitted value
    val lastMixerValue: MutableList<TobaccoInMixerType>
        get() = (mixerSubject.value ?: listOf()).toMutableList()

    operator fun invoke(newTobacco: List<TobaccoInMixerType>) {
        mixerSubject.onNext(newTobacco)
    }

}
