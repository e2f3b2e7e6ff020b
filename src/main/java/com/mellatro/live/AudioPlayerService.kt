/*
 * Starts and toggles a single MediaPlayer from intents sent by the companion's functions, and
 * keeps the service in the foreground with a two-action notification. A start intent releases any
 * earlier player before building the next, so at most one player exists; the switch action only
 * acts on that player. Stopping, by stopService or by playback reaching its end, leads to
 * onDestroy, which frees the player and removes the notification.
 */
package com.mellatro.live

import android.app.Activity
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.util.notification.NotificationUtils

/**
 * Plays a movie's sound in the background after its screen is left, with a notification whose
 * actions AudioPlayerIntentReceiver routes back here. An on-demand movie resumes from the time its
 * screen stored in VideoPlayTimeMap.
 */
class AudioPlayerService : Service() {

    private var player: MediaPlayer? = null

    /**
     * Returns null, so the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent ends the call without touching the player.
        if (intent == null) return START_NOT_STICKY
        when (intent.action) {
            // With no player yet, the toggle does nothing.
            ACTION_SWITCH_PLAYBACK -> player?.let { if (it.isPlaying) it.pause() else it.start() }
            else -> {
                // Any action other than the toggle needs a model extra; without one the service
                // returns without playing.
                val model = intent.getSerializableExtra(KEY_MODEL) as? PickedLiveMovieModel ?: return START_NOT_STICKY
                // A downloaded file path and a URL are both data sources of the same player.
                val source = intent.getStringExtra(KEY_URL) ?: model.soundUrl ?: model.movieUrl ?: return START_NOT_STICKY
                // The stored time is used only for on-demand starts and is 0 otherwise. It goes to
                // seekTo, which reads milliseconds, so a stored 90000 starts playback 90 seconds
                // in.
                val startAt = if (intent.getBooleanExtra(KEY_IS_ONDEMAND, false)) VideoPlayTimeMap[model.id] ?: 0L else 0L
                // Frees the earlier player first, so two sounds never overlap.
                release()
                player = MediaPlayer().apply {
                    setDataSource(source)
                    setOnPreparedListener {
                        it.seekTo(startAt.toInt())
                        it.start()
                    }
                    // Reaching the end stops the service, which then runs onDestroy.
                    setOnCompletionListener { stopSelf() }
                    // Prepares without blocking the calling thread; the prepared listener then
                    // seeks and starts.
                    prepareAsync()
                }
                showNotification(model)
            }
        }
        return START_NOT_STICKY
    }

    private fun showNotification(model: PickedLiveMovieModel) {
        val notification = NotificationCompat.Builder(this, NotificationUtils.NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(model.title)
            .addAction(android.R.drawable.ic_media_pause, null, broadcast(ACTION_SWITCH_PLAYBACK))
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, null, broadcast(ACTION_STOP))
            .setOngoing(true)
            .build()
        // In the foreground, so the system keeps the service playing after the app goes to the background.
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * Both actions use request code 0. Their different intent actions keep the two PendingIntents
     * distinct, and FLAG_UPDATE_CURRENT refreshes a matching one instead of making another.
     */
    private fun broadcast(action: String): PendingIntent = PendingIntent.getBroadcast(
        this, 0, Intent(this, AudioPlayerIntentReceiver::class.java).setAction(action),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    private fun release() {
        player?.release()
        player = null
    }

    override fun onDestroy() {
        release()
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Shared by startForeground and the cancel in onDestroy, so both address the same
         * notification.
         */
        private const val NOTIFICATION_ID = 1400
        private const val KEY_MODEL = "model"
        private const val KEY_URL = "url"
        private const val KEY_IS_ONDEMAND = "isOndemand"
        private const val ACTION_SWITCH_PLAYBACK = "com.mellatro.live.action.switchplayback"
        private const val ACTION_STOP = "com.mellatro.live.action.stop"

        /**
         * newsId and isLegacyResource tell where the sound came from; playback is the same.
         */
        @JvmStatic
        @JvmOverloads
        fun startAction(
            activity: Activity,
            model: PickedLiveMovieModel,
            url: String? = null,
            isOndemand: Boolean = false,
            newsId: Int = INITIAL_INDEX,
            isLegacyResource: Boolean = false
        ) {
            // Only the model, the URL and the on-demand flag travel in the intent.
            activity.startService(
                Intent(activity, AudioPlayerService::class.java)
                    .putExtra(KEY_MODEL, model)
                    .putExtra(KEY_URL, url)
                    .putExtra(KEY_IS_ONDEMAND, isOndemand)
            )
        }

        @JvmStatic
        fun mediaActionSwitchPlayback(context: Context) {
            context.startService(Intent(context, AudioPlayerService::class.java).setAction(ACTION_SWITCH_PLAYBACK))
        }

        @JvmStatic
        fun stop(context: Context) {
            // Stopping the service runs onDestroy, which releases the player.
            context.stopService(Intent(context, AudioPlayerService::class.java))
        }
    }
}
