/*
 * Builds the list of playback seconds, sorted and without duplicates, at which send-log events
 * fire: fixed early checkpoints, then every 30 seconds from 210 up to totalTime, then the
 * 25/50/75/95 percent points, and finally totalTime itself.
 */
package com.mellatro.ui.movie

import kotlin.math.floor

class CalcAdSendLogTime {
    fun getSendTimeList(totalTime: Int): List<Int> {
        val sendTimeList: MutableList<Int> = mutableListOf(0, 1, 2, 3, 5, 10, 15, 20, 25, 30, 40, 50, 60, 80, 100, 120, 140, 160, 180)
        val per30Second = generatePer30IfNeeded(totalTime)
        sendTimeList.addAll(per30Second)
        val percent = generatePercent(totalTime)
        sendTimeList.addAll(percent)
        sendTimeList.add(totalTime)
        sendTimeList.sort()
        // 重複削除
        return sendTimeList.distinct().toList()
    }

    /** [210, 240, 270, ... ] (totalTime以下)
     *  210sec以降、30sec毎に差し込んでいく **/
    fun generatePer30IfNeeded(totalTime: Int): List<Int> {
        val over210 = totalTime - 210
        if (over210 < 0) return mutableListOf()
        // For totalTime 300, over210 is 90, so the indices are 0..3 and the values are 210, 240,
        // 270 and 300. The end point is included whenever it lands on a 30-second step.
        val per30List = (0..(over210 / 30)).map {
                index -> 210 + index * 30
        }
        return per30List
    }

    /** [25%,50%,75%,95% s]を差し込んでいく **/
    fun generatePercent(totalTime: Int): List<Int> {
        // The Int product is divided before floor, so totalTime 300 gives 75, 150, 225 and 285.
        return listOf(25, 50, 75, 95).map { percent ->
            floor((percent * totalTime / 100).toDouble()).toInt()
        }
    }
}
