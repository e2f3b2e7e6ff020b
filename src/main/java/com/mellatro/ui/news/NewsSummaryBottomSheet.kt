/*
 * Shows a news article in a WebView, with a collapsible comment bottom sheet over it, inside a
 * fragment built from serialized bundle arguments. The fragment reads its arguments lazily, gets a
 * shared view model scoped to the host activity and a body view model scoped to itself, then in
 * onViewCreated wires observers, the paywall, force-follow or WebView body, and the comment
 * container in a fixed order. WebView callbacks for page start, page finish, progress and URL
 * overrides feed the body view model and refresh the header, while scroll events drive read-depth
 * logging and hide or collapse the sheet. Share, browser, community pick and delete choices come
 * back as LiveData events from a context-menu view model and become dialogs or intents here.
 * JavaScript bridges let the page call back into the app.
 */
package com.mellatro.ui.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepositoryImpl
import com.mellatro.comm2.follow.repository.FollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UsersFollowRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.self.repository.MuteRepositoryImpl
import com.mellatro.databinding.FragmentNewsSummaryBottomSheetBinding
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.event.news.FromAttribute
import com.mellatro.extensions.gone
import com.mellatro.extensions.getFrom
import com.mellatro.extensions.observeOnChanged
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.CmpLogic
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDiscussionDto
import com.mellatro.model.CommunityDto
import com.mellatro.model.CookieManager
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.common.UserType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.repository.AuthRepository
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.tracking.action.impl.ArticleViewOpen
import com.mellatro.tracking.action.impl.ArticleViewShowArticle
import com.mellatro.tracking.action.impl.ArticleViewShowCommentModal
import com.mellatro.tracking.action.impl.ArticleViewTapCommentModalCloseButton
import com.mellatro.tracking.action.impl.ArticleViewTapOpenBrowserButton
import com.mellatro.tracking.action.impl.ArticleViewTapShareButton
import com.mellatro.tracking.action.impl.ArticleViewTapUrlCopyButton
import com.mellatro.tracking.action.impl.OpenRegister
import com.mellatro.ui.announcement.VideoEnabledWebChromeClient
import com.mellatro.ui.commentPick.CommentPickTabModel
import com.mellatro.ui.community.pick.SelectTabDialogFragment
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.form.FormActivity
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import com.mellatro.util.Devices
import com.mellatro.util.NetworkUtils
import com.mellatro.util.PicksUriUtils
import com.mellatro.util.Preferences
import com.mellatro.util.UrlUtils
import com.mellatro.util.UserAgentUtils
import com.mellatro.util.ViewUtils
import com.mellatro.util.tracking.Register
import com.mellatro.util.tracking.RegisterTrackingParams
import com.mellatro.util.webview.WebViewManager
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.CommentBottomSheetSharedViewModelFactory
import com.mellatro.view.widget.CommentBottomSheetView
import com.mellatro.view.widget.dialog.Notice

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.StringUtils

/**
 * One instance acts as listener for the body WebView client and for both chrome-client progress
 * interfaces, so page start, finish, override and progress callbacks all arrive here; initWebView
 * installs a VideoEnabledWebChromeClient and a NewsBodyWebViewClient with this fragment as
 * listener.
 */
