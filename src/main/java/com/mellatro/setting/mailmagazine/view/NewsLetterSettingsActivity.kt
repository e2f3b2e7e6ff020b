/*
 * Shows and edits the current user's newsletter settings. On creation it restores the "from"
 * value, wires up the header and the two overlay links, and starts a chain of checks. Temporary
 * users get an overlay. Otherwise the mail confirmation status is checked, and only a confirmed
 * address leads to loading the settings into the adapter. The spinner is shown before the chain
 * starts and is hidden at the end of every branch. On destroy, the adapter's current settings are
 * logged item by item and sent back, so edits are saved without any explicit save action.
 */
package com.mellatro.setting.mailmagazine.view

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.MailAddressConfirmationStatusDto
import com.mellatro.comm.dto.NewsLetterSettingList
import com.mellatro.databinding.ActivityNewsletterSettingsBinding
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.extensions.start as startIntent
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.UserLogic
import com.mellatro.tracking.action.impl.DisableMailmagazine
import com.mellatro.tracking.action.impl.EnableMailmagazine
import com.mellatro.tracking.action.impl.OpenEditMailmagazineNotification
import com.mellatro.util.tracking.Register
import com.mellatro.view.dialog.MailConfirmationRequestDialogFragment
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsLetterSettingsActivity : Hilt_NewsLetterSettingsActivity() {
    private lateinit var binding: ActivityNewsletterSettingsBinding

    private lateinit var adapter: NewsLetterSettingAdapter
    /**
     * This value is only written and saved again here, so that it survives recreation.
     */
    private lateinit var from: String

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewsletterSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initArguments(savedInstanceState)
        initUIComponents()

        MellaTroApplication.getInstance().analytics.sendLog(OpenEditMailmagazineNotification(), false)
    }

    /**
     * This also runs when the activity is recreated, so the settings are sent each time. Saving
     * happens before the adapter is detached from the list.
     */
    override fun onDestroy() {
        updateSettings()

        destroyUIComponents()
        super.onDestroy()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Lets initArguments restore the value after recreation, without reading the intent again.
        outState.putString(KEY_FROM, from)
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Saved state takes priority over the launch intent, and a missing value becomes an
            // empty string.
            from = savedInstanceState.getString(KEY_FROM) ?: ""
            return
        }

        intent?.let {
            // The non-null assertion requires every launch to carry the extra; both start helpers
            // below add it.
            from = it.getStringExtra(KEY_FROM)!!
        }
    }

    private fun initUIComponents() {
        binding.header.showBackButton(this)
        binding.header.setOnClickTitleListener { v -> binding.list.scrollToTop() }

        // OR-ing adds the underline without clearing the paint flags the view already has.
        binding.notConfirmationLink.paintFlags = binding.notConfirmationLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.notConfirmationLink.setOnClickListener { showMailConfirmationDialog() }

        binding.temporaryUserLink.paintFlags = binding.temporaryUserLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.temporaryUserLink.setOnClickListener {
            PromoteAuthorizationDialogFragment.show(
                    supportFragmentManager, PromoteAuthorizationDialogFragment.Type.SETTINGS, Register.SETTINGS)
        }

        // The adapter must be created here, because updateSettings reads it in onDestroy.
        adapter = NewsLetterSettingAdapter(applicationContext)
        binding.list.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = NoInitScrollLinearLayoutManager(applicationContext)
            adapter = this@NewsLetterSettingsActivity.adapter
        }

        // The spinner stays visible until one of the branches in
        // checkMailAddressConfirmationStatus hides it.
        binding.progress.show()
        checkMailAddressConfirmationStatus()
    }

    private fun checkMailAddressConfirmationStatus() {
        // Temporary users skip the network check entirely.
        if (UserLogic.getInstance().isTemporary) {
            binding.temporaryUserOverlay.show()
            binding.progress.gone()
            return
        }

        // A null result is handled the same way as an unconfirmed address.
        SelfLogic.getInstance().checkMailConfirmationStatus(SimpleLogicListener<MailAddressConfirmationStatusDto?>(this)
                .success { result ->
                    if (result != null && result.confirmed) {
                        // The spinner stays up until the settings request finishes, since its
                        // finally hides it.
                        binding.list.show()
                        getNewsLetterSettings()
                        return@success
                    }
                    // An unconfirmed address shows an overlay whose link opens the confirmation
                    // dialog.
                    binding.progress.gone()
                    binding.mailNotConfirmationUserOverlay.show()
                }
                .failure { e ->
                    error(e)
                    // On failure only the spinner is hidden; neither overlay is shown.
                    binding.progress.gone()
                })
    }

    private fun getNewsLetterSettings() {
        // The finally block hides the spinner whether loading succeeds or fails.
        SelfLogic.getInstance().getNewsLetterSettings(SimpleLogicListener<NewsLetterSettingList?>(this)
                .success { result -> adapter.init(result) }
                .failure { error(it) }
                .finally { binding.progress.gone() })
    }

    private fun destroyUIComponents() {
        binding.list.adapter = null
    }

    // Logs each newsletter's enabled state, then saves the settings.
    private fun updateSettings() {
        // The adapter's settings reflect whatever the user toggled while on this screen.
        val settings = adapter.getSettings()
        settings.forEach {
            if (it.isEnabled) {
                MellaTroApplication.getInstance().analytics.sendLog(
                    EnableMailmagazine(SelfLogic.getInstance().selfId, it.key ?: ""))
            } else {
                MellaTroApplication.getInstance().analytics.sendLog(
                    DisableMailmagazine(SelfLogic.getInstance().selfId, it.key ?: ""))
            }
        }
        // With no listener passed, the result of the save is not observed, because the activity is
        // already ending.
        SelfLogic.getInstance().setNewsLetterSettings(settings, null)
    }

    private fun showMailConfirmationDialog() {
        MailConfirmationRequestDialogFragment.show(supportFragmentManager)
    }

    companion object {
        private const val KEY_FROM = "from"

        @JvmStatic
        fun start(activity: Activity, from: String) {
            // The intent is built from the application context, and the extra carries the caller's
            // "from" value.
            Intent(activity.applicationContext, NewsLetterSettingsActivity::class.java).apply {
                putExtra(KEY_FROM, from)
            }.startIntent(activity)
        }

        @JvmStatic
        fun start(fragment: Fragment, from: String) {
            // Same as the activity variant, but the intent is started through the fragment.
            Intent(fragment.context, NewsLetterSettingsActivity::class.java).apply {
                putExtra(KEY_FROM, from)
            }.startIntent(fragment)
        }
    }
}
