/*
 * Returns a plain explicit Intent for the delete account screen, using the context as given
 * without resolving an activity.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent

import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.settings.DeleteAccountActivity

import kotlin.Unit

class RuleAndPrivacyPolicyToDeleteAccountRouter: Router<Unit> {

    override fun route(context: Context, params: Unit): Intent {
        val intent = Intent(context, DeleteAccountActivity::class.java)
        return intent
    }
}
