/*
 * Builds the sorted, duplicate-free list of playback offsets, in seconds, at which ad send logs
 * fire for media of a given total length. It merges fixed points, 30-second steps from 210 onward
 * and percentage points into one list.
 */
package com.mellatro.ui.legacy

import kotlin.math.ceil

class CalcAdSendLogTime {

    //total = 長さなので、29秒以下でも0を含むこと
    fun getSendTimeList(totalTime: Int): List<Int> {
        val list = mutableListOf(0, 1, 2, 3, 5, 10, 15, 20, 25, 30, 40, 50, 60, 80, 100, 120, 140, 160, 180)
        list.addAll(generatePer30IfNeeded(totalTime))
        list.addAll(generatePercent(totalTime))
        list.add(totalTime)
        // Sorting before distinct keeps the result ascending. For example, totalTime 250 adds 210
        // and 240, then 62, 125, 187, 237 and 250, and the second 250 is dropped.
        return list.apply {
            sort()
        }.distinct()
    }

    //総長さが210秒以上の場合、210秒から総長さまで30秒刻みの時間を追加する
    fun generatePer30IfNeeded(totalTime: Int): List<Int> {
        val i = totalTime - 210
        return mutableListOf<Int>().also { list ->
            if (i >= 0) {
                (0..i / 30).forEach { x ->
                    list.add(210 + 30 * x)
                }
            }
        }
    }

    fun generatePercent(totalTime: Int): List<Int> {
        return mutableListOf<Int>().also { list ->
            listOf(25, 50, 75, 95, 100).forEach { percent ->
                list.add(percent * totalTime / 100)
            }
        }
    }

    fun generatePercentOf25(totalTime: Int): List<Int> {
        return mutableListOf<Int>().also { list ->
            listOf(0, 25, 50, 75, 100).forEach { percent ->
                list.add(ceil(percent * totalTime / 100.toDouble()).toInt())
            }
        }
    }
}
