/*
 * Turns playback position updates into progress logs: feed movies go to Analytics as VideoProgress
 * events, and feed ads go to AdvertisingLog as AdvertisingMovieLogRequestDto. Each update is
 * matched against the start second or a quarter checkpoint. Every send is first approved by
 * FeedVideoProgressSendManager for that id and progress value. A completion flag skips the
 * position checks and sends only the completion point. The remove methods forward to the same
 * manager instance that approves sends.
 */
package com.mellatro.model

import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.valueobject.log.event.VideoProgress
import com.mellatro.model.valueobject.video.VideoProgressType
import javax.inject.Inject
import kotlin.math.floor

class MovieLogSenderImpl @Inject constructor(
    val analytics: Analytics,
    val advertisingLog: AdvertisingLog,
    private val feedVideoProgressSendManager: FeedVideoProgressSendManager
) : MovieLogSender {

    /**
     * Forwards the movie id to the manager that also gates movie progress sends.
     */
    override fun removeHandledVideoProgress(movieId: Int) {
        feedVideoProgressSendManager.removeHandledVideoProgress(movieId)
    }

    /**
     * Forwards the unique id and total seconds, the same values the ad send checks pass to the
     * manager.
     */
    override fun removeHandledAdVideoProgress(uniqueId: String, totalSec: Int) {
        feedVideoProgressSendManager.removeHandledAdVideoProgress(uniqueId, totalSec)
    }

    override fun sendVideoProgressIfNeeded(
        current: Long,
        duration: Long,
        movieId: Int?,
        newsId: Int?,
        additionalNewsLogParamDto: AdditionalNewsLogParamDto,
        onCompleted: Boolean
    ) {
        // A null movie id sends nothing, whatever the position or the completion flag.
        movieId?.let {
            // Completion is handled on its own and returns, so a completing call never also sends
            // a start or quarter log.
            if (onCompleted) {
                // The manager is asked per movie id and progress value, here the completion value.
                if (feedVideoProgressSendManager.checkProgressSendNecessity(
                                it,
                                VideoProgressType.PROGRESS_COMPLETE.progress
                        )
                ) {
                    analytics.sendLog(
                        getVideoProgressParam(
                                VideoProgressType.PROGRESS_COMPLETE,
                                it,
                                newsId,
                                additionalNewsLogParamDto
                        )
                    )
                }
                return
            }

            // Milliseconds become whole seconds by truncating division: 1999 ms gives 1 and 2000
            // ms gives 2, so each checkpoint matches over a one-second window.
            val currentSeconds = (current / 1000).toInt()
            // The checks form an else-if chain, so one call sends at most one point. If a quarter
            // checkpoint falls on second 1, as with a 4000 ms video and a 0.25 multiplier, only
            // the start branch runs.
            if (currentSeconds == LOG_DEFINITION_VIDEO_PLAY) {
                // 再生開始LOG送信
                if (feedVideoProgressSendManager.checkProgressSendNecessity(
                                it,
                                VideoProgressType.PROGRESS_START.progress
                        )
                ) {
                    // Start is keyed to second 1, so positions from 0 to 999 ms send nothing yet.
                    analytics.sendLog(
                        getVideoProgressParam(
                                VideoProgressType.PROGRESS_START,
                                it,
                                newsId,
                                additionalNewsLogParamDto
                        )
                    )
                }

            } else if (currentSeconds ==
                (duration * VideoProgressType.PROGRESS_25.multiplier / 1000).toInt()
            ) {
                // 25%
                if (feedVideoProgressSendManager.checkProgressSendNecessity(
                                it,
                                VideoProgressType.PROGRESS_25.progress
                        )
                ) {
                    // Reached when the whole second equals duration times the 25% multiplier
                    // divided by 1000 and truncated. With 60000 ms and a multiplier of 0.25, that
                    // is second 15.
                    analytics.sendLog(
                        getVideoProgressParam(
                                VideoProgressType.PROGRESS_25,
                                it,
                                newsId,
                                additionalNewsLogParamDto
                        )
                    )
                }

            } else if (currentSeconds ==
                (duration * VideoProgressType.PROGRESS_50.multiplier / 1000).toInt()
            ) {
                // 50%
                if (feedVideoProgressSendManager.checkProgressSendNecessity(
                                it,
                                VideoProgressType.PROGRESS_50.progress
                        )
                ) {
                    // Same formula as the 25% branch; only the enum constant differs.
                    analytics.sendLog(
                        getVideoProgressParam(
                                VideoProgressType.PROGRESS_50,
                                it,
                                newsId,
                                additionalNewsLogParamDto
                        )
                    )
                }

            } else if (currentSeconds ==
                (duration * VideoProgressType.PROGRESS_75.multiplier / 1000).toInt()
            ) {
                // 75%
                if (feedVideoProgressSendManager.checkProgressSendNecessity(
                                it,
                                VideoProgressType.PROGRESS_75.progress
                        )
                ) {
                    // The last branch in the chain; positions between checkpoints fall through and
                    // send nothing.
                    analytics.sendLog(
                        getVideoProgressParam(
                                VideoProgressType.PROGRESS_75,
                                it,
                                newsId,
                                additionalNewsLogParamDto
                        )
                    )
                }
            }
        }
    }


    override fun sendAdVideoProgressIfNeeded(
        current: Long,
        totalSec: Int,
        adInfo: String,
        uniqueId: String,
        onCompleted: Boolean
    ) {
        // An empty ad info or unique id ends the call before the manager is asked, so no ad log is
        // sent.
        if (adInfo.isEmpty()) {
            return
        }

        if (uniqueId.isEmpty()) {
            return
        }

        // Completion passes totalSec both as the progress second and as the total, and the request
        // reports totalSec as the reached second.
        if (onCompleted) {
            if (feedVideoProgressSendManager.checkAdProgressSendNecessity(
                            uniqueId,
                            totalSec,
                            totalSec
                    )
            ) {
                advertisingLog.sendVideoProgressLog(
                    AdvertisingMovieLogRequestDto(
                            adInfo,
                            totalSec,
                            "feed"
                    )
                )
            }
        } else {
            // Positions are truncated to seconds here too, but checkpoints come from totalSec,
            // which is already in seconds, through floor.
            val currentSec = (current / 1000).toInt()

            if (currentSec == LOG_DEFINITION_VIDEO_PLAY) { // 再生開始LOG送信
                // Start uses 0 as its progress second for both the manager check and the request,
                // though it fires at second 1.
                if (feedVideoProgressSendManager.checkAdProgressSendNecessity(uniqueId, 0, totalSec)
                ) {
                    advertisingLog.sendVideoProgressLog(
                        AdvertisingMovieLogRequestDto(
                                adInfo,
                                0,
                                "feed"
                        )
                    )
                }

            } else if (currentSec == floor(VideoProgressType.PROGRESS_25.multiplier * totalSec).toInt()) {
                // 25%
                if (feedVideoProgressSendManager.checkAdProgressSendNecessity(
                                uniqueId,
                                floor(VideoProgressType.PROGRESS_25.multiplier * totalSec).toInt(),
                                totalSec
                        )
                ) {
                    // The 25% checkpoint is floor(multiplier × totalSec). For a 15-second ad and a
                    // 0.25 multiplier that is floor(3.75) = 3, and the same value goes to the
                    // check and the request.
                    advertisingLog.sendVideoProgressLog(
                        AdvertisingMovieLogRequestDto(
                                adInfo,
                                floor(totalSec * VideoProgressType.PROGRESS_25.multiplier).toInt(),
                                "feed"
                        )
                    )
                }

            } else if (currentSec == floor(VideoProgressType.PROGRESS_50.multiplier * totalSec).toInt()) {
                // 50%
                if (feedVideoProgressSendManager.checkAdProgressSendNecessity(
                                uniqueId,
                                floor(VideoProgressType.PROGRESS_50.multiplier * totalSec).toInt(),
                                totalSec
                        )
                ) {
                    // The 50% and 75% branches repeat this pattern with their own multipliers, and
                    // every ad request carries the "feed" source.
                    advertisingLog.sendVideoProgressLog(
                        AdvertisingMovieLogRequestDto(
                                adInfo,
                                floor(totalSec * VideoProgressType.PROGRESS_50.multiplier).toInt(),
                                "feed"
                        )
                    )
                }

            } else if (currentSec == floor(VideoProgressType.PROGRESS_75.multiplier * totalSec).toInt()) {
                // 75%
                if (feedVideoProgressSendManager.checkAdProgressSendNecessity(
                                uniqueId,
                                floor(VideoProgressType.PROGRESS_75.multiplier * totalSec).toInt(),
                                totalSec
                        )
                ) {
                    advertisingLog.sendVideoProgressLog(
                        AdvertisingMovieLogRequestDto(
                                adInfo,
                                floor(totalSec * VideoProgressType.PROGRESS_75.multiplier).toInt(),
                                "feed"
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds one VideoProgress from the type's progress value, the ids and the placement fields of
     * the extra parameters, passed by position, so the argument order must match the constructor.
     */
    private fun getVideoProgressParam(
        type: VideoProgressType,
        movieId: Int?,
        newsId: Int?,
        additionalNewsLogParamDto: AdditionalNewsLogParamDto
    ): VideoProgress {

        return VideoProgress(
            movieId,
            newsId,
            additionalNewsLogParamDto.from,
            type.progress,
            additionalNewsLogParamDto.place,
            additionalNewsLogParamDto.sponsored,
            additionalNewsLogParamDto.position,
            additionalNewsLogParamDto.carouselPosition,
            additionalNewsLogParamDto.adId,
            additionalNewsLogParamDto.moduleId,
            additionalNewsLogParamDto.moduleType,
            additionalNewsLogParamDto.themeId
        )
    }

    companion object {
        /**
         * The whole second at which start logs fire for both movies and ads.
         */
        private const val LOG_DEFINITION_VIDEO_PLAY = 1
    }
}
