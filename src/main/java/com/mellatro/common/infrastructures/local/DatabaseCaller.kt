/*
 * Wraps a suspending call in a cold Flow that runs it on the IO dispatcher on each collection and
 * emits its single result.
 */
package com.mellatro.common.infrastructures.local

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DatabaseCaller @Inject constructor() {

    fun <T> call(call: suspend () -> T): Flow<T> {
        return flow {
            emit(
                call()
            )
        }.flowOn(Dispatchers.IO)
    }
}
