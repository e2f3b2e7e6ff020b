/*
 * Chart series with period bounds and entries; maxYInEntries gives a y-axis ceiling with a
 * fallback.
 */
package com.mellatro.comm.dto

import com.mellatro.model.PeriodUnit

class ChartResponseDto(
        // 時間区切り単位
        val unit: PeriodUnit = PeriodUnit.UNKNOWN,

        // 次回基準日時
        val next: String?,

        // 配信開始日（区切開始位置）
        val from: String = "",

        // 配信終了日（区切終了位置）
        val to: String = "",

        // 要素リスト
        val entries: MutableList<HistoricalDataEntryDto> = mutableListOf()
) {

    // 最大値が0以下（要素なしを含む）なら10
    val maxYInEntries: Int
        get() {
            // Empty entries make maxBy return null, so maxY is 0 and the getter returns 10; a
            // largest y of -3 also gives 10.
            val maxY = entries.maxBy { entry -> entry.y }?.y ?: 0
            return if (maxY <= 0) 10 else maxY
        }
}
