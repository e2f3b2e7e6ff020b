/*
 * Handles push broadcasts whose actions are built from this app's package name plus a fixed
 * suffix. Received and deleted pushes are only logged. For an opened notification, a flag is set
 * in its "extra" bundle and the intent is passed to AppboyNotificationUtils for routing.
 */
package com.mellatro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.appboy.push.AppboyNotificationUtils

class BrazeBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val packageName = context.packageName
        // The action strings are rebuilt from the package name on each call, so an action with any
        // other prefix reaches the final else.
        val pushReceivedAction = packageName + ".intent.APPBOY_PUSH_RECEIVED"
        val notificationOpenedAction = packageName + ".intent.APPBOY_NOTIFICATION_OPENED"
        val pushDeletedAction = packageName + ".intent.APPBOY_PUSH_DELETED"

        val action = intent.action
        Log.d(TAG, String.format("Received intent with action %s", action))
        if (action == pushReceivedAction) {
            Log.d(TAG, "Received push notification.")
        } else if (action == notificationOpenedAction) {
            val extra = intent.getBundleExtra("extra")
            // If the intent has no "extra" bundle, the flag is skipped but routing still runs.
            extra?.putBoolean("from-braze-push-open", true)
            AppboyNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
        } else if (action == pushDeletedAction) {
            Log.d(TAG, "Received push notification deleted intent.")
        } else {
            Log.d(TAG, String.format("Ignoring intent with unsupported action %s", action))
        }
    }

    companion object {
        private val TAG = BrazeBroadcastReceiver::class.java.name
    }
}
