/*
 * Runs a suspending request on the IO dispatcher and exposes its single result as a cold Flow,
 * converting failures into the HTTP error type.
 */
package com.mellatro.common.infrastructures.http

import androidx.annotation.WorkerThread
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HttpClientCaller @Inject constructor() {

    fun <R> call(@WorkerThread call: suspend () -> R): Flow<R> = flow {
        try {
            emit(call())
        } catch (e: Throwable) {
            // Cancellation is rethrown unchanged so that coroutine cancellation still propagates.
            if (e is CancellationException) throw e
            else throw RetrofitHttpClientBase.asHttpErrorTypeException(e)
        }
    }.flowOn(Dispatchers.IO)
}
