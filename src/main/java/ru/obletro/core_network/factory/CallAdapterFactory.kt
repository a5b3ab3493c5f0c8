/*
 * Wraps each Rx call adapter from retrofit's RxJava2 factory so that a failed request reaches
 * subscribers as one of the app's network errors instead of a raw retrofit or IO exception. get
 * asks the RxJava2 factory for an adapter and, when there is one, hands it to
 * ErrorMappingCallAdapter. adapt lets that delegate build the stream, then attaches an error
 * handler that passes each error through mapError. The url stored in a mapped error is read from
 * the call when the error is mapped.
 */
package ru.obletro.core_network.factory

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import ru.obletro.core_extensions.rx.rxsafe.FunctionSafe
import ru.obletro.core_network.error.HttpError
import ru.obletro.core_network.error.MixDuplicateException
import ru.obletro.core_network.error.NoInternetException
import ru.obletro.core_network.error.NonAuthorizedException
import ru.obletro.core_network.error.NotModifiedException

/**
 * These are the status codes mapError picks out; any other failing code, such as 404 or 500,
 * becomes HttpError.
 */
private const val HTTP_NOT_MODIFIED = 304
private const val HTTP_UNAUTHORIZED = 401
private const val HTTP_CONFLICT = 409

/**
 * Rx call adapters of retrofit's RxJava2 factory whose errors are turned into the app's network
 * errors: no connection into NoInternetException, 304 into NotModifiedException, 401 into
 * NonAuthorizedException, 409 (a mix that already exists) into MixDuplicateException and any
 * other HTTP failure into HttpError. The original HttpException stays the cause.
 */
class CallAdapterFactory : CallAdapter.Factory() {

    private val rxFactory = RxJava2CallAdapterFactory.create()

    /**
     * Returns null when the RxJava2 factory does not handle returnType, such as a non-Rx return
     * type, so retrofit moves on to the next registered factory and nothing is wrapped.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = rxFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return ErrorMappingCallAdapter(adapter)
    }

    private class ErrorMappingCallAdapter(private val delegate: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        override fun responseType(): Type = delegate.responseType()

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any {
            val map = { e: Throwable -> mapError(e, call) }
            // The delegate picks the stream type from the declared return type. Each of the five
            // Rx types gets onErrorResumeNext, which swaps the error for the mapped one and leaves
            // success values untouched. Any other type is returned without error mapping.
            return when (val adapted = delegate.adapt(call)) {
                is Observable<*> -> (adapted as Observable<Any>)
                    .onErrorResumeNext(FunctionSafe { e: Throwable -> Observable.error<Any>(map(e)) })
                is Single<*> -> (adapted as Single<Any>)
                    .onErrorResumeNext(FunctionSafe { e: Throwable -> Single.error<Any>(map(e)) })
                is Completable -> adapted
                    .onErrorResumeNext(FunctionSafe { e: Throwable -> Completable.error(map(e)) })
                is Flowable<*> -> (adapted as Flowable<Any>)
                    .onErrorResumeNext(FunctionSafe { e: Throwable -> Flowable.error<Any>(map(e)) })
                is Maybe<*> -> (adapted as Maybe<Any>)
                    .onErrorResumeNext(FunctionSafe { e: Throwable -> Maybe.error<Any>(map(e)) })
                else -> adapted
            }
        }

        /**
         * Any IOException, not only a lost connection, becomes NoInternetException. An error that
         * is neither an HttpException nor an IOException is passed on unchanged.
         */
        private fun mapError(e: Throwable, call: Call<Any>): Throwable {
            val url = call.request().url.toString()
            return when (e) {
                is HttpException -> when (e.code()) {
                    HTTP_NOT_MODIFIED -> NotModifiedException(e.code(), e, url)
                    HTTP_UNAUTHORIZED -> NonAuthorizedException(e, e.message(), e.code(), url)
                    HTTP_CONFLICT -> MixDuplicateException(e, e.message(), e.code(), url)
                    else -> HttpError(e.code(), e, url)
                }
                is IOException -> NoInternetException(e)
                else -> e
            }
        }
    }
}
