/*
 * Wraps `startBackActivity` on the held fragment as a callable returning its Boolean result.
 */
package com.mellatro.ui.controllers.common

internal class WebViewFragmentStartBackActivityReference(private val receiver: WebViewFragment) : () -> Boolean {

    override fun invoke(): Boolean = receiver.startBackActivity()
}
