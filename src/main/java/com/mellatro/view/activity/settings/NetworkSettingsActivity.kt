/*
 * Lets the user choose when movies play, "always" or "Wi-Fi only", with the layout also bound to
 * NetworkSettingsViewModel. onCreate binds the layout, logs the screen opening and wires the two
 * clickable rows, and onResume syncs the radios with the mode stored in SelfLogic settings. A row
 * click asks SelfLogic to save the new mode. Only on success are the radios switched and the
 * change logged; a failure shows an alert and leaves the radios unchanged.
 */
package com.mellatro.view.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ActivityNetworkSettingsBinding
import com.mellatro.logic.LogicListener
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.video.MoviePlayModeType
import com.mellatro.tracking.action.impl.ChangeVideoAdSetting
import com.mellatro.tracking.action.impl.OpenNetworkSetting
import com.mellatro.util.ViewUtils
import com.mellatro.view.widget.dialog.Notice
import androidx.appcompat.widget.AppCompatRadioButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetworkSettingsActivity : Hilt_NetworkSettingsActivity() {

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NetworkSettingsActivity::class.java))
        }
    }

    private lateinit var binding: ActivityNetworkSettingsBinding
    private val viewModel: NetworkSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before refreshButtonStatus or any click
        // handler reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_settings)
        binding.viewModel = viewModel

        val logEvent = OpenNetworkSetting()
        MellaTroApplication.getInstance()
            .analytics
            .sendLog(logEvent as LogsCommonEvent, false)

        initUIComponents()
    }

    public override fun onResume() {
        super.onResume()
        // Re-reads the stored mode each time the screen returns to the foreground, so the radios
        // show the current setting.
        refreshButtonStatus()
    }

    private fun refreshButtonStatus() {
        // A null mode is shown as ALWAYS. With only two radios, STOP is displayed on the
        // Wi-Fi-only radio.
        when (SelfLogic.getInstance().settings.moviePlayMode) {
            MoviePlayModeType.ALWAYS, null -> binding.alwaysRadio.isChecked = true
            MoviePlayModeType.WIFI -> binding.wifiOnlyRadio.isChecked = true
            MoviePlayModeType.STOP -> binding.wifiOnlyRadio.isChecked = true
        }
    }

    /**
     * Does nothing when the tapped radio is already checked, so re-tapping the current choice
     * never saves or logs. The radios change only inside the success callback, after SelfLogic
     * reports the mode saved.
     */
    private fun updateRadioGroup(
        mode: MoviePlayModeType, target: AppCompatRadioButton?
    ) {
        if (target != null && !target.isChecked) {
            SelfLogic.getInstance().updateSettings(mode, object : LogicListener<Void> {
                override fun onSuccess(result: Void?) {
                    // The callback can arrive after the screen has gone, so views are touched only
                    // while isCreated holds.
                    if (!isCreated) return
                    // Clears both radios first, so exactly one is checked once target is set.
                    disableAllRadio()
                    target.isChecked = true
                    val logEvent = ChangeVideoAdSetting(
                        mode.value,
                        UserLogic.getInstance().isTemporary,
                        UserLogic.getInstance().isPaidUser
                    )
                    MellaTroApplication.getInstance()
                        .analytics
                        .sendLog(logEvent as LogsCommonEvent, false)
                }

                override fun onFailure(e: Throwable, result: Void?) {
                    if (!isCreated) return
                    Notice.alert(this@NetworkSettingsActivity, e)
                }
            })
        }
    }

    private fun initUIComponents() {
        binding.header.showBackButton(this)

        val colorList = ViewUtils.getRadioColorList(applicationContext)

        // Clicks go to the whole row views rather than the radio buttons. Each row passes its own
        // mode and radio to updateRadioGroup.
        binding.always.setOnClickListener {
            updateRadioGroup(MoviePlayModeType.ALWAYS, binding.alwaysRadio)
        }
        binding.alwaysRadio.supportButtonTintList = colorList

        binding.wifiOnly.setOnClickListener {
            updateRadioGroup(MoviePlayModeType.WIFI, binding.wifiOnlyRadio)
        }
        binding.wifiOnlyRadio.supportButtonTintList = colorList
    }

    private fun disableAllRadio() {
        binding.alwaysRadio.isChecked = false
        binding.wifiOnlyRadio.isChecked = false
    }
}
