/*
 * Turns a FeaturedNewsRoomDto into a FeaturedSectionModel. It has the same shape as the articles
 * model, but every field is read-only. The contents remain FeaturedArticleDto items, passed
 * through without conversion.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedArticleDto
import com.mellatro.comm2.featured.repository.dto.FeaturedNewsRoomDto

data class FeaturedNewsRoomModel(
    val type: String,
    val title: String,
    val englishTitle: String,
    val next: Int,
    val contents: List<FeaturedArticleDto>,
    val description: String,
    val footerLabel: String,
    val footerLink: String
) : FeaturedSectionModel {
    companion object {
        fun from(dto: FeaturedNewsRoomDto): FeaturedNewsRoomModel {
            return with(dto) {
                // Positional arguments must follow the DTO's field order exactly, since several
                // same-typed Strings could be swapped without a compile error.
                FeaturedNewsRoomModel(type, title, englishTitle, next, contents, description, footerLabel, footerLink)
            }
        }
    }
}
