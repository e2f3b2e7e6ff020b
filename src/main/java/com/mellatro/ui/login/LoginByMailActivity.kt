/*
 * Shows a screen with two choices, create an account or log in by mail, and routes each tap
 * through a lazily built presenter. The activity implements the contract View and opens the
 * account creation or mail login screen when one of its move methods is called. start logs a
 * TapMail event before launching this screen.
 */
package com.mellatro.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.tracking.action.impl.TapMail
import com.mellatro.ui.register.CreateAccountByEMailActivity
import com.mellatro.view.activity.ActivityBase

import kotlin.jvm.JvmStatic

class LoginByMailActivity : ActivityBase(), LoginByMailContract.View {
    /**
     * Built on the first click, with this activity as its view.
     */
    private val presenter by lazy {
        LoginByMailPresenter(view = this)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val app = MellaTroApplication.getInstance()
            val tapMailLog = TapMail()
            app.analytics.sendLog(tapMailLog, false)
            val intent = Intent(activity, LoginByMailActivity::class.java)

            activity.startActivity(intent)
        }
    }

    override fun moveCreateAccountByEMailActivity() {
        val intent = Intent(this, CreateAccountByEMailActivity::class.java)
        this.startActivity(intent)
    }

    override fun moveLoginByMailLoginActivity() {
        val intent = Intent(this, LoginByMailLoginActivity2::class.java)
        this.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_by_mail)
        // Both rows only forward the tap to the presenter and do no navigation themselves.
        findViewById<LinearLayout>(R.id.create)
            .setOnClickListener { presenter.clickCreateAccount() }
        findViewById<LinearLayout>(R.id.login).setOnClickListener { presenter.clickLogin() }
    }
}
