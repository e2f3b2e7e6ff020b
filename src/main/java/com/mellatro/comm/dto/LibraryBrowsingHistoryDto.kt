/*
 * Describes one browsing-history entry, either a book or a movie series, with its image, title,
 * caption and link.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class LibraryBrowsingHistoryDto : Serializable {
    enum class ContentType {
        BOOK, MOVIE_SERIES
    }

    var latest = false

    var id = 0
    lateinit var type: ContentType
    lateinit var image: String
    lateinit var title: String
    lateinit var caption: String
    lateinit var link: String
    var onlyAudio = false
    /**
     * Nullable when no colour is given, whereas reading any unset lateinit text field throws.
     */
    var backgroundColor: String? = null

}
