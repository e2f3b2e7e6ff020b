/*
 * Shows a dialog where the user writes a comment on a news item, a movie or a URL, and chooses
 * whether to share it to Twitter, Facebook or LinkedIn. Factory methods pack the target ids and
 * the comment permission into arguments, which lazy properties read back. The fragment is the view
 * side of PickDialogContract: it passes clicks, text edits and cancels to PickDialogPresenter, and
 * the presenter calls back to update the display. A global layout listener switches between a
 * compact layout and a full layout as the soft keyboard opens and closes. When the view is
 * destroyed without a finished pick, an edited comment that is not blank is saved to preferences
 * as a temporary draft.
 */
package com.mellatro.ui.pick

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.common.Logger
import com.mellatro.constants.Social
import com.mellatro.content.PicksIntent
import com.mellatro.databinding.DialogPickLightBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.PickDraftLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.CommunityDto
import com.mellatro.model.NameVerifyPickData
import com.mellatro.model.TemporaryPickData
import com.mellatro.model.entity.common.SocialConnectionStatusEntity
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogFragment
import com.mellatro.util.ImageUtils
import com.mellatro.util.Preferences
import com.mellatro.util.tracking.VerifyTrackingParams
import com.mellatro.view.activity.news.NewsSummaryPickActivity
import com.mellatro.view.activity.social.FacebookActivity
import com.mellatro.view.activity.social.LinkedInActivity
import com.mellatro.view.activity.social.TwitterActivity
import com.mellatro.view.dialog.CreateSNSAccountDialogFragment
import com.mellatro.view.dialog.DialogFragmentBase
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.widget.FadingZebra
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.view.widget.pick.PickSocialButton

class PickDialogFragmentLight : DialogFragmentBase(), PickDialogContract.View {

    /**
     * Created on first use and calls requireContext, so it must not be reached before the fragment
     * is attached. onViewCreated is where it is first used.
     */
    private val presenter by lazy { PickDialogPresenter(this, requireContext()) }

    /**
     * Assigned in onCreateView. Every callback and lifecycle method below reads it, so none of
     * them may run before onCreateView.
     */
    lateinit var binding: DialogPickLightBinding

    /**
     * A missing key reads as 0. The movie factory never stores a news id, so it stays 0 there,
     * while the URL factory stores -1.
     */
    private val newsId: Int by lazy { arguments?.getInt(ARG_NEWS) ?: 0 }
    private val movieId: Int by lazy { arguments?.getInt(ARG_MOVIE_ID) ?: 0 }
    /**
     * Stored only when a news factory gets a non-null query; otherwise this reads 0.
     */
    private val queryId: Int by lazy { arguments?.getInt(ARG_QUERY) ?: 0 }
    /**
     * The comment the dialog opened with. onDestroyView compares the field against it, so an
     * unchanged comment is not saved as a draft.
     */
    private val defaultText: String by lazy { arguments?.getString(ARG_TEXT) ?: "" }
    private val place: String by lazy { arguments?.getString(ARG_PLACE) ?: "" }
    /**
     * Only the themed news factory stores this. In every other case it is null and is passed to
     * the presenter as null.
     */
    private val themeId: String? by lazy { arguments?.getString(ARG_THEME_ID) }

    /**
     * Null for dialogs from the movie and URL factories, which store no community.
     */
    private val community by lazy { arguments?.getSerializable(ARG_COMMUNITY) as CommunityDto? }

    /**
     * True only for dialogs built by the URL factory with a non-empty URL.
     */
    val isUrlPick: Boolean
        get() = url.isNotEmpty()

    private val url by lazy { arguments?.getString(ARG_URL) ?: "" }

