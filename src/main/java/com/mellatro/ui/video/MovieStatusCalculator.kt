/*
 * Chooses a FeatureVideoStatus for a video from its start and end times and a live-room status.
 * getMovieStatus first asks shouldShowFirebaseStatus whether the current time lies in the window
 * around the broadcast. If it does, the live-room status is mapped directly. Otherwise, or when
 * the status has no mapping, the result comes from how far away the start time is. currentDate
 * defaults to now, so results depend on the clock unless it is passed in.
 */
package com.mellatro.ui.video

import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.util.DateTimeUtils

import java.util.Date

import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

private const val ONE_DAY_MINUTES = 1440L
private const val MILLI_SEC_OF_MINUTE = 60000L

class MovieStatusCalculator {

    fun getMovieStatus(
        firebaseStatus: LiveRoomStatusType,
        startDate: Date,
        endDate: Date,
        shouldShowRecommend: Boolean,
        currentDate: Date = Date()
    ): FeatureVideoStatus {
        return if (shouldShowFirebaseStatus(startDate, endDate, currentDate)) {
            when (firebaseStatus) {
                LiveRoomStatusType.OPEN -> FeatureVideoStatus.Pre15
                LiveRoomStatusType.ONAIR -> FeatureVideoStatus.NowOnAir
                LiveRoomStatusType.CLOSE -> FeatureVideoStatus.Close
                LiveRoomStatusType.ON_DEMAND -> FeatureVideoStatus.NowOnDemand
                else -> getMovieStatusFromStartDate(startDate, shouldShowRecommend, currentDate)
            }
        } else {
            getMovieStatusFromStartDate(startDate, shouldShowRecommend, currentDate)
        }
    }

    private fun getMovieStatusFromStartDate(
        startDate: Date,
        shouldShowRecommend: Boolean,
        currentDate: Date = Date()
    ): FeatureVideoStatus {
        return when {
            shouldShowRecommend -> FeatureVideoStatus.Recommend
            else -> {
                val startDateTime = DateTimeUtils.getLocalDateTime(startDate)
                val currentDateTime = DateTimeUtils.getLocalDateTime(currentDate)
                // Midnight at the start of the next day, so needTime is the number of minutes left
                // today: at 22:30 it is 90.
                val tomorrowTime = currentDateTime.plusDays(1).let {
                    LocalDateTime.of(
                        it.year,
                        it.month,
                        it.dayOfMonth,
                        0,
                        0,
                        0
                    )
                }

                val needTime = currentDateTime.until(tomorrowTime, ChronoUnit.MINUTES)
                val diffDay = currentDateTime.until(startDateTime, ChronoUnit.DAYS)
                val diffMinute = currentDateTime.until(startDateTime, ChronoUnit.MINUTES)

                // Branches are tried in order. With the clock at 22:30, a start at 10:00 the next
                // day (690 minutes away) gives Tomorrow, 23:45 (75 minutes) gives Today, 22:50 (20
                // minutes) gives Pre60, and 22:40 or a start already past gives Next. A start
                // exactly 60 minutes ahead on the same day matches Today before Pre60, and the
                // dayOfMonth checks ignore the month.
                when {
                    diffDay >= 2 -> {
                        FeatureVideoStatus.Next
                    }
                    needTime <= diffMinute && diffMinute < ONE_DAY_MINUTES + needTime &&
                            currentDateTime.dayOfMonth != startDateTime.dayOfMonth -> {
                        FeatureVideoStatus.Tomorrow
                    }
                    diffMinute >= 60 && (currentDateTime.dayOfMonth == startDateTime.dayOfMonth) -> {
                        FeatureVideoStatus.Today
                    }
                    16 <= diffMinute && diffMinute <= 60 -> {
                        FeatureVideoStatus.Pre60
                    }
                    else -> {
                        FeatureVideoStatus.Next
                    }
                }
            }
        }
    }

    fun shouldShowFirebaseStatus(
        startDate: Date,
        endDate: Date,
        currentDate: Date = Date()
    ): Boolean {
        // Integer division truncates to whole minutes. The result is true when the start is less
        // than 16 minutes away or already past, and the current minute is still before the end
        // plus 360 minutes. For example, a start 15 minutes away with a future end gives true, and
        // a start 20 minutes away gives false.
        return ((startDate.time - currentDate.time) / MILLI_SEC_OF_MINUTE < 16 &&
                ((endDate.time) / MILLI_SEC_OF_MINUTE + 60 * 6) > currentDate.time / MILLI_SEC_OF_MINUTE)
    }
}
