/*
 * Provides a base ViewModel whose subclasses push state of type S to the view through mData and
 * run RxJava work through a family of subscribe helpers. Every helper ends in one of the four
 * subscribe overloads, which add the resulting disposable to mSubscriptions so that onCleared
 * disposes them together. The subscribeIO variants subscribe the source on the worker scheduler,
 * and the subscribeMain variants deliver its signals on the main scheduler. Each error these
 * helpers route goes through handleError, which logs it, passes it to onHandleError and only then
 * to the caller's onError. A CoreVMDelegate given to setDelegate triggers the load callbacks.
 */
package ru.obletro.core_arch.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber
import ru.obletro.core_arch.error.ErrorHandler
import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.core_extensions.rx.ObservableUtil
import ru.obletro.core_extensions.rx.rxsafe.ConsumerSafe
import ru.obletro.core_extensions.rx.toAction
import ru.obletro.core_extensions.rx.toConsumer
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.logger.AppLogger

/**
 * реализует логику базового ViewModel с возможностью управления- подпиской/отпиской из main потока
 */
open class CoreVM<S : BaseState>(deps: CoreVMDependencies) : AndroidViewModel(deps.app) {

    /**
     * Null until setDelegate runs; only setDelegate reads or writes it.
     */
    private var vmDelegate: CoreVMDelegate? = null

    /**
     * In this class only render writes it, with setValue, which LiveData permits only on the main
     * thread.
     */
    val mData: MutableLiveData<S> = MutableLiveData()

    /**
     * Holds every disposable created by the subscribe overloads. onCleared clears it rather than
     * replacing it.
     */
    private val mSubscriptions = CompositeDisposable()

    protected val mSchedulersProvider: SchedulersProvider = deps.schedulersProvider
    private val errorHandler: ErrorHandler = deps.errorHandler

    /**
     * вызываем, когда необходимо сделать render,
     * для возврата состояния во View
     */
    @CallSuper
    open fun render(state: S) {
        mData.value = state
    }

    /**
     * called once ViewModel is created
     */
    @CallSuper
    open fun onFirstLoad() {
    }

    /**
     * вызывается при каждом создании ViewModel,
     * в том числе при пересоздании
     */
    @CallSuper
    @Suppress("EmptyFunctionBlock")
    open fun onLoad(recreated: Boolean) {
    }

    override fun onCleared() {
        // clear disposes every tracked subscription but leaves the container usable, so a later
        // subscribe still adds to it.
        mSubscriptions.clear()
    }

    fun setDelegate(vmDelegate: CoreVMDelegate) {
        this.vmDelegate = vmDelegate
        // Replaces any earlier onCreate callback on the delegate. With recreated = false,
        // onFirstLoad runs before onLoad(false). With true, only onLoad(true) runs, so one-time
        // setup belongs in onFirstLoad.
        this.vmDelegate?.onCreate = { recreated ->
            if (!recreated) {
                onFirstLoad()
            }
            onLoad(recreated)
        }
    }

    /**
     * вызываем onHandleError, для обработки ошибки
     */
    @CallSuper
    open fun onHandleError(e: Throwable) {
        // Every error routed by the helpers below reaches this hook. Overrides that keep the
        // @CallSuper contract still reach the shared errorHandler.
        errorHandler.handleError(e)
    }

    /**
     * Вызываем onHandleError, для обработки ошибки
     *
     * @param e               произошедшая ошибка
     * @param optionalConsume произойдет после отлавливания
     */
    private fun handleError(e: Throwable, optionalConsume: ConsumerSafe<Throwable>?) {
        // The error is logged and passed to onHandleError before the optional consumer, so a
        // caller's onError always runs after the global handling. A null consumer just skips the
        // last step.
        AppLogger.e(e)
        onHandleError(e)
        optionalConsume?.accept(e)
    }

    /**
     * subscribeWith returns the observer itself, which is a Disposable. Adding it to
     * mSubscriptions ties the subscription's lifetime to this ViewModel. The next three overloads
     * do the same for Flowable, Single and Completable.
     */
    fun <T> subscribe(observable: Observable<T>, observer: LambdaObserver<T>): Disposable {
        return mSubscriptions.let {
            observable.subscribeWith(observer).also { d -> it.add(d) }
        }
    }

    fun <T> subscribe(observable: Flowable<T>, observer: DisposableSubscriber<T>): Disposable {
        return mSubscriptions.let {
            observable.subscribeWith(observer).also { d -> it.add(d) }
        }
    }

