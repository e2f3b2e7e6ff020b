/*
 * Builds the Intent for the real-name account confirmation screen from a RegisterProfileEntity and
 * returns it without starting it. The context must resolve to an Activity for the cast.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.mellatro.extensions.activityContext
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.register.RealNameConfirmAccountActivity

class RealNameConfirmAccountRouter: Router<RegisterProfileEntity> {

    override fun route(context: Context, params: RegisterProfileEntity): Intent {
        val intent = RealNameConfirmAccountActivity.intent(context.activityContext() as Activity, params)
        return intent
    }
}
