/*
 * Shared shape of library sections: both icons default to null, and canViewAllContents defaults to
 * true.
 */
package com.mellatro.comm.dto

interface LibrarySection {
    val iconId: Int?
        get() = null
    val icon: String?
        get() = null

    val title: String

    val canViewAllContents: Boolean
        get() = true
}
