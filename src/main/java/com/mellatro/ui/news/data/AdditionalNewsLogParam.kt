/*
 * Carries the extra analytics context attached to a news log event and maps it between this model,
 * the request DTO and the stored DTO. Callers build it with Builder, which fills only the first
 * ten fields, or read it back from an AdditionalNewsLogParamDto. convertToDto then turns it into a
 * NewsLogRequestDto carrying all fourteen fields. The class is Serializable, so it can travel
 * inside serialized state.
 */
package com.mellatro.ui.news.data

import com.mellatro.model.dto.log.NewsLogRequestDto
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import java.io.Serializable

/**
 * Only type is a var, so it is the one field that can change after construction; sponsored
 * defaults to false rather than null.
 */
data class AdditionalNewsLogParam(
    val position: Int?,
    val carouselPosition: Int?,
    val adId: String?,
    val sponsored: Boolean? = false, // 広告かどうか
    val moduleId: String?,
    val moduleType: String?,
    val from: String?,
    val place: String? = null,
    val themeId: String? = null,
    var type: String? = null,
    val feedSectionId: String? = null,
    val feedContentId: String? = null,
    val supplierId: Int? = null,
    val movieId: Int? = null
) : Serializable {

    /**
     * String fields default to "" rather than null, so build() yields "" for any of them left
     * unset, while feedSectionId, feedContentId, supplierId and movieId always come out null.
     */
    data class Builder(
        var position: Int? = null,
        var carouselPosition: Int? = null,
        var adId: String? = null,
        var sponsored: Boolean = false,
        var moduleId: String? = "",
        var moduleType: String? = "",
        var from: String? = "",
        var place: String? = "",
        var themeId: String? = "",
        var type: String? = ""
    ) {

        fun position(position: Int) = apply { this.position = position }
        fun carouselPosition(carouselPosition: Int) = apply { this.carouselPosition = carouselPosition }
        fun adId(adId: String) = apply { this.adId = adId }
        fun sponsored(sponsored: Boolean) = apply { this.sponsored = sponsored }
        fun moduleId(moduleId: String) = apply { this.moduleId = moduleId }
        fun moduleType(moduleType: String) = apply { this.moduleType = moduleType }
        fun from(from: String) = apply { this.from = from }
        fun place(place: String) = apply { this.place = place }
        /**
         * Unlike the other setters, themeId and type accept null, which lets a caller clear the ""
         * default.
         */
        fun themeId(themeId: String?) = apply { this.themeId = themeId }
        fun type(type: String?) = apply { this.type = type }

        fun build() =
            AdditionalNewsLogParam(
                position,
                carouselPosition,
                adId,
                sponsored,
                moduleId,
                moduleType,
                from,
                place,
                themeId,
                type
            )
    }

    companion object {
        /**
         * Passes null for sponsored too, overriding its false default.
         */
        fun empty() =
            AdditionalNewsLogParam(null, null, null, null, null, null, null, null, null, null)

        /**
         * Copies all fields in constructor order, so reordering either class's parameters would
         * silently swap same-typed values.
         */
        fun convertToDto(model: AdditionalNewsLogParam): NewsLogRequestDto = NewsLogRequestDto(
            model.position,
            model.carouselPosition,
            model.adId,
            model.sponsored,
            model.moduleId,
            model.moduleType,
            model.from,
            model.place,
            model.themeId,
            model.type,
            model.feedSectionId,
            model.feedContentId,
            model.supplierId,
            model.movieId
        )

        /**
         * The positional arguments fill the first nine fields, and type is never read from the
         * DTO, so it stays null.
         */
        fun convertFromEntity(dto: AdditionalNewsLogParamDto): AdditionalNewsLogParam =
            AdditionalNewsLogParam(
                dto.position,
                dto.carouselPosition,
                dto.adId,
                dto.sponsored,
                dto.moduleId,
                dto.moduleType,
                dto.from,
                dto.place,
                dto.themeId,
                feedSectionId = dto.feedSectionId,
                feedContentId = dto.feedContentId,
                supplierId = dto.supplierId,
                movieId = dto.movieId
            )

        /**
         * A null position is stored as 0; type, supplierId and movieId are not passed to the DTO.
         */
        fun convertToEntity(model: AdditionalNewsLogParam) = AdditionalNewsLogParamDto(
            position = model.position ?: 0,
            carouselPosition = model.carouselPosition,
            adId = model.adId,
            sponsored = model.sponsored,
            moduleId = model.moduleId,
            moduleType = model.moduleType,
            from = model.from,
            place = model.place,
            themeId = model.themeId,
            feedSectionId = model.feedSectionId,
            feedContentId = model.feedContentId
        )
    }
}
