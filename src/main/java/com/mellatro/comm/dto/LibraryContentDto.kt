/*
 * Holds one piece of library content whose text fields start as empty strings and whose type
 * starts as UNKNOWN, so no field is ever null before assignment.
 */
package com.mellatro.comm.dto

import java.io.Serializable

private val String.Companion.EMPTY get() = ""

class LibraryContentDto : Serializable {

    var id = 0

    var latest = false

    var caption = String.EMPTY

    var type = LibraryContentType.UNKNOWN

    var image = String.EMPTY

    var backgroundColor = String.EMPTY

    var title = String.EMPTY

    var lead = String.EMPTY

    var carouselImage = String.EMPTY

    var link = String.EMPTY

}
