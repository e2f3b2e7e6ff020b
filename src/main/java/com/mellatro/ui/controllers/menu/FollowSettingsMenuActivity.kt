/*
 * Activity that shows FollowSettingsMenuFragment inside the activity_detail layout, with a titled
 * toolbar that has an up button. The companion builds the Intent that opens it.
 */
package com.mellatro.ui.controllers.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowSettingsMenuActivity : Hilt_FollowSettingsMenuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val f = FollowSettingsMenuFragment.newInstance()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, f)
                .commit()
        }
        // The transaction was only scheduled by commit, so R.id.container exists when it actually
        // runs.
        val activityDetailBinding = DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail)
        activityDetailBinding.toolbarTitle.setText(R.string.follow_setting_title)
        setToolBarWithUpButton(activityDetailBinding.toolbar)
    }

    companion object {
        /**
         * NEW_TASK allows launching from a non-Activity context. CLEAR_TOP reuses an existing
         * instance and finishes the activities above it.
         */
        fun intent(context: Context): Intent = Intent(context, FollowSettingsMenuActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP }
    }
}
