/*
 * Holds one shared Unit-returning callback whose invocation does nothing.
 */
package com.mellatro.account

internal object AccountPageHistoricalNoOpCallback : Function0<Unit> {
    override fun invoke() {
    }
}
