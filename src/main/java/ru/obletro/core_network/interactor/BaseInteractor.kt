package ru.obletro.core_network.interactor

import io.reactivex.Observable
import io.reactivex.Single
import ru.obletro.core_extensions.rx.rxsafe.FunctionSafe
import ru.obletro.core_network.DEFAULT_DATA_STRATEGY
import ru.obletro.core_network.REQUEST_STRATEGY
import ru.obletro.core_network.error.CacheExceptionWrapper
import ru.obletro.core_network.error.NotModifiedException

/**
 * Base class of interactors with opportunity to use cache
 */
open class BaseInteractor {

    /**
     * Make [Single] request which gets information from cache first and then from network
     * @param priority set strategy for this request
     * @param cacheRequest [Single] source
     * @param networkRequest creates [Single] source with network request
     * @return result of request depends on [REQUEST_STRATEGY]
     */
    protected fun <T> requestWithCache(priority: REQUEST_STRATEGY, cacheRequest: Single<T>, networkRequest: FunctionSafe<Int, Single<T>>): Observable<T> =
            requestWithCache(priority, cacheRequest.toObservable(), FunctionSafe { networkRequest.apply(it).toObservable() })

    /**
     * Make request which gets information from cache first and then from network
     * @param cacheRequest [Observable] source
     * @param networkRequest creates [Observable] source with network request
     * @return result of request with priority [REQUEST_STRATEGY.CACHE]
     */
    protected fun <T> requestWithCache(cacheRequest: Observable<T>, networkRequest: FunctionSafe<Int, Observable<T>>): Observable<T> =
            requestWithCache(REQUEST_STRATEGY.CACHE, cacheRequest, networkRequest)

    /**
     * Make [Single] request which gets information from cache first and then from network
     * @param cacheRequest [Single] source
     * @param networkRequest creates [Single] source with network request
     * @return result of request with priority [REQUEST_STRATEGY.CACHE]
     */
    protected fun <T> requestWithCache(cacheRequest: Single<T>, networkRequest: FunctionSafe<Int, Single<T>>): Observable<T> =
            requestWithCache(REQUEST_STRATEGY.CACHE, cacheRequest, networkRequest)

    /**
     * Uses the request created in simple cache mode as cache source
     * and the request created in force mode as network source.
     * It is possible to set [REQUEST_STRATEGY].
     */
    protected fun <T> requestWithSimpleCache(priority: REQUEST_STRATEGY, requestCreator: FunctionSafe<Int, Observable<T>>): Observable<T> {
        // 1 - query mode "from simple cache"
        val cacheRequest = requestCreator.apply(1)
        // The same creator is called again inside requestWithCache in mode 2 to build the network
        // source.
        return requestWithCache(priority, cacheRequest, requestCreator)
    }

    /**
     * Same as above with [DEFAULT_DATA_STRATEGY]
     */
    protected fun <T> requestWithSimpleCache(requestCreator: FunctionSafe<Int, Observable<T>>) =
            requestWithSimpleCache(DEFAULT_DATA_STRATEGY, requestCreator)

    protected fun <T> requestWithSimpleCacheSingle(priority: REQUEST_STRATEGY, requestCreator: FunctionSafe<Int, Single<T>>): Observable<T> {
        // 1 - query mode "from simple cache"
        val cacheRequest = requestCreator.apply(1)
        return requestWithCache(priority, cacheRequest, requestCreator)
    }

    /**
     * Cache failure becomes CacheExceptionWrapper so the final handler can tell it apart from
     * network errors and fall back to the network. If the cache completes without items, flatMap
     * receives nothing and the network request is never made. Each cache item creates its own
     * network request in mode 2.
     */
    protected fun <T> requestWithCache(priority: REQUEST_STRATEGY, cacheRequest: Observable<T>, networkRequest: FunctionSafe<Int, Observable<T>>): Observable<T> {
        //process exception on cacheRequest
        return cacheRequest.onErrorResumeNext(Observable.error<T>(CacheExceptionWrapper()))
                .flatMap { result ->
            //process successful cacheRequest; 2 - query mode "force"
            getDataObservable(priority == REQUEST_STRATEGY.CACHE, priority == REQUEST_STRATEGY.ONLY_ACTUAL, Observable.just(result), networkRequest.apply(2))
        }.onErrorResumeNext { e: Throwable ->
            //on cache error fall back to network request, otherwise pass the error on
            processErrorFinal(e, networkRequest.apply(2))
        }
    }

    /**
     * CACHE emits the cached item and then the network result. ONLY_ACTUAL uses only the network
     * and falls back to the cached item on NotModifiedException. Any other strategy tries the
     * network first; on failure it emits the cached item before passing the error on.
     */
    private fun <T> getDataObservable(cacheFirst: Boolean, onlyActual: Boolean, cacheRequest: Observable<T>, networkRequest: Observable<T>) = when {
        cacheFirst -> Observable.concat(
                cacheRequest,
                networkRequest.onErrorResumeNext { ex: Throwable ->
                    processNetworkException(ex)
                })
        onlyActual -> networkRequest.onErrorResumeNext { ex: Throwable ->
            if (ex is NotModifiedException)
                cacheRequest
            else
                Observable.error(ex)
        }
        else -> networkRequest.onErrorResumeNext { ex: Throwable ->
            Observable.concat(cacheRequest, processNetworkException(ex))
        }
    }

    /**
     * Only a wrapped cache failure reaches the network; errors raised by the network source inside
     * flatMap are passed on unchanged.
     */
    private fun <T> processErrorFinal(e: Throwable, networkRequest: Observable<T>) = if (e is CacheExceptionWrapper)
        networkRequest
    else
        Observable.error(e)

    /**
     * Not modified means the cached item already sent is current, so the stream completes without
     * the error.
     */
    private fun <T> processNetworkException(e: Throwable): Observable<T> {
        return if (e is NotModifiedException)
            Observable.empty()
        else Observable.error(e)
    }

}