    /**
     * Every factory stores this value. The cast to a non-null type would throw if a bundle without
     * it were ever supplied.
     */
    private val commentPermission by lazy { arguments?.getSerializable(ARG_COMMENT_PERMISSION) as CommentPermissionType }
    /**
     * Set by the caller. onFinishPick reports a finished pick to it, and dismissOnCancel reports a
     * cancel.
     */
    var onFinishPickListener: PickFinishListener? = null
    /**
     * Tells onDestroyView whether to keep a draft. onStart sets it back to true and onFinishPick
     * clears it, so a posted comment is not also saved as a draft.
     */
    private var pickSaveIfNeeded = true

    /**
     * Shared by the large and small Twitter buttons. The comment text is read when a connection
     * starts, so the presenter gets whatever has been typed so far.
     */
    private val twitterConnectionHandler =
            PickSocialButton.ConnectionHandler { presenter.connectTwitter(newsId, binding.comment.text.toString()) }
    private val linkedInConnectionHandler =
            PickSocialButton.ConnectionHandler { presenter.connectLinkedIn(newsId, binding.comment.text.toString()) }

    /**
     * Keeps the large and small Twitter buttons in the same state, so the pick calls only need to
     * read the small button's isOn. Turning on goes through onIfEnable, whereas the Facebook and
     * LinkedIn callbacks call on directly.
     */
    private val twitterClickCallback = object : PickSocialButton.ClickCallback {
        override fun on() {
            binding.twitterLarge.onIfEnable()
            binding.twitterSmall.onIfEnable()
        }

        override fun off() {
            binding.twitterSmall.off()
            binding.twitterLarge.off()
        }

    }

    private val facebookClickCallback = object : PickSocialButton.ClickCallback {
        override fun on() {
            binding.facebookLarge.on()
            binding.facebookSmall.on()
        }

        override fun off() {
            binding.facebookLarge.off()
            binding.facebookSmall.off()
        }
    }

    private val linkedInClickCallback = object : PickSocialButton.ClickCallback {
        override fun on() {
            binding.linkedInLarge.on()
            binding.linkedInSmall.on()
        }

        override fun off() {
            binding.linkedInLarge.off()
            binding.linkedInSmall.off()
        }
    }

    override fun startTwitterActivity() {
        startActivity(PicksIntent(activity, TwitterActivity::class.java).toPublish())
    }

    override fun startFacebookActivity() {
        startActivity(PicksIntent(activity, FacebookActivity::class.java).toPublish())
    }

    override fun startLinkedInActivity() {
        startActivity(PicksIntent(activity, LinkedInActivity::class.java).toPublish())
    }

    /**
     * Turns every share button off and disables it. The small buttons are also hidden, while the
     * large ones stay visible with their label replaced by the share-disabled text, next to
     * disableShareText.
     */
    override fun disableSNSShare() {
        with(binding) {
            facebookSmall.off()
            facebookSmall.isEnabled = false
            facebookSmall.gone()
            facebookLarge.off()
            facebookLarge.isEnabled = false

            twitterSmall.off()
            twitterSmall.isEnabled = false
            twitterSmall.gone()
            twitterLarge.off()
            twitterLarge.isEnabled = false

            linkedInSmall.off()
            linkedInSmall.isEnabled = false
            linkedInSmall.gone()
            linkedInLarge.off()
            linkedInLarge.isEnabled = false

            disableShareText.show()

            facebookLarge.findViewById<TextView>(com.mellatro.ui.R.id.text).setText(R.string.pick_sns_share_disable)
            twitterLarge.findViewById<TextView>(com.mellatro.ui.R.id.text).setText(R.string.pick_sns_share_disable)
            linkedInLarge.findViewById<TextView>(com.mellatro.ui.R.id.text).setText(R.string.pick_sns_share_disable)
        }
    }

