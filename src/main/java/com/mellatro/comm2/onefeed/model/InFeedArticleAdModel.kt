/*
 * Serializable in-feed ad model with companion converters to and from InFeedArticleAdDto and a
 * fixed sample instance.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.comm2.onefeed.repository.dto.InFeedArticleAdDto

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance holds empty strings throughout.
 */
data class InFeedArticleAdModel(
    val adInfo: String = "",
    val adId: String = "",
    val notationPosition: String? = "",
    val imageUrl: String = ""
) : Serializable {

    companion object {
        fun from(dto: InFeedArticleAdDto) = InFeedArticleAdModel(
            dto.adInfo,
            dto.adId,
            dto.notationPosition,
            dto.imageUrl
        )

        /**
         * Inverse of from, copying the four fields back in the same order.
         */
        fun to(model: InFeedArticleAdModel) = InFeedArticleAdDto(
            model.adInfo,
            model.adId,
            model.notationPosition,
            model.imageUrl
        )

        /**
         * Returns an instance filled with fixed literal values, never data taken from a DTO.
         */
        fun makeDummyData() = InFeedArticleAdModel(
            "abcdefg",
            "kljkjkjljl",
            "TOP",
            "https://media.example/assets/img/ogp.jpg"
        )
    }
}
