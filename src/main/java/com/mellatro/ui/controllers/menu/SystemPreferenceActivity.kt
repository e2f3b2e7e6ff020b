/*
 * Hosts the system and privacy preference screen. It puts a SystemPreferenceFragment into
 * R.id.container and sets up the shared detail layout and toolbar. Callers get the launch Intent
 * from intent() and start it themselves, and intent() adds no extras.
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
class SystemPreferenceActivity : Hilt_SystemPreferenceActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This is skipped on recreation, when the fragment manager restores the fragment. commit()
    // attaches the fragment asynchronously, unlike commitNow().
    if (null == savedInstanceState) {
      supportFragmentManager.beginTransaction()
        .replace(R.id.container, SystemPreferenceFragment.newInstance().also {
          it.arguments = intent.extras
        })
        .commit()
    }

    val binding: ActivityDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail)
    binding.toolbarTitle.text = getString(R.string.system_privacy_preference)
    setToolBarWithUpButton(binding.toolbar)
  }

  companion object {
    /**
     * Intent
     * @param context
     * @return Intent
     */
    fun intent(context: Context): Intent {
      return Intent(context, SystemPreferenceActivity::class.java)
    }
  }
}