    fun <T> subscribe(observable: Single<T>, observer: DisposableSingleObserver<T>): Disposable {
        return mSubscriptions.let {
            observable.subscribeWith(observer).also { d -> it.add(d) }
        }
    }

    fun subscribe(observable: Completable, observer: DisposableCompletableObserver): Disposable {
        return mSubscriptions.let {
            observable.subscribeWith(observer).also { d -> it.add(d) }
        }
    }

    fun <T> subscribeMain(observable: Observable<T>, observer: LambdaObserver<T>): Disposable {
        // The true argument is delayError: an upstream error is delivered after the items already
        // queued for main instead of overtaking them.
        return subscribe(observable.observeOn(mSchedulersProvider.main(), true), observer)
    }

    fun <T> subscribeMain(observable: Observable<T>, onNext: (T) -> Unit): Disposable {
        // Delegates to the three-argument form with an empty onError, so errors still go through
        // handleError.
        return subscribeMain(observable.observeOn(mSchedulersProvider.main(), true), onNext) { }
    }

    fun <T> subscribeMain(
        observable: Observable<T>,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        // The caller's onError is wrapped so that the logging and onHandleError in handleError run
        // first.
        val errorConsumer = ConsumerSafe { t: Throwable -> handleError(t, onError.toConsumer()) }
        return subscribe(
            observable.observeOn(mSchedulersProvider.main(), true),
            ObservableUtil.lambdaObserver(onNext.toConsumer(), errorConsumer),
        )
    }

    fun <T> subscribeMain(observable: Flowable<T>, observer: DisposableSubscriber<T>): Disposable {
        return subscribe(observable.observeOn(mSchedulersProvider.main(), true), observer)
    }

    fun <T> subscribeMain(observable: Flowable<T>, onNext: (T) -> Unit): Disposable {
        return subscribeMain(observable.observeOn(mSchedulersProvider.main(), true), onNext) { }
    }

    fun <T> subscribeMain(
        observable: Flowable<T>,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        val errorConsumer = ConsumerSafe { t: Throwable -> handleError(t, onError.toConsumer()) }
        return subscribe(
            observable
                .observeOn(mSchedulersProvider.main(), true),
            ObservableUtil.disposableSubscriber(onNext.toConsumer(), errorConsumer),
        )
    }

    fun <T> subscribeMain(observable: Single<T>, observer: DisposableSingleObserver<T>): Disposable {
        // A Single or Completable delivers one terminal signal, so there is no queue of items for
        // an error to overtake, and observeOn is called without delayError.
        return subscribe(observable.observeOn(mSchedulersProvider.main()), observer)
    }

    fun subscribeMain(observable: Completable, observer: DisposableCompletableObserver): Disposable {
        return subscribe(observable.observeOn(mSchedulersProvider.main()), observer)
    }

    fun subscribeMain(observable: Completable, onComplete: () -> Unit): Disposable {
        // This form has no onError parameter. The trailing empty lambda makes the last step of
        // handleError do nothing, leaving only logging and onHandleError.
        val errorConsumer = ConsumerSafe<Throwable> { t: Throwable -> handleError(t) { } }
        return subscribe(
            observable.observeOn(mSchedulersProvider.main()),
            ObservableUtil.disposableCompletable(onComplete.toAction(), errorConsumer),
        )
    }

    fun <T> subscribeIO(observable: Observable<T>): Disposable {
        // All callbacks are empty, so results are ignored and a failure is only logged and passed
        // to onHandleError. The disposable is still tracked.
        return subscribeIOHandleError(observable, {}, {}, {})
    }

    fun <T> subscribeIO(single: Single<T>): Disposable {
        return subscribeIOHandleError(single, {}, {})
    }

    fun subscribeIO(observable: Completable): Disposable {
        return subscribeIOHandleError(observable, {}, {})
    }

    /**
     * The shorter forms fill in an empty onError and onComplete and end in the four-argument
     * version.
     */
    fun <T> subscribeIOHandleError(observable: Observable<T>, onSuccess: (T) -> Unit) =
        subscribeIOHandleError(observable, onSuccess) {}

    fun <T> subscribeIOHandleError(
        observable: Observable<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) = subscribeIOHandleError(observable, onSuccess, {}, onError)

