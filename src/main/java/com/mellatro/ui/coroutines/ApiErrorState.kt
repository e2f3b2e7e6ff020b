/*
 * Holds the latest API error in a StateFlow that starts at null; sending a Throwable equal to the
 * current value emits nothing, because StateFlow skips equal values.
 */
package com.mellatro.ui.coroutines

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ApiErrorState @Inject constructor() {

    private val _error: MutableStateFlow<Throwable?> = MutableStateFlow(null)
    val error: StateFlow<Throwable?> = _error.asStateFlow()

    fun send(t: Throwable) {
        _error.value = t
    }

}
