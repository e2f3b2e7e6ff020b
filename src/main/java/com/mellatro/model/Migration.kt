/*
 * Declares one migrate operation with no arguments and no result.
 */
package com.mellatro.model

interface Migration {
    fun migrate()
}
