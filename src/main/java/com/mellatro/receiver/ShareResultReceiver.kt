/*
 * Logs which app the user picked in the system share chooser, pairing that app's package name with
 * the last shared URL that ShareLogic returns for this context.
 */
package com.mellatro.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.ShareLogic
import com.mellatro.tracking.action.impl.ShareWithActionSheet

class ShareResultReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // EXTRA_CHOSEN_COMPONENT is only delivered from API 22 on, so older devices send no log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val name = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT)!! as ComponentName
            MellaTroApplication.getInstance().analytics.sendLog(
                    ShareWithActionSheet(name.packageName, ShareLogic.getLastSharedUrl(context)),
                    false
            )
        }
    }

    companion object {
        const val EXTRA_RECEIVER_TOKEN = "com.mellatro.share.receiverToken"
    }
}
