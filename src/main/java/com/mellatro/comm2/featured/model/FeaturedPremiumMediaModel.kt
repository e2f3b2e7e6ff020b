/*
 * Carries one premium-media section of the featured page. Because it is a FeaturedSectionModel, it
 * can sit in the mixed list that FeaturedSectionsModel.from builds.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedMediaDto
import com.mellatro.comm2.featured.repository.dto.FeaturedPremiumMediaDto

data class FeaturedPremiumMediaModel(
    val type: String,
    val title: String,
    val englishTitle: String,
    val next: Int,
    val contents: List<FeaturedMediaDto>,
    var description: String? = "",
    var footerLabel: String? = "",
    var footerLink: String? = "",
): FeaturedSectionModel {
    companion object {
        /**
         * Copies every DTO field one to one. Unlike the other fields, contents reuses the DTO's
         * list of FeaturedMediaDto items instead of mapping them to models.
         */
        fun from(dto: FeaturedPremiumMediaDto) =
            FeaturedPremiumMediaModel(
                type = dto.type,
                title = dto.title,
                englishTitle = dto.englishTitle,
                next = dto.next,
                contents = dto.contents,
                description = dto.description,
                footerLabel = dto.footerLabel,
                footerLink = dto.footerLink,
            )
    }
}
