/*
 * Describes a featured section whose contents are library books, with type set to the
 * FEATURED_ARCHIVES name.
 */
package com.mellatro.comm2.featured.repository.dto

import com.mellatro.comm.dto.LibraryBookDto

/**
 * Footer fields are nullable and mutable, and default to empty strings.
 */
data class FeaturedArchivesDto(
    override val type: String = FeaturedType.FEATURED_ARCHIVES.name,
    override val title: String,
    override val englishTitle: String,
    override val next: Int,
    override val contents: List<LibraryBookDto>,
    val description: String,
    var footerLabel: String? = "",
    var footerLink: String? = ""
) : FeaturedBaseDto
