/*
 * Turns RxJava callback objects into disposable observers for Observable, Flowable, Completable
 * and Single, so a subscription made with them can be disposed through the returned object.
 */
package ru.obletro.core_extensions.rx

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Builds disposable observers from callbacks; a missing onComplete does nothing.
 */
object ObservableUtil {

    /**
     * The last LambdaObserver argument is the onSubscribe callback; the empty consumer does
     * nothing when the subscription starts.
     */
    fun <T> lambdaObserver(
        onNext: Consumer<T>,
        onError: Consumer<Throwable>,
        onComplete: Action = Functions.EMPTY_ACTION
    ): LambdaObserver<T> = LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer())

    fun <T> disposableSubscriber(
        onNext: Consumer<T>,
        onError: Consumer<Throwable>,
        onComplete: Action = Functions.EMPTY_ACTION
    ): DisposableSubscriber<T> = object : DisposableSubscriber<T>() {
        override fun onNext(t: T) = onNext.accept(t)
        override fun onError(t: Throwable) = onError.accept(t)
        override fun onComplete() = onComplete.run()
    }

    fun disposableCompletable(onComplete: Action, onError: Consumer<Throwable>): DisposableCompletableObserver =
        object : DisposableCompletableObserver() {
            override fun onComplete() = onComplete.run()
            override fun onError(e: Throwable) = onError.accept(e)
        }

    /**
     * A Single signals exactly one of onSuccess or onError, so exactly one of the two callbacks
     * runs.
     */
    fun <T> disposableSingle(onSuccess: Consumer<T>, onError: Consumer<Throwable>): DisposableSingleObserver<T> =
        object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) = onSuccess.accept(t)
            override fun onError(e: Throwable) = onError.accept(e)
        }
}
