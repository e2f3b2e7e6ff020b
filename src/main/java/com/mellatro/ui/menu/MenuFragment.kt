/*
 * Builds the side menu screen: the user's profile header, shortcut rows that open other screens or
 * dialogs, settings rows, and an optional list of categories the user can follow. The click
 * listeners and the mail-status observer are wired once per view in onViewCreated. Each onResume
 * re-reads the user's state from the SelfLogic and UserLogic singletons and re-applies the profile
 * text, row visibility and enabled states, so changes made on screens opened from here show up on
 * return. Temporary users get a register button and some dimmed, disabled rows. Follow taps send a
 * request and, on success, patch the cached foundation data that the category list is built from.
 */
package com.mellatro.ui.menu

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.account.AccountPageFragment
import com.mellatro.app.MellaTroApplication
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.comm2.self.repository.ThemeFollowRepositoryImpl
import com.mellatro.constants.UserFrom
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.TemporaryFollowLogic
import com.mellatro.logic.Tracking
import com.mellatro.logic.UserIconLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.UserSummary
import com.mellatro.setting.notification.view.NotificationSettingsActivity
import com.mellatro.ui.library.browsingHistory.LibraryBrowsingHistoryActivity
import com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogFragment
import com.mellatro.util.ImageUtils
import com.mellatro.util.Preferences
import com.mellatro.util.ViewUtils
import com.mellatro.util.message.Actions
import com.mellatro.util.message.Locations
import com.mellatro.util.tracking.Register
import com.mellatro.util.tracking.VerifyTrackingParams
import com.mellatro.view.activity.mynews.SearchInterestActivity
import com.mellatro.view.activity.pick.UrlPickActivity
import com.mellatro.view.activity.ranking.RankingActivity
import com.mellatro.view.activity.recommend.RecommendedPickerListActivity
import com.mellatro.view.activity.settings.EditMuteActivity
import com.mellatro.view.activity.settings.HelpCenterActivity
import com.mellatro.view.activity.settings.TabSettingsActivity
import com.mellatro.view.dialog.MailConfirmationRequestDialogFragment
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment
import com.mellatro.view.fragment.FooterFragmentBase
import com.mellatro.view.widget.header.Header
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Every helper below looks up widgets through requireView(), so they may only run while the
 * fragment has a view, that is, from onViewCreated until the view is destroyed.
 */
class MenuFragment : FooterFragmentBase() {

    companion object {
        /**
         * Takes no arguments and puts nothing in a Bundle, so the fragment carries no saved setup
         * of its own.
         */
        @JvmStatic
        fun create(): MenuFragment = MenuFragment()
    }

    /**
     * Created lazily on first access, which is the observe call in onViewCreated. The factory
     * ignores which class is asked for and always builds a SettingsViewModel around the SelfLogic
     * instance. Class.cast throws if the requested type cannot hold that object. Because it is
     * scoped to this fragment, the same instance is returned for as long as the fragment's
     * ViewModelStore is kept.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(modelClass.cast(SettingsViewModel(SelfLogic.getInstance())))
            }
        }).get(SettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container, nothing is inflated and null is returned as the view.
        return container?.inflate(R.layout.fragment_menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached before the observer is registered, and neither runs again
        // until a new view is created. Per-resume state is handled separately in onResume.
        initUIComponents()
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed. Updates
        // arrive after normalize() asks the view model to re-check the mail confirmation status.
        viewModel.shouldMailAddressVisible.observe(viewLifecycleOwner, Observer {
            if(it) requireView().findViewById<RelativeLayout>(R.id.mail_status_container).visibility = View.VISIBLE
            else requireView().findViewById<RelativeLayout>(R.id.mail_status_container).visibility = View.GONE
        })
    }

    override fun onResume() {
        super.onResume()
        // The profile and visibility refresh runs before the category list is rebuilt. Both run on
        // every resume, not just the first, so they pick up account or preference changes made on
        // the screens this menu opens.
        normalize()
        initCategoryListViewIfNeeded()
    }

    /**
     * Re-applies all user-dependent state. The mail-confirmation row is not set here directly. Its
     * visibility comes back asynchronously through the LiveData observed in onViewCreated.
     */
    private fun normalize() {
        val userIcon = requireView().findViewById<ImageView>(R.id.icon)
        val userName = requireView().findViewById<TextView>(R.id.profile_text)
        val userId = requireView().findViewById<TextView>(R.id.user_id)
        val mail = requireView().findViewById<TextView>(R.id.mail_address)
        setProfile(userIcon, userName, userId, mail)
        setRegisterButtonOrMailAdressVisibility()
        viewModel.getMailAdressConfirmStatus()

        setRealNameVisibility()
        setButtonsStatus()
    }

