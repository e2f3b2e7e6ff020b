/*
 * Hosts the notification list screen. It inflates a view-binding layout, places a
 * NotificationFragment into the container on first creation, then sets up the header back button
 * and a settings row that opens notification settings tagged with the NOTIFICATION_VIEW location.
 * Other screens open it through start.
 */
package com.mellatro.notification

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.databinding.ActivityNotificationBinding
import com.mellatro.legacy.R
import com.mellatro.setting.notification.view.NotificationSettingsActivity
import com.mellatro.util.message.Locations
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    private lateinit var binding: ActivityNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Adding the fragment only when there is no saved state stops a second copy from stacking
        // on top of the one the fragment manager restores after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, NotificationFragment.newInstance())
                .commitNow()
        }
        initUIComponent()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initUIComponent() {
        binding.header.showBackButton(this)
        binding.settingContainer.setOnClickListener {
            NotificationSettingsActivity.start(
              this,
              Locations.NOTIFICATION_VIEW.name
            )
        }
    }

    companion object {

        @JvmStatic
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, NotificationActivity::class.java))
        }
    }
}
