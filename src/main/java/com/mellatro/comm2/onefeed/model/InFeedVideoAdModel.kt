/*
 * Builds the serializable in-feed video ad model from one of two sources. The first is its
 * repository DTO, whose optional call-to-action is converted when present. The second is an
 * in-feed ad model, which supplies only the ad info and id. A fixed-content instance can also be
 * built without input.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.comm2.onefeed.repository.dto.InFeedVideoAdModelDto
import com.mellatro.model.CallToAction
import com.mellatro.model.valueobject.legacy.ActionType
import java.io.Serializable

/**
 * インフィード動画広告モデル
 */
data class InFeedVideoAdModel(
    val adInfo: String ="",
    val adId: String = "",
    val notationPosition: String? = "",
    val callToAction: CallToAction?

) : Serializable {

    companion object {

        /**
         * A null call-to-action in the DTO stays null; otherwise CallToAction.from converts it.
         */
        fun from(dto: InFeedVideoAdModelDto): InFeedVideoAdModel {
            return InFeedVideoAdModel(
                adInfo = dto.adInfo,
                adId = dto.adId,
                notationPosition = dto.notationPosition,
                callToAction = dto.callToAction?.let { CallToAction.from(it) }
            )
        }

        /**
         * The notation position becomes an empty string and the call-to-action null.
         */
        fun from(model: InFeedAdModel): InFeedVideoAdModel {
            return InFeedVideoAdModel(
                adInfo = model.adInfo,
                adId = model.adId,
                notationPosition = "",
                callToAction = null
            )
        }

        // ダミーデータを返す
        fun makeDummyData(): InFeedVideoAdModel = InFeedVideoAdModel(
            adInfo = "abcdefg",
            adId = "djkjljlk",
            notationPosition = "TOP",
            callToAction = CallToAction(
                ActionType.FOLLOW,
                "フォローして続きを読む",
                "www.google.co.jp",
                0
            )
        )
    }
}
