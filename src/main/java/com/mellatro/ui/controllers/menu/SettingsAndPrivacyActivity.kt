/*
 * Hosts the settings and privacy screen. On first creation it puts a SettingsAndPrivacyFragment
 * into R.id.container, passing the launching Intent's extras as its arguments. It then logs the
 * screen opening, together with the source the caller supplied. start() stores that source under
 * the private key and onCreate reads it back. The detail layout, toolbar title and up button are
 * set up on every creation.
 */
package com.mellatro.ui.controllers.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.mellatro.model.Analytics
import com.mellatro.model.valueobject.log.event.SettingPrivacyViewOpen
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * 設定とプライバシー
 */
@AndroidEntryPoint
class SettingsAndPrivacyActivity : Hilt_SettingsAndPrivacyActivity() {

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on first creation. After a configuration change the fragment manager
        // restores the fragment itself, and the open event is not logged a second time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SettingsAndPrivacyFragment.newInstance()
                            .apply {
                                // All Intent extras are passed through, including the "from"
                                // source, so the fragment receives the same values as the
                                // activity.
                                arguments = intent.extras
                            })
                    .commitNow()
            // analytics
            analytics.sendLog(SettingPrivacyViewOpen(intent.getStringExtra(FROM) ?: ""))
        }

        val binding: ActivityDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail)
        binding.toolbarTitle.text = getString(R.string.settings_and_privacy)
        setToolBarWithUpButton(binding.toolbar)
    }

    companion object {
        private const val FROM = "from"

        @JvmStatic
        fun start(context: Context, from: String) {
            // If this extra is missing when onCreate runs, an empty string is logged as the
            // source.
            context.startActivity(Intent(context, SettingsAndPrivacyActivity::class.java).also { it.putExtra(FROM, from) })
        }
    }
}
