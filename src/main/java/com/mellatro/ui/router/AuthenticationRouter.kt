/*
 * Builds the intent that opens the authentication screen, choosing signup or login mode and a
 * tracking register from the pair of authorization type and screen name.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.extensions.activityContext
import com.mellatro.model.valueobject.auth.AuthorizationType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.login.AuthenticationActivity
import com.mellatro.util.tracking.Register

class AuthenticationRouter : Router<Pair<AuthorizationType, ScreenNameType>> {
    override fun route(
        context: Context,
        params: Pair<AuthorizationType, ScreenNameType>
    ): Intent {
        // Any authorization type other than SIGNUP opens the screen in login mode.
        val type = if (params.first == AuthorizationType.SIGNUP) {
            AuthenticationActivity.Type.SIGNUP
        } else {
            AuthenticationActivity.Type.LOGIN
        }
        // Only three screen names map to their own register; every other screen name is tracked as
        // Register.DIALOG.
        val register = when (params.second) {
            ScreenNameType.TOPICS_FOOTER -> Register.TOPICS_FOOTER
            ScreenNameType.TOPIC_VIEW -> Register.TOPIC_VIEW
            ScreenNameType.TOPIC_POST_VIEW -> Register.TOPIC_POST_VIEW
            else -> Register.DIALOG
        }
        return AuthenticationActivity.intent(
            context.activityContext() as Activity,
            type,
            register
        )
    }
}
