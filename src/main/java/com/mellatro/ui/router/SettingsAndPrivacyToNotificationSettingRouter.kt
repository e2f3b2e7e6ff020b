/*
 * Starts notification settings with SETTING as the source name and returns an empty Intent that
 * carries nothing.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.mellatro.extensions.activityContext
import com.mellatro.setting.notification.view.NotificationSettingsActivity
import com.mellatro.ui.controllers.Router
import com.mellatro.util.message.Locations

import kotlin.Unit

class SettingsAndPrivacyToNotificationSettingRouter: Router<Unit> {

    override fun route(context: Context, params: Unit): Intent {
        NotificationSettingsActivity.start(context.activityContext() as FragmentActivity, Locations.SETTING.name)
        return Intent()
    }
}
