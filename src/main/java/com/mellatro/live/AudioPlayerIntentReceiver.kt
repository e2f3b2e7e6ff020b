/*
 * Passes broadcast intents on to AudioPlayerService: the switch-playback action calls
 * mediaActionSwitchPlayback and the stop action calls stop. Intents without a context or action
 * are ignored.
 */
package com.mellatro.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AudioPlayerIntentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        // An intent with no action returns here. Any action other than the two strings below
        // matches no branch and does nothing.
        when (intent?.action ?: return) {
            "com.mellatro.live.action.switchplayback" -> AudioPlayerService.mediaActionSwitchPlayback(context)
            "com.mellatro.live.action.stop" -> AudioPlayerService.stop(context)
        }
    }
}
