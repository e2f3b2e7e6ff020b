/*
 * Error callback that ignores every throwable passed to it, so such failures are neither logged
 * nor rethrown.
 */
package com.mellatro.live

object MovieMetaErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
    }
}
