/*
 * Hosts a WebView in a Hilt-injected fragment, and the WebViewType in its arguments decides its
 * layout, menu, back handling and which events it listens to. onCreateView picks either the
 * topic-detail binding or the plain one, then sets up the web view with the URL and a device user
 * agent. onViewCreated starts view-model logging and error handling, then launches collectors on
 * the shared CoroutineBus that are tied to the view lifecycle. Topic pages add scroll-depth
 * logging, footer hiding, comment and like counts written into the page by JavaScript, dialogs,
 * and routes to the comment and premium screens. A file upload from the page goes through a
 * storage permission check and a gallery picker, and the result reaches onActivityResult, which
 * hands it to the single pending ValueCallback.
 */
package com.mellatro.ui.controllers.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.mellatro.legacy.NPUrl
import com.mellatro.model.Analytics
import com.mellatro.model.Device
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.TopicCommentOpenEventType
import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import com.mellatro.model.valueobject.type.TopicEvent
import com.mellatro.model.valueobject.type.TopicFollowingProfileUpdateEvent
import com.mellatro.model.valueobject.type.TopicPremiumEncourageOpenEventType
import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import com.mellatro.model.valueobject.type.WebViewEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.dialog.PromoteAuthorizationDialogFragment2
import com.mellatro.ui.controllers.dialog.TopicPremiumEncourageDialogFragment2
import com.mellatro.ui.controllers.followSnackMessage
import com.mellatro.ui.controllers.setActionBarTitle
import com.mellatro.ui.controllers.topic.TopicCommentActivity
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.toFlow
import com.mellatro.ui.databinding.FragmentTopicDetailPostedBinding
import com.mellatro.ui.databinding.FragmentWebViewBinding
import com.mellatro.ui.legacy.CommentTapAction
import com.mellatro.ui.legacy.SelectImageAction
import com.mellatro.ui.valueobject.WebViewModalType
import com.mellatro.ui.valueobject.WebViewSettingsType
import com.mellatro.ui.valueobject.WebViewStudentVerificationRedirectType
import com.mellatro.ui.valueobject.WebViewStudentVerificationType
import com.mellatro.ui.valueobject.WebViewTopicType
import com.mellatro.ui.valueobject.WebViewType
import com.mellatro.ui.views.customview.WebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), DialogFragment.CallBack {

    /**
     * Minimum vertical change per scroll event, in pixels, before the footer moves. Smaller
     * changes in either direction leave the footer where it is.
     */
    private val FOOTER_DISPLAY_THRESHOLD = 20

    @Inject
    lateinit var analytics: Analytics

    internal val viewModel by viewModels<WebViewViewModel>()

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var device: Device

    @Inject
    lateinit var environmentManager: EnvironmentManager

    @Inject
    lateinit var selectImageAction: SelectImageAction

    @Inject
    @Named("toUserFromTopic")
    lateinit var toUserFromTopic: Router<Pair<Int, String?>>

    @Inject
    @Named("topicPostDetailToPremiumPlan")
    lateinit var topicPostDetailToPremiumPlan: Router<TopicPostDetailTransitionEntity>

    /**
     * Set in onCreateView and cleared in onDestroyView, so back handling and handleRefresh quietly
     * do nothing once the view is gone.
     */
    private var webView: WebView? = null

    @Inject
    lateinit var commentTapAction: CommentTapAction

    /**
     * Each stream reads the shared CoroutineBus, skips the first value it receives with drop(1),
     * and keeps only one event class, so this fragment reacts to several kinds of event from one
     * bus.
     */
    private val pathType = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<NPUrl.PathType>()
    private val eventType = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicCommentOpenEventType>()
    private val topicEvent = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicEvent>()
    private val topicDetailShareEventType = CoroutineBus.bus.asFlow().drop(1)
        .filterIsInstance<TopicDetailShareEventType>()
    private val premiumEncourageOpenEventType = CoroutineBus.bus.asFlow().drop(1)
        .filterIsInstance<TopicPremiumEncourageOpenEventType>()

    private val reloadEventType = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicSubscribeEventType>()

    private val webViewEventType = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<WebViewEvent>()


    /**
     * Non-null cast, so a missing or wrong argument throws on first access. That first access can
     * already happen in onAttach.
     */
    private val type by lazy {
        arguments?.getSerializable(KEY_TYPE) as WebViewType
    }

    /**
     * Non-null cast as well. It is first read in onCreateView when the web view is set up.
     */
    private val url by lazy {
        arguments?.getSerializable(KEY_URL) as NPUrl
    }

    /**
     * A safe cast, so this is null when the argument is absent. Post-detail fetching, comment
     * transitions and premium routing then do nothing.
     */
    internal val postDetailTransitionEntity: TopicPostDetailTransitionEntity? by lazy {
        @Suppress("DEPRECATION")
        arguments?.getSerializable(KEY_SERIALIZABLE) as? TopicPostDetailTransitionEntity
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires. A
     * grant opens the picker straight away; a denial cancels the pending upload callback.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                getImageFromGallery()
            } else {
                deniedGalleryAccess()
            }
        }

    /**
     * The profile-edit result is handled by ActivityResultCallbackFromEditProf below.
     */
    internal val editProfLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallbackFromEditProf()
    )

    /**
     * The page's pending upload callback; only one is held at a time. It is answered with results
     * or with null before being dropped, so the page is never left waiting for an answer.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>?>? = null

    /**
     * Set only for the topic layout, and used as the snackbar anchor after a profile edit; it
     * stays null for every other type.
     */
    private var fragmentTopicDetailPostedBinding: FragmentTopicDetailPostedBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.sendOpenLog()

        // The activity is supplied lazily when an error needs it. The subscription is released in
        // onDestroyView.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        setHasOptionsMenu(true)

        initObserver(view)
    }

    override fun onDestroyView() {
        // The web view is destroyed and the reference cleared before super, so no later callback
        // reaches a destroyed view.
        webView?.destroy()
        webView = null

        apiErrorHandler.dispose()

        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only topic pages get a back callback. It is tied to this fragment's lifecycle, so it
        // goes away with the fragment. The web view decides first; when it returns false, or there
        // is no web view, the screen finishes.
        if (type is WebViewTopicType) {
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        webView?.let {
                            val result = it.handleOnBackPressed { startBackActivity() }
                            if (result.not()) {
                                finishTopicDetailPosted()
                            }
                        } ?: kotlin.run {
                            finishTopicDetailPosted()
                        }
                    }
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The title starts empty until setTitle is called.
        setActionBarTitle("")
        val view: View
        // Topic pages use the layout with a footer and keep the binding for later use; every other
        // type uses the plain layout.
        if (type is WebViewTopicType) {
            val binding = FragmentTopicDetailPostedBinding.inflate(inflater, container, false)
            fragmentTopicDetailPostedBinding = binding
            binding.viewModel = viewModel

            view = binding.root
            webView = binding.webView
        } else {
            val binding = FragmentWebViewBinding.inflate(inflater, container, false)
            binding.viewModel = viewModel

            view = binding.root
            webView = binding.webView
        }
        webView?.viewModel = viewModel

        // Cookies are refreshed before the web view is set up with the URL.
        viewModel.updateCookie()

        webView?.setup(
            url = url,
            userAgent = device.webViewUserAgent(webView?.settings?.userAgentString),
            callback = { activity?.finish() }
        )

        // The listener is installed for every type, but only topic pages act on scrolls.
        webView?.setOnScrollListener(object : WebView.OnScrollListener {
            override fun onScrolled(webView: WebView, x: Int, y: Int, oldX: Int, oldY: Int) {
                if (type is WebViewTopicType) {
                    setTopicOnScrolled(view, webView, x, y, oldX, oldY)
                }
            }
        })

        return view

    }

    private fun setTopicOnScrolled(view: View, webView : WebView, x: Int, y: Int, oldX: Int, oldY: Int) {
        val binding = requireNotNull(DataBindingUtil.bind<FragmentTopicDetailPostedBinding>(view))
        // Depth is the bottom edge of the viewport divided by the content height in pixels;
        // contentHeight is multiplied by screen density to get pixels. Example: scrollY 1000,
        // height 800, contentHeight 1500, density 2 gives 1800 / 3000 = 0.6, which logs 20, 40 and
        // 60.
        val height = webView.scrollY + webView.height
        val scrollPercent =
            height.toDouble() / (webView.contentHeight * requireActivity().resources.displayMetrics.density)

        // Every scroll event sends every threshold reached so far, not just a newly crossed one.
        // The 100 mark uses 0.99 so a last fraction of a pixel still counts.
        if (scrollPercent >= 0.2) viewModel.sendScrollLog(20)
        if (scrollPercent >= 0.4) viewModel.sendScrollLog(40)
        if (scrollPercent >= 0.6) viewModel.sendScrollLog(60)
        if (scrollPercent >= 0.8) viewModel.sendScrollLog(80)
        if (scrollPercent >= 0.99) viewModel.sendScrollLog(100)
        val params = binding.footer.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior as? HideBottomViewOnScrollBehavior
        // Example: y 500 and oldY 470 give a diff of 30, which is over 20, so the footer slides
        // down. Scrolling up by 25 gives a diff of -25 and slides it up. Moves within 20 in either
        // direction do nothing.
        val diff = y - oldY
        if (diff > FOOTER_DISPLAY_THRESHOLD) {
            behavior?.slideDown(binding.footer)
        }
        if (-diff > FOOTER_DISPLAY_THRESHOLD) {
            behavior?.slideUp(binding.footer)
        }
    }

    /**
     * Passed to the web view's back handling. It returns true only for topic pages, after telling
     * the view model the comment flow is finishing.
     */
    internal fun startBackActivity(): Boolean {
        return when (type) {
            is WebViewTopicType -> {
                viewModel.handleOnBeforeTopicCommentFinished()
                true
            }
            else -> false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Modal pages get no menu at all.
        if (type is WebViewModalType) return

        inflater.inflate(
            when (type) {
                is WebViewTopicType -> R.menu.menu_web_topic
                is WebViewSettingsType -> R.menu.menu_close_item
                is WebViewStudentVerificationType,
                is WebViewStudentVerificationRedirectType-> R.menu.menu_web_none
                else -> R.menu.menu_web
            },
            menu
        )
    }

    /**
     * The result of super is returned, so these items are not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> viewModel.handleShareAction()
            R.id.close -> activity?.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    fun setTitle(title: String) {
        setActionBarTitle(title)
    }

    /**
     * Id 100 matches the id given in showPremiumEncourageDialog. The tap is logged first, then the
     * premium plan screen opens only if transition data exists.
     */
    override fun onPositiveButtonClickListener(dialogId: Int, dialog: DialogFragment): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            // 100: the premium encourage dialog
            if (dialogId == 100) {
                viewModel.sendDetailButtonTapLog()
                postDetailTransitionEntity?.let {
                    topicPostDetailToPremiumPlan.route(requireContext(), it)
                }
            }
        }
    }

    /**
     * For the editing dialog, the negative button means discard: the draft is cleared and the
     * screen finishes.
     */
    override fun onNegativeButtonClickListener(dialogId: Int, dialog: DialogFragment): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            if (dialogId == DIALOG_ID_EDITING_TOPIC_COMMENT) {
                finishTopicDetailPosted(true)
            }
        }
    }

    /**
     * The path observer runs for every type, then type-specific observers are added. The type
     * checked here is the view model's, not the fragment's.
     */
    private fun initObserver(view: View) {
        initCommonObserver()
        when (viewModel.type) {
            is WebViewTopicType -> {
                val binding = requireNotNull(DataBindingUtil.bind<FragmentTopicDetailPostedBinding>(view))
                initWebViewTopicObserver(binding)
            }
            is WebViewStudentVerificationType -> {
                initWebViewStudentVerificationObserver()
            }
            else -> {}
        }
    }

    private fun initCommonObserver() {
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            pathType.collect(CommonPathCollector(this@WebViewFragment))
        }
    }

    private fun initWebViewTopicObserver(binding: FragmentTopicDetailPostedBinding) {
        // Post detail is fetched and comment-open events are observed only when transition data
        // was passed.
        postDetailTransitionEntity?.also {
            viewModel.fetchPostDetail(it.nameId, it.sequenceId)

            viewLifecycleOwner.lifecycleScope.launch {
                eventType.collect {
                    handleTopicCommentOpen(it)
                }
            }
        }
        // Subscribe events, including the one sent after a profile edit, reload this page.
        viewLifecycleOwner.lifecycleScope.launch {
            reloadEventType.collect {
                handleRefresh(it.nameId)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            topicEvent.collect(WebViewFragmentTopicEventCollector(this@WebViewFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            topicDetailShareEventType.collect(WebViewFragmentTopicShareCollector(this@WebViewFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            premiumEncourageOpenEventType.collect(WebViewFragmentPremiumEncourageCollector(this@WebViewFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Counts from the view model are written into the already loaded page instead of
            // reloading it.
            viewModel.commentCount.toFlow().collect {
                updateTopicCommentCount(binding, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.likeCount.toFlow().collect {
                updateTopicDetailPostedLikeCount(binding, it.toString())
            }
        }
    }

    internal fun handleRefresh(nameId: String) {
        // Loads the page again and refetches the topic summary for this name, with the view model
        // flag set to false.
        webView?.load(url)
        viewModel.fetchTopicSummary(nameId, false)
    }

    private fun initWebViewStudentVerificationObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Any WebViewEvent finishes the hosting activity.
            webViewEventType.collect {
                activity?.finish()
            }
        }
    }

    override fun onStop() {
        // Runs on every stop, so moving the app to the background also logs a close.
        viewModel.sendCloseLog()
        super.onStop()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only file-chooser results are parsed here; parseResult gives null on cancel. The
        // callback is cleared afterwards so the next chooser request does not cancel a callback
        // that was already answered. Other codes, such as REQUEST_CODE_TOPIC_COMMENT, go to super.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    internal fun showEditingTopicCommentDialog() {
        // A dialog is shown only while the fragment is resumed, since a fragment transaction after
        // the state is saved would throw.
        if (isResumed) {
            val title = getString(R.string.topic_comment_editing_dialog)
            val neg = getString(R.string.topic_comment_discard)
            val pos = getString(R.string.topic_comment_continue)

            // This dialog id sends the negative button to onNegativeButtonClickListener, which
            // discards the draft.
            DialogFragment.newInstance(this@WebViewFragment, DIALOG_ID_EDITING_TOPIC_COMMENT)
                .apply {
                    setTitle(title)
                    setNegativeLabel(neg)
                    setPositiveLabel(pos)
                }
                .show()
        }
    }

    internal fun showPremiumEncourageDialog() {
        if (isResumed) {
            val title = getString(R.string.encourage_dialog_title)
            val neg = getString(R.string.dialog_negative)
            val pos = getString(R.string.see_detail)
            TopicPremiumEncourageDialogFragment2.newInstance(
                topicSubscriptionLimit = viewModel.topicSubscriptionLimit
            ).apply {
                // Id 100 is what onPositiveButtonClickListener checks to open the premium plan.
                setUp(this, this@WebViewFragment, 100)
                setTitle(title)
                setNegativeLabel(neg)
                setPositiveLabel(pos)
            }.show()

            // Logged only when the dialog was actually shown.
            viewModel.sendShowTrialModalLog()
        }
    }

    internal fun showPromoteDialog() {
        if (isResumed) {
            PromoteAuthorizationDialogFragment2.show(
                requireActivity().supportFragmentManager,
                ScreenNameType.TOPIC_POST_VIEW
            )
        }
    }

    /**
     * Does nothing for non-topic types. When discarding, the draft is cleared before the activity
     * finishes.
     */
    internal fun finishTopicDetailPosted(shouldClearEditingComment : Boolean = false) {
        if (type !is WebViewTopicType) return
        if (shouldClearEditingComment) {
            viewModel.clearEditingTopicComment()
        }
        activity?.finish()
    }

    internal fun transitionTopicComment(shouldOpenKeyboard : Boolean = false) {
        // Returns silently when transition data or the topic id is missing.
        val entity = postDetailTransitionEntity ?: return
        val topicId = viewModel.topicId ?: return
        val context = requireContext()
        val intent = TopicCommentActivity.intent(
            context = context,
            nameId = entity.nameId,
            topicId = topicId,
            postSequenceId = entity.sequenceId,
            commentSequenceId = entity.commentSequenceId,
            shouldOpenKeyboard = shouldOpenKeyboard,
            from = ScreenNameType.TOPIC_POST_VIEW.name
        )
        // The result for REQUEST_CODE_TOPIC_COMMENT is passed on to super by onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_TOPIC_COMMENT)
    }

    internal fun showFileChooser(callback: ValueCallback<Array<Uri?>?>,
                                 params: WebChromeClient.FileChooserParams) {
        // A callback still pending from an earlier request is cancelled with null before it is
        // replaced, so each callback is answered exactly once.
        if (this.filePathCallback != null) {
            this.filePathCallback!!.onReceiveValue(null)
        }
        this.filePathCallback = callback

        // Three cases. If access is granted, the picker opens. If a rationale should be shown,
        // this counts as a denial without asking again. Otherwise the system permission prompt is
        // shown.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                getImageFromGallery()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                deniedGalleryAccess()
            }
            else -> {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    private fun getImageFromGallery() {
        // Asks for any openable image. The result goes to onActivityResult under
        // REQUEST_CODE_FILE_CHOOSER.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = TYPE_IMAGE
        }

        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER)
    }

    /**
     * Cancels the pending upload so the page stops waiting, then shows the denied-permission
     * message.
     */
    private fun deniedGalleryAccess() {
        if (this.filePathCallback != null) {
            this.filePathCallback!!.onReceiveValue(null)
        }
        this.filePathCallback = null
        selectImageAction.showDeniedGalleryPermission(requireActivity())
    }

    /**
     * The script finds the first element with the comment-link class and replaces its first run of
     * digits with the count. With no such element it does nothing. Example: "12 comments" with
     * count 13 becomes "13 comments".
     */
    internal fun updateTopicCommentCount(binding: FragmentTopicDetailPostedBinding, commentCount: String) {
        val js = """
            javascript:(function() {
                var list = document.getElementsByClassName('comment-link-description');
                if (list.length == 0) return;
                list[0].innerHTML = list[0].innerHTML.replace(/\d{1,}/,'$commentCount');
            }());
        """.trimIndent()
        binding.webView.loadUrl(js)
    }

    /**
     * Works like the comment count, but on the first element of the like-count class.
     */
    internal fun updateTopicDetailPostedLikeCount(binding: FragmentTopicDetailPostedBinding, likeCount: String) {
        val js = """
            javascript:(function() {
                var list = document.getElementsByClassName('like-count-value');
                if (list.length == 0) return;
                list[0].innerHTML = list[0].innerHTML.replace(/\d{1,}/,'$likeCount');
            }());
        """.trimIndent()
        binding.webView.loadUrl(js)
    }

    /**
     * Needs RESULT_OK and both extras, otherwise it does nothing. It sends a profile update and a
     * subscribe event, which the reload collector in this fragment picks up. The snackbar appears
     * only if the topic binding exists.
     */
    private inner class ActivityResultCallbackFromEditProf : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult?) {
            if (result == null || result.resultCode != Activity.RESULT_OK)
                return
            val nameId = result.data?.getStringExtra("nameId") ?: return
            val snackMessage = result.data?.getStringExtra("snack") ?: return
            CoroutineBus.send(TopicFollowingProfileUpdateEvent)
            CoroutineBus.send(TopicSubscribeEventType(nameId))
            val binding = fragmentTopicDetailPostedBinding ?: return
            activity?.followSnackMessage(binding.root, snackMessage)
        }
    }

    /**
     * Argument keys, the MIME filter and the request codes. The editing dialog id reuses the
     * comment request code, 1001.
     */
    companion object {
        const val KEY_URL = "url"
        const val KEY_TYPE = "type"
        const val KEY_FROM = "key_from"
        const val KEY_SERIALIZABLE = "serializable"
        private const val TYPE_IMAGE = "image/*"
        private const val REQUEST_CODE_FILE_CHOOSER = 1
        const val REQUEST_CODE_TOPIC_COMMENT = 1001
        private const val DIALOG_ID_EDITING_TOPIC_COMMENT = REQUEST_CODE_TOPIC_COMMENT
    }
}
