package com.mellatro.setting.token

/**
 * Tokens of the outside services the app reports to. No Repro token ships with this build, so
 * Repro is set up with an empty one.
 */
object NPToken {
    fun reproSDK(): String = ""
}
