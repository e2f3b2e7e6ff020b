/*
 * Describes one featured item (a book, movie series or image) with its title, caption, image and
 * link text.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class LibraryFeaturedContentDto : Serializable {
    enum class ContentType {
        BOOK, MOVIE_SERIES, IMAGE
    }

    var latest = false

    lateinit var type: ContentType
    lateinit var title: String
    lateinit var caption: String
    lateinit var image: String
    lateinit var link: String

}
