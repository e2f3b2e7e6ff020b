/*
 * Holds a serial-stories section of the featured screen as a FeaturedSectionModel; from() fills it
 * by copying each FeaturedSerialStoriesDto field one to one.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedArticleDto
import com.mellatro.comm2.featured.repository.dto.FeaturedSerialStoriesDto

/**
 * Contents stays a list of FeaturedArticleDto with no conversion; the empty-string defaults on the
 * nullable vars apply only to direct construction, since from() always passes the DTO values.
 */
data class FeaturedSerialStoriesModel(
    val type: String,
    val title: String,
    val englishTitle: String,
    val next: Int,
    val contents: List<FeaturedArticleDto>,
    var description: String? = "",
    var footerLabel: String? = "",
    var footerLink: String? = ""
) : FeaturedSectionModel {
    companion object {
        fun from(dto : FeaturedSerialStoriesDto) = FeaturedSerialStoriesModel(
            type = dto.type,
            title = dto.title,
            englishTitle = dto.englishTitle,
            next = dto.next,
            contents = dto.contents,
            description = dto.description,
            footerLabel = dto.footerLabel,
            footerLink = dto.footerLink
        )
    }
}
