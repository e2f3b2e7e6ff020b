/*
 * Hosts the single sign-on login screen for one organization. start() puts the organization token
 * into the intent, and onCreate reads it back and hands it to a SingleSignOnLoginFragment placed
 * in the layout. A logout reason saved in Preferences is shown as an alert once. Back presses go
 * to the fragment, which decides what happens.
 */
package com.mellatro.ui.organization

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.util.Preferences
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleSignOnLoginActivity : Hilt_SingleSignOnLoginActivity() {

    companion object {
        const val KEY_ORGANIZATION_TOKEN = "key_organization_token"

        @JvmStatic
        fun start(activity: AppCompatActivity, organizationToken: String) {
            val intent = Intent(activity, SingleSignOnLoginActivity::class.java).apply {
                putExtra(KEY_ORGANIZATION_TOKEN, organizationToken)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_signle_sign_on_login)

        val organizationToken: String = intent.getStringExtra(KEY_ORGANIZATION_TOKEN)!!

        val singleSignOnLoginFragment = SingleSignOnLoginFragment.create(organizationToken)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding again would stack a second copy. commitNow attaches
        // it before onCreate returns.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.sso_login_layout, singleSignOnLoginFragment)
            .commitNow()

        val logoutMessage = Preferences.getLogoutReasonMessage(this)
        // The message is cleared right after it is shown, so a later onCreate, including one after
        // rotation, does not alert again.
        if (logoutMessage.isNotEmpty()) {
            Notice.alert(this, logoutMessage)
            Preferences.clearLogoutReasonMessage(this)
        }
    }

    /**
     * Back handling is delegated to the fragment, which either hides its web view or finishes this
     * activity.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.sso_login_layout)
        if (fragment is SingleSignOnLoginFragment) {
            fragment.onBackPressed()
        }
    }

}
