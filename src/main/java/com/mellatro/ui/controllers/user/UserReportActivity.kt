/*
 * Shows UserReportFragment inside a modal layout whose toolbar click finishes the activity. The
 * companion builder puts the user id and name into extras, and onCreate passes those same extras
 * to the fragment as its arguments.
 */
package com.mellatro.ui.controllers.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mellatro.ui.R
import com.mellatro.ui.databinding.ActivityModalBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserReportActivity : Hilt_UserReportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = UserReportFragment.newInstance()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
        val binding: ActivityModalBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_modal)
        binding.toolbarTitle.setText(R.string.report_violation_user_title)
        // Sets the layout's onClick variable so the toolbar closes the modal.
        binding.setOnClick(View.OnClickListener { finish() })
    }

    companion object {
        @JvmStatic
        fun intent(context: Context, userId: Int, userName: String): Intent {
            val intent = Intent(context, UserReportActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val bundle = Bundle().apply {
                // These keys must match what the fragment reads from its arguments.
                putInt("user-id", userId)
                putString("user-name", userName)
            }
            intent.putExtras(bundle)
            return intent
        }
    }
}
