/*
 * Extension helpers that run Rx streams on the io scheduler, deliver results on the Android main
 * thread, and unwrap ApiResponse envelopes from network calls. parse turns an envelope into its
 * payload or an HzException. Both request overloads subscribe at once and hand the payload to a
 * success callback. Non-success envelopes reach the error callback as HzException, and stream
 * errors reach it after ApiHandler.parseException. mapError instead turns HTTP responses of 400
 * and above into a success value read from the error body by mapErrorBody. The Request* classes
 * wrap plain lambdas as the Rx callback types such subscriptions take.
 */
package com.lanrevex.lanrevex.common.extension

import com.google.gson.Gson
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.network.HzException

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

fun <T> Observable<T>.applyIoScheduler(): Observable<T> = applyScheduler(Schedulers.io())

/**
 * Work runs on the given scheduler through subscribeOn, while every emission and terminal event is
 * delivered on the main thread.
 */
private fun <T> Observable<T>.applyScheduler(scheduler: Scheduler): Observable<T> {
    return this
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Returns the result of add, or null when no composite is given; RxJava's add disposes this
 * disposable at once and returns false if the composite is already disposed.
 */
fun Disposable.disposeWith(compositeDisposable: CompositeDisposable?) =
    compositeDisposable?.add(this)


/**
 * map { it } widens Single<out R> to Single<R> so onErrorResumeNext can emit the parsed error body
 * as an R.
 */
inline fun <reified T : R, reified R : Any> Single<out @JvmSuppressWildcards R>.mapError(): Single<R> =
    this.map { it }.onErrorResumeNext { t ->
        return@onErrorResumeNext when (t) {
            is HttpException -> {
                // Below 400 the HttpException passes on untouched; a 404 whose body parses as T
                // instead becomes a successful value.
                if (t.code() < 400) {
                    Single.error(t)
                } else {
                    // A null result, from a missing response or error body or from Gson itself,
                    // fails the stream with IllegalStateException instead.
                    val r = mapErrorBody(t, T::class.java)
                    if (r != null) Single.just(r)
                    else Single.error(IllegalStateException("Mapping http body failed!"))
                }
            }
            else -> Single.error(t)
        }
    }

/**
 * Reads the raw error body text and deserializes it with a new Gson instance; returns null when
 * the exception carries no response or no error body.
 */
fun <T> mapErrorBody(error: HttpException, type: Class<T>): T? {
    return error.response()?.errorBody()?.let {
        Gson().fromJson(it.string(), type)
    }
}

inline fun <reified T : Any> Single<ApiResponse<T>>.parse(): Single<T> {
    // Each envelope becomes a SingleSource so that a non-success status can fail the stream rather
    // than emit a value.
    return flatMap {
        SingleSource<T> { observer ->
            if (it.isSuccess) {
                // On success with a null response, the Single fails with IllegalStateException.
                it.response?.let { r ->
                    observer.onSuccess(r)
                } ?: observer.onError(IllegalStateException("Response payload is null"))
            } else {
                // The payload is serialized back to JSON using T's type and carried in the
                // exception together with the status.
                observer.onError(HzException(it.status!!, Gson().toJson(it.response, T::class.java)))
            }
        }
    }.onErrorResumeNext {
        // Every upstream error, including the two raised above, passes through
        // ApiHandler.parseException before reaching subscribers.
        Single.error<T>(ApiHandler.parseException(it))
    }
}

inline fun <reified T : Any> Single<ApiResponse<T>>.request(
    noinline onSuccess: (T) -> Unit,
    noinline onError: (Throwable) -> Unit
): Disposable {
    // A success envelope with a null payload calls neither callback, and a non-success envelope is
    // reported as HzException without going through parseException.
    return applyIoScheduler().subscribe({ response ->
        if (response.isSuccess) {
            response.response?.let { r ->
                onSuccess(r)
            }
        } else {
            onError(HzException(response.status!!, Gson().toJson(response.response, T::class.java)))
        }
    }, { onError(ApiHandler.parseException(it)) })
}

fun <T> Flowable<T>.applyIoScheduler(): Flowable<T> = applyScheduler(Schedulers.io())

private fun <T> Flowable<T>.applyScheduler(scheduler: Scheduler): Flowable<T> {
    return this
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.applyIoScheduler(): Single<T> = applyScheduler(Schedulers.io())

private fun <T> Single<T>.applyScheduler(scheduler: Scheduler): Single<T> {
    return this
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.applyIoScheduler(): Maybe<T> = applyScheduler(Schedulers.io())

private fun <T> Maybe<T>.applyScheduler(scheduler: Scheduler): Maybe<T> {
    return this
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
}

inline fun <reified T : Any> Single<ApiResponse<T>>.request(
    noinline onSubscribe: () -> Unit,
    noinline onTerminate: () -> Unit,
    noinline onSuccess: (T) -> Unit,
    noinline onError: (Throwable) -> Unit
): Disposable {
    // doOnTerminate sits after observeOn, so onTerminate runs on the main thread, before onSuccess
    // or onError for the same response.
    return applyIoScheduler()
        .doOnSubscribe {
            onSubscribe()
        }
        .doOnTerminate {
            onTerminate()
        }
        .subscribe({ response ->
            if (response.isSuccess) {
                response.response?.let { r ->
                    onSuccess(r)
                }
            } else {
                onError(
                    HzException(
                        response.status!!,
                        Gson().toJson(response.response, T::class.java)
                    )
                )
            }
        }, { onError(ApiHandler.parseException(it)) })
}

/**
 * doOnSubscribe callback: runs onSubscribe and ignores the Disposable.
 */
class RequestOnSubscribe(private val onSubscribe: () -> Unit) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = onSubscribe()
}

/**
 * Alternate names for the wrapper classes; each alias is the same type as the class it names.
 */
typealias RequestSubscribeAction = RequestOnSubscribe

/**
 * doOnTerminate callback: runs onTerminate after success and after error alike.
 */
class RequestOnTerminate(private val onTerminate: () -> Unit) : Action {
    override fun run() = onTerminate()
}

typealias RequestTerminateAction = RequestOnTerminate

/**
 * Error consumer for subscribe: like request, the throwable goes through
 * ApiHandler.parseException first, so an HTTP 400 with a status body reaches onError as an
 * HzException.
 */
class RequestOnError(private val onError: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = onError(ApiHandler.parseException(throwable))
}

typealias RequestErrorConsumer = RequestOnError

typealias RequestFailureConsumer = RequestOnError