    /**
     * Back press is sent to the presenter's cancel path along with the typed comment, and the
     * dialog is not closed here. dismissOnCancel is the method that closes it after a cancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                presenter.cancelDialog(newsId, binding.comment.text.toString())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_pick_light, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A remote config flag hides both Facebook buttons. They are still given their callbacks
        // below; they are only hidden.
        val isLimited = MellaTroApplication.getInstance().analytics
                .booleanRemoteConfigValue("limit_facebook_functionality")
        if (isLimited) {
            binding.facebookLarge.visibility = View.GONE
            binding.facebookSmall.visibility = View.GONE
        }

        // All three need the binding and the view, which exist by this point. initScrollListener
        // returns without a listener if there is no view.
        initUIComponent()
        initSNSConnectionHandlers()
        initScrollListener()

        // Uses the user id from the cached foundation data first. It falls back to SelfLogic's
        // self id when the cache, its self or its user is null.
        val userId = FoundationDataLogic.getInstance()?.loadDataFromCache()?.self?.user
                ?: SelfLogic.getInstance().selfId
        presenter.onViewCreated(newsId, defaultText, commentPermission, community, userId)

        binding.displayName.text = SelfLogic.getInstance().self.displayName ?: ""
    }

    override fun showCreateAccountDialog(social: Social) {
        CreateSNSAccountDialogFragment.showDialog(parentFragmentManager, social)
    }


    /**
     * The enter animation runs every time the dialog starts, and draft saving is switched back on.
     * A pick finished earlier therefore does not stop a later draft from being kept.
     */
    override fun onStart() {
        super.onStart()
        startEnterAnimation()
        pickSaveIfNeeded = true
    }

    /**
     * A framework cancel goes through the same presenter path as back press and a tap on the
     * dismiss zone.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        presenter.cancelDialog(newsId, binding.comment.text.toString())
    }

    /**
     * The icon URL is built from SelfLogic's self id. Headers from ImageUtils are sent with the
     * image request.
     */
    override fun setUserIcon(selfId: Int) {

        val url = UserIconLogic.convertUserSelfIconUrl(SelfLogic.getInstance().selfId, false)
        val headers = ImageUtils.getInstance().generateHeaders(url)
        BindingConversions.bindImageUrl(binding.face, url, true, headers = headers)

        Logger.v("画像表示")
    }

