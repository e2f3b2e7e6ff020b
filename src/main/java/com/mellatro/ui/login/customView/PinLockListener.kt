package com.mellatro.ui.login.customView

/**
 * Told of the digits entered on a PinLockView.
 */
interface PinLockListener {
    fun onComplete(pin: String)
    fun onEmpty()
    fun onPinChange(pinLength: Int, intermediatePin: String)
    fun logout()
}