    /**
     * Fills the header from the singletons. The gray circle background is set before the image
     * load, so it shows behind the icon until the load finishes.
     */
    private fun setProfile(icon: ImageView, userName: TextView, userId: TextView, mail: TextView) {
        ViewUtils.setBackground(context, icon, R.drawable.gray_circle)
        val userIconUrl = UserIconLogic.convertUserSelfIconUrl(SelfLogic.getInstance().selfId, true)
        ImageUtils.getInstance().loadRoundedUserIcon(icon, userIconUrl)
        // selfId goes through toInt() and then toString(), and the result is placed into the
        // support-id format string.
        val userIdString = SelfLogic.getInstance().selfId.toInt().toString()
        userId.text = getString(R.string.setting_menu_support_id, userIdString)
        // UserLogic's self may be null. In that case the name view is given null, which a TextView
        // shows as empty text.
        userName.setText(UserLogic.getInstance().self?.displayName)
        // Temporary users have no mail address to show, so the id text's top margin is set
        // instead. LayoutParams margins are in pixels. For other users, only the mail text is
        // filled.
        if (UserLogic.getInstance().isTemporary) {
            val layoutParams = userId.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 90
            userId.layoutParams = layoutParams
        } else {
            mail.setText(SelfLogic.getInstance().self.mailAddress)
        }
    }

