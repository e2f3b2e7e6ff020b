/*
 * Wraps a featured-news section DTO as a library list item of type News.
 */
package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryFeaturedNewsSectionDto

internal class LibraryNews(val sectionDto: LibraryFeaturedNewsSectionDto) : LibraryListItem {
    override val viewType = LibraryListItem.ViewType.News
}