    /**
     * The draft is set before the watcher is added, so filling it in does not reach
     * presenter.afterTextChanged, but each later edit does. Every call to this method adds another
     * watcher.
     */
    override fun setText(draft: String) {
        binding.comment.setText(draft)
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter.afterTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Asks for the keyboard to be shown and for the window to resize around it, so the dialog
     * stays above the keyboard.
     */
    override fun showKeyBoard() {
        requireDialog().window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun setAllowing(name: String) {
        binding.allowingText.text = name
    }

    /**
     * UIの初動設定
     */
    private fun initUIComponent() {
        // ALLOW uses the user's own placeholder when SelfLogic has one and the default hint
        // otherwise. DENY sets TYPE_NULL, so the field accepts no keyboard input. WARN changes
        // only the hint.
        when (commentPermission) {
            CommentPermissionType.ALLOW -> {
                val pickPlaceholderMessage = SelfLogic.getInstance().pickPlaceholderMessage
                if (pickPlaceholderMessage == null) {
                    binding.comment.setHint(R.string.pick_edit_hint)
                } else {
                    binding.comment.hint = pickPlaceholderMessage
                }
            }
            CommentPermissionType.DENY -> {
                binding.comment.setHint(R.string.pick_edit_hint_deny)
                binding.comment.inputType = InputType.TYPE_NULL
            }
            CommentPermissionType.WARN ->
                binding.comment.setHint(R.string.pick_edit_hint_warn)
        }

        // The help area is shown only to users who are not name verified.
        if (UserLogic.getInstance().isNameVerified) {
            binding.helpArea.gone()
        } else {
            binding.helpArea.show()
        }

        // Stores the news and movie ids as JSON in preferences, then opens the verification
        // guidance with tracking marked as coming from a comment.
        binding.helpArea.setOnClickListener {
            val result = VerifyTrackingParams()
            result.from = VerifyTrackingParams.From.COMMENT

            val json = Gson().toJson(NameVerifyPickData(newsId, movieId))
            Preferences.setOpenNewsOrMovieByNameVerify(requireContext(), json)

            NameVerificationGuidanceDialogFragment.show(requireActivity().supportFragmentManager, result)
        }

        binding.dismissZone.setOnClickListener {
            presenter.cancelDialog(newsId, binding.comment.text.toString())
        }

        // Both pick buttons send identical arguments. The share choices are read from the small
        // buttons, which the click callbacks keep in step with the large ones.
        binding.pickSmall.setOnClickListener{
            presenter.clickPick(
                    requireActivity(),
                    binding.comment.text.toString(),
                    arguments?.getString(ARG_FROM),
                    place,
                    newsId,
                    movieId,
                    queryId,
                    url,
                    binding.twitterSmall.isOn,
                    binding.facebookSmall.isOn,
                    binding.linkedInSmall.isOn,
                    community,
                    themeId
            )
        }
        binding.pickLarge.setOnClickListener{
            presenter.clickPick(
                    requireActivity(),
                    binding.comment.text.toString(),
                    arguments?.getString(ARG_FROM),
                    place,
                    newsId,
                    movieId,
                    queryId,
                    url,
                    binding.twitterSmall.isOn,
                    binding.facebookSmall.isOn,
                    binding.linkedInSmall.isOn,
                    community,
                    themeId
            )
        }
    }

    /**
     * Both sizes of each network share one handler and one callback, so toggling either button
     * updates the pair. Facebook gets only a click callback and no connection handler.
     */
    private fun initSNSConnectionHandlers() {
        binding.twitterLarge.setConnectionHandler(twitterConnectionHandler, twitterClickCallback)
        binding.facebookLarge.setClickCallback(facebookClickCallback)
        binding.linkedInLarge.setConnectionHandler(linkedInConnectionHandler, linkedInClickCallback)

        binding.twitterSmall.setConnectionHandler(twitterConnectionHandler, twitterClickCallback)

        binding.facebookSmall.setClickCallback(facebookClickCallback)
        binding.linkedInSmall.setConnectionHandler(linkedInConnectionHandler, linkedInClickCallback)
    }


    /**
     * キーボードの開閉を検知
     */
    private var stateKeyboard: Int = 0 // 0:閉じている 1:開いている

    /**
     * Runs on every global layout pass. heightDiff is the root view height minus the height of the
     * visible window frame. For a 1920 px root with a 1100 px visible frame it is 820, which is
     * above 500, so the keyboard counts as open. stateKeyboard makes each branch act once per
     * transition rather than on every pass.
     */
    private fun initScrollListener() {
        val rootView = view ?: return
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()

            rootView.getWindowVisibleDisplayFrame(r)

            val heightDiff = rootView.rootView.height - (r.bottom - r.top)
            if (heightDiff > 500) { // 大体のキーボードの高さが500以上なので…
                if (stateKeyboard == 0) {
                    // 開いた時

                    // Pickボタンを切りかえ
                    stateKeyboard = 1
                    // While the keyboard is open, the small pick button and the inline share row
                    // take the place of the large button and the footer.
                    binding.pickSmall.show()
                    binding.pickLarge.gone()

                    binding.snsFooter.gone()
                    binding.snsLayout.show()
                }
            } else {
                if (stateKeyboard == 1) {
                    // 閉じた時
                    // Pickボタンを切りかえ
                    stateKeyboard = 0
                    binding.pickSmall.gone()
                    // When the keyboard closes, the large pick button fades in over 600 ms and the
                    // share footer comes back.
                    val fadeIn = AlphaAnimation(0.0f, 1.0f)
                    fadeIn.duration = 600
                    binding.pickLarge.startAnimation(fadeIn)
                    binding.pickLarge.show()

                    binding.snsLayout.gone()
                    binding.snsFooter.show()
                }
            }
        }
    }

    override fun showAnimation() {
        // The FadingZebra animation is skipped when the host activity is NewsSummaryPickActivity.
        if (activity !is NewsSummaryPickActivity) FadingZebra.show(activity)
    }

    /**
     * pickSaveIfNeeded is cleared first, so the view destruction that follows does not store the
     * posted text as a draft.
     */
    override fun onFinishPick(comment: String, shared: Boolean) {
        pickSaveIfNeeded = false
        onFinishPickListener?.onFinished(comment, shared)
    }

    override fun showError() {
        binding.errorBase.show()
    }

    override fun hideError() {
        binding.errorBase.gone()
    }

    override fun disablePick() {
        binding.pickSmall.isEnabled = false
        binding.pickLarge.isEnabled = false
    }

    /**
     * Returns at once when isCreated is false. Confirming posts with the same arguments the pick
     * buttons use, read at the moment of confirmation. Cancelling does nothing and leaves the
     * dialog open.
     */
    override fun showOverwriteConfirmDialog() {
        if (!isCreated) return
        val activity = requireActivity()

        Notice.alert(
                activity, R.string.confirm_repick, R.string.confirm_repick_detail,
                R.string.yes, R.string.no,
                object : Notice.ConfirmCallback {
                    override fun ok() {
                        presenter.postComment(
                                activity,
                                binding.comment.text.toString(),
                                arguments?.getString(ARG_FROM),
                                place,
                                newsId,
                                movieId,
                                queryId,
                                url,
                                binding.twitterSmall.isOn,
                                binding.facebookSmall.isOn,
                                binding.linkedInSmall.isOn,
                                community,
                                themeId
                        )
                    }

                    override fun cancel() {
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * A draft is saved only when no pick has finished, the trimmed comment is not empty, and the
     * text differs from defaultText. The timestamp is whole seconds as an Int; for example,
     * 12345678 ms becomes 12345. This runs before super.onDestroyView while the binding is still
     * read.
     */
    override fun onDestroyView() {
        PickDraftLogic.getInstance().getDraft(context, newsId)

        if (pickSaveIfNeeded) {
            if (binding.comment.text.toString().trim().isNotEmpty()) {
                if (defaultText != binding.comment.text.toString()) {
                    val json = Gson().toJson(TemporaryPickData(newsId, movieId, binding.comment.text.toString(),
                            (System.currentTimeMillis() / 1000).toInt()))
                    Preferences.setSavePickTemporary(requireContext(), json)
                }
            }
        }
        super.onDestroyView()
    }

    override fun setPickText(stringId: Int) {
        binding.pickLarge.setText(stringId)
    }

    /**
     * Both buttons of each network receive the status. If there is no status, or that network is
     * not connected, both buttons are forced off. Facebook buttons are not touched here.
     */
    override fun setSocialConnectionStatus(result: SocialConnectionStatusEntity?) {
        binding.twitterLarge.setSocialStatus(result)
        binding.twitterSmall.setSocialStatus(result)
        if (result == null || !result.hasTwitter) {
            binding.twitterLarge.off()
            binding.twitterSmall.off()
        }

        binding.linkedInLarge.setSocialStatus(result)
        binding.linkedInSmall.setSocialStatus(result)
        if (result == null || !result.hasLinkedIn) {
            binding.linkedInLarge.off()
            binding.linkedInSmall.off()
        }
    }

    /**
     * The container is made visible before the enter animation starts, so the animation can be
     * seen.
     */
    private fun startEnterAnimation() {
        binding.container.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(activity, R.anim.enter_pick_light)
        binding.container.startAnimation(anim)
    }

    /**
     * Returns without showing anything when isCreated is false.
     */
    override fun showErrorDialog(e: Throwable) {
        if (!isCreated) return
        MellaTroApplication.getInstance().showErrorDialog(e)
    }

    /**
     * Hides the dismiss zone, tells the listener about the cancel, then closes the dialog.
     */
    override fun dismissOnCancel() {
        binding.dismissZone.visibility = View.INVISIBLE
        onFinishPickListener?.onCanceled()
        dismiss()
    }

    companion object {

        /**
         * Argument keys that the factories write and the lazy properties read back.
         */
        private const val ARG_NEWS = "news"
        private const val ARG_QUERY = "query"
        private const val ARG_MOVIE_ID = "movieId"
        private const val ARG_TEXT = "text"
        private const val ARG_FROM = "from"
        private const val ARG_PLACE = "place"
        private const val ARG_URL = "url"
        private const val ARG_COMMENT_PERMISSION = "commentPermission"
        private const val ARG_COMMUNITY = "community"

        private const val ARG_THEME_ID = "themeId"

        /**
         * News pick. The query is stored only when it is non-null, and the community may be null.
         */
        fun createDialogFragment(
                news: Int,
                query: Int?,
                defaultText: String = "",
                from: String?,
                place: String?,
                community: CommunityDto?,
                commentPermission: CommentPermissionType
        ): PickDialogFragmentLight {
            val fragment = PickDialogFragmentLight()

            val args = Bundle()

            args.putInt(ARG_NEWS, news)
            if (query != null) args.putInt(ARG_QUERY, query)
            args.putString(ARG_TEXT, defaultText)
            args.putString(ARG_FROM, from)
            args.putString(ARG_PLACE, place)
            args.putSerializable(ARG_COMMUNITY, community)
            args.putSerializable(ARG_COMMENT_PERMISSION, commentPermission)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the news factory above, and it also stores the theme id.
         */
        fun createDialogFragment(
                news: Int,
                query: Int?,
                defaultText: String = "",
                from: String?,
                place: String?,
                themeId: String?,
                community: CommunityDto?,
                commentPermission: CommentPermissionType
        ): PickDialogFragmentLight {
            val fragment = PickDialogFragmentLight()

            val args = Bundle()

            args.putInt(ARG_NEWS, news)
            if (query != null) args.putInt(ARG_QUERY, query)
            args.putString(ARG_TEXT, defaultText)
            args.putString(ARG_FROM, from)
            args.putString(ARG_PLACE, place)
            args.putString(ARG_THEME_ID, themeId)
            args.putSerializable(ARG_COMMUNITY, community)
            args.putSerializable(ARG_COMMENT_PERMISSION, commentPermission)
            fragment.arguments = args
            return fragment
        }

        /**
         * Movie pick. No news id, query or community is stored, so they read as 0, 0 and null.
         */
        fun createDialogFragment(
                defaultText: String = "",
                movieId: Int,
                from: String?,
                place: String?,
                commentPermission: CommentPermissionType
        ): PickDialogFragmentLight {
            val fragment = PickDialogFragmentLight()

            val args = Bundle()

            args.putInt(ARG_MOVIE_ID, movieId)
            args.putString(ARG_TEXT, defaultText)
            args.putString(ARG_FROM, from)
            args.putString(ARG_PLACE, place)
            args.putSerializable(ARG_COMMENT_PERMISSION, commentPermission)
            fragment.arguments = args

            return fragment
        }

        /**
         * URL pick. The news id is fixed at -1 and the starting text is empty, so isUrlPick is
         * true whenever url is non-empty.
         */
        fun createDialogFragment(
                url: String,
                from: String?,
                place: String?,
                commentPermission: CommentPermissionType
        ): PickDialogFragmentLight {
            val fragment = PickDialogFragmentLight()

            val args = Bundle()

            args.putInt(ARG_NEWS, -1)
            args.putString(ARG_TEXT, "")
            args.putString(ARG_FROM, from)
            args.putString(ARG_PLACE, place)
            args.putString(ARG_URL, url)
            args.putSerializable(ARG_COMMENT_PERMISSION, commentPermission)
            fragment.arguments = args
            return fragment
        }
    }
}
