/*
 * Asks for confirmation before muting a user and performs the mute only when the user confirms.
 */
package com.mellatro.logic

import android.app.Activity
import com.mellatro.R
import com.mellatro.model.UserModel
import com.mellatro.util.message.Mute
import com.mellatro.view.widget.dialog.Notice

object ConfirmMuteUserLogic {

    fun showMuteConfirmDialog(activity: Activity, model: UserModel, listener: LogicListener<UserModel>) {
        val displayName = model.displayName

        // Both resources are format templates; the display name fills them, and String.format uses
        // the default locale.
        val title = String.format(activity.getString(R.string.mute_confirm_title), displayName)
        val message = String.format(activity.getString(R.string.mute_confirm_message), displayName)

        Notice.alert(activity, title, message, object : Notice.ConfirmCallback {
            override fun ok() {
                // The mute is sent with the LIVE_MOVIE kind and the application context, and the
                // listener gets MuteLogic's result; cancel does nothing.
                MuteLogic.getInstance().mute(model.user, Mute.LIVE_MOVIE, activity.applicationContext, listener)
            }

            override fun cancel() {
            }
        })
    }
}
