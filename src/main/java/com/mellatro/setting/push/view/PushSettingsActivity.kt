/*
 * Shows the push notification settings screen and saves the edits on exit. onCreate inflates the
 * layout, restores the from tag, sets up the list and loads settings. It takes them from the
 * application-wide cache when that holds any, and otherwise fetches them from the server through
 * SelfLogic and caches the result. Both paths feed PushSettingsAdapter, whose checkbox rows edit
 * the setting objects in place. onDestroy, when online, reads the edited list back from the
 * adapter, writes it to the cache and the server, and sends one enable or disable log per setting.
 */
package com.mellatro.setting.push.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.NotificationSettingList
import com.mellatro.databinding.ActivityPushSettingsBinding
import com.mellatro.extensions.error
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.extensions.gone
import com.mellatro.extensions.start
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.tracking.action.impl.DisableNotification
import com.mellatro.tracking.action.impl.EnableNotification
import com.mellatro.tracking.action.impl.OpenEditPushNotification
import com.mellatro.util.NetworkUtils
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

class PushSettingsActivity : ActivityBase() {

    private lateinit var binding: ActivityPushSettingsBinding
    /**
     * Caller tag given to start(); saved in onSaveInstanceState so that a recreated activity gets
     * it back.
     */
    private lateinit var from: String

    /**
     * Assigned only in initUIComponents; the load callbacks and onDestroy read it, so onCreate
     * must reach that call first.
     */
    private lateinit var adapter: PushSettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPushSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initArguments(savedInstanceState)
        initUIComponents()

        // アクセスログ
        MellaTroApplication.getInstance().analytics.sendLog(OpenEditPushNotification(), false)
    }

    override fun onDestroy() {
        // Runs on every onDestroy with no isFinishing check, so a recreation also pushes the
        // current settings and sends the logs.
        updateSettings()
        destroyUIComponents()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(KEY_FROM, from)
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // スクリーン回転等
            from = savedInstanceState.getString(KEY_FROM) ?: ""
        } else {
            intent?.let {
                // A fresh launch needs the extra, or !! throws; both start() overloads always put
                // it.
                from = it.getStringExtra(KEY_FROM)!!
            }
        }
    }

    private fun initUIComponents() {
        binding.header.apply {
            showBackButton(this@PushSettingsActivity)
            setOnClickTitleListener {
                // Tapping the header title scrolls the list back to the top.
                binding.list.scrollToTop()
            }
        }
        // The spinner stays until the settings arrive: it is hidden at once on a cache hit, or
        // from the server callback otherwise.
        binding.progress.show()
        adapter = PushSettingsAdapter(applicationContext)
        binding.list.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = NoInitScrollLinearLayoutManager(applicationContext)
            adapter = this@PushSettingsActivity.adapter
        }
        getNotificationSettings()
    }

    private fun getNotificationSettings() {
        val settings = MellaTroApplication.getInstance().notificationSettings
        // An empty cached list counts as no cache, so a user with zero settings triggers a server
        // fetch on every open.
        if (settings == null || settings.isEmpty()) {
            //表示用のキャッシュがなければサーバーから取得
            SelfLogic.getInstance().getNotificationSettings(
                    SimpleLogicListener<NotificationSettingList?>(this)
                            .success {
                                // 成功
                                it?.let { settings ->
                                    updateNotificationSettingCache(settings)
                                    // The fetched list is cached before it is shown; a null result
                                    // leaves the list with no rows.
                                    adapter.init(settings)
                                }
                            }
                            .failure {
                                // 失敗
                                error(it)
                            }
                            .finally {
                                binding.progress.gone()
                            }
            )
        } else {
            //キャッシュあり
            binding.progress.gone()
            // The adapter rows keep this list's DTO objects themselves, and checkbox taps change
            // those objects.
            adapter.init(settings)
        }
    }

    private fun destroyUIComponents() {
        // Only the list view loses its adapter; the adapter field is kept.
        binding.list.adapter = null
    }

    private fun updateSettings() {
        // オフラインならパス
        if (!NetworkUtils.isConnected(applicationContext)) {
            // When offline, the edits are not cached or sent, and no logs go out.
            return
        }

        // Builds a new list from the adapter rows in display order, with the header left out.
        val settings = adapter.settings
        // 編集された設定をキャッシュに保存
        updateNotificationSettingCache(settings)
        // The listener is null, so the outcome of the save is not observed here.
        SelfLogic.getInstance().setNotificationSettings(settings, null)

        // Logs every setting, changed or not; for example, three settings give three events.
        settings.forEach {
            if (it.isEnabled) {
                // ON
                MellaTroApplication.getInstance().analytics.sendLog(
                        EnableNotification(
                                SelfLogic.getInstance().getSelfId(),
                                it.key!!
                        ), false
                )
            } else {
                // OFF
                MellaTroApplication.getInstance().analytics.sendLog(
                        DisableNotification(
                                SelfLogic.getInstance().getSelfId(),
                                it.key!!
                        ), false
                )
            }
        }
    }

    private fun updateNotificationSettingCache(settings: NotificationSettingList) {
        MellaTroApplication.getInstance().setNotificationSettings(settings)
    }

    companion object {
        private const val KEY_FROM = "from"

        @JvmStatic
        fun start(activity: Activity, from: String) {
            val intent = Intent(activity.applicationContext, PushSettingsActivity::class.java)
            // initArguments reads this extra with !! on a fresh launch.
            intent.putExtra(KEY_FROM, from)
            intent.start(activity)
        }

        @JvmStatic
        fun start(fragment: Fragment, from: String) {
            val intent = Intent(fragment.context, PushSettingsActivity::class.java)
            intent.putExtra(KEY_FROM, from)
            intent.start(fragment)
        }
    }
}
