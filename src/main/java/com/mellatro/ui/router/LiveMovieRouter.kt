/*
 * Builds the Intent that opens the live movie screen from a LiveMovieParamDto, choosing between a
 * plain playback launch and a launch that carries ad data. route first fills a NewsArguments with
 * both sort orders fixed to SCORE, then picks a branch based on adInfo. Both branches call
 * LiveMovieActivity.intent with the same positional argument order, so a change to one argument
 * position must be made in both. The context must resolve through activityContext to an Activity,
 * or the cast fails.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.extensions.activityContext
import com.mellatro.live.LiveMovieActivity
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.dto.news.LiveMovieParamDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.video.MoviePlayModeType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.view.fragment.news.NewsArguments

class LiveMovieRouter: Router<LiveMovieParamDto> {

    override fun route(context: Context, params: LiveMovieParamDto): Intent {
        val newsArgs = NewsArguments().apply {
            from = params.args.from
            showUser = params.args.showUser
            // A null isShowPopular falls back to true; an explicit false is kept.
            isShowPopular = params.args.isShowPopular ?: true
            orderAll = SortBy.SCORE
            orderRecommend = SortBy.SCORE
        }
        // A null or blank adInfo (for example "" or " ") takes the default path; any non-blank
        // text takes the ad path, even when brandAd and brandSeriesAd are both null.
        return if (params.adInfo.isNullOrBlank()) {
            toDefault(context, params, newsArgs)
        } else {
            toAdMovie(context, params, newsArgs)
        }
    }

    private fun toDefault(context: Context, params: LiveMovieParamDto, newsArgs: NewsArguments): Intent {
        // The playback position goes either in progress or in the last argument, seekToMs. A
        // FEED_VIEW launch with rememberPlaybackPositionOfFeed gives progress 0f and seekToMs
        // params.seekToMs. A FEED_VIEW launch without it gives model.progress and 0L. Any other
        // screen gives model.progress and null.
        return LiveMovieActivity.intent(
            context.activityContext() as Activity
            , PickedLiveMovieModel.convertFromPickedLiveMovieEntity(params.model)
            , params.model.movieSeries?.id ?: 0
            , if (params.screenNameType == ScreenNameType.FEED_VIEW && params.rememberPlaybackPositionOfFeed) 0f else params.model.progress, // 再生位置
            0
            , null
            , newsArgs
            , params.screenNameType
            , null
            , null
            , null
            , params.openMode
            , null
            , if (params.additionalLogParam == null) null else AdditionalNewsLogParam.convertFromEntity(params.additionalLogParam!!)
            , OneFeedFragment.ContentType.NORMAL_B
            , params.isMute
            , if (params.screenNameType == ScreenNameType.FEED_VIEW) {
                if (params.rememberPlaybackPositionOfFeed) params.seekToMs else 0L
            } else {
                null
            }
        )
    }

    private fun toAdMovie(context: Context, params: LiveMovieParamDto, newsArgs: NewsArguments): Intent {
        // brandAd is converted with play mode ALWAYS; each ad model stays null when its source is
        // null, and that null is passed on to the activity.
        val adInfo = if (params.brandAd != null) FeedAdModel.from(params.brandAd!!, MoviePlayModeType.ALWAYS) else null
        val seriesAdInfo = if (params.brandSeriesAd != null) InFeedAdModel.from(params.brandSeriesAd!!) else null
        return LiveMovieActivity.intent(
            context.activityContext() as Activity
            , PickedLiveMovieModel.convertFromPickedLiveMovieEntity(params.model) // Model
            , params.model.movieSeries?.id ?: 0
            , 0f // progress
            , if (params.screenNameType == ScreenNameType.FEED_VIEW || params.screenNameType == ScreenNameType.THEME_VIEW) {
                // elapsedTime is carried only for FEED_VIEW or THEME_VIEW with
                // rememberPlaybackPositionOfFeed set. A THEME_VIEW launch without it gives 0. On
                // this path progress is always 0f and seekToMs is always null.
                if (params.rememberPlaybackPositionOfFeed) params.elapsedTime else 0
            } else {
                0
            } // elapsedTime
            , params.sendAdTimeList
            , newsArgs
            , params.screenNameType
            , adInfo
            , seriesAdInfo
            , params.forbiddenReason
            , params.openMode
            , params.uniqueId
            , if (params.additionalLogParam != null) AdditionalNewsLogParam.convertFromEntity(params.additionalLogParam!!) else null
            , OneFeedFragment.ContentType.NORMAL_B
            , params.isMute
            , null // seekToMs
        )
    }
}
