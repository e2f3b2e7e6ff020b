/*
 * Starts the settings screen on its Premium type with no temporary-user check, unlike the account
 * and social-connect routers, and returns an empty Intent.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.mellatro.extensions.activityContext
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.menu.SettingsActivity

import kotlin.Unit

class SettingsAndPrivacyToPremiumSettingRouter: Router<Unit> {

    override fun route(context: Context, params: Unit): Intent {
        SettingsActivity.start(context.activityContext() as FragmentActivity, SettingsActivity.Type.Premium)
        return Intent()
    }
}
