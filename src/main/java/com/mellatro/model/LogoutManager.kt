/*
 * Declares a single clear operation for implementers to provide.
 */
package com.mellatro.model

interface LogoutManager {
    fun clear()
}
