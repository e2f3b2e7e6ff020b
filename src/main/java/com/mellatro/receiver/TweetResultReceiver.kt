/*
 * Reacts to broadcasts that report the result of a Twitter upload. On success, it reads the
 * live-movie tracking model held by TwitterLogic, saves that movie ID in Preferences, and sends a
 * ShareLiveMovie log. On failure, it shows an alert on the current activity.
 */
package com.mellatro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.constants.TrackingSNSShareType
import com.mellatro.logic.TwitterLogic
import com.mellatro.tracking.action.impl.ShareLiveMovie
import com.mellatro.util.Preferences
import com.mellatro.view.widget.dialog.Notice

class TweetResultReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The literal is compared first, so a null action matches neither branch and the broadcast
        // is ignored.
        if ("twitter-upload-success" == intent.action) {
            val sharedLiveMovieTrackingModel = TwitterLogic.getInstance().sharedLiveMovieTrackingModel
            // With no tracking model, a success broadcast neither saves nor logs anything.
            if (sharedLiveMovieTrackingModel != null) {
                // ログシェアしたライブムービーIDの保存
                Preferences.setSharedMovie(sharedLiveMovieTrackingModel.sharedLiveMovieId, context)

                // 連携しているかチェック
                if (Preferences.getTwitterAccessToken(MellaTroApplication.getInstance()) == null) {
                    // The two branches differ only in the last argument: "off" when no Twitter
                    // access token is stored, "on" otherwise.
                    MellaTroApplication.getInstance().analytics.sendLog(
                            ShareLiveMovie(sharedLiveMovieTrackingModel.sharedLiveMovieId,
                                    sharedLiveMovieTrackingModel.liveRoomStatusType.name,
                                    TrackingSNSShareType.TWITTER.name, "off"),
                            false)
                } else {
                    MellaTroApplication.getInstance().analytics.sendLog(
                            ShareLiveMovie(sharedLiveMovieTrackingModel.sharedLiveMovieId,
                                    sharedLiveMovieTrackingModel.liveRoomStatusType.name,
                                    TrackingSNSShareType.TWITTER.name, "on"),
                            false)
                }
            }
        } else if ("twitter-upload-failure" == intent.action) {
            // The activity is read when the broadcast arrives, so the alert appears over whichever
            // activity the application reports as current at that moment.
            Notice.alert(MellaTroApplication.getInstance().currentActivity,
                    R.string.twitter_share_failed)
        }
    }
}
