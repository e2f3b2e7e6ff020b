/*
 * Shows the user's keyword notification subscriptions in a list and lets them change each one
 * through a footer menu that slides up from the bottom. The list is filled from
 * NotificationLogic.getSubscribeQuerySettings into KeywordNoticeSettingAdapter. Tapping a row
 * stores that row in targetKeyword and opens the menu. Picking an option logs the change, moves
 * the check mark and updates the adapter's row. The adapter's current settings are sent back
 * through NotificationLogic only when the activity is destroyed. The isFooterAnimating flag keeps
 * show and hide calls from overlapping.
 */
package com.mellatro.setting.keyword.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.QuerySubscriptionDto
import com.mellatro.comm.dto.QuerySubscriptionListDto
import com.mellatro.comm.dto.SubscriptionType
import com.mellatro.databinding.ActivityKeywordNoticeSettingBinding
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.isVisible
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.extensions.start
import com.mellatro.logic.NotificationLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.tracking.action.impl.ChangeQueryNotificationSetting
import com.mellatro.tracking.action.impl.OpenEditQueryNotification
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

class KeywordsNoticeSettingActivity : ActivityBase() {

    private lateinit var binding: ActivityKeywordNoticeSettingBinding
    private lateinit var adapter: KeywordNoticeSettingAdapter
    /**
     * Measured height of the footer menu, used as its off-screen translationY. It stays 0 until
     * the window first gains focus.
     */
    private var footerMenuHeight = 0f
    /**
     * The row the open menu applies to. It is set by showFooterMenu and cleared by hideFooterMenu.
     */
    private var targetKeyword: QuerySubscriptionDto? = null
    private var transparent = 0
    private var dialogBgColor = 0
    /**
     * True from the start of a show or hide animation until the movement callback runs. While it
     * is true, further show or hide calls are dropped.
     */
    private var isFooterAnimating = false
    private var from: String? = null

    /* Lifecycle
    ====================================*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKeywordNoticeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initParameters()
        initUIComponents()
        MellaTroApplication.getInstance().analytics.sendLog(OpenEditQueryNotification(from), false)
    }

    /**
     * Collapses an open menu when leaving the screen, so it is not left half-open on return.
     */
    override fun onPause() {
        hideFooterMenu()
        super.onPause()
    }

    /**
     * Settings are sent before the adapter is cleared, because putKeywordStatus reads them from
     * the adapter.
     */
    override fun onDestroy() {
        putKeywordStatus()
        destroyUIComponents()
        super.onDestroy()
    }

    /**
     * Back first closes an open menu and only leaves the screen when the menu is already hidden.
     */
    override fun onBackPressed() {
        if (isFooterShown) {
            hideFooterMenu()
            return
        }
        super.onBackPressed()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Keep the footer menu pushed below the screen until it is shown
        footerMenuHeight = binding.footerMenuBase.height.toFloat()
        binding.footerMenuBase.translationY = footerMenuHeight
    }
    /* Private Methods
    ====================================*/
    private fun initParameters() {
        from = intent?.getStringExtra(KEY_FROM)
        transparent = ContextCompat.getColor(applicationContext, R.color.clear)
        dialogBgColor = ContextCompat.getColor(applicationContext, R.color.NP_BG_TRANSPARENT)
    }

    private fun initUIComponents() {
        binding.header.showBackButton(this)
        binding.header.setOnClickTitleListener { binding.list.scrollToTop() }
        with(binding.list) {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = NoInitScrollLinearLayoutManager(applicationContext)
        }
        adapter = KeywordNoticeSettingAdapter(applicationContext).apply {
            setOnItemClickListener { q -> showMenu(q) }
        }
        binding.list.adapter = adapter
        with(binding.footerMenuBg) {
            gone()
            setOnClickListener { hideFooterMenu() }
        }
        binding.footerMenuNothing.setOnClickListener {
            updateKeywordStatus(targetKeyword, SubscriptionType.NONE)
        }
        binding.footerMenuCommentOnly.setOnClickListener {
            updateKeywordStatus(targetKeyword, SubscriptionType.COMMENT)
        }
        binding.footerMenuArticleOnly.setOnClickListener {
            updateKeywordStatus(targetKeyword, SubscriptionType.NEWS)
        }
        binding.footerMenuAll.setOnClickListener {
            updateKeywordStatus(targetKeyword, SubscriptionType.ALL)
        }
        binding.footerCancel.setOnClickListener {
            hideFooterMenu()
        }
        binding.loading.show()
        getKeywords()
    }

    private fun destroyUIComponents() {
        adapter.clear()
        binding.list.adapter = null
    }

