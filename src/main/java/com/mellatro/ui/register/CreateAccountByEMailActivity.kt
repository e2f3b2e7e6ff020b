/*
 * Hosts the email sign-up fragment under a header with a back button. Both start overloads log the
 * same tap event before launching. The second also passes a real-name-registration flag as an
 * extra, which reaches the fragment because the activity's extras become the fragment's arguments.
 */
package com.mellatro.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ActivityCreateAcountByEmail2Binding
import com.mellatro.tracking.action.impl.TapMail

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateAccountByEMailActivity : Hilt_CreateAccountByEMailActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            MellaTroApplication.getInstance().analytics.sendLog(TapMail(), false)
            val intent = Intent(context, CreateAccountByEMailActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, fromRealNameRegistration: Boolean) {
            MellaTroApplication.getInstance().analytics.sendLog(TapMail(), false)
            val intent = Intent(context, CreateAccountByEMailActivity::class.java)
            intent.putExtra("from-realname-reg", fromRealNameRegistration)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation. After a restore, the fragment manager
        // re-creates the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = CreateAccountByEMailFragment().apply {
                arguments = intent.extras
            }
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.create_account_container, fragment)
                .commit()
        }

        // The content view is set after the transaction is queued. Because commit runs later, the
        // container exists by the time the fragment is attached.
        val binding = DataBindingUtil.setContentView<ActivityCreateAcountByEmail2Binding>(this, R.layout.activity_create_acount_by_email2)
        binding.header.showBackButton(this)
    }
}
