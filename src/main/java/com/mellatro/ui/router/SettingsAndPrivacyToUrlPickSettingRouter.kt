/*
 * Sends the user from settings and privacy either to the URL pick screen or, for a temporary user,
 * to a PromoteAuthorizationDialogFragment of type SETTINGS. Both paths open their screen here and
 * return an empty Intent.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.mellatro.extensions.activityContext
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.Router
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.pick.UrlPickActivity
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment

class SettingsAndPrivacyToUrlPickSettingRouter : Router<Unit> {
    override fun route(context: Context, params: Unit): Intent {
        // In both branches, context must resolve through activityContext to a FragmentActivity, or
        // the cast throws.
        if (UserLogic.getInstance().isTemporary) {
            PromoteAuthorizationDialogFragment.show(
                (activityContext(context) as FragmentActivity).supportFragmentManager,
                PromoteAuthorizationDialogFragment.Type.SETTINGS,
                Register.SETTINGS
            )
        } else {
            UrlPickActivity.start(
                activityContext(context) as FragmentActivity,
                ScreenNameType.SIDE_MENU_VIEW.name,
                1025
            )
        }
        // This Intent carries nothing; the navigation has already happened above.
        return Intent()
    }
}
