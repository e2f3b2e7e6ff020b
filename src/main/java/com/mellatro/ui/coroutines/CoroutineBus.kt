/*
 * Passes any object through one conflated broadcast channel to subscribers filtered by type; send
 * fires from GlobalScope without suspending, and asFlow yields only later sends.
 */
package com.mellatro.ui.coroutines

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@Suppress("EXPERIMENTAL_API_USAGE")
object CoroutineBus {

    // Starts with a placeholder value that asFlow() skips
    val bus = ConflatedBroadcastChannel<Any>(object {})

    fun send(o: Any) {
        GlobalScope.launch { bus.send(o) }
    }

    inline fun <reified T> asFlow(): Flow<T> {
        // Each new subscriber first gets the channel's latest value, so after any send this drops
        // that last sent value too.
        return bus.asFlow()
            .drop(1) // skip the default value
            .filterIsInstance()
    }
}
