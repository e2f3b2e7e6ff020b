/*
 * Opens the social-connect settings, or shows the SETTINGS authorization prompt instead when the
 * current user is temporary. It returns an empty Intent because the screen or dialog has already
 * been opened here.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.mellatro.extensions.activityContext
import com.mellatro.logic.UserLogic
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.menu.SettingsActivity
import com.mellatro.util.tracking.Register
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment

import kotlin.Unit

class SettingsAndPrivacyToSnsAndOtherServiceSettingRouter: Router<Unit> {

    override fun route(context: Context, params: Unit): Intent {
        // Only the Type passed to SettingsActivity differs from the account settings router, so a
        // change to the temporary-user handling should be made in both.
        if (UserLogic.getInstance().isTemporary) {
            PromoteAuthorizationDialogFragment.show(
                (context.activityContext() as FragmentActivity).supportFragmentManager,
                PromoteAuthorizationDialogFragment.Type.SETTINGS, Register.SETTINGS)
        } else {
            SettingsActivity.start(context.activityContext() as FragmentActivity, SettingsActivity.Type.SocialConnect)
        }
        return Intent()
    }
}
