package com.mellatro.model.entity.newsfeed

import com.mellatro.model.valueobject.newsfeed.FeedAdType
import com.mellatro.model.valueobject.newsfeed.ImageSizeType
import java.io.Serializable

/**
 * Ad entity 広告entity
 *
 * @param type 広告の種類
 * @param adId 広告ID
 * @param adInfo 広告情報
 * @param imageSize 画像resize長辺
 */
data class BrandAdEntity(
        val type: FeedAdType,
        val adId: String,
        val adInfo: String,
        val imageUrl: String?,
        val callToAction: CallToActionEntity?,
        val imageSize: ImageSizeType
) : Serializable {
    /**
     * Set once from type at construction; declared in the body, so equals, hashCode and copy
     * ignore it.
     */
    val isMovie = type == FeedAdType.VIDEO
}
