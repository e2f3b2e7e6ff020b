/*
 * Exposes the fragment's `startBackActivity` as a no-argument Boolean function, returning its
 * result unchanged.
 */
package com.mellatro.ui.controllers.common

internal class WebViewFragmentStartBackActivityAction(
    private val fragment: WebViewFragment
) : () -> Boolean {

    override fun invoke(): Boolean = fragment.startBackActivity()
}
