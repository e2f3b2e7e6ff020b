/*
 * Wraps one picked news model as a library section of type FEATURED_NEWS, shown with the article
 * icon and a title.
 */
package com.mellatro.comm.dto

import com.mellatro.R
import com.mellatro.model.PickedNewsModel

class LibraryFeaturedNewsSectionDto : LibrarySectionDto(LibrarySectionType.FEATURED_NEWS),
    LibrarySection {

    override lateinit var title: String

    override val iconId = R.drawable.ic_article_ttl

    lateinit var content: PickedNewsModel
}
