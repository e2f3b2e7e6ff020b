/*
 * Hosts LoginByMailLoginFragment in mail_login_container under a header that shows a back button.
 */
package com.mellatro.ui.login

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.mellatro.R
import com.mellatro.databinding.ActivityLoginByMailLogin2Binding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginByMailLoginActivity2 : Hilt_LoginByMailLoginActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = LoginByMailLoginFragment()
            supportFragmentManager.beginTransaction().replace(R.id.mail_login_container, fragment).commit()
        }
        // The transaction above is committed asynchronously, so the container from this layout
        // exists by the time it runs.
        val binding: ActivityLoginByMailLogin2Binding = DataBindingUtil.setContentView(this, R.layout.activity_login_by_mail_login2)
        binding.header.showBackButton(this)
    }
}
