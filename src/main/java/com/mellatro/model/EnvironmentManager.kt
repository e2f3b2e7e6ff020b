/*
 * Contract that takes a flavor and debug flag through init and exposes the current Environment.
 */
package com.mellatro.model

import com.mellatro.legacy.Environment

interface EnvironmentManager {
    fun init(flavor: String, isDebug: Boolean)
    fun current(): Environment
    val flavor: String
    val isDebug: Boolean
}