    /**
     * Runs once per created view. It settles layout that does not change while the view exists and
     * attaches every click listener.
     */
    private fun initUIComponents() {
        if (SelfLogic.getInstance().self.isPrivate) {
            requireView().findViewById<LinearLayout>(R.id.confirm_container).gone()
        }

        // When communities are enabled, the standard action row and its divider are swapped for
        // the enterprise row, its divider and its own URL pick button.
        if (SelfLogic.getInstance().hasEnabledCommunities()) {
            requireView().findViewById<LinearLayout>(R.id.user_action_container).visibility = View.GONE
            requireView().findViewById<View>(R.id.user_container_divider).visibility = View.GONE
            requireView().findViewById<View>(R.id.user_container_divider_enterprise).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.user_action_container_enterprise).visibility = View.VISIBLE
            // UrlPickボタンの位置は違うが内容は同じなので同梱。
            requireView().findViewById<View>(R.id.urlpick_button_enterprise_divider).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.urlpick_button_enterprise).visibility = View.VISIBLE
        }

        // The news-tab customisation row and its divider are always hidden here, even though a
        // click listener is attached to that row further down.
        requireView().findViewById<View>(R.id.newstab_custom_container_divider).gone()
        requireView().findViewById<RelativeLayout>(R.id.newstab_custom_container).gone()

        requireView().findViewById<TextView>(R.id.mynews_custom_title).text = getString(R.string.setting_menu_keyword_and_user_customize)

        requireView().findViewById<FrameLayout>(R.id.register_account_button).setOnClickListener {
            PromoteAuthorizationDialogFragment.show(requireActivity().supportFragmentManager, PromoteAuthorizationDialogFragment.Type.SETTINGS, Register.SETTINGS)
        }

        // Whether the user is temporary is checked when the row is tapped, not when the listener
        // is attached. This lets the same listener serve a user who registers while the view
        // exists.
        requireView().findViewById<RelativeLayout>(R.id.profile_container).setOnClickListener {
            if (!UserLogic.getInstance().isTemporary) {
                // プロフィール編集画面
                SettingsActivity.start(requireActivity(), SettingsActivity.Type.Account)
            } else {
                PromoteAuthorizationDialogFragment.show(requireActivity().supportFragmentManager, PromoteAuthorizationDialogFragment.Type.SETTINGS, Register.SETTINGS)
            }
        }

        // メールアドレス確認
        requireView().findViewById<RelativeLayout>(R.id.mail_status_container).setOnClickListener {
            MailConfirmationRequestDialogFragment.show(requireActivity().supportFragmentManager)
        }

        // 本人確認
        requireView().findViewById<RelativeLayout>(R.id.real_name_status_container).setOnClickListener {
            // Marks the name-verification dialog as opened from the settings menu for tracking.
            val params = VerifyTrackingParams()
            params.from = VerifyTrackingParams.From.SETTING
            NameVerificationGuidanceDialogFragment.show(requireActivity().supportFragmentManager, params)
        }

        // 閲覧履歴
        requireView().findViewById<RelativeLayout>(R.id.browse_history_button).setOnClickListener {
            LibraryBrowsingHistoryActivity.start(requireContext())
        }

        // 閲覧履歴
        requireView().findViewById<RelativeLayout>(R.id.browse_history_button_enterprise).setOnClickListener {
            LibraryBrowsingHistoryActivity.start(requireContext())
        }

        // ダウンロード済み記事
        requireView().findViewById<RelativeLayout>(R.id.download_history_button).setOnClickListener {
            SettingsActivity.start(requireActivity(), SettingsActivity.Type.Download)
        }

        // ダウンロード済み記事
        requireView().findViewById<RelativeLayout>(R.id.download_history_button_enterprise).setOnClickListener {
            SettingsActivity.start(requireActivity(), SettingsActivity.Type.Download)
        }

        // マイピック
        requireView().findViewById<RelativeLayout>(R.id.mypicks_button_enterprise).setOnClickListener {
            // The !! throws if UserLogic has no current user. The account page replaces the view
            // in R.id.container of the parent FragmentManager and is added to the back stack, so
            // Back returns to this menu.
            val self = UserLogic.getInstance().self!!
            val summary = UserSummary.of(self, SelfLogic.getInstance().isSelf(self.user))
            val fragment = AccountPageFragment.newInstance(summary, UserFrom.FOOTER.name, null, null, false)
            parentFragmentManager.beginTransaction().addToBackStack(null).replace(R.id.container, fragment).commit()
        }

        // URLpick
        requireView().findViewById<RelativeLayout>(R.id.urlpick_button).setOnClickListener {
            // Both URL pick rows run the same steps: two tracking calls for the same action, then
            // the activity start with the same arguments.
            Tracking.send(Actions.TAP_URL_PICKBUTTON)
            Tracking.trackByReproAndFirebase(Actions.TAP_URL_PICKBUTTON)
            UrlPickActivity.start(activity, "", 1025)
        }

        // URLpick
        requireView().findViewById<RelativeLayout>(R.id.urlpick_button_enterprise).setOnClickListener {
            Tracking.send(Actions.TAP_URL_PICKBUTTON)
            Tracking.trackByReproAndFirebase(Actions.TAP_URL_PICKBUTTON)
            UrlPickActivity.start(activity, "", 1025)
        }

        // タイムライン追加
        requireView().findViewById<RelativeLayout>(R.id.mynews_custom_container).setOnClickListener {
            // The navigation dialog is shown only when a timeline still needs to be created and
            // the one-feed preference is off. For example, needing a timeline with the preference
            // off shows the dialog with -1, while the same case with the preference on opens
            // SearchInterestActivity.
            val shouldShowNaviDialog = TemporaryFollowLogic.getInstance().isNeedToCreateTimeline(context) && !Preferences.getShouldShowOneFeed(context)
            if (shouldShowNaviDialog) {
                MellaTroApplication.getInstance().showMyNewsNaviDialog(-1)
            } else {
                SearchInterestActivity.start(requireActivity())
            }
        }

        //NewsTabカスタマイズ画面へ遷移
        requireView().findViewById<RelativeLayout>(R.id.newstab_custom_container).setOnClickListener {
            TabSettingsActivity.start(activity)
        }

        // プロピッカー
        requireView().findViewById<RelativeLayout>(R.id.propicker_container).setOnClickListener {
            RecommendedPickerListActivity.start(requireActivity(), null)
        }

        // コメントランキング
        requireView().findViewById<RelativeLayout>(R.id.comment_ranking_container).setOnClickListener {
            RankingActivity.start(requireActivity())
        }

        // プレミアム
        requireView().findViewById<RelativeLayout>(R.id.premium_setting_container).setOnClickListener {
            SettingsActivity.start(requireActivity(), SettingsActivity.Type.Premium)
        }

        // アカウント
        requireView().findViewById<RelativeLayout>(R.id.account_setting_container).setOnClickListener {
            SettingsActivity.start(requireActivity(), SettingsActivity.Type.Account)
        }

        // プッシュ通知
        requireView().findViewById<RelativeLayout>(R.id.notification_setting_container).setOnClickListener {
            // This call receives the fragment itself, together with the SETTING location name.
            NotificationSettingsActivity.start(this, Locations.SETTING.name)
        }

        // SNS連携/他サービス連携
        requireView().findViewById<RelativeLayout>(R.id.sns_other_service_setting_container).setOnClickListener {
            SettingsActivity.start(requireActivity(), SettingsActivity.Type.SocialConnect)
        }

        // コメント非表示
        requireView().findViewById<RelativeLayout>(R.id.comment_invisible_setting_container).setOnClickListener {
            EditMuteActivity.start(activity)
        }

        // その他
        requireView().findViewById<RelativeLayout>(R.id.other_setting_container).setOnClickListener {
            SettingsActivity.start(requireActivity(), SettingsActivity.Type.Other)
        }

        // ヘルプセンター
        requireView().findViewById<RelativeLayout>(R.id.helpcenter_container).setOnClickListener {
            HelpCenterActivity.start(activity)
        }

        // Sets up the header's back button against the host activity.
        requireView().findViewById<Header>(R.id.header).showBackButton(requireActivity())
    }

    /**
     * Rebuilt on every resume from the cached foundation data. Any follow changes already written
     * to the cache appear the next time the screen resumes. When the one-feed preference is off,
     * the whole section is hidden and no adapter is set.
     */
    private fun initCategoryListViewIfNeeded() {
        if (Preferences.getShouldShowOneFeed(requireContext())) {
            requireView().findViewById<ConstraintLayout>(R.id.category_follow_container).show()

            // カテゴリのリスト構築
            val categories = mutableListOf<CategoryFollowAdapter.Category>()
            // If the cache or its themeSettings is null, the loop is skipped and the list is shown
            // empty.
            FoundationDataLogic.getInstance().loadDataFromCache()?.themeSettings?.forEach {
                categories.add(CategoryFollowAdapter.Category(it))
            }

            // Adapter作成
            val adapter = CategoryFollowAdapter(object : CategoryFollowAdapter.CategoryListener {
                override fun onClickCategory(category: ThemeEntity, following: Boolean) {
                    // The following flag the adapter passes in is forwarded so the detail screen
                    // opens in the matching follow state.
                    CategoryDetailActivity.start(requireActivity(), category, following)
                }

                override fun onClickFollow(themeId: String, following: Boolean) {
                    // Runs in GlobalScope, so the request is not cancelled when the fragment or
                    // its view goes away. runCatching catches any failure of put. On failure, the
                    // cache is left unchanged and nothing is shown to the user.
                    GlobalScope.launch {
                        runCatching {
                            ThemeFollowRepositoryImpl(themeId).put(following)
                        }.onSuccess {
                            val cache = FoundationDataLogic.getInstance().loadDataFromCache()
                            // Only a theme whose themeId matches is changed. If none matches, the
                            // cache is written back unchanged.
                            cache?.themeSettings?.find { it.themeId == themeId }?.apply {
                                this.following = following
                            }
                            // The adapter is not notified here, so the list on screen keeps its
                            // current state until it is rebuilt on the next resume.
                            FoundationDataLogic.getInstance().setDataToCache(cache)
                        }
                    }
                }
            })
            // The adapter is new on every call, so clear() runs on an empty adapter before the
            // built categories are added.
            adapter.apply {
                clear()
                addItems(categories)
                notifyDataSetChanged()
            }

            // The RecyclerView lasts as long as the view, so the layout manager and over-scroll
            // mode are set only the first time. The adapter is replaced on every resume.
            requireView().findViewById<RecyclerView>(R.id.category_list).apply {
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
                this.adapter = adapter
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.category_follow_container).gone()
        }
    }

    /**
     * For temporary users, the mail text is set to INVISIBLE so it keeps its space, while the
     * register button is shown. For other users, the register button is GONE and takes no space.
     */
    private fun setRegisterButtonOrMailAdressVisibility() {
        if (UserLogic.getInstance().isTemporary) {
            requireView().findViewById<TextView>(R.id.mail_address).visibility = View.INVISIBLE
            requireView().findViewById<FrameLayout>(R.id.register_account_button).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.mail_address).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.register_account_button).visibility = View.GONE
        }
    }

    private fun setRealNameVisibility() {
        // The real-name row appears only when UserLogic reports that a real name is needed and the
        // user is not temporary. A temporary user never sees it.
        if (UserLogic.getInstance().isNeedToSetRealName && !UserLogic.getInstance().isTemporary) {
            requireView().findViewById<RelativeLayout>(R.id.real_name_status_container).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.real_name_status_container).visibility = View.GONE
        }
    }

    /**
     * A disabled clickable view does not run its click listener, so the rows turned off here
     * cannot be tapped. The same five rows are re-enabled in the other branch.
     */
    private fun setButtonsStatus() {
        // Temporary users: each of the five rows is disabled, its icon is tinted with GRAY70_20
        // and its text is set to BLACK_ALPHA20.
        if (UserLogic.getInstance().isTemporary) {
            requireView().findViewById<RelativeLayout>(R.id.urlpick_button).isEnabled = false
            requireView().findViewById<ImageView>(R.id.urlpick_image).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.GRAY70_20))
            requireView().findViewById<TextView>(R.id.urlpick_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_ALPHA20))

            requireView().findViewById<RelativeLayout>(R.id.download_history_button).isEnabled = false
            requireView().findViewById<ImageView>(R.id.download_history_image).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.GRAY70_20))
            requireView().findViewById<TextView>(R.id.download_history_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_ALPHA20))

            requireView().findViewById<RelativeLayout>(R.id.sns_other_service_setting_container).isEnabled = false
            requireView().findViewById<ImageView>(R.id.sns_other_service_setting_image).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.GRAY70_20))
            requireView().findViewById<TextView>(R.id.sns_other_service_setting_title).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_ALPHA20))

            requireView().findViewById<RelativeLayout>(R.id.account_setting_container).isEnabled = false
            requireView().findViewById<ImageView>(R.id.account_setting_image).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.GRAY70_20))
            requireView().findViewById<TextView>(R.id.account_setting_title).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_ALPHA20))

            requireView().findViewById<RelativeLayout>(R.id.comment_invisible_setting_container).isEnabled = false
            requireView().findViewById<ImageView>(R.id.comment_invisible_setting_image).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.GRAY70_20))
            requireView().findViewById<TextView>(R.id.comment_invisible_setting_title).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_ALPHA20))
        } else {
            // In this branch, each row is re-enabled and its text is set to BLACK10. The icon tint
            // lists are not touched.
            requireView().findViewById<RelativeLayout>(R.id.urlpick_button).isEnabled = true
            requireView().findViewById<TextView>(R.id.urlpick_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK10))

            requireView().findViewById<RelativeLayout>(R.id.download_history_button).isEnabled = true
            requireView().findViewById<TextView>(R.id.download_history_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK10))

            requireView().findViewById<RelativeLayout>(R.id.sns_other_service_setting_container).isEnabled = true
            requireView().findViewById<TextView>(R.id.sns_other_service_setting_title).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK10))

            requireView().findViewById<RelativeLayout>(R.id.account_setting_container).isEnabled = true
            requireView().findViewById<TextView>(R.id.account_setting_title).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK10))

            requireView().findViewById<RelativeLayout>(R.id.comment_invisible_setting_container).isEnabled = true
            requireView().findViewById<TextView>(R.id.comment_invisible_setting_title).setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK10))
        }
    }
}
