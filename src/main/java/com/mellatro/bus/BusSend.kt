/*
 * Suspends while passing any value, null included, to CoroutineBus.bus.send.
 */
package com.mellatro.bus

suspend fun busSend(o: Any?) {
    CoroutineBus.bus.send(o)
}
