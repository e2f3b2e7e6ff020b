/*
 * Shows a bottom-sheet style dialog where the user "picks" a news item, movie or URL into a
 * community, with an optional comment, then hands each decision to a presenter. One of three
 * factories fills the argument bundle, and lazy fields read it back, so arguments must be set
 * before any of them is touched. The fragment acts as the contract View: its click handlers and
 * cancel path forward the current comment text to the presenter. The presenter then calls back
 * into the view methods to fill text and icons, toggle buttons, show errors or confirmations, and
 * finish or dismiss.
 */
package com.mellatro.ui.community.urlpost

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
import android.view.animation.AnimationUtils

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.common.Logger
import com.mellatro.databinding.DialogCommunityPickBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDto
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.ImageUtils
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.widget.FadingZebra
import com.mellatro.view.widget.dialog.Notice

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CommunityPickDialogFragment : Hilt_CommunityPickDialogFragment(),
    CommunityPickDialogContract.View {

    private var binding: DialogCommunityPickBinding by autoCleared()
    /**
     * Only the news factory stores this key, so dialogs from the movie or URL factories read -1
     * here.
     */
    private val news: Int by lazy {
        arguments?.getInt(ARG_NEWS, -1) ?: -1
    }
    private val url: String? by lazy {
        arguments?.getString(ARG_URL)
    }
    private val defaultText: String by lazy {
        arguments?.getString(ARG_DEFAULT_TEXT) ?: ""
    }
    /**
     * Every factory stores the community, so the cast has a value to work on whenever the fragment
     * was built through them.
     */
    private val community: CommunityDto by lazy {
        arguments?.getSerializable(ARG_COMMUNITY) as CommunityDto
    }
    private val from: String by lazy {
        arguments?.getString(ARG_FROM) ?: ""
    }
    private val place: String by lazy {
        arguments?.getString(ARG_PLACE) ?: ""
    }
    /**
     * The URL factory always stores false here, so URL picks never allow an empty pick.
     */
    private val isAllowEmptyPick: Boolean by lazy {
        arguments?.getBoolean(ARG_ALLOW_EMPTY_PICK) ?: false
    }
    /**
     * Drives the hint and input mode chosen in onViewCreated; every factory stores it.
     */
    private val commentPermission: CommentPermissionType by lazy {
        arguments?.getSerializable(ARG_COMMENT_PERMISSION) as CommentPermissionType
    }
    private val movieId: Int by lazy {
        arguments?.getInt(ARG_MOVIE_ID, -1) ?: -1
    }

    @Inject
    lateinit var analytics: Analytics

    /**
     * Receives the result in onFinishPick and the cancellation in dismissOnCancel; when it is null
     * both calls do nothing.
     */
    private var onFinishPickListener: PickFinishListener? = null

    fun setOnFinishPickListener(listener: PickFinishListener?) {
        onFinishPickListener = listener
    }

    /**
     * Built on first access, which happens from onViewCreated or a click, so requireContext() and
     * the injected analytics are both available by then.
     */
    private val presenter: CommunityPickDialogContract.Presenter by lazy {
        CommunityPickDialogPresenter(
            this,
            requireContext(),
            community,
            isAllowEmptyPick,
            analytics = analytics
        )
    }

    companion object {
        /**
         * Stores the news id; movieId falls back to -1 unless the caller passes one.
         */
        @JvmStatic
        fun createNewsPickDialogFragment(
            newsId: Int,
            text: String?,
            community: CommunityDto,
            from: String?,
            place: String?,
            allowEmptyPick: Boolean,
            commentPermission: CommentPermissionType,
            movieId: Int = -1
        ): CommunityPickDialogFragment {
            return CommunityPickDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_NEWS, newsId)
                    putString(ARG_DEFAULT_TEXT, text)
                    putSerializable(ARG_COMMUNITY, community)
                    putString(ARG_FROM, from)
                    putString(ARG_PLACE, place)
                    putBoolean(ARG_ALLOW_EMPTY_PICK, allowEmptyPick)
                    putSerializable(ARG_COMMENT_PERMISSION, commentPermission)
                    putInt(ARG_MOVIE_ID, movieId)
                }
            }
        }

        /**
         * No news id is stored, so the news field reads -1. Note that place comes before from
         * here, the reverse of the news factory, so positional callers must keep the order.
         */
        @JvmStatic
        fun createMoviePickDialogFragment(
            text: String?,
            community: CommunityDto,
            place: String?,
            from: String?,
            allowEmptyPick: Boolean,
            commentPermission: CommentPermissionType,
            movieId: Int = -1
        ): CommunityPickDialogFragment {
            return CommunityPickDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DEFAULT_TEXT, text)
                    putSerializable(ARG_COMMUNITY, community)
                    putString(ARG_FROM, from)
                    putString(ARG_PLACE, place)
                    putBoolean(ARG_ALLOW_EMPTY_PICK, allowEmptyPick)
                    putSerializable(ARG_COMMENT_PERMISSION, commentPermission)
                    putInt(ARG_MOVIE_ID, movieId)
                }
            }
        }

        /**
         * Stores no news, place or movie id, so those fields fall back to -1, "" and -1. It also
         * forces the empty-pick flag to false.
         */
        fun createUrlPickDialogFragment(
            url: String,
            text: String?,
            community: CommunityDto,
            from: String?,
            commentPermission: CommentPermissionType
        ): CommunityPickDialogFragment {
            return CommunityPickDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_DEFAULT_TEXT, text)
                    putSerializable(ARG_COMMUNITY, community)
                    putString(ARG_FROM, from)
                    putBoolean(ARG_ALLOW_EMPTY_PICK, false)
                    putSerializable(ARG_COMMENT_PERMISSION, commentPermission)
                }
            }
        }

        /**
         * Bundle keys shared by the factories and the lazy readers; renaming one side alone makes
         * the reader fall back to its default.
         */
        private const val ARG_NEWS = "news"
        private const val ARG_URL = "url"
        private const val ARG_DEFAULT_TEXT = "text"
        private const val ARG_COMMUNITY = "community"
        private const val ARG_FROM = "from"
        private const val ARG_PLACE = "place"
        private const val ARG_ALLOW_EMPTY_PICK = "empty_pick"
        private const val ARG_COMMENT_PERMISSION = "commentPermission"
        private const val ARG_MOVIE_ID = "movie"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.LightCommentDialogTheme
        )
    }

    /**
     * Uses the same theme as setStyle in onCreate, so the dialog's window takes that style
     * directly.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.LightCommentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DialogCommunityPickBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For any other permission value, the hint defined in the layout stays unchanged.
        when (commentPermission) {
            CommentPermissionType.ALLOW -> {
                binding.comment.setHint(R.string.pick_edit_hint)
            }
            CommentPermissionType.DENY -> {
                binding.comment.setHint(R.string.pick_edit_hint_deny)
                // TYPE_NULL stops the soft keyboard from editing the field, so a denied comment
                // stays as whatever the draft set.
                binding.comment.inputType = InputType.TYPE_NULL
            }
            CommentPermissionType.WARN -> {
                binding.comment.setHint(R.string.pick_edit_hint_warn)
            }
            else -> {
            }
        }

        // A tap on the outer area counts as a cancel. It goes through the same presenter path as
        // onCancel, with the text typed so far.
        binding.parent.setOnClickListener {
            presenter.cancelDialog(news, binding.comment.text.toString())
        }
        binding.pickButton.setOnClickListener {
            presenter.clickPick(
                requireActivity(),
                binding.comment.text.toString(),
                from,
                place,
                news,
                url,
                community,
                movieId
            )
        }
        // Read-later submits through the same clickPick path but always with an empty comment,
        // whatever the field holds.
        binding.readLaterButton.setOnClickListener {
            presenter.clickPick(
                requireActivity(),
                "",
                from,
                place,
                news,
                url,
                community,
                movieId
            )
        }
        // Runs on every layout pass, so the visible button follows keyboard changes and typing. It
        // can override an earlier showPickButton or showReadLaterButton call from the presenter.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // Example: a root view 2000 px tall with a visible frame from 0 to 1200 gives 800, so
            // the pick button shows. With the frame ending at 1900 it gives 100, so read-later
            // shows if the comment is empty.
            val keypadHeight = screenHeight - (rect.bottom - rect.top)
            // Keyboard hidden and nothing typed: offer read-later instead of posting
            if (keypadHeight <= 500 && binding.comment.text.isNullOrEmpty()) {
                showReadLaterButton()
            } else {
                showPickButton()
            }
        }
        // Starts the presenter's setup, which is expected to call back into setText, setUserIcon
        // and similar view methods.
        presenter.onViewCreated(news, defaultText, commentPermission)
    }

    override fun onStart() {
        super.onStart()
        startEnterAnimation()
    }

    /**
     * Back-press or other dialog cancellation is routed to the presenter with the current text.
     * The presenter can then call dismissOnCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        presenter.cancelDialog(news, binding.comment.text.toString())
    }

    override fun setUserIcon(selfId: Int) {
        val url = UserIconLogic.convertUserSelfIconUrl(selfId, false)
        val headers = ImageUtils.getInstance().generateHeaders(url)
        binding.face.bindImageUrl(url, true, headers = headers)
        Logger.v("画像表示")
    }

    /**
     * The watcher is attached after the draft is set, so filling in the draft does not reach
     * presenter.afterTextChanged; only later edits do.
     */
    override fun setText(draft: String) {
        binding.comment.setText(draft)

        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter.afterTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The presenter chooses the label; the click still goes to clickPick with an empty comment.
     */
    override fun changeReadLaterButtonTextToPost() {
        binding.readLaterButton.setText(com.mellatro.ui.R.string.community_post)
    }

    override fun changeReadLaterButtonTextToReadLater() {
        binding.readLaterButton.setText(com.mellatro.ui.R.string.community_read_later)
    }

    /**
     * The pick button and read-later button are mutually exclusive: each call shows one and hides
     * the other.
     */
    override fun showPickButton() {
        binding.postLayout.show()
        binding.readLaterButton.gone()
    }

    override fun showReadLaterButton() {
        binding.postLayout.gone()
        binding.readLaterButton.show()
    }

    override fun setAllowing(tabName: String) {
        binding.allowingText.text = getString(R.string.community_pick_allowing, tabName)
    }

    override fun setPostTargetIcon(iconImage: String?) {
        binding.postTargetIcon.bindImageUrl(iconImage.orEmpty(), true)
        Logger.v("画像表示")
    }

    override fun setPostTargetText(tabName: String?) {
        binding.postTargetText.text = getString(R.string.community_pick_post_target, tabName)
    }

    /**
     * Asks the window to show the keyboard and resize for it, which in turn changes the keypad
     * height measured by the layout listener.
     */
    override fun showKeyBoard() {
        requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * finishListener may be null, in which case the animation ends with no callback.
     */
    override fun showAnimation(finishListener: (() -> Unit)?) {
        FadingZebra.show(activity) { finishListener?.invoke() }
    }

    /**
     * The listener is always told false as the second argument here.
     */
    override fun onFinishPick(comment: String) {
        onFinishPickListener?.onFinished(comment, false)
    }

    override fun showError() {
        binding.errorBase.show()
    }

    override fun hideError() {
        binding.errorBase.gone()
    }

    /**
     * Both buttons change together, so neither submit path can fire while the presenter has them
     * disabled.
     */
    override fun setPickButtonEnable(enabled: Boolean) {
        binding.pickButton.isEnabled = enabled
        binding.readLaterButton.isEnabled = enabled
    }

    /**
     * Returns early when isCreated is false, so the alert is not built for a fragment in that
     * state.
     */
    override fun showOverwriteConfirmDialog() {
        if (!isCreated) {
            return
        }

        val activity = requireActivity()
        Notice.alert(
            activity,
            R.string.confirm_repick, R.string.confirm_repick_detail,
            R.string.yes, R.string.no,
            object : Notice.ConfirmCallback {
                // Reads the comment when the user confirms, not when the alert opened, so edits
                // made in between are posted.
                override fun ok() {
                    presenter.postComment(
                        activity,
                        binding.comment.text.toString(),
                        from,
                        place,
                        news,
                        url,
                        community,
                        movieId
                    )
                }

                override fun cancel() {}
            }
        )
    }

    /**
     * The container is made visible first so the enter animation is seen; this runs on every
     * onStart.
     */
    private fun startEnterAnimation() {
        binding.container.visibility = View.VISIBLE
        binding.container.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                R.anim.enter_pick_light
            )
        )
    }

    /**
     * The same isCreated guard applies; the error itself is shown by the application object, not
     * this dialog.
     */
    override fun showErrorDialog(e: Throwable) {
        if (!isCreated) {
            return
        }
        MellaTroApplication.getInstance().showErrorDialog(e)
    }

    /**
     * The listener is notified before dismiss(), so it runs while the fragment is still attached.
     */
    override fun dismissOnCancel() {
        onFinishPickListener?.onCanceled()
        dismiss()
    }
}
