package com.mellatro.ui.coroutines

import androidx.databinding.ObservableField
import com.mellatro.common.model.exception.HttpErrorTypeException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

/**
 * Sets [isLoading] to true now and back to false when the flow completes.
 */
fun <T> Flow<T>.loading(isLoading: ObservableField<Boolean>): Flow<T> {
    // Set when loading() is called, not when collection starts; onCompletion resets it after
    // success, error or cancellation.
    isLoading.set(true)
    return onCompletion {
        isLoading.set(false)
    }
}

/**
 * Sends errors of the flow to [errorState], unless [customErrorHandling] handles them by returning true.
 */
fun <T> Flow<T>.catching(
    errorState: ApiErrorState,
    customErrorHandling: ((HttpErrorTypeException) -> Boolean)? = null
): Flow<T> {
    return catch { e ->
        if (customErrorHandling != null) {
            // Non-HTTP errors count as unhandled; if the handler throws, that exception is sent
            // instead.
            val unhandled = runCatching {
                (e as? HttpErrorTypeException)
                    ?.let { customErrorHandling(it).not() }
                    ?: true
            }.onFailure { x ->
                errorState.send(x)
            }.getOrNull()
            // Null (handler threw) or false (handled) stops here, so e is not sent.
            if (unhandled != true) return@catch
        }
        errorState.send(e)
    }
}
