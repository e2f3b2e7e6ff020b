/*
 * Bundles what is needed to open one picked live movie from a news feed item, including playback,
 * ad and logging state, into one Serializable value.
 */
package com.mellatro.model.dto.news

import com.mellatro.model.entity.newsfeed.BrandAdEntity
import com.mellatro.model.entity.newsfeed.BrandSeriesAdEntity
import com.mellatro.model.entity.video.PickedLiveMovieEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType

import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class, equality and copy cover all seventeen properties; omitted arguments give a
 * muted start at zero elapsed time, with adInfo as an empty string rather than null.
 */
data class LiveMovieParamDto(
    val model: PickedLiveMovieEntity,
    val position: Int,
    val newsId: Int,
    val args: NewsArgumentsDto,
    val openMode: CommentModalOpenType,
    val adInfo: String? = "",
    val additionalLogParam: AdditionalNewsLogParamDto?,
    val isMute: Boolean = true,
    val screenNameType: ScreenNameType,
    val rememberPlaybackPositionOfFeed: Boolean = false,
    val seekToMs: Long? = null,
    val forbiddenReason: ForbiddenReasonType? = null,
    val elapsedTime: Long = 0,
    val sendAdTimeList: ArrayList<Int>? = null,
    val brandAd: BrandAdEntity? = null,
    val brandSeriesAd: BrandSeriesAdEntity? = null,
    val uniqueId: String? = null
) : Serializable
