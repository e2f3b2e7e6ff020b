/*
 * Decides whether the in-app review prompt may be shown, and launches it through the Play review
 * API. shouldRequestRating compares today's date with the stored last-display date plus
 * DAYS_TO_REDISPLAY. launchReview checks that gate, requests review info, launches the flow and
 * then records the current date, so the next prompt waits another full interval.
 */
package com.mellatro.logic

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.Preferences

class RatingLogic(internal val context: Context) {
    companion object {
        const val DAYS_TO_REDISPLAY = 100L
    }

    fun shouldRequestRating(): Boolean {
        val lastDisplayed = Preferences.getRatingDialogDisplayedDate(context)
        // isAfter is strict, so a prompt last shown on day 0 is allowed again only from day 101.
        return DateTimeUtils.getNow().toLocalDate().isAfter(lastDisplayed.plusDays(DAYS_TO_REDISPLAY))
    }

    fun updateLastDisplayedDate() {
        Preferences.updateRatingDialogDisplayedDate(context)
    }

    fun launchReview(activity: Activity) {
        // これを確認してDialogを描画する必要がある場合、アプリ側で出しわけ
        if (shouldRequestRating().not()) {
            return
        }

        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { reqTask ->
            if (reqTask.isSuccessful) {
                val reviewInfo: ReviewInfo = reqTask.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished; record the display date whatever the result.
                    updateLastDisplayedDate()
                }
            }
        }
    }
}
