/*
 * Holds one feed ad and converts it to and from the DTO, from a brand-ad entity, and from another
 * model. The DTO paths convert callToAction through CallToAction.from and CallToAction.to and keep
 * a null callToAction as null.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.CallToAction
import com.mellatro.model.dto.legacy.onefeed.FeedAdDto
import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.valueobject.legacy.ActionType
import com.mellatro.model.valueobject.video.MoviePlayModeType

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * adInfo, adId and notationPosition default to empty strings, but callToAction, imageUrl and
 * moviePlayMode must always be passed.
 */
data class FeedAdModel(
    val adInfo: String = "",
    val adId: String = "",
    val notationPosition: String? = "",
    val callToAction: CallToAction?,
    val imageUrl: String?,
    val moviePlayMode: MoviePlayModeType
) : Serializable {

    companion object {

        fun from(dto: FeedAdDto) =
            FeedAdModel(
                adInfo = dto.adInfo,
                adId = dto.adId,
                notationPosition = dto.notationPosition,
                callToAction = dto.callToAction?.let { CallToAction.from(it) },
                imageUrl = dto.imageUrl,
                moviePlayMode = dto.moviePlayMode,
            )

        /**
         * Keeps only adInfo, adId and moviePlayMode. notationPosition becomes empty, and
         * callToAction and imageUrl become null.
         */
        fun from(model: FeedAdModel) =
            FeedAdModel(
                adInfo = model.adInfo,
                adId = model.adId,
                notationPosition = "",
                callToAction = null,
                imageUrl = null,
                moviePlayMode = model.moviePlayMode
            )

        /**
         * Copies every field back into a FeedAdDto.
         */
        fun to(model: FeedAdModel) = FeedAdDto(
            adInfo = model.adInfo,
            adId = model.adId,
            notationPosition = model.notationPosition,
            callToAction = model.callToAction?.let { CallToAction.to(it) },
            imageUrl = model.imageUrl,
            moviePlayMode = model.moviePlayMode
        )

        @JvmStatic
        fun from(entity: BrandAdEntity, moviePlayMode: MoviePlayModeType) =
            FeedAdModel(
                adInfo = entity.adInfo,
                adId = entity.adId,
                notationPosition = "",
                callToAction = entity.callToAction?.let { CallToAction.from(it) },
                imageUrl = entity.imageUrl,
                moviePlayMode = moviePlayMode,
            )

        /**
         * ダミーのFeedAdModelを作る。
         */
        fun makeDummyData() =
            FeedAdModel(
                adInfo = "abcdefg",
                adId = "djkjljlk",
                notationPosition = "TOP",
                callToAction = CallToAction(
                    ActionType.FOLLOW,
                    "フォローして続きを読む",
                    "www.google.co.jp",
                    0
                ),
                imageUrl = "https://corp.example/assets/img/ogp.jpg",
                moviePlayMode = MoviePlayModeType.ALWAYS
            )
    }
}
