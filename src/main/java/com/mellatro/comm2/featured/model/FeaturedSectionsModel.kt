/*
 * Turns a mixed list of section DTOs into one list of section models. from walks the DTOs in
 * order, matches each concrete DTO type to its model's factory and collects the results. The
 * output therefore keeps the input order, with one model for each recognized DTO.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedArchivesDto
import com.mellatro.comm2.featured.repository.dto.FeaturedArticlesDto
import com.mellatro.comm2.featured.repository.dto.FeaturedBaseDto
import com.mellatro.comm2.featured.repository.dto.FeaturedNewsRoomDto
import com.mellatro.comm2.featured.repository.dto.FeaturedPremiumMediaDto
import com.mellatro.comm2.featured.repository.dto.FeaturedSerialStoriesDto
import com.mellatro.comm2.featured.repository.dto.FeaturedVideoDto

data class FeaturedSectionsModel(
    val sectionsModel: List<FeaturedSectionModel>
) {
    companion object {
        fun from(sectionsDtos: List<FeaturedBaseDto>): FeaturedSectionsModel {
            val list = mutableListOf<FeaturedSectionModel>()

            sectionsDtos.forEach {
                // A DTO of any type not listed here is skipped without error, so the result can be
                // shorter than the input. An empty input gives a model with an empty list.
                when (it) {
                    is FeaturedArticlesDto -> list.add(FeaturedArticlesModel.from(it))
                    is FeaturedNewsRoomDto -> list.add(FeaturedNewsRoomModel.from(it))
                    is FeaturedSerialStoriesDto -> list.add(FeaturedSerialStoriesModel.from(it))
                    is FeaturedArchivesDto -> list.add(FeaturedArchivesModel.from(it))
                    is FeaturedVideoDto -> list.add(FeaturedVideoModel.from(it))
                    is FeaturedPremiumMediaDto -> list.add(FeaturedPremiumMediaModel.from(it))
                }
            }

            return FeaturedSectionsModel(list)
        }
    }
}
