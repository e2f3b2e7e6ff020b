/*
 * Describes a serial-stories block of featured articles, adding a description and a footer label
 * and link.
 */
package com.mellatro.comm2.featured.repository.dto

/**
 * type defaults to the name of SERIAL_STORIES, but any string may be passed in its place.
 */
data class FeaturedSerialStoriesDto(
    override val type: String = FeaturedType.SERIAL_STORIES.name,
    override val title: String,
    override val englishTitle: String,
    override val next: Int,
    override val contents: List<FeaturedArticleDto>,
    var description: String? = "",
    var footerLabel: String? = "",
    var footerLink: String? = ""
) : FeaturedBaseDto
