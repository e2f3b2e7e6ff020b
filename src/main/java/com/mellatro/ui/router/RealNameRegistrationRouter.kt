/*
 * Starts the name verification selection screen directly, with tracking source TOPIC. It returns
 * an empty Intent because the activity is already started, and the context must resolve to a
 * FragmentActivity.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.mellatro.extensions.activityContext
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.menu.nameVerify.NameVerificationSelectionActivity
import com.mellatro.util.tracking.VerifyTrackingParams

import kotlin.Unit

class RealNameRegistrationRouter: Router<Unit> {

    override fun route(context: Context, params: Unit): Intent {
        val trackingParams = VerifyTrackingParams().apply {
            from = VerifyTrackingParams.From.TOPIC
        }
        NameVerificationSelectionActivity.start((context.activityContext() as FragmentActivity), trackingParams)

        return Intent()
    }
}
