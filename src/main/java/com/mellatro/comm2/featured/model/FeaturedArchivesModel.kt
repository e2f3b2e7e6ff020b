/*
 * Holds a featured section's LibraryBookDto contents with its title, description and footer, built
 * by copying every FeaturedArchivesDto field one to one.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.comm2.featured.repository.dto.FeaturedArchivesDto

data class FeaturedArchivesModel(
    val type: String,
    val title: String,
    val englishTitle: String,
    val next: Int,
    val contents: List<LibraryBookDto>,
    val description: String,
    var footerLabel: String? = "",
    var footerLink:  String? = "",
) : FeaturedSectionModel {
    companion object {
        /**
         * This passes the dto's footer values as given, so the empty-string defaults apply only
         * when the model is built directly.
         */
        fun from(dto: FeaturedArchivesDto) =
            FeaturedArchivesModel(
                dto.type,
                dto.title,
                dto.englishTitle,
                dto.next,
                dto.contents,
                dto.description,
                dto.footerLabel,
                dto.footerLink
            )
    }
}
