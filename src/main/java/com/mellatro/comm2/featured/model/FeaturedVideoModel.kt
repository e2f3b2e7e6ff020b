/*
 * Holds a video section of the featured screen as a FeaturedSectionModel; from() copies each
 * FeaturedVideoDto field across unchanged.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm.dto.LibraryMovieDto
import com.mellatro.comm2.featured.repository.dto.FeaturedVideoDto

/**
 * Unlike the serial-stories model, every field is a non-null val, and contents keeps the
 * LibraryMovieDto items as received.
 */
data class FeaturedVideoModel(
    val type: String,
    val title: String,
    val englishTitle: String,
    val next: Int,
    val contents: List<LibraryMovieDto>,
    val description: String,
    val footerLabel: String,
    val footerLink: String
) : FeaturedSectionModel {
    companion object {
        fun from(dto: FeaturedVideoDto) = FeaturedVideoModel(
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