    fun <T> subscribeIOHandleError(
        observable: Observable<T>,
        onSuccess: (T) -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        val errorConsumer = ConsumerSafe { t: Throwable -> handleError(t, onError.toConsumer()) }

        // The source runs on the worker scheduler via subscribeOn, and subscribeMain moves every
        // callback back to main, so onSuccess, onComplete and onError may call render and touch the
        // view state.
        return subscribeMain(
            observable.subscribeOn(mSchedulersProvider.worker()),
            ObservableUtil.lambdaObserver(onSuccess.toConsumer(), errorConsumer, onComplete.toAction()),
        )
    }

    fun <T> subscribeIOHandleError(flowable: Flowable<T>, onSuccess: (T) -> Unit) =
        subscribeIOHandleError(flowable, onSuccess) {}

    fun <T> subscribeIOHandleError(
        flowable: Flowable<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) = subscribeIOHandleError(flowable, onSuccess, {}, onError)

    fun <T> subscribeIOHandleError(
        flowable: Flowable<T>,
        onSuccess: (T) -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        val errorConsumer = ConsumerSafe { t: Throwable -> handleError(t, onError.toConsumer()) }

        // Same route as the Observable version. The source is subscribed on the worker scheduler,
        // and subscribeMain then adds observeOn main with delayError.
        return subscribeMain(
            flowable.subscribeOn(mSchedulersProvider.worker()),
            ObservableUtil.disposableSubscriber(
                onSuccess.toConsumer(),
                errorConsumer, onComplete.toAction()
            ),
        )
    }

    fun <T> subscribeIOHandleError(single: Single<T>, onSuccess: (T) -> Unit) =
        subscribeIOHandleError(single, onSuccess) {}

    fun <T> subscribeIOHandleError(
        single: Single<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        val observerError = ConsumerSafe { t: Throwable -> handleError(t, onError.toConsumer()) }

        // Resolves to the Single overload of subscribeMain, which observes on main without
        // delayError. The Completable version below takes the same path with an action instead of
        // a consumer.
        return subscribeMain(
            single
                .subscribeOn(mSchedulersProvider.worker()),
            ObservableUtil.disposableSingle(onSuccess.toConsumer(), observerError),
        )
    }

    fun subscribeIOHandleError(observable: Completable, onSuccess: () -> Unit) =
        subscribeIOHandleError(observable, onSuccess) {}

    /**
     * onSuccess is the completion action here, since a Completable carries no value.
     */
    fun subscribeIOHandleError(
        observable: Completable,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        val observerError = ConsumerSafe { t: Throwable -> handleError(t, onError.toConsumer()) }

        return subscribeMain(
            observable
                .subscribeOn(mSchedulersProvider.worker()),
            ObservableUtil.disposableCompletable(onSuccess.toAction(), observerError),
        )
    }

    // Extension forms of the helpers above, for use at the end of an Rx chain (JVM names differ
    // from the members' ones, which have the same parameter lists)

    @JvmName("subscribeMainObservable")
    fun <T> Observable<T>.subscribeMain(onNext: (T) -> Unit): Disposable = subscribeMain(this, onNext)

    /**
     * Member extensions like this one can only be called where a CoreVM is the receiver in scope,
     * such as inside a subclass. Each one forwards to the matching member.
     */
    @JvmName("subscribeMainFlowable")
    fun <T> Flowable<T>.subscribeMain(onNext: (T) -> Unit): Disposable = subscribeMain(this, onNext)

    /**
     * The default onError is empty, but errors still pass through handleError, so a call with only
     * onSuccess still logs and reports failures.
     */
    @JvmName("subscribeIOHandleErrorObservable")
    fun <T> Observable<T>.subscribeIOHandleError(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}): Disposable =
        subscribeIOHandleError(this, onSuccess, onError)

    @JvmName("subscribeIOHandleErrorFlowable")
    fun <T> Flowable<T>.subscribeIOHandleError(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}): Disposable =
        subscribeIOHandleError(this, onSuccess, onError)

    @JvmName("subscribeIOHandleErrorSingle")
    fun <T> Single<T>.subscribeIOHandleError(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}): Disposable =
        subscribeIOHandleError(this, onSuccess, onError)

    /**
     * onComplete becomes the onSuccess action of the Completable member.
     */
    @JvmName("subscribeIOHandleErrorCompletable")
    fun Completable.subscribeIOHandleError(onComplete: () -> Unit, onError: (Throwable) -> Unit = {}): Disposable =
        subscribeIOHandleError(this, onComplete, onError)
}
