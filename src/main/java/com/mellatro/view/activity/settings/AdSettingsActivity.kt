/*
 * Shows the ad-tracking restriction switch, logs that the screen was opened, and re-registers the
 * device each time the switch is tapped. The switch state is read from SelfLogic's settings when
 * the screen is created and written back there on each tap. The tap then builds a device request
 * on the application's executor and hands it to AdSettingsViewModel, which posts it.
 */
package com.mellatro.view.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ActivityAdSettingsBinding
import com.mellatro.logic.DeviceLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.tracking.action.impl.OpenAdSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdSettingsActivity : Hilt_AdSettingsActivity() {
    // ViewBinding
    private lateinit var binding: ActivityAdSettingsBinding
    // ViewModel
    private val viewModel: AdSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdSettingsBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        setContentView(binding.root)

        // Sent from onCreate, so a recreation such as a rotation logs the opening again.
        MellaTroApplication.getInstance().analytics.sendLog(OpenAdSettings(), false)

        initUIComponents()
        initListener()
    }

    /***
     * ツールバーの戻るボタンを表示、広告トラッキングの状態を表示
     */
    private fun initUIComponents() {
        binding.header.showBackButton(this)

        val settings = SelfLogic.getInstance().settings
        // A null setting is shown as unchecked.
        binding.restrictAdId.isChecked = settings.restrictAdId ?: false
    }

    private fun initListener() {
        binding.restrictAdId.setOnClickListener {
            // Preferenceを更新
            val instance = SelfLogic.getInstance()
            // The switch has already toggled when the click listener runs, so isChecked is the new
            // value saved here; the second argument is passed as null.
            instance.updateSettings(binding.restrictAdId.isChecked, null)

            // リクエストを送信
            MellaTroApplication.getInstance().singleThreadExecutorService.execute {
                val dto = DeviceLogic.buildDevicesRequestDto(this)
                viewModel.registerDevice(dto)
            }
        }
    }

    companion object {
        /***
         * 広告トラッキング設定Activityを呼び出す
         *
         * @param activity 呼出元Activity
         */
        @JvmStatic
        fun start(activity: Activity) {
            // The intent is built from the application context but started from the caller
            // activity, so the screen opens in the caller's task.
            val intent = Intent(activity.applicationContext, AdSettingsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
