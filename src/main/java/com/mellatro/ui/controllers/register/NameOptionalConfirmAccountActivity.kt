/*
 * Hosts NameOptionalConfirmAccountFragment in the detail layout, under a toolbar titled with the
 * confirm-account string. intent() builds the launch intent with FLAG_ACTIVITY_NEW_TASK, so it can
 * be started from a non-activity context. It also sets FLAG_ACTIVITY_CLEAR_TOP, which clears any
 * activities above an existing instance in the task.
 */
package com.mellatro.ui.controllers.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBar
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NameOptionalConfirmAccountActivity : Hilt_NameOptionalConfirmAccountActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the fragment itself, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            val fragment = NameOptionalConfirmAccountFragment.newInstance()
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit()
        }

        val binding = DataBindingUtil.setContentView<ActivityDetailBinding>(
                this, R.layout.activity_detail
        )
        binding.toolbarTitle.setText(R.string.confirm_account_title)
        setToolBar(binding.toolbar)
    }

    companion object {

        fun intent(context: Context) =
                Intent(context, NameOptionalConfirmAccountActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
    }
}