    /**
     * The analytics log reads targetKeyword, so it runs before hideFooterMenu clears that field.
     * The adapter update uses the target parameter, which was captured from targetKeyword before
     * the clear.
     */
    private fun updateKeywordStatus(target: QuerySubscriptionDto?, status: SubscriptionType) {
        MellaTroApplication.getInstance().analytics.sendLog(
            ChangeQueryNotificationSetting.of(
                targetKeyword!!,
                status,
                from ?: ""
            ),
            false
        )
        updateCheck(status)
        hideFooterMenu()
        // Only the adapter's in-memory row changes here. The server is updated later by
        // putKeywordStatus.
        target?.let { adapter.updateStatus(it, status) }
    }

    private fun putKeywordStatus() {
        NotificationLogic.updateSubscribeQuerySettings(adapter.getCurrentSettings())
    }

    private fun clearAllCheck() {
        binding.nothingCheck.hide()
        binding.commentCheck.hide()
        binding.articleCheck.hide()
        binding.allCheck.hide()
    }

    /**
     * Exactly one of the four check marks stays visible. A null type is shown the same as NONE.
     */
    private fun updateCheck(type: SubscriptionType?) {
        clearAllCheck()
        when (type) {
            SubscriptionType.NONE, null -> binding.nothingCheck.show()
            SubscriptionType.COMMENT -> binding.commentCheck.show()
            SubscriptionType.NEWS -> binding.articleCheck.show()
            SubscriptionType.ALL -> binding.allCheck.show()
        }
    }

    /**
     * The background view's visibility is the only record of whether the menu is open.
     */
    private val isFooterShown: Boolean
        get() = binding.footerMenuBg != null && binding.footerMenuBg.isVisible

    /**
     * Does nothing while an animation runs or the menu is already open, so a double tap cannot
     * restart it or switch targetKeyword mid-animation.
     */
    private fun showFooterMenu(model: QuerySubscriptionDto?) {
        if (isFooterAnimating) {
            return
        }
        if (isFooterShown) {
            return
        }
        isFooterAnimating = true
        targetKeyword = model
        updateCheck(model?.subscriptionType)
        // Slides the menu from footerMenuHeight down to 0 over 300 ms, for example from 480f to
        // 0f. The background turns visible at once and fades from clear to the dialog colour over
        // the same time.
        ViewAnimation.moveView(
            binding.footerMenuBase,
            footerMenuHeight,
            0f,
            DURATION
        ) { isFooterAnimating = false }
        binding.footerMenuBg.show()
        ViewAnimation.changeColor(
            binding.footerMenuBg,
            transparent,
            dialogBgColor,
            DURATION
        )
    }

    /**
     * Mirrors showFooterMenu in reverse. The background is gone only after the slide finishes, so
     * it keeps catching taps until then.
     */
    private fun hideFooterMenu() {
        if (isFooterAnimating) return
        if (!isFooterShown) return
        isFooterAnimating = true
        targetKeyword = null
        ViewAnimation.moveView(
            binding.footerMenuBase,
            0f,
            footerMenuHeight,
            DURATION
        ) {
            isFooterAnimating = false
            binding.footerMenuBg?.gone()
        }
        ViewAnimation.changeColor(
            binding.footerMenuBg,
            dialogBgColor,
            transparent,
            DURATION
        )
    }

    private fun showMenu(model: QuerySubscriptionDto?) {
        showFooterMenu(model)
    }

    /**
     * The loading indicator, shown just before this call, is hidden in finally on both success and
     * failure.
     */
    private fun getKeywords() {
        NotificationLogic.getSubscribeQuerySettings(
            SimpleLogicListener<QuerySubscriptionListDto>(this)
                .success { r -> adapter.init(r) }
                .failure { e -> error(e) }
                .finally { binding.loading.gone() }
        )
    }
    /* Companion Objects
    ====================================*/
    companion object {
        private const val KEY_FROM = "from"
        private const val DURATION = 300L
        /**
         * Passes the caller's label under KEY_FROM. It is read back in initParameters and sent
         * with both analytics events.
         */
        @JvmStatic
        fun start(activity: Activity, from: String) {
            val i = Intent(activity.applicationContext, KeywordsNoticeSettingActivity::class.java)
            i.putExtra(KEY_FROM, from)
            i.start(activity)
        }

        @JvmStatic
        fun start(fragment: Fragment, from: String) {
            val i = Intent(fragment.context, KeywordsNoticeSettingActivity::class.java)
            i.putExtra(KEY_FROM, from)
            i.start(fragment)
        }
    }
}
