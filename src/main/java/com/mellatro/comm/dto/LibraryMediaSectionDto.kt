/*
 * Lists media sources as a library section of type MEDIA, reusing the article icon.
 */
package com.mellatro.comm.dto

import com.mellatro.R

class LibraryMediaSectionDto : LibrarySectionDto(LibrarySectionType.MEDIA),
    LibrarySection {

    override lateinit var title: String

    override val iconId = R.drawable.ic_article_ttl

    lateinit var media: List<LibraryMediaDto>
}
