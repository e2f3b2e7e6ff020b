/*
 * Shows a notification settings menu whose entries open the push, newsletter and keyword notice
 * setting screens, each passed the same `from` string. On creation it reads `from`, logs an open
 * event with it, and hides the push and newsletter entries. It then requests notification settings
 * and, only after that succeeds, newsletter settings. An entry is shown only when its returned
 * list is non-null and non-empty. A failure is handed to `error` and ends the chain, so a failed
 * first request leaves the newsletter entry hidden too.
 */
package com.mellatro.setting.notification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.NewsLetterSettingList
import com.mellatro.comm.dto.NotificationSettingList
import com.mellatro.databinding.ActivityNotificationSettingsBinding
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.extensions.start
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.setting.keyword.view.KeywordsNoticeSettingActivity
import com.mellatro.setting.mailmagazine.view.NewsLetterSettingsActivity
import com.mellatro.setting.push.view.PushSettingsActivity
import com.mellatro.tracking.action.impl.OpenEditNotification
import com.mellatro.view.activity.ActivityBase

class NotificationSettingsActivity : ActivityBase() {
    private lateinit var binding: ActivityNotificationSettingsBinding

    private lateinit var from: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initUIComponents and the log call, because both read the lateinit `from`
        // and would throw if it were unset.
        initArguments(savedInstanceState)
        initUIComponents()
        MellaTroApplication.getInstance().analytics.sendLog(OpenEditNotification(from), false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving `from` lets a recreated activity restore it from the bundle instead of the
        // intent.
        outState.putString(KEY_FROM, from)
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        from = if (savedInstanceState != null) {
            // A restored bundle without the key gives an empty string rather than failing.
            savedInstanceState.getString(KEY_FROM) ?: ""
        } else {
            // On a fresh launch the extra is required; starting this screen without it throws a
            // NullPointerException.
            intent.getStringExtra(KEY_FROM)!!
        }
    }

    private fun initUIComponents() {
        binding.header.showBackButton(this)
        binding.pushSettingMenu.setOnClickListener { PushSettingsActivity.start(this@NotificationSettingsActivity, from) }
        // Stays hidden until the settings response shows there is something to configure.
        binding.pushSettingMenu.gone()
        binding.newsletterSettingMenu.setOnClickListener { NewsLetterSettingsActivity.start(this@NotificationSettingsActivity, from) }
        binding.newsletterSettingMenu.gone()
        // The keyword notice entry is never hidden, so it is visible whatever the requests return.
        binding.noticeSettingMenu.setOnClickListener { KeywordsNoticeSettingActivity.start(this@NotificationSettingsActivity, from) }
        getSettings()
    }

    private fun getSettings() {
        getNotificationSetting()
    }

    private fun getNotificationSetting() {
        SelfLogic.getInstance()
            .getNotificationSettings(SimpleLogicListener<NotificationSettingList?>(this)
                .failure { error(it) }
                .success {
                    if (!it.isNullOrEmpty()) binding.pushSettingMenu.show()
                    // Chained here so the two requests run one after the other.
                    getNewsLetterSetting()
                })
    }

    private fun getNewsLetterSetting() {
        SelfLogic.getInstance()
            .getNewsLetterSettings(SimpleLogicListener<NewsLetterSettingList?>(this)
                .failure { error(it) }
                .success {
                    if (!it.isNullOrEmpty()) binding.newsletterSettingMenu.show()
                })
    }

    companion object {

        /**
         * Shared by the intent extra and the saved-state bundle, so both paths read the same key.
         */
        private const val KEY_FROM = "from"

        @JvmStatic
        fun start(activity: Activity, from: String) {
            val intent = Intent(activity.applicationContext, NotificationSettingsActivity::class.java)
            intent.putExtra(KEY_FROM, from)
            intent.start(activity)
        }

        @JvmStatic
        fun start(fragment: Fragment, from: String) {
            val intent = Intent(fragment.context, NotificationSettingsActivity::class.java)
            intent.putExtra(KEY_FROM, from)
            intent.start(fragment)
        }
    }
}
