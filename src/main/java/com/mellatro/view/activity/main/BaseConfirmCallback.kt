/*
 * Reports the user's answer to a deep-link confirmation dialog, then forwards it to an optional
 * wrapped Notice.ConfirmCallback. Both ok and cancel log a CompleteDeeplinkConfirmDialog for the
 * first true scheme flag, checked in the order news, user, live, theme news. So only one event is
 * sent, and none if no flag is set. After logging, ok asks MainViewLogic to launch the pending
 * scheme, while cancel resets its status.
 */
package com.mellatro.view.activity.main

import com.mellatro.logic.MainViewLogic
import com.mellatro.tracking.action.impl.CompleteDeeplinkConfirmDialog
import com.mellatro.view.widget.dialog.Notice

private class BaseConfirmCallback(
    private val isNewsScheme: Boolean,
    private val activity: MainActivity,
    private val newsId: Int?,
    private val isUserScheme: Boolean,
    private val userId: Int?,
    private val isLiveScheme: Boolean,
    private val liveMovieId: Int?,
    private val isThemeNewsScheme: Boolean,
    private val theme: String?,
    private val callback: Notice.ConfirmCallback?
) : Notice.ConfirmCallback {

    override fun ok() {
        // The first argument records the answer, true here and false in cancel; of the four
        // remaining slots only the one for the matched scheme is filled and the rest are null.
        when {
            isNewsScheme -> {
                activity.analytics.sendLog(
                    CompleteDeeplinkConfirmDialog(true, newsId, null, null, null)
                )
            }
            isUserScheme -> {
                activity.analytics.sendLog(
                    CompleteDeeplinkConfirmDialog(true, null, userId, null, null)
                )
            }

            isLiveScheme -> {
                activity.analytics.sendLog(
                    CompleteDeeplinkConfirmDialog(true, null, null, liveMovieId, null)
                )
            }
            isThemeNewsScheme -> {
                activity.analytics.sendLog(
                    CompleteDeeplinkConfirmDialog(true, null, null, null, theme)
                )
            }
        }
        if (MainViewLogic.getInstance().launchPendingScheme(activity)) {
            activity.disableListLoading()
        }

        callback?.ok()
    }

    override fun cancel() {
        when {
            isNewsScheme -> {
                activity.analytics.sendLog(
                    CompleteDeeplinkConfirmDialog(false, newsId, null, null, null)
                )
            }
            isUserScheme -> {
                activity.analytics.sendLog(
                    CompleteDeeplinkConfirmDialog(false, null, userId, null, null)
                )
            }
            isLiveScheme -> {
                activity.analytics.sendLog(
                    CompleteDeeplinkConfirmDialog(false, null, null, liveMovieId, null)
                )
            }
            isThemeNewsScheme -> {
                activity.analytics.sendLog(
                    CompleteDeeplinkConfirmDialog(false, null, null, null, theme)
                )
            }
        }
        // Cancel discards the pending state instead of launching it, and does so before the
        // wrapped callback runs.
        MainViewLogic.getInstance().resetStatus()

        callback?.cancel()
    }
}
