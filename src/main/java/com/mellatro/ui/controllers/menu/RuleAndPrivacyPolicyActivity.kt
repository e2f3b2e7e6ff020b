/*
 * Shows RuleAndPrivacyPolicyFragment in a detail screen under a toolbar with an up button; callers
 * launch it through the companion intent, and onCreate passes that Intent's extras on as the
 * fragment's arguments.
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
class RuleAndPrivacyPolicyActivity : Hilt_RuleAndPrivacyPolicyActivity() {

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, RuleAndPrivacyPolicyActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment and adding another would duplicate it.
        if (savedInstanceState == null) {
            val fragment = RuleAndPrivacyPolicyFragment.newInstance()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
        // commit is asynchronous, so this layout's R.id.container exists before the queued replace
        // runs.
        val binding: ActivityDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail)
        binding.toolbarTitle.text = getString(R.string.rule_and_privacy_policy)
        setToolBarWithUpButton(this, binding.toolbar)
    }
}
