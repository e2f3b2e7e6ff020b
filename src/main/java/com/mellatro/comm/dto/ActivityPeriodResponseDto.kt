/*
 * Per-period activity counts where every field has a default, so absent values read as 0 or
 * TimePeriodType.UNKNOWN.
 */
package com.mellatro.comm.dto

import com.mellatro.model.TimePeriodType

/**
 * ActivityResponseDto.summaries holds a list of these, one per period.
 */
data class ActivityPeriodResponseDto(

        // 期間区分
        val timePeriod: TimePeriodType = TimePeriodType.UNKNOWN,

        // ログイン回数
        val loginCount: Int = 0,

        // ログイン日数
        val loginDays: Int = 0,

        // 閲覧数
        val viewCount: Int = 0,

        // コメント日数
        val commentDays: Int = 0,

        // フィードバック日数
        val feedbackDays: Int = 0,

        // コメント投稿数
        val commentCount: Int = 0,

        // ほめられた数
        val receivedLikeCount: Int = 0,

        // ポイントもらった数
        val receivedPointCount: Int = 0,

        // ポイントあげた数
        val sendPointCount: Int = 0

)
