/*
 * Bundles a book id, article id, modal flag and optional section list into one Serializable value,
 * defaulting to zero, false and null.
 */
package com.mellatro.ui.library

import com.mellatro.comm.dto.LibrarySectionType

import java.io.Serializable
import java.util.ArrayList

data class LibraryArguments(
    val bookId: Int = 0,
    val articleId: Int = 0,
    val isModal: Boolean = false,
    val targetSections: ArrayList<LibrarySectionType>? = null
) : Serializable
