/*
 * Top-level activity result for one user; every part besides userId defaults to null, so callers
 * must check before use.
 */
package com.mellatro.comm.dto

import java.util.Date

data class ActivityResponseDto(

        //ユーザーID
        val userId: Int = 0,

        // 集計基準日
        val baseDate: Date? = null,

        // ユーザーランク情報
        val userRank: UserRankResponseDto? = null,

        // 連続記録情報
        val consecutiveRecord: ConsecutiveRecordResponseDto? = null,

        // 行動要約リスト
        val summaries: List<ActivityPeriodResponseDto>? = null
)