@AndroidEntryPoint
class NewsSummaryBottomSheet : Hilt_NewsSummaryBottomSheet(), NewsBodyWebViewClient.NewsBodyWebViewClientListener,
    CustomWebChromeClient.OnProgressListener, VideoEnabledWebChromeClient.OnProgressListener {

    internal val position by lazy { arguments?.getInt(EXTRA_POSITION, INVALID_POSITION) }

    /**
     * Valid only while the view exists, because autoCleared releases it with the view; callbacks
     * that may fire after that check isCreated or isResumed before touching it.
     */
    internal var binding: FragmentNewsSummaryBottomSheetBinding by autoCleared(this)
        private set
    /**
     * Cast to a non-null type, so the first access throws if the bundle lacks EXTRA_ARGS; create
     * always stores it.
     */
    internal val newsArguments: NewsArguments by lazy { arguments?.getSerializable(EXTRA_ARGS) as NewsArguments }
    /**
     * Same non-null rule as newsArguments: create always stores the model under NEWS, and the
     * first access throws if it is missing.
     */
    internal val newsModel: PickedNewsModel by lazy { arguments?.getSerializable(NEWS) as PickedNewsModel }
    /**
     * Nullable cast, so a missing or null entry yields null; initBodyLayout then falls back to the
     * model's own forbiddenReason and finally to NONE.
     */
    internal val forbiddenReason: ForbiddenReasonType? by lazy { arguments?.getSerializable(EXTRA_FORBIDDEN_REASON) as ForbiddenReasonType? }
    /**
     * Present only when create received a non-null contentType; otherwise this is null and passed
     * as-is to the comment sheet attributes.
     */
    internal val type: OneFeedFragment.ContentType? by lazy { arguments?.getSerializable(EXTRA_CONTENT_TYPE) as OneFeedFragment.ContentType? }
    internal val additionalNewsLogParam: AdditionalNewsLogParam? by lazy {
        arguments
            ?.getSerializable(EXTRA_PARAM) as AdditionalNewsLogParam?
    }
    /**
     * Any non-empty string marks the article as an ad pick (see isAdPick); it is also forwarded to
     * the shared view model factory and the comment sheet.
     */
    internal val adInfo: String? by lazy {
        arguments
            ?.getString(EXTRA_AD_INFO)
    }

    /**
     * Non-null cast; decides whether the comment sheet starts collapsed (DEFAULT) or expanded with
     * the dim background shown (SELECT_COMMENT).
     */
    private val mode: CommentModalOpenType by lazy {
        arguments?.getSerializable(
            EXTRA_MODE
        ) as CommentModalOpenType
    }
    /**
     * Pending callback for values the page sends through the "proxy" interface; onData delivers a
     * value to it at most once and then clears it.
     */
    private var jsCallback: ScriptCallback? = null

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var cmpLogic: CmpLogic

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var errorState: ApiErrorState

    @Inject
    lateinit var repository: NewsFeedRepository

    /**
     * Scoped to the activity, so other components of the same activity get the same instance;
     * initSharedViewModel must run before saveHistory, ensureRead or any UI setup reads it.
     */
    private lateinit var sharedViewModel: CommentBottomSheetSharedViewModel
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Access token from bodyViewModel.onGetAccessToken; showLeaflet does nothing while it is
     * blank.
     */
    private var token: String? = null
    /**
     * Peek height of the comment sheet, converted with ViewUtils on first use; it needs a context,
     * so the first read must happen while attached (initCommentModalUIComponents does this).
     */
    private val collapsedHeight: Float by lazy {
        ViewUtils.convertPixel2Dp(context, COMMENT_BASE_CONTAINER_COLLAPSED_HEIGHT.toFloat())
    }
    private val toolBarHeight: Float by lazy {
        ViewUtils.convertPixel2Dp(context, TOOL_BAR_HEIGHT.toFloat())
    }
    /**
     * Filled once, after the header's first layout pass, and only if the fragment is resumed by
     * then.
     */
    private var webHeaderHeight = 0f
    /**
     * Holds the saved pick draft; only its emptiness is checked here, to decide whether the shared
     * view model should reopen the pick flow.
     */
    private var pickDraftJson = ""
    /**
     * Per-event scroll delta that toggles the sheet: with oldTop 470 and top 500 the delta is 30 >
     * 20, so the sheet hides; scrolling back by more than 20 collapses it into view again.
     */
    private val COMMENT_BOTTOM_SHEET_DISPLAY_THRESHOLD = 20

    /**
     * Fragment-scoped; share, pick, delete and open-browser choices from the context dialog come
     * back through its LiveData, which initContextMenuViewModel observes.
     */
    private val contextMenuViewModel: CommentBottomSheetContextMenuViewModel by lazy {
        ViewModelProvider(
            this,
            CommentBottomSheetContextMenuViewModelFactory()
        ).get(CommentBottomSheetContextMenuViewModel::class.java)
    }

    /**
     * Fragment-scoped view model that holds the body state (url, original, flags); its factory
     * receives this fragment.
     */
    private val bodyViewModel: NewsSummaryBottomSheetBodyViewModel by lazy {
        ViewModelProvider(
            this,
            NewsSummaryBottomSheetBodyViewModelFactory(this)
        ).get(
            NewsSummaryBottomSheetBodyViewModel::class.java
        )
    }

    internal val isAdPick: Boolean
        get() = !adInfo.isNullOrEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is told about view creation before the binding is inflated.
        bodyViewModel.onCreateView()
        binding = FragmentNewsSummaryBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the shared view model has to exist before the context menu, history save
        // and UI setup use it, and initUIComponent must install the WebView before updateLayout
        // measures views and before the pick flow can start.
        initSharedViewModel()
        initContextMenuViewModel()
        bodyViewModel.onViewCreated()
        bodyViewModel.getToken()
        sharedViewModel.saveHistory()
        initUIComponent(savedInstanceState)
        updateLayout()
        showPickDialogIfNeeded()
    }

    /**
     * Every resume also marks the article as read again through a fresh ReadArticleUseCase bound
     * to lifecycleScope.
     */
    override fun onResume() {
        super.onResume()
        binding.commentBaseContainer.onResume()
        WebViewManager.resume(binding.webView)
        ensureRead()
    }

    override fun onPause() {
        super.onPause()
        binding.commentBaseContainer.onPause()
        WebViewManager.pause(binding.webView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bodyViewModel.onDestroyView()
    }

    /**
     * Called by the body WebView client; each finished page may clear history once, reports the
     * load, and retries the leaflet script now that the page URL is known.
     */
    override fun onPageFinished(url: String) {
        if (!isCreated) {
            return
        }
        clearHistoryIfNeeded()
        bodyViewModel.sendLoadCompleteEvent(url)
        showLeaflet()
    }

    /**
     * The first URL seen is only recorded when the device is online and it is not the offline
     * asset page, and nothing else runs for that call. After that, an online load of the offline
     * page triggers a reload of the last recorded URL, any other online URL replaces it, and the
     * header and shared view model are updated with each started URL.
     */
    override fun onPageStarted(url: String) {
        if (!isResumed) {
            return
        }
        if (bodyViewModel.url == null) {
            if (NetworkUtils.isConnected(requireContext())) {
                if (!url.startsWith("file:///android_asset/offline.html")) {
                    bodyViewModel.url = url
                }
            }
            return
        }
        if (NetworkUtils.isConnected(requireContext())) {
            if (url.startsWith("file:///android_asset/offline.html")) {
                // Non-null here, because the branch above returns whenever the recorded url is
                // null.
                binding.webView.loadUrl(bodyViewModel.url!!)
            } else {
                bodyViewModel.url = url
            }
        }
        if (isCreated) {
            sharedViewModel.postHandleChangeNpNews(url)
            updateHeader(url)
        }
    }

    /**
     * Scrolls to the top before every override decision; the Boolean goes back to
     * NewsBodyWebViewClient and is true only when the view exists and the body view model handled
     * the URL itself.
     */
    override fun onShouldOverrideUrlLoading(url: String): Boolean {
        if (isResumed) {
            binding.webView?.scrollTo(0, 0)
        }
        return shouldOverrideUrlLoadingCommon(url)
    }

    /**
     * The bar is updated only while it is visible. The first callback that reaches 100 hides it
     * and logs the show-article event, so later callbacks, including those for further pages, skip
     * both steps.
     */
    override fun onProgressChanged(newProgress: Int) {
        if (!isCreated) {
            return
        }
        if (binding.progressbar.visibility != View.GONE) {
            binding.progressbar.progress = newProgress
            if (newProgress == 100) {
                binding.progressbar.visibility = View.GONE
                val news = bodyViewModel.newsModel.news ?: return
                bodyViewModel.sendBodyUILog(
                    ArticleViewShowArticle(
                        news,
                        newsModel.isCommunityNews
                    )
                )
            }
        }
    }

    /**
     * Shared by the override callback and returns false whenever the view is not created, so the
     * URL is left to the WebView.
     */
    private fun shouldOverrideUrlLoadingCommon(url: String): Boolean {
        return isCreated && bodyViewModel.handleNPUrl(url)
    }

    /**
     * Runs the page's own window.showConversion() function; the script result is ignored.
     */
    fun moveToConversionTag() {
        evaluateScript("window.showConversion();")
    }

    /**
     * True only when an original URL is known and the WebView currently shows a different URL;
     * with no original it is always false.
     */
    fun isMovedToOtherPage(): Boolean {
        return StringUtils.isNotEmpty(bodyViewModel.original) && bodyViewModel.original != binding.webView.url
    }

    /**
     * Reloads the original URL with the body view model's extra headers; custom JS back handling
     * is turned on only if that URL is a CMP page.
     */
    fun backToOriginal() {
        if (StringUtils.isNotEmpty(bodyViewModel.original)) {
            bodyViewModel.isEnableCustomJsBack = UrlUtils.isCmpPageUrl(bodyViewModel.original)
            binding.webView.loadUrl(
                bodyViewModel.original!!,
                bodyViewModel.getExtraHeaders(bodyViewModel.original!!)
            )
        }
    }

    /**
     * Called from outside when the body is hidden; a pending premium prompt is cleared before the
     * dialog is shown, so it appears at most once per flag set.
     */
    fun onHide() {
        bodyViewModel.isShowNewsBody = false
        if (bodyViewModel.encouragePremiumService) {
            bodyViewModel.encouragePremiumService = false
            MellaTroApplication.getInstance().showPremiumRegistrationDialog()
        }
    }

    /**
     * Exposed to page scripts under the name "proxy" and may run on a WebView thread rather than
     * the main thread; a value with no pending callback is dropped.
     */
    @JavascriptInterface
    fun onData(value: String?) {
        if (jsCallback != null) {
            jsCallback!!.result(value)
            jsCallback = null
        }
    }

    /**
     * Returns without work when the shared model has no news id.
     */
    private fun ensureRead() {
        val pickedNews = sharedViewModel.newsModel
        val newsId = pickedNews?.news ?: return

        val useCase = ReadArticleUseCase(repository, lifecycleScope)
        useCase.alreadyRead(newsId)
    }

    /**
     * Distinct from the public no-argument onHide: a call with an explicit Boolean resolves here,
     * while a bare onHide() resolves to the public overload. Finishes the activity and removes its
     * task, then picks a slide-down or no-op exit transition.
     */
    private fun onHide(isAnimation: Boolean = true) {
        requireActivity().finishAndRemoveTask()
        if (isAnimation) {
            requireActivity().overridePendingTransition(
                R.anim.transition_no_change,
                R.anim.slide_down
            )
        } else {
            requireActivity().overridePendingTransition(
                R.anim.transition_no_change,
                R.anim.none
            )
        }
    }

    /**
     * Setup order: keyboard manager, header buttons, comment sheet, then the body (paywall, force
     * follow or WebView), then body observers, and only after that the header from the current
     * url.
     */
    private fun initUIComponent(savedInstanceState: Bundle?) {
        inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initOtherUiComponent()
        initCommentModalUIComponents()
        initBodyLayout(savedInstanceState)
        initViewModel()
        updateHeader(bodyViewModel.url)
        CommentPickTabModel.setReasons()
        // SELECT_COMMENT opens the sheet expanded, so the dim background starts visible.
        if (mode == CommentModalOpenType.SELECT_COMMENT) {
            binding.webViewBg.show()
        }
        // Any touch on the dim background collapses the sheet, hides the background and consumes
        // the event.
        binding.webViewBg.setOnTouchListener { _, _ ->
            binding.commentBaseContainer.collapsed()
            binding.webViewBg.gone()
            true
        }
        binding.webView.setOnScrollListener { _, top, _, oldTop ->
            if (!isResumed) {
                return@setOnScrollListener
            }
            // Fraction of the page bottom that has been reached, with contentHeight scaled by
            // density to screen pixels. Example: scrollY 1000, height 2000, contentHeight 2500 at
            // density 2 gives 3000 / 5000 = 0.6, so 20, 40 and 60 are passed on this event.
            val per =
                (binding.webView.scrollY + binding.webView.height).toDouble() / (binding.webView.contentHeight * Devices.getDensity())
            // Each crossed threshold is passed on every scroll event; sendReadLogIfNeeded receives
            // the same percentage repeatedly and decides itself whether to log.
            if (per >= 0.20) {
                bodyViewModel.sendReadLogIfNeeded(20)
            }
            if (per >= 0.40) {
                bodyViewModel.sendReadLogIfNeeded(40)
            }
            if (per >= 0.60) {
                bodyViewModel.sendReadLogIfNeeded(60)
            }
            if (per >= 0.80) {
                // The ad log is tied to the 80 percent threshold and is passed on every scroll
                // event past it.
                bodyViewModel.sendReadLogIfNeeded(80)
                bodyViewModel.sendAdLogIfNeeded()
            }
            if (per >= 0.99) {
                bodyViewModel.sendReadLogIfNeeded(100)
            }
            // Scrolling down hides the sheet and pick layout; scrolling up collapses it back into
            // view. Deltas of 20 or less in either direction change nothing.
            if ((top - oldTop) > COMMENT_BOTTOM_SHEET_DISPLAY_THRESHOLD) {
                binding.commentBaseContainer.hide()
                binding.commentBaseContainer.hidePickLayout()
            }
            if ((oldTop - top) > COMMENT_BOTTOM_SHEET_DISPLAY_THRESHOLD) {
                binding.commentBaseContainer.collapsed()
                binding.commentBaseContainer.showPickLayout()
            }
        }
    }

    /**
     * No log is sent when the model has no news id; the community flag is true unless
     * isCommunityNews is exactly false.
     */
    private fun handleCommentModalHeaderClose() {
        val news = bodyViewModel.newsModel.news ?: return
        sharedViewModel.sendCommentBottomSheetUILog(
            ArticleViewTapCommentModalCloseButton(
                news,
                bodyViewModel.newsModel.isCommunityNews != false
            )
        )
    }

    /**
     * The share dialog opens even when the news id is missing; only the log needs the id and is
     * skipped in that case.
     */
    private fun handleCommentModalHeaderShare() {
        handleShareClick()
        val news = bodyViewModel.newsModel.news ?: return
        bodyViewModel.sendBodyUILog(
            ArticleViewTapShareButton(
                news,
                ScreenMode.COMMENT.name,
                newsModel.isCommunityNews != false
            )
        )
    }

    /**
     * Back, share and header handlers; each handler touching the WebView checks isCreated first.
     */
    private fun initOtherUiComponent() {
        binding.container.setOnClickListener { onHide(true) }
        binding.backButton.setOnClickListener {
            if (!isCreated) {
                return@setOnClickListener
            }
            // evaluateJavascript returns the JSON form of the result, so a JavaScript boolean true
            // arrives as the string "true"; any other answer, including null or an error, falls
            // through to activity back handling.
            if (bodyViewModel.isEnableCustomJsBack) {
                evaluateScript("window.NP.canBack()", object : ScriptCallback {
                    override fun result(value: String?) {
                        if (value == "true") {
                            binding.webView.goBack()
                        } else {
                            requireActivity().onBackPressed()
                        }
                    }
                })
            } else {
                // Without custom JS back, the WebView history is rewound as far as canGoBack
                // allows, then the activity handles back.
                while (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                }
                requireActivity().onBackPressed()
            }
        }
        binding.share.setOnClickListener {
            handleShareClick()
            val news = bodyViewModel.newsModel.news ?: return@setOnClickListener
            bodyViewModel.sendBodyUILog(
                ArticleViewTapShareButton(
                    news,
                    ScreenMode.ARTICLE.name,
                    newsModel.isCommunityNews != false
                )
            )
        }
        // Tapping the header scrolls the article back to the top.
        binding.webHeader.setOnClickListener {
            if (isCreated) {
                binding.webView.scrollTo(0, 0)
            }
        }
    }

    /**
     * Dialog items depend on two checks: delete allowed and pick possible gives
     * COMMUNITY_SHARE_ALL, delete only gives COMMUNITY_REMOVE_SHARE, pick only gives
     * COMMUNITY_SHARE, and neither gives OPEN_BROWSER. A chosen item goes through
     * CommentBottomSheetContextItems to contextMenuViewModel, whose events
     * initContextMenuViewModel routes back here.
     */
    private fun handleShareClick() {
        if (!isCreated) return
        hideKeyboard()
        val newsModel = sharedViewModel.newsModel ?: return
        contextMenuViewModel.setNews(newsModel)
        val type = if (newsModel.isAllowedDeleteNews()) {
            if (canCommunityPick(newsModel)) {
                CommentBottomSheetContextItems.DialogType.COMMUNITY_SHARE_ALL
            } else {
                CommentBottomSheetContextItems.DialogType.COMMUNITY_REMOVE_SHARE
            }
        } else {
            if (canCommunityPick(newsModel)) {
                CommentBottomSheetContextItems.DialogType.COMMUNITY_SHARE
            } else {
                CommentBottomSheetContextItems.DialogType.OPEN_BROWSER
            }
        }
        val dialogFragment = CommentBottomSheetDialogFragment.newInstance(
            CommentBottomSheetContextItems.Companion.normalize(
                type
            )
        )
        dialogFragment.setItemClickListener(
            CommentBottomSheetContextItems(
                contextMenuViewModel,
                dialogFragment
            )
        )
        dialogFragment.show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * With the sheet collapsed, the WebView's current URL is shared and logged as MELLATRO or
     * ORIGINAL; in any other sheet state the shared view model is only told, with true, that the
     * button was pressed. The collapsed branch requires the WebView to have a URL.
     */
    private fun handleUrlShare() {
        if (binding.commentBaseContainer.state == BottomSheetBehavior.STATE_COLLAPSED) {
            val url = binding.webView.url!!
            sharedViewModel.postOnClickUrlShareButtonData(url)
            // handleNPUrl with false serves here only as a classifier for the log's URL type.
            val urlType = if (bodyViewModel.handleNPUrl(url, false)) {
                UrlType.MELLATRO
            } else {
                UrlType.ORIGINAL
            }.name
            val news = bodyViewModel.newsModel.news ?: return
            bodyViewModel.sendBodyUILog(
                ArticleViewTapUrlCopyButton(
                    news,
                    urlType,
                    newsModel.isCommunityNews != false
                )
            )
            bodyViewModel.sendClickShareEvent()
        } else {
            sharedViewModel.postOnClickUrlShareButtonData(true)
        }
    }

    /**
     * The URL depends on sheet state. Collapsed: an app URL is swapped for the shared view model's
     * body share URL, mapped from preview to production, and any other URL is used as shown.
     * Otherwise: the plain share URL. Each branch returns without opening anything when no URL
     * results.
     */
    private fun handleOpenBrowser() {
        var uri: String? = null
        if (binding.commentBaseContainer.state == BottomSheetBehavior.STATE_COLLAPSED) {
            val url = binding.webView.url
            if (url.isNullOrEmpty()) return
            if (UrlUtils.isNPUrl(url)) {
                uri = sharedViewModel.getShareUrl(false, isFromBody = true).previewToProductionUrl()
                if (uri == null) {
                    return
                }
            } else {
                uri = url
            }
        } else {
            uri = sharedViewModel.getShareUrl(false)
            if (uri == null) return
        }

        bodyViewModel.newsModel.news?.let {
            analytics.sendLog(ArticleViewTapOpenBrowserButton(it))
        }

        // The selector restricts resolution to the default browser category, while the data URI
        // carries the page to open.
        val intent = Intent.makeMainSelectorActivity(
            Intent.ACTION_MAIN,
            Intent.CATEGORY_APP_BROWSER
        )
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    /**
     * Picking is offered only when the article has no community yet and the self logic enables
     * community submits.
     */
    private fun canCommunityPick(pickedNewsModel: PickedNewsModel): Boolean {
        return pickedNewsModel.getCommunity() == null &&
                SelfLogic.getInstance().isEnabledCommunitySubmit()
    }

    /**
     * Storing a token retries the leaflet script, which needs both a token and an app page to be
     * loaded.
     */
    private fun setToken(token: String?) {
        this.token = token
        showLeaflet()
    }

    /**
     * Any view attached to the window supplies a valid token; bodyUrl is used because it always
     * exists in this layout.
     */
    private fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(binding.bodyUrl.windowToken, 0)
    }

    /**
     * A null URL leaves both the modal header and the visible URL unchanged.
     */
    private fun updateHeader(url: String?) {
        if (url == null) return
        binding.commentBaseContainer.initModalHeaderIfNeeded(url)
        binding.bodyUrl.text = bodyViewModel.getVisibleUrl(url)
    }

    /**
     * Both listeners run once after the first layout. The sheet's maximum height is the container
     * height minus the truncated toolbar height and a second converted margin: for a 2000
     * container with converted values 120 and 52, the limit is 1828.
     */
    private fun updateLayout() {
        ViewUtils.setOnceOnGlobalLayoutListener(binding.webHeader) {
            if (!isResumed) return@setOnceOnGlobalLayoutListener
            webHeaderHeight = binding.webHeader.height.toFloat()
        }
        ViewUtils.setOnceOnGlobalLayoutListener(binding.container) {
            if (!isResumed) return@setOnceOnGlobalLayoutListener
            val h = binding.container.height
            val maxHeight =
                h - (toolBarHeight.toInt() + ViewUtils.convertPixel2Dp(requireContext(), 26f).toInt())
            binding.commentBaseContainer.setMaxHeight(maxHeight)
        }
    }

    /**
     * Logs the article-open event, then lets the body view model send its own body log; callers
     * guard this with bodyViewModel.sendBodyUILog so it runs once per view model.
     */
    private fun sendBodyUILog() {
        val news = bodyViewModel.newsModel.news ?: return

        bodyViewModel.sendBodyUILog(
            ArticleViewOpen(
                from = getFrom(newsArguments),
                newsId = news,
                enterprise = newsModel.isCommunityNews != false
            )
        )
        bodyViewModel.sendBodyLogIfNeeded()
    }

    /**
     * The sheet is made non-hideable before anything else, but without a news id setParams and the
     * initial logs are skipped entirely.
     */
    private fun initCommentModalUIComponents() {
        binding.commentBaseContainer.setHideable(false)
        val news = sharedViewModel.newsModel?.news ?: return
        val isSelectComment = (mode == CommentModalOpenType.SELECT_COMMENT)
        val attribute = CommentBottomSheetView.Attribute.Builder()
            .newsArguments(newsArguments)
            .newsModel(newsModel)
            .forbiddenReason(forbiddenReason)
            .sharedViewModel(sharedViewModel)
            .lifecycleOwner(requireActivity())
            .halfExpandRatio(0.99999f)
            .peekHeight(collapsedHeight.toInt())
            .adInfo(adInfo)
            .isSelectComment(isSelectComment)
            .additionalNewsLogParam(additionalNewsLogParam)
            .type(type)
            .build()
        binding.commentBaseContainer.setParams(attribute)

        // DEFAULT opens collapsed, logs the SMALL state and sends the open log once.
        // SELECT_COMMENT opens expanded and logs FULL, leaving the open log to the
        // shouldHandleCommentBottomSheetCollapsed observer. Other modes change nothing here.
        when (mode) {
            CommentModalOpenType.DEFAULT -> {
                binding.commentBaseContainer.collapsed()
                sharedViewModel.sendCommentBottomSheetUILog(
                    ArticleViewShowCommentModal(
                        news,
                        CommentModalState.SMALL.name,
                        newsModel.isCommunityNews != false
                    )
                )
                if (!bodyViewModel.sendBodyUILog) {
                    sendBodyUILog()
                    bodyViewModel.sendBodyUILog = true
                }
            }
            CommentModalOpenType.SELECT_COMMENT -> {
                binding.commentBaseContainer.expand()
                sharedViewModel.sendCommentBottomSheetUILog(
                    ArticleViewShowCommentModal(
                        news,
                        CommentModalState.FULL.name,
                        newsModel.isCommunityNews != false
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Setting data after type is not interchangeable with setting type after data, because each
     * Intent setter clears the other field; this order keeps only the data URI.
     */
    private fun openExternal(link: String, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = mimeType
        intent.data = Uri.parse(link)
        startActivity(intent)
    }

    /**
     * The forbidden reason from the arguments wins over the model's, and NONE is used when both
     * are null. PAYMENT shows the paywall except for ORIGINAL_CONTENTS users; FOLLOW shows force
     * follow only for a known publisher the user does not follow; every other case loads the
     * WebView, and only that branch calls initWebView.
     */
    private fun initBodyLayout(savedInstanceState: Bundle?) {
        val publisherId = newsModel.publisherId ?: -1
        val userType = newsModel.userType
        val forbiddenReason =
            forbiddenReason ?: newsModel.forbiddenReason ?: ForbiddenReasonType.NONE

        // フォロー済みの記事ならforceFollowを要求しない
        val isFollowing = SelfLogic.getInstance().isFollowing(publisherId)
        when {
            forbiddenReason == ForbiddenReasonType.PAYMENT && userType != UserType.ORIGINAL_CONTENTS -> {
                binding.payWallView.show()
                binding.payWallView.initView(newsModel)
                binding.payWallView.onGoPremium = {
                    MellaTroApplication.getInstance().showPremiumRegistrationDialog()
                }
                binding.payWallView.show()
                binding.payWallView.initView(newsModel)
                binding.forceFollowView.gone()
            }
            // A publisherId of -1 stands for a model without a publisher, and in that case the
            // article goes straight to the WebView.
            !isFollowing && forbiddenReason == ForbiddenReasonType.FOLLOW && publisherId != -1 -> {
                binding.payWallView.gone()
                binding.forceFollowView.show()
                binding.forceFollowView.initView(
                    newsModel,
                    HookableLinkMovementMethodListenerImpl(this)
                )
                binding.forceFollowView.onClickMediaListener = { sharedViewModel.postOnOpenUserById(it) }
                binding.forceFollowView.onClickForceFollow = { handleForceFollowAndReadArticle() }
            }
            else -> {
                binding.payWallView.gone()
                binding.forceFollowView.gone()
                initWebView(savedInstanceState)
            }
        }
    }

    /**
     * The shared view model performs the follow; its success event is observed in
     * initSharedViewModel and loads the body then.
     */
    private fun handleForceFollowAndReadArticle() {
        sharedViewModel.forceFollowBeforeReadingBody()
    }


    /**
     * Builds the WebView setup: zoom, JavaScript, the "proxy" bridge to this fragment and a
     * JsObject bridge. The app user agent is passed only when the article link is an inner link,
     * and the __app bridge is added only when the current url is an app URL.
     */
    private fun initWebView(savedInstanceState: Bundle?) {
        val chromeClient = VideoEnabledWebChromeClient(binding.nonVideoLayout, binding.videoLayout, null, binding.webView, requireActivity() as AppCompatActivity)
        chromeClient.setOnProgressListener(this)

        val client = NewsBodyWebViewClient(authRepository)
        client.setNewsBodyWebViewClientListener(this)
        WebViewManager.Builder()
            .webViewClient(client)
            .webChromeClient(chromeClient)
            .supportZoom(true)
            .javascriptInterface(this, "proxy")
            .javascriptInterface(JsObject(requireContext()), JsObject.OBJECT_NAME)
            .userAgent(UserAgentUtils.getWebViewUserAgent(binding.webView.settings.userAgentString).takeIf { bodyViewModel.isInnerMellaTro(bodyViewModel.newsModel.link) })
            .enableJs()
            .apply {
                if (UrlUtils.isNPUrl(bodyViewModel.url)) {
                    this.javascriptInterface(AppJsObject(), "__app")
                }
            }
            .build(binding.webView)

        // For inner pages, downloads are handed to an external viewer only when the MIME type is
        // PDF, compared without case; other downloads are ignored.
        if (bodyViewModel.isInnerMellaTro(bodyViewModel.url)) {
            binding.webView.setDownloadListener { url, _, _, mimetype, _ ->
                if (StringUtils.equalsIgnoreCase(mimetype, MIME_PDF) && url != null && mimetype != null) {
                    openExternal(url, mimetype)
                }
            }
        }
        // A URL ending in ".pdf" in any case is opened externally rather than loaded, unless the
        // model's reason is PAYMENT.
        if (bodyViewModel.newsModel.forbiddenReason != ForbiddenReasonType.PAYMENT && StringUtils.endsWithIgnoreCase(
                bodyViewModel.url,
                ".pdf"
            )
        ) {
            bodyViewModel.url?.let { openExternal(it, MIME_PDF) }
        } else {
            loadUrl(savedInstanceState)
        }
    }

    /**
     * Marks the body as fetched and refreshes cookies before loading. A fresh view loads the url
     * with an app or WebView user agent chosen by URL type and with extra headers; a recreated
     * view restores the WebView state from the bundle and loads nothing new, even when url is
     * null.
     */
    private fun loadUrl(savedInstanceState: Bundle?) {
        bodyViewModel.fetched = true
        bodyViewModel.isEnableCustomJsBack = UrlUtils.isCmpPageUrl(bodyViewModel.url)
        cookieManager.update()
        if (savedInstanceState == null) {
            bodyViewModel.url?.let { url ->
                if (UrlUtils.isNPUrl(bodyViewModel.url)) {
                    binding.webView.settings.userAgentString = UserAgentUtils.getUserAgent()
                } else {
                    binding.webView.settings.apply {
                        userAgentString =
                            UserAgentUtils.getWebViewUserAgent(userAgentString)
                    }
                }
                binding.webView.loadUrl(url, bodyViewModel.getExtraHeaders(url))
            }
        } else {
            WebViewManager.restoreState(binding.webView, savedInstanceState)
        }
    }

    /**
     * The factory is only used when the activity does not already hold this view model, so on
     * later calls the arguments passed here have no effect.
     */
    private fun initSharedViewModel() {
        val factory = CommentBottomSheetSharedViewModelFactory(
            requireContext(),
            newsModel,
            forbiddenReason,
            adInfo,
            false,
            NewsRepositoryImpl(),
            MuteRepositoryImpl(),
            FollowRepositoryImpl(),
            UsersFollowRepositoryImpl(),
            OriginalArticleBrowsingHistoryRepositoryImpl(),
            LinkLogic.getInstance(),
            SelfLogic.getInstance(),
            analytics
        )
        activity?.let {
            sharedViewModel = ViewModelProvider(it, factory).get(CommentBottomSheetSharedViewModel::class.java)
        }
        // A collapse event sends the deferred article-open log, once per body view model.
        sharedViewModel.shouldHandleCommentBottomSheetCollapsed
            .observe(viewLifecycleOwner, {
                if (!bodyViewModel.sendBodyUILog) {
                    sendBodyUILog()
                    bodyViewModel.sendBodyUILog = true
                }
            })

        // A force-follow request first collapses the sheet, then starts the follow.
        sharedViewModel.shouldHandleForceFollow
            .observe(viewLifecycleOwner, { binding.commentBaseContainer.collapsed(); handleForceFollowAndReadArticle() })
        sharedViewModel.shouldHandleBackKeyEvent
            .observe(viewLifecycleOwner, { handleBackKeyEvent() })

        sharedViewModel.shouldHandleLeaflet
            .observe(viewLifecycleOwner, { showLeaflet() })
        // Expanding hides back and share and fades the dim background in; collapsing shows them
        // again and hides the background once the spread-out animation ends. Events that arrive
        // after the view is gone are ignored.
        sharedViewModel.shouldHandleExpandCollapse.observe(viewLifecycleOwner) { isExpand ->
            if (!isCreated) {
                return@observe
            }
            val bg = binding.webViewBg ?: return@observe
            val back = binding.backButton ?: return@observe
            val share = binding.share ?: return@observe
            if (isExpand) {
                back.gone()
                share.gone()
                ViewAnimation.pickDialogIn(context, bg, 0, DURATION_SHORT_ANIMATION) {
                    bg.show()
                    bg.clearAnimation()
                }
                bg.show()
            } else {
                back.show()
                share.show()
                ViewAnimation.spreadOut(context, bg, 0, DURATION_SHORT_ANIMATION) {
                    bg.gone()
                    bg.clearAnimation()
                }
            }
        }

        // After a successful follow, the force-follow view is hidden, the sheet is told about the
        // current url, and initWebView runs with no saved state so the page loads from scratch.
        sharedViewModel.onSuccessForceFollowBeforeReadingBody
            .observe(viewLifecycleOwner, { userModel ->
                if (isCreated) {
                    binding.forceFollowView.gone()
                    val url = bodyViewModel.url ?: return@observe
                    binding.commentBaseContainer.handleForceFollowed(url)
                    initWebView(null)
                }
            })
        // Only true values act; false emissions from the modal header are ignored.
        sharedViewModel.shouldCloseFromModalHeader
            .observe(viewLifecycleOwner) {
                if (it) {
                    handleCommentModalHeaderClose()
                }

            }
        sharedViewModel.shouldShareFromModalHeader
            .observe(viewLifecycleOwner) {
                if (it) {
                    handleCommentModalHeaderShare()
                }
            }
    }

    /**
     * Each context-menu event maps to one handler; delete goes through a confirmation dialog
     * first.
     */
    private fun initContextMenuViewModel() {
        contextMenuViewModel.updateShareUrlAction
            .observe(viewLifecycleOwner, { handleUrlShare() })
        contextMenuViewModel.updateCommunityPickAction
            .observe(viewLifecycleOwner, { handleCommunityPick(it) })
        contextMenuViewModel.updateDeleteNewsAction
            .observe(viewLifecycleOwner, { handleDeleteNews(requireActivity()) })
        contextMenuViewModel.openBrowserAction
            .observe(viewLifecycleOwner, { handleOpenBrowser() })
    }

    /**
     * When exactly one submittable tab exists, its community is used regardless of the event. A
     * null target opens the tab picker, an existing discussion opens that community's article, and
     * otherwise the pick dialog opens. The cached foundation data and its submittable list must be
     * present.
     */
    fun handleCommunityPick(communityPickEvent: CommunityPickEvent) {
        val community = communityPickEvent.community
        val communityEntity = community?.toEntity()
        val pickedNews = sharedViewModel.newsModel ?: return
        // Communityのタブが1つならそれを選択して遷移する
        val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        val tabList = selfEntity?.submittableList(selfEntity.tabs)!!
        val target = when {
            tabList.size == 1 -> tabList[0].community
            else -> communityEntity
        }
        if (target == null) {
            showSelectTabDialog(communityPickEvent.fromAttribute, requireActivity())
        } else {
            val convertFromEntity = CommunityDto.convertFromEntity(target)
            val discussion = pickedNews.getCommunityDiscussion(convertFromEntity)
            if (discussion != null) {
                showCommunityNews(discussion)
            } else {
                showCommunityPickDialog(
                    convertFromEntity,
                    communityPickEvent.fromAttribute,
                    requireActivity()
                )
            }
        }
    }

    /**
     * The own comment is prefilled except for the footer pick button, which starts empty. Both
     * footer buttons send tap tracking. Articles without a community always get ALLOW permission.
     * The dialog is added with commitAllowingStateLoss, so it can be added even after state is
     * saved.
     */
    private fun showCommunityPickDialog(
        community: CommunityDto,
        from: FromAttribute,
        activity: Activity
    ) {
        val pickedNews = sharedViewModel.newsModel ?: return
        val comment =
            if (pickedNews.myComment != null && from != FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON) {
                pickedNews.myComment!!.comment
            } else {
                ""
            }
        if (from == FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON ||
            from == FromAttribute.FOOTER_COMMUNITY_PICK_WITH_POST_BUTTON
        ) {
            sharedViewModel.sendTapGroupShareTracking(from, community.id)
        }

        var commentPermission = pickedNews.commentPermission

        // コミュニティ未設定の記事は常にALLOW
        if (pickedNews.community == null) {
            commentPermission = CommentPermissionType.ALLOW
        }
        // Without a news id the method returns here and no dialog is shown.
        val pickDialogFragment: CommunityPickDialogFragment =
            CommunityPickDialogFragment.createNewsPickDialogFragment(
                pickedNews.news ?: return,
                comment,
                community,
                additionalNewsLogParam?.from,
                "ARTICLE_VIEW",
                (from == FromAttribute.NONE),
                commentPermission
            )

        (activity as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .add(pickDialogFragment, "pick_dialog")
            .commitAllowingStateLoss()

        // A finished pick stores the comment in the shared view model and closes the activity with
        // RESULT_FIRST_USER and a "delete-news" extra; cancel does nothing.
        pickDialogFragment.setOnFinishPickListener(object : PickFinishListener {
            override fun onFinished(text: String, shared: Boolean) {
                sharedViewModel.postInsertMyComment(text)
                val intent = Intent()
                intent.putExtra("delete-news", true)
                activity.setResult(Activity.RESULT_FIRST_USER, intent)
                activity.finish()
            }

            override fun onCanceled() {
            }
        })
    }

    /**
     * Opens the article for the community discussion, passing only the community in fresh
     * NewsArguments.
     */
    private fun showCommunityNews(communityDiscussionDto: CommunityDiscussionDto) {
        val arguments = NewsArguments()
        arguments.community = communityDiscussionDto.community

        sharedViewModel.getNewsAndPostOpenNewsActivity(
            communityDiscussionDto.newsId,
            arguments
        )
    }

    /**
     * This fragment is passed along with REQUEST_CODE_SELECT_COMMUNITY, and the choice comes back
     * through onActivityResult, which feeds it into handleCommunityPick again. The cached
     * submittable list must exist.
     */
    private fun showSelectTabDialog(from: FromAttribute, activity: Activity) {
        val pickedNews = sharedViewModel.newsModel ?: return
        val fromSelectCommunity = false
        val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        val entitySet = selfEntity
            ?.submittableList(selfEntity.tabs)
            ?.toTypedArray()
        val communityList = pickedNews.communityDiscussions.map { it.community }.toTypedArray()

        val dialogFragment = SelectTabDialogFragment.createDialogFragment(
            this,
            entitySet!!,
            communityList,
            from,
            fromSelectCommunity,
            REQUEST_CODE_SELECT_COMMUNITY
        )
        dialogFragment.show((activity as AppCompatActivity).supportFragmentManager, "select_tab")
    }

    /**
     * Deletion happens only after the user confirms; cancel does nothing.
     */
    private fun handleDeleteNews(activity: Activity) {
        Notice.confirm(
            activity,
            -1,
            R.string.confirm_delete_news,
            object : Notice.ConfirmCallback {
                override fun ok() {
                    sharedViewModel.deleteNews()
                }

                override fun cancel() {
                }
            })
    }

    /**
     * Reports false whenever the fragment is not resumed, so back handling then finishes the
     * activity instead of touching the WebView.
     */
    private fun canGoBack(): Boolean {
        if (!isResumed) return false
        return binding.webView.canGoBack()
    }

    private fun goBack() {
        binding.webView.goBack()
    }

    /**
     * Back first steps back in WebView history, and asks the shared view model to finish the
     * activity only when there is none.
     */
    private fun handleBackKeyEvent() {
        if (canGoBack()) {
            goBack()
        } else {
            sharedViewModel.postFinishActivity()
        }
    }

    /**
     * One-shot flag set by the body view model; history is cleared after the next finished page
     * and the flag reset.
     */
    private fun clearHistoryIfNeeded() {
        if (bodyViewModel.clearHistory) {
            binding.webView.clearHistory()
            bodyViewModel.clearHistory = false
        }
    }

    /**
     * Runs only when resumed, with a non-blank token, on an app URL. It is called from page
     * finish, token arrival and a shared view model event, so whichever of these happens last
     * injects it. The token is placed inside single quotes in the script.
     */
    private fun showLeaflet() {
        if (!isResumed) return
        if (StringUtils.isBlank(token)) return
        if (!UrlUtils.isNPUrl(binding.webView.url)) return
        val script = String.format("window.createLeaflet('%s')", token)
        evaluateScript(script)
    }


    private fun evaluateScript(script: String) {
        evaluateScript(script, null)
    }

    /**
     * The page's result string goes to the callback; with a null callback it is discarded.
     */
    private fun evaluateScript(script: String, callback: ScriptCallback?) {
        binding.webView.evaluateJavascript(
            script
        ) { s -> callback?.result(s) }
    }

    /**
     * Body view model events map to navigation: summary, user, live movie, arbitrary intent,
     * simple web pages and forms.
     */
    private fun initViewModel() {
        bodyViewModel.onGetAccessToken.observe(viewLifecycleOwner, {
            if (it != null) {
                it.token?.let { token -> setToken(token) }
            }
        })
        bodyViewModel.shouldStartSummaryActivityFromBody
            .observe(viewLifecycleOwner, Observer { response ->
                val args = NewsArguments.builder()
                    .orderAll(SortBy.PICKED)
                    .showPopular(true)
                    .build()
                TranslucentNewsSummaryActivity.start(requireActivity(), response, args)
            })
        bodyViewModel.shouldOpenUserFromBody.observe(viewLifecycleOwner, Observer<UserModel> {
            sharedViewModel.shouldHandleOpenUser.postValue(it)
        })
        bodyViewModel.shouldStartLiveMovieActivity
            .observeOnChanged(viewLifecycleOwner, Observer<PickedLiveMovieModel> {
                LiveMovieActivity.start(requireActivity(), it, ScreenNameType.ARTICLE_VIEW)
            })
        // A failing startActivity is recorded with Crashlytics and swallowed, so a bad intent does
        // not crash the screen.
        bodyViewModel.shouldStartNewsByIntentFromBody
            .observeOnChanged(viewLifecycleOwner, object : Observer<Intent?> {
                override fun onChanged(intent: Intent?) {
                    if (intent == null) {
                        return
                    }
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            })
        // CMP URLs and simple web URLs both open in SimpleWebActivity; null values are ignored.
        bodyViewModel.shouldOpenSimpleWebUrl.observe(viewLifecycleOwner, Observer { url ->
            if (url == null) return@Observer
            SimpleWebActivity.start(activity, url)
        })
        bodyViewModel.shouldOpenCmpUrl.observe(viewLifecycleOwner, Observer { url ->
            if (url == null) return@Observer
            SimpleWebActivity.start(activity, url)
        })
        bodyViewModel.shouldOpenForm.observe(viewLifecycleOwner, Observer { formId ->
            FormActivity.start(requireActivity(), formId)
        })
    }

    /**
     * Only a non-empty saved pick draft makes the shared view model restart the pick flow.
     */
    private fun showPickDialogIfNeeded() {
        pickDraftJson = Preferences.getSavedPickTemporary(requireContext())
        if (TextUtils.isEmpty(pickDraftJson)) return
        sharedViewModel.postHandlePick()
    }

    /**
     * A select-community result is handled only with RESULT_OK, and the serialized event must be
     * present. Any other result for that request code returns early without calling super, while
     * all other request codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SELECT_COMMUNITY) {
            if (resultCode != Activity.RESULT_OK) return
            val event = data?.getSerializableExtra(
                "community-tab-select-result"
            ) as CommunityPickEvent
            handleCommunityPick(event)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The name of each constant is sent as the screen field of the share-tap log.
     */
    enum class ScreenMode {
        ARTICLE,
        COMMENT
    }

    /**
     * The name is sent as the URL type in the URL copy log.
     */
    enum class UrlType {
        ORIGINAL,
        MELLATRO
    }

    /**
     * The names are sent as the sheet state in the comment modal log.
     */
    enum class CommentModalState {
        SMALL,
        HALF,
        FULL
    }

    /**
     * Receives a string result from page JavaScript, from evaluateJavascript or from the proxy
     * bridge.
     */
    internal interface ScriptCallback {
        fun result(value: String?)
    }

    /**
     * JavaScriptで利用
     */
    class JsObject(private val context: Context) {
        /**
         * Global name under which the page reaches this bridge.
         */
        companion object {
            const val OBJECT_NAME = "npNative"
        }

        /**
         * Stores the article body URI as a pending scheme in MainViewLogic, logs the open-register
         * event with NEWS as source and the id, then shows the create-account dialog.
         */
        @JavascriptInterface
        fun gotoRegistration(newsId: Int) {
            MainViewLogic.getInstance()
                .setPendingSchemeForTemporary(PicksUriUtils.getNewsBodyUri(newsId))
            val param = RegisterTrackingParams()
            param.from = Register.NEWS
            param.news = newsId
            MellaTroApplication.getInstance().analytics
                .sendLog(OpenRegister.of(param), false)
            MellaTroApplication.getInstance().showCreateAccountDialog(
                PromoteAuthorizationDialogFragment.Type.NEWS,
                Register.NEWS
            )
        }
    }

    /**
     * Installed as "__app" only when the body URL is an app URL at setup time.
     */
    class AppJsObject {
        @JavascriptInterface
        fun user(): String {
            // With no self user, the safe call yields null and toString turns it into the string
            // "null" rather than an empty value.
            return UserLogic.getInstance().self?.user.toString()
        }

        @JavascriptInterface
        fun device(): String {
            return Build.MODEL
        }

        @JavascriptInterface
        fun osver(): String {
            return Build.VERSION.RELEASE
        }
    }

    /**
     * Holds the fragment weakly, so the listener kept by the force-follow view does not keep the
     * fragment alive; once it is collected, clicks are ignored.
     */
    private class HookableLinkMovementMethodListenerImpl(fragment: NewsSummaryBottomSheet) :
        HookableLinkMovementMethod.HookableLinkMovementMethodListener {

        val reference = WeakReference(fragment)

        private fun getRefSharedViewModel(): CommentBottomSheetSharedViewModel? {
            return reference.get()?.sharedViewModel
        }

        /**
         * URLs the shared view model does not handle itself open in a web view; email links open a
         * mailer.
         */
        override fun onClickUrl(url: String) {
            val sharedViewModel = getRefSharedViewModel() ?: return
            if (!sharedViewModel.handleNPUrl(url)) sharedViewModel.postOnOpenWebView(url)
        }

        override fun onClickEmail(email: String) {
            getRefSharedViewModel()?.postOnOpenMailer(email)
        }
    }

    /**
     * Bundle keys shared by create and the lazy argument readers; renaming one on only one side
     * breaks reading.
     */
    companion object {
        private const val DURATION_SHORT_ANIMATION = 200L
        private const val EXTRA_POSITION = "position"
        private const val INVALID_POSITION = -1
        private const val EXTRA_ARGS = "args"
        private const val EXTRA_MODE = "mode"
        private const val NEWS = "news"
        private const val EXTRA_FORBIDDEN_REASON = "forbiddenReason"
        private const val EXTRA_CONTENT_TYPE = "contentType"

        private const val EXTRA_PARAM = "param"
        private const val EXTRA_AD_INFO = "adinfo"

        /**
         * Both values are converted with ViewUtils before use as the toolbar and collapsed sheet
         * heights.
         */
        private const val TOOL_BAR_HEIGHT = 48f
        private const val COMMENT_BASE_CONTAINER_COLLAPSED_HEIGHT = 161f

        private const val MIME_PDF = "application/pdf"

        /**
         * Public so the tab dialog's result can be matched in onActivityResult.
         */
        const val REQUEST_CODE_SELECT_COMMUNITY = 100

        /**
         * @param contentType コンテンツのタイプ。nullの場合は引数に含めない。
         */
        @JvmStatic
        fun create(
            newsArguments: NewsArguments,
            position: Int,
            news: PickedNewsModel,
            mode: CommentModalOpenType,
            adInfo: String?,
            forbiddenReason: ForbiddenReasonType?,
            additionalNewsLogParam: AdditionalNewsLogParam?,
            contentType: OneFeedFragment.ContentType? = null
        ): NewsSummaryBottomSheet {
            // Null adInfo, forbiddenReason and log param are stored as null entries, while a null
            // contentType is left out of the bundle entirely; all readers treat either case as
            // null.
            val newsBodyFragment = NewsSummaryBottomSheet()
            val arguments = Bundle()
            arguments.apply {
                putSerializable(EXTRA_ARGS, newsArguments)
                putSerializable(EXTRA_MODE, mode)
                putSerializable(NEWS, news)
            }
            arguments.putString(EXTRA_AD_INFO, adInfo)
            arguments.putInt(EXTRA_POSITION, position)
            arguments.putSerializable(EXTRA_FORBIDDEN_REASON, forbiddenReason)
            arguments.putSerializable(EXTRA_PARAM, additionalNewsLogParam)
            if (contentType != null) {
                arguments.putSerializable(EXTRA_CONTENT_TYPE, contentType)
            }
            newsBodyFragment.arguments = arguments
            return newsBodyFragment
        }

    }
}
