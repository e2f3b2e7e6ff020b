/*
 * Serializable display attributes for a book section: images, header colors and a column count
 * that defaults to three.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class LibraryBookSectionAttributeDto : Serializable {
    var eyecatchImage: String = ""
    var backgroundImage: String = ""
    var headerBackgroundColor: String = ""
    var headerTextColor: String = ""
    var columns: Int = 3
}
