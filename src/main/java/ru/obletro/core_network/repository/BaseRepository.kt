/*
 * Combines a local Observable with a remote one according to a chosen strategy, with updateMethod
 * writing each remote item into local storage. Remote data never reaches the caller directly:
 * after each update, the local source is subscribed again and its items are emitted instead.
 * Callers should therefore pass a local source that reads the store fresh on each subscription.
 * The wrapped variant tags every emitted item with the DataSource it came through.
 */
package ru.obletro.core_network.repository

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Base class of repositories with opportunity to use cache
 */
open class BaseRepository {

    /**
     * localSource is subscribed only after remoteSource completes, so a remote error is passed on
     * and the local source never runs.
     */
    protected fun makeRequestRemoteWithCacheUpdate(remoteSource: Completable, localSource: Completable): Completable {
        return remoteSource.andThen (
            localSource
        )
    }

    protected fun <T> makeRequest(requestStrategy: RequestStrategy,
                                  localSource: Observable<T>,
                                  remoteSource: Observable<T>,
                                  updateMethod: (t: T) -> Completable
    ): Observable<T> {
        return when (requestStrategy) {
            RequestStrategy.CACHE_ONLY -> {
                localSource
            }
            RequestStrategy.REMOTE_ONLY -> {
                makeRequestRemote(localSource, remoteSource, updateMethod)
            }
            RequestStrategy.REMOTE_WITH_CACHE -> {
                requestRemoteWithCache(localSource, remoteSource, updateMethod)
            }
        }
    }

    protected fun <T> makeWrappedRequest(localSource: Observable<T>,
                                         remoteSource: Observable<T>,
                                         updateMethod: (t: T) -> Completable
    ): Observable<RequestDataWrapper<T>> {
        return requestWrappedRemoteWithCache(localSource, remoteSource, updateMethod)
    }

    private fun <T> makeRequestRemote(localSource: Observable<T>,
                                      remoteSource: Observable<T>,
                                      updateMethod: (t: T) -> Completable
    ): Observable<T> {
        // For each remote item, the update must complete before local is read again, and a failed
        // update ends the stream with its error.
        return remoteSource
                .flatMap { t ->
                    updateMethod.invoke(t).andThen (
                        localSource
                    )
                }
    }

    private fun <T> requestRemoteWithCache(localSource: Observable<T>,
                                           remoteSource: Observable<T>,
                                           updateMethod: (t: T) -> Completable
    ): Observable<T> {
        // concat subscribes to remote only once local completes, so a local source that never
        // completes keeps the remote request from starting.
        return Observable.concat(
                localSource,
                remoteSource
                        .flatMap { t ->
                            updateMethod.invoke(t).andThen (
                                    localSource
                            )
                        }
        )
    }

    private fun <T>requestWrappedRemoteWithCache(localSource: Observable<T>,
                                                 remoteSource: Observable<T>,
                                                 updateMethod: (t: T) -> Completable
    ): Observable<RequestDataWrapper<T>> {
        return Observable.concat(
                localSource
                        .map {
                            RequestDataWrapper(DataSource.CACHE, it)
                        },
                remoteSource
                        .flatMap { t ->
                            updateMethod.invoke(t).andThen (
                                    localSource
                                            .map {
                                                // This item is tagged REMOTE even though it is read
                                                // from local storage, because it follows a
                                                // successful update with remote data.
                                                RequestDataWrapper(DataSource.REMOTE, it)
                                            }
                            )
                        }
        )
    }

}
