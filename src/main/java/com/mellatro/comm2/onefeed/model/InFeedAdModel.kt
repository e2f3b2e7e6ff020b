/*
 * Builds a Serializable in-feed ad model either from its transfer object or from a brand-series ad
 * entity.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.InFeedAdDto
import com.mellatro.model.entity.newsfeed.BrandSeriesAdEntity
import java.io.Serializable

data class InFeedAdModel(
    val adInfo: String = "",
    val adId: String = "",
    val notationPosition: String? = ""
) : Serializable {

    companion object {
        fun from(dto: InFeedAdDto): InFeedAdModel {
            return InFeedAdModel(dto.adInfo, dto.adId, dto.notationPosition)
        }

        @JvmStatic
        fun from(entity: BrandSeriesAdEntity): InFeedAdModel {
            return InFeedAdModel(entity.adInfo, entity.adId, "")
        }

        /**
         * Returns fixed literal values, with notationPosition set to "TOP".
         */
        fun makeDummyData(): InFeedAdModel {
            return InFeedAdModel(
                "abcdefg",
                "kljkjkjljl",
                "TOP"
            )
        }
    }
}
