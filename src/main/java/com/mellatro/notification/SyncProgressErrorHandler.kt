/*
 * Singleton Throwable callback that hands each error to the imported error extension.
 */
package com.mellatro.notification

import com.mellatro.extensions.error

internal object SyncProgressErrorHandler : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        error(e)
    }
}
