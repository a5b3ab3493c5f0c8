/*
 * Broadcasts objects given to sendEvent over one shared PublishSubject to the observeEvent
 * streams, each filtered by class.
 */
package ru.obletro.core_extensions.rx.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBus {

    private val eventsPublisher: PublishSubject<Any> = PublishSubject.create()

    /**
     * isInstance also passes subclass instances, and a subscriber only gets events sent after it
     * subscribes.
     */
    fun <T: Any> observeEvent(eventClass: Class<T>) : Observable<T> =
        eventsPublisher
            .hide()
            .filter { eventClass.isInstance(it) }
            .map { eventClass.cast(it) }

    fun <T: Any> sendEvent(event: T) {
        eventsPublisher.onNext(event)
    }

}
