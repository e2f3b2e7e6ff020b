/*
 * Logs an OpenRegister analytics event with source PICK_RESTRICTED, then shows the TEMPORARY_PICK
 * authorization prompt over the current FragmentActivity. It returns an empty Intent because the
 * dialog does the work.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.activityContext
import com.mellatro.tracking.action.impl.OpenRegister
import com.mellatro.ui.controllers.Router
import com.mellatro.util.tracking.Register
import com.mellatro.util.tracking.RegisterTrackingParams
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment

import kotlin.Unit

class PromoteAuthorizationDialogRouter: Router<Unit> {

    override fun route(context: Context, params: Unit): Intent {
        val trackingParams = RegisterTrackingParams().apply {
            from = Register.PICK_RESTRICTED
        }
        // Register.PICK_RESTRICTED is the logged source here and the dialog's source below, so
        // change the two together.
        MellaTroApplication.getInstance().analytics
            .sendLog(OpenRegister.of(trackingParams), false)

        PromoteAuthorizationDialogFragment.show(
            (context.activityContext() as FragmentActivity).supportFragmentManager
            , PromoteAuthorizationDialogFragment.Type.TEMPORARY_PICK
            , Register.PICK_RESTRICTED
        )

        return Intent()
    }
}
