/*
 * Hosts the comment bottom sheet shown over an article or a live movie: a RecyclerView of comments
 * inside a BottomSheetBehavior, plus a collapsed comment bar, a pick button bar and a header with
 * close and share controls. Construction inflates the binding, resolves the AppCompatActivity,
 * builds the operation-event flow and wires the behaviour callbacks; setParams must then be called
 * with an Attribute to create the adapter, the activity-scoped view models and their observers.
 * Sheet state changes drive the header layout, the pick bar animation and the open and close logs.
 * Adapter callbacks reach the view models through weak-reference listener classes. LiveData
 * emitted by the view models comes back through private and companion handlers that edit the
 * adapter and the comment bar. Paging state lives in commentViewModel (performing, offset,
 * commentMode), and newsModel, pickSections and the pick-layout flags are shared among these
 * handlers.
 */
package com.mellatro.view.widget

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.TextViewCompat
import com.mellatro.R
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.common.Logger
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.extensions.findAttachFragment
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.PickSectionsDto
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils
import com.mellatro.view.dialog.AlertDialogFragment
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.text.HtmlCompat
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.news.CommentBottomSheetDialogFragment
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.util.Preferences
import com.mellatro.view.adapter.news.SectionType
import com.mellatro.comm.dto.CommentPickDetailDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.CommentViewTapCommentSortButton
import com.mellatro.ui.commentPick.CommentPickBottomSheetDialogFragment
import com.mellatro.ui.commentPick.CommentPickReasonModifyBottomSheetDialogFragment
import com.mellatro.ui.commentPick.CommentPickedListDialogFragment
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.news.data.ScrollState
import com.mellatro.util.message.Locations
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.fragment.news.NewsArguments
import java.lang.ref.WeakReference
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDto
import com.mellatro.model.LiveMovieRelationModel
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.auth.AuthorizationOperationType
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.tracking.Screen
import com.mellatro.tracking.action.impl.CommentViewTapMoreCommentButton
import com.mellatro.tracking.action.impl.CommentViewTapRelatedTopic
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity
import com.mellatro.ui.controllers.topic.TopicDetailActivity
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.view.activity.web.SimpleWebActivity
import androidx.lifecycle.ViewModelProvider
import com.mellatro.comm2.community.api.CommunitiesNewsPopularRepositoryImpl
import com.mellatro.comm2.live.repository.LiveMoviesRepositoryImpl
import com.mellatro.comm2.news.repository.CommunityCommentRepositoryImpl
import com.mellatro.comm2.news.repository.MellaTroOutlyingRepositoryImpl
import com.mellatro.comm2.news.repository.MellaTroRecommendationsRepositoryImpl
import com.mellatro.comm2.news.repository.MellaTroRepositoryImpl
import com.mellatro.comm2.news.repository.MellaTroSectionsRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.pick.NewsPickDeleteRepositoryImpl
import com.mellatro.comm2.self.repository.CommentModeRepositoryImpl
import com.mellatro.comm2.self.repository.SelfSettingsRepositoryImpl
import com.mellatro.logic.PickDraftLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.type.CommentOperationEvent
import com.mellatro.ui.news.CommentBottomSheetContextMenuViewModelFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import com.mellatro.extensions.observeOnChanged
import com.mellatro.live.LiveMovieActivity
import com.mellatro.ui.form.FormActivity
import android.content.Intent
import android.graphics.Color
import android.widget.RelativeLayout
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.event.news.FromAttribute
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.valueobject.common.UserLevel
import com.mellatro.model.valueobject.log.event.CommentViewTapPickButton
import com.mellatro.tracking.action.impl.CommentViewTapShareToCommunity
import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.model.CommunityDiscussionDto
import com.mellatro.tracking.action.impl.ArticleViewShowCommentModal
import com.mellatro.tracking.action.impl.CommentViewClose
import com.mellatro.tracking.action.impl.CommentViewOpen
import com.mellatro.ui.community.pick.SelectTabDialogFragment
import com.mellatro.ui.news.NewsSummaryBottomSheet
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.mellatro.account.data.Tab
import com.mellatro.comm2.onefeed.model.ReadArticleParams
import com.mellatro.constants.UserFrom
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.extensions.setImageDrawable
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.tracking.action.impl.OpenRecruitingList
import com.mellatro.ui.controllers.appCompatAlertDialog
import com.mellatro.ui.controllers.startMailer
import com.mellatro.ui.news.data.SummaryTag
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.util.Devices
import com.mellatro.util.PicksUriUtils
import com.mellatro.view.activity.news.NewsBodyWebActivity
import com.mellatro.view.activity.news.NoCommentUsersActivity
import com.mellatro.view.activity.user.UserActivity
import org.apache.commons.lang3.StringUtils
import android.content.DialogInterface
import com.mellatro.logic.PickLogic
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment
import com.mellatro.ui.movie.RecommendMoviesActivity
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems.DialogType
import com.mellatro.ui.news.data.CommentMenuType
import com.mellatro.view.activity.news.NewsSummaryPickActivity
import android.os.Handler
import com.mellatro.model.PickedMovieNewsRowModel
import com.mellatro.model.entity.topic.TopicSectionViewEntity
import com.mellatro.comm.dto.NewsListDto
import com.mellatro.comm.dto.news.picks.PageableCollection
import com.mellatro.model.dto.report.ReportParamDto
import com.mellatro.model.valueobject.log.event.CommentViewTapCommentCopyButton
import com.mellatro.model.valueobject.log.event.CommentViewTapCommentIncidentButton
import com.mellatro.model.valueobject.log.event.CommentViewTapCommentMuteButton
import com.mellatro.ui.controllers.report.ReportActivity
import kotlin.Pair
import kotlin.Unit
import android.view.LayoutInflater
import com.mellatro.extensions.activityContext
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.news.ForceFollowAndReadModalHeaderView
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Comment bottom sheet: sets up the sheet from its parameters, shows or hides the
 * force-follow header, forwards body logs and builds the view models.
 */
@AndroidEntryPoint
class CommentBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        Hilt_CommentBottomSheetView(context, attrs, defStyleAttr) {

    /**
     * Injected by Hilt; passed into the comment view model factory and used directly for the
     * recruiting-list log in onOpenJobList.
     */
    @Inject
    lateinit var analytics: Analytics
    /**
     * Distance in dp that the pick button bar slides out of view; pickLayoutHeight converts it to
     * pixels once, on first use.
     */
    private val PICK_LAYOUT_HEIGHT = 78f
    /**
     * Duration in milliseconds of each show or hide slide of the pick button bar; while a slide
     * runs, further show or hide calls are ignored.
     */
    private val PICK_LAYOUT_DURATION_ANIMATION = 200L
    /**
     * Top spacer height in dp for an expanded movie sheet, converted by
     * expandedMovieModalTopHeight.
     */
    private val MOVIE_MODAL_TOP_HEIGHT = 26f
    /**
     * Top spacer height in dp for an expanded article sheet, converted by expandedModalTopHeight.
     */
    private val COMMENT_MODAL_EXPANDED_TOP_HEIGHT = 39f
    /**
     * Top spacer height in dp for a collapsed sheet of either kind, converted by
     * collapsedModalTopHeight.
     */
    private val COMMENT_MODAL_COLLAPSED_TOP_HEIGHT = 18f
    /**
     * Comment bar height in dp used when the collapsed bar's comment text fits on one line.
     */
    private val COMMENT_MODAL_HEADER_COMMENT_ONE_LINE_HEIGHT = 56f
    /**
     * Height in dp of coverViewWhenCollapsed while the sheet is collapsed.
     */
    private val COVER_COLLAPSED_HEIGHT = 500f
    /**
     * No assignment to this appears in the class, so coverExpandedHeight converts 0 dp and
     * expanding sets the cover view's height to 0 pixels.
     */
    private var COVER_EXPANDED_HEIGHT: Float = 0.toFloat()
    /**
     * Offset value meaning that no further comment page exists; handleCommentPage compares it,
     * widened to Long, with commentViewModel.offset.
     */
    private val END_OFFSET = -1
    /**
     * Resolved once in init from the view's context; the cast requires the hosting context to
     * yield an AppCompatActivity, otherwise construction throws ClassCastException.
     */
    private val activity: AppCompatActivity
    /**
     * Lazy so each dp-to-pixel conversion runs once, the first time the value is read, rather than
     * during construction.
     */
    private val pickLayoutHeight: Float by lazy {
        PixelCalculator.dpToPixel(PICK_LAYOUT_HEIGHT)
    }
    private val oneLineHeaderCommentHeight: Float by lazy {
        PixelCalculator.dpToPixel(COMMENT_MODAL_HEADER_COMMENT_ONE_LINE_HEIGHT)
    }
    // movie modal top height
    private val expandedMovieModalTopHeight: Float by lazy {
        PixelCalculator.dpToPixel(MOVIE_MODAL_TOP_HEIGHT)
    }
    private val collapsedModalTopHeight: Float by lazy {
        PixelCalculator.dpToPixel(COMMENT_MODAL_COLLAPSED_TOP_HEIGHT)
    }
    // comment modal top height
    private val expandedModalTopHeight: Float by lazy {
        PixelCalculator.dpToPixel(COMMENT_MODAL_EXPANDED_TOP_HEIGHT)
    }
    private val coverCollapsedHeight: Float by lazy {
        PixelCalculator.dpToPixel(COVER_COLLAPSED_HEIGHT)
    }
    private val coverExpandedHeight: Float by lazy {
        PixelCalculator.dpToPixel(COVER_EXPANDED_HEIGHT)
    }

    /**
     * Screen name passed to LiveMovieActivity.start: ARTICLE_VIEW while no liveMovieModel is set,
     * MOVIE_VIEW otherwise.
     */
    private val from: ScreenNameType
        get() = if (isNewsSummary()) {
            ScreenNameType.ARTICLE_VIEW
        } else ScreenNameType.MOVIE_VIEW

    /**
     * Starts true because the pick bar is laid out visible; the first showPickLayout call
     * therefore does nothing until hidePickLayout has slid it away.
     */
    private var isCommentModePickLayoutShown = true
    /**
     * Guard shared by showPickLayout and hidePickLayout; set before a slide starts and cleared
     * only in the slide's end callback, so overlapping slides cannot start.
     */
    private var isCommentModePickLayoutAnimating = false

    /**
     * Inflated and attached to this view in init before any other setup, since every later step
     * reads views from it.
     */
    internal val binding: ViewCommonBottomSheetBinding
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null
    private var newsArguments: NewsArguments? = null
    /**
     * Set by setParams; most helpers return early or fall back to defaults while it is null.
     */
    internal var newsModel: PickedNewsModel? = null
    /**
     * Non-null only for a live movie sheet; isNewsSummary() is true exactly while this is null.
     */
    private var liveMovieModel: PickedLiveMovieModel? = null

    /**
     * Assigned in initViewModel, which only setParams reaches; onResume and onPause check
     * isInitialized, but expand, executeExpandAction and the handlers assume it is already set.
     */
    internal lateinit var commentViewModel: CommentBottomSheetViewModel

    /**
     * Sections from the last successful load, kept so that collapsing a sheet opened by comment
     * mode can rebuild the comment bar that onPickSectionsLoaded skipped.
     */
    private var pickSections: PickSectionsDto? = null

    /**
     * Taken from bottomSheetComment in initBottomSheet; the cast requires that view's layout
     * params to carry a CommentBottomSheetBehavior.
     */
    private lateinit var behavior: CommentBottomSheetBehavior<RelativeLayout>

    /**
     * Supplies the place value of the pick-button tap log, with "" when absent.
     */
    private var type: OneFeedFragment.ContentType? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private lateinit var contextMenuViewModel: CommentBottomSheetContextMenuViewModel
    /**
     * When either ad model is set, isAdMovieOrBrandSeries() is true and the expand and collapse
     * handling leaves the comment header and community banner alone.
     */
    private var videoAdModel: FeedAdModel? = null
    private var adModel: InFeedAdModel? = null
    /**
     * Community name of the news, or "" when the news has no community; formatted into the
     * community banner text.
     */
    private var communityName = ""
    /**
     * Chooses the expanded top spacer in initModalTopHeight and makes initViewModel call onShow
     * right after the view model is created.
     */
    private var isSelectComment = false
    /**
     * Holds the most recent mute dialog so onDetachedFromWindow can dismiss it along with the
     * window.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Shared by the following and the comment-removal flows; replaced each time one starts and
     * dismissed by the matching success or error handler.
     */
    private var loadingIndicator: Dialog? = null
    private var forbiddenReason: ForbiddenReasonType? = null
    /**
     * Set when the header itself triggers an expand or collapse, so the state callback does not
     * redo the header update and the shared view model post; cleared after each state change.
     */
    private var isModalExpandCloseActionByHeaderTouch = false
    private var adInfo: String? = null
    /**
     * Slide offset seen by the previous onSlide call; BottomSheetBehavior reports -1 for the
     * hidden position.
     */
    private var tmpSlideOffset: Float = 0.toFloat()
    /**
     * True between executeExpandAction and the next collapse; the scroll listener sends comment
     * view logs only while it is true.
     */
    private var isExpand = false
    /**
     * Guards reads and writes of commentViewModel.scrollState through updateScrollState and
     * getScrollState.
     */
    private val lock: Lock = ReentrantLock()
    /**
     * The coroutine collecting commentOperationEvent; setParams cancels the previous one before
     * launching a new one.
     */
    private var commentOperationJob: Job? = null

    /**
     * Built in init, before setParams launches its collector.
     */
    val commentOperationEvent: Flow<CommentOperationEvent>

    val forceFollowAndReadHeader: ForceFollowAndReadModalHeaderView
        get() = binding.forceFollowAndReadHeader

    /**
     * Created by initCommentAdapterIfNeeded during setParams; the listeners and handlers that read
     * it assume setParams has already run.
     */
    internal lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter

    @Inject
    lateinit var errorState: ApiErrorState

    @Inject
    lateinit var topicRepository: TopicRepository

    /**
     * Order matters: binding must exist before initView touches its views, and activity and the
     * event flow are assigned here because they are vals.
     */
    init {
        // attachToRoot is true, so the inflated layout becomes this view's child at once.
        binding = ViewCommonBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
        activity = activityContext(context) as AppCompatActivity
        // drop(1) discards the first element each new collector receives, and filterIsInstance
        // keeps only CommentOperationEvent values, the type inferred from the property.
        commentOperationEvent = CoroutineBus.bus
                .asFlow()
                .drop(1)
                .filterIsInstance()
        // Sets up the behaviour and header clicks only; it does not need the values that setParams
        // supplies.
        initView()
    }

    /**
     * True when either a video ad or an in-feed ad model was passed in setParams.
     */
    private fun isAdMovieOrBrandSeries(): Boolean = videoAdModel != null || adModel != null

    /**
     * True for an article sheet, false for a live movie sheet; before setParams assigns
     * liveMovieModel it is always true.
     */
    private fun isNewsSummary(): Boolean = liveMovieModel == null

    /**
     * Enterprise here means the news belongs to a community.
     */
    private fun isEnterPrise(): Boolean = newsModel?.community != null

    /**
     * Calling this before setParams has built the view model does nothing.
     */
    fun onResume() {
        if (::commentViewModel.isInitialized) {
            commentViewModel.onResume()
        }
    }

    fun onPause() {
        if (::commentViewModel.isInitialized) {
            commentViewModel.onPause()
        }
    }

    /**
     * Current BottomSheetBehavior state; behavior is assigned during construction, so this can be
     * read at any time afterwards.
     */
    val state: Int
        get() = behavior.state

    /**
     * Dismisses any open mute dialog and clears the image request on face1, the avatar in the
     * collapsed comment bar.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        alertDialog?.dismiss()
        ImageUtils.getInstance().clear(binding.face1)
    }

    /**
     * Takes a height in pixels for the sheet container and shows the shadow under it.
     */
    fun setMaxHeight(maxHeight: Int) {
        binding.bottomSheetComment.layoutParams.height = maxHeight
        binding.bottomSheetComment.requestLayout()
        binding.bottomSheetShadow.show()
    }

    /**
     * Only toggles whether a downward drag can hide the sheet; the current state is left as it is.
     */
    fun setHideable(isHideable: Boolean) {
        behavior.isHideable = isHideable
    }

    /**
     * Hiding requires hideable, so it is forced to true before the state is set to hidden.
     */
    fun hide() {
        behavior.apply { isHideable = true; state = BottomSheetBehavior.STATE_HIDDEN }
        binding.bottomSheetShadow.gone()
    }

    /**
     * Collapsed and expanded differ in shadow handling: the shadow is shown only while collapsed.
     */
    fun collapsed(hideable: Boolean = true) {
        behavior.apply { isHideable = hideable; state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.bottomSheetShadow.show()
    }

    fun halfExpand(hideable: Boolean = true) {
        behavior.apply { isHideable = hideable; state = BottomSheetBehavior.STATE_HALF_EXPANDED }
        binding.bottomSheetShadow.gone()
    }

    /**
     * Marks the sheet as opened by comment mode and runs the expand work directly as well as
     * through the state change; commentViewModel must already be set, so setParams must have run.
     */
    fun expand(hideable: Boolean = true) {
        commentViewModel.isOpenByCommentMode = true
        behavior.apply { isHideable = hideable; state = BottomSheetBehavior.STATE_EXPANDED }
        binding.bottomSheetShadow.gone()
        executeExpandAction()
    }

    /**
     * Each guard with return leaves the view half-configured: fields assigned before a null
     * newsArguments, newsModel, sharedViewModel or lifecycleOwner keep their values and nothing
     * below runs.
     */
    fun setParams(params: Attribute) {
        newsArguments = params.newsArguments ?: return
        newsModel = params.newsModel ?: return
        forbiddenReason = params.forbiddenReason
        additionalNewsLogParam = params.additionalNewsLogParam
        sharedViewModel = params.sharedViewModel ?: return
        liveMovieModel = params.liveMovieModel
        videoAdModel = params.videoAdModel
        adModel = params.adModel
        adInfo = params.adInfo
        isSelectComment = params.isSelectComment
        lifecycleOwner = params.lifecycleOwner ?: return

        communityName = newsModel?.community?.name ?: ""
        type = params.type

        // The adapter must exist before initViewModel, because subscribeCommentModalViewModels
        // registers observers that write to it.
        initCommentModalListView()
        // Runs before setSharedViewModel, yet its subscriptions read this.sharedViewModel, which
        // the assignment above has already made non-null.
        initViewModel(
            newsArguments!!,
            newsModel!!,
            forbiddenReason,
            additionalNewsLogParam
        )
        // The lifecycle owner is cast to AppCompatActivity inside, so passing a fragment as owner
        // throws ClassCastException.
        setSharedViewModel(sharedViewModel!!, lifecycleOwner!!)
        // Community banner, top spacer and pick buttons all read commentViewModel.newsModel, so
        // they come after initViewModel.
        initCommunityBanner(communityName)
        initModalTopHeight()
        initPickButtonLayout()
        initPickButton()

        // A null ratio or peek height keeps whatever the behaviour already has.
        setHalfExpandRatioIfNeeded(params.halfExpandRatio)
        setPeekHeightIfNeeded(params.peekHeight)

        // commentOperationEvent must be assigned before setParams runs. Only one collector runs at
        // a time: an earlier one is cancelled here, and the current one ends with lifecycleOwner.
        commentOperationJob?.cancel()
        // The collector hands each event to CommentOperationEventCollector together with this
        // view; it stops when the owner's lifecycle scope is cancelled.
        commentOperationJob = lifecycleOwner!!.lifecycleScope.launch {
            commentOperationEvent.collect(CommentOperationEventCollector(this@CommentBottomSheetView))
        }
    }

    /**
     * 必要に応じて強制フォローヘッダーを表示または非表示にする
     */
    fun initModalHeaderIfNeeded(url: String) {
        // The header is shown only when the publisher id is known, the user does not follow that
        // publisher and the forbidden reason is FOLLOW; in every other case it is hidden.
        val newsModel = newsModel ?: return
        // The -1 fallback only feeds the follow check; the last condition still hides the header
        // when the publisher id is null.
        val publishedId = newsModel.publisherId ?: -1
        if (!SelfLogic.instance.isFollowing(publishedId) && forbiddenReason == ForbiddenReasonType.FOLLOW &&
            newsModel.publisherId != null
        ) {
            // フォローしていないパブリッシャーの場合は強制フォローヘッダーを表示する
            binding.forceFollowAndReadHeader.apply {
                show()
                initView(newsModel, forbiddenReason)

                // The force-follow tap goes to the shared view model, whose follow result returns
                // through onSuccessForceFollowBeforeReadingBody or
                // forceFollowBeforeReadingBodyError.
                onClickForceFollow = {
                    sharedViewModel?.postHandleForceFollow()
                }
                onClickPublisherLayoutFollow = {
                    sharedViewModel?.sendAdFollowIfNeeded(adInfo)
                }
            }
        } else {
            // 強制フォローヘッダーを非表示にする
            binding.forceFollowAndReadHeader.gone()
        }

    }

    /**
     * バインドの強制フォローヘッダーを更新する
     */
    fun handleForceFollowed(url: String) {
        // Redraws the header as if nothing were forbidden, leaving its visibility unchanged.
        val newsModel = newsModel ?: return
        binding.forceFollowAndReadHeader.initView(newsModel, ForbiddenReasonType.NONE)
    }

    /**
     * ボディログの追加
     */
    fun sendBodyLogIfNeeded() {
        // Sends only for a live movie sheet; for an article sheet nothing happens.
        if (!isNewsSummary()) {
            commentViewModel.sendBodyLogIfNeeded()
        }
    }

    /**
     * New repository instances are built on every call, but ViewModelProvider returns an existing
     * CommentBottomSheetViewModel from the activity's store when there is one, ignoring the
     * factory; setArguments then pushes the current ad and news values into whichever instance
     * came back.
     */
    private fun initViewModel(
        newsArguments: NewsArguments,
        newsModel: PickedNewsModel,
        forbiddenReason: ForbiddenReasonType?,
        additionalNewsLogParam: AdditionalNewsLogParam?,
    ) {
        val context = activity
        val owner = activity
        val errorState = errorState
        val selfLogic = SelfLogic.instance
        val userLogic = UserLogic.instance
        val pickDraftLogic = PickDraftLogic.getInstance()
        val newsPickDeleteRepository = NewsPickDeleteRepositoryImpl()
        val mellaTroOutlyingRepository = MellaTroOutlyingRepositoryImpl()
        val mellaTroRecommendationsRepository = MellaTroRecommendationsRepositoryImpl()
        val communitiesNewsPopularRepository = CommunitiesNewsPopularRepositoryImpl()
        val mellaTroRepository = MellaTroRepositoryImpl()
        val selfSettingsRepository = SelfSettingsRepositoryImpl()
        val commentModeRepository = CommentModeRepositoryImpl()
        val topicRepository = topicRepository
        val newsRepository = NewsRepositoryImpl()
        val liveMoviesRepository = LiveMoviesRepositoryImpl()
        val communityCommentRepository = CommunityCommentRepositoryImpl()
        val mellaTroSectionsRepository = MellaTroSectionsRepositoryImpl()
        val analytics = analytics

        val commentBottomSheetViewModelFactory = CommentBottomSheetViewModelFactory(
            context,
            errorState,
            newsArguments,
            newsModel,
            forbiddenReason,
            additionalNewsLogParam,
            selfLogic,
            userLogic,
            pickDraftLogic,
            newsPickDeleteRepository,
            mellaTroOutlyingRepository,
            mellaTroRecommendationsRepository,
            communitiesNewsPopularRepository,
            mellaTroRepository,
            selfSettingsRepository,
            commentModeRepository,
            topicRepository,
            newsRepository,
            liveMoviesRepository,
            communityCommentRepository,
            mellaTroSectionsRepository,
            analytics
        )
        // Scoped to the activity, so the view model outlives this view and is shared with anything
        // else in the activity that asks for the same class.
        commentViewModel = ViewModelProvider(owner, commentBottomSheetViewModelFactory)
            .get(CommentBottomSheetViewModel::class.java)
        commentViewModel.setArguments(
            adModel,
            videoAdModel,
            isNewsSummary(),
            newsModel
        )
        // Called after setArguments so the view model starts with the ad and news values for this
        // sheet.
        commentViewModel.onViewCreated()
        // コメントをみる時にショーサービス更新
        if (isSelectComment) {
            commentViewModel.onShow()
        }

        // コンテキストメニュー
        val commentBottomSheetContextMenuViewModelFactory = CommentBottomSheetContextMenuViewModelFactory()
        // Also activity-scoped; context menu dialogs and this view reach the same instance through
        // it.
        contextMenuViewModel = ViewModelProvider(owner, commentBottomSheetContextMenuViewModelFactory)
            .get(CommentBottomSheetContextMenuViewModel::class.java)

        // コメントViewModelのニュースをコンテキストメニューに渡す
        contextMenuViewModel.setNews(commentViewModel.newsModel)
        // Returns without registering anything when sharedViewModel is null, though setParams has
        // already ensured it is set.
        subscribeCommentModalViewModels()
    }

    /**
     * Every call registers a full new set of observers; observers added by earlier calls stay
     * until the activity's lifecycle is destroyed.
     */
    private fun setSharedViewModel(actSharedVm: CommentBottomSheetSharedViewModel, lifecycleOwner: LifecycleOwner) {
        this.sharedViewModel = actSharedVm
        val activity = lifecycleOwner as AppCompatActivity

        // Re-reads labels, icons and colours of both pick buttons whenever the shared view model
        // asks.
        actSharedVm.shouldUpdatePickButton.observe(lifecycleOwner) { needUpdate ->
            if (needUpdate) {
                initPickButton()
            }
        }
        // Closes the hosting activity with the spread transition.
        actSharedVm.shouldFinishActivity.observe(lifecycleOwner) {
            activity.finish()
            activity.overridePendingTransition(R.anim.spread, R.anim.spread_out)
        }
        // A null or empty url means the link is built from the isNPUrl flag; otherwise the given
        // url is used after the NP check.
        actSharedVm.shouldHandleUrlShareButton.observe(lifecycleOwner) { (url, isNPUrl, from) ->
            if (url.isNullOrEmpty()) {
                onClickCopyUrl(isNPUrl, from)
            } else {
                onClickCopyUrl(url, from)
            }
        }
        actSharedVm.shouldHandleOpenBrowserButton.observe(lifecycleOwner) { (url, isNPUrl, from) ->
            if (url.isNullOrEmpty()) {
                onClickOpenBrowser(isNPUrl, from)
            } else {
                onClickOpenBrowser(url, from)
            }
        }
        actSharedVm.shouldHandleShareViaButton.observe(lifecycleOwner) { (url, isNPUrl, from) ->
            if (url.isNullOrEmpty()) {
                onClickShareVia(isNPUrl, from)
            } else {
                onClickShareVia(url, from)
            }
        }
        // onOpenUserById ignores ids of 0 or below.
        actSharedVm.shouldHandleOpenUserById.observe(lifecycleOwner) { onOpenUserById(it) }
        actSharedVm.shouldHandleOpenUser.observe(lifecycleOwner) { onOpenUser(it) }
        // The content type comes from the shared view model, not from the type field of this view.
        actSharedVm.shouldHandleOpenWebView.observe(lifecycleOwner) { (url, params) -> onOpenWebView(url, activity, actSharedVm.type, params) }
        actSharedVm.shouldHandleOpenMailer.observe(lifecycleOwner) { onOpenMailer(it, activity) }
        actSharedVm.shouldHandleSelectReadMoreNoComment.observe(lifecycleOwner) { (sectionType, parties) -> onOpenNoCommentUsers(sectionType, parties, activity) }
        actSharedVm.shouldHandleUpdateCommentPick.observe(lifecycleOwner) { onUpdateCommentPick(it) }
        actSharedVm.shouldHandleOpenPremium.observe(lifecycleOwner) { onOpenPremium(activity) }
        actSharedVm.shouldHandleUpdateLike.observeOnChanged(lifecycleOwner) { onUpdateLike(it) }
        actSharedVm.shouldOpenNewsActivity.observe(lifecycleOwner) {
            // Movie content goes through the view model's movie transition using the content id,
            // which must be non-null; other content opens the translucent summary in
            // SELECT_COMMENT mode.
            if (it.first.isContentTypeMovie) commentViewModel.handleMovieTransition(it.first.contentId!!.id)
            else TranslucentNewsSummaryActivity.start(activity, it.first, it.second, CommentModalOpenType.SELECT_COMMENT)
        }
        actSharedVm.shouldHandleChangeNpNews.observeOnChanged(lifecycleOwner) { actSharedVm.handleChangeNPNews(it) }
        actSharedVm.shouldHandleChangeBody.observeOnChanged(lifecycleOwner) { actSharedVm.restartRequest = it }
        actSharedVm.shouldHandlePick.observe(lifecycleOwner) { handlePickButton(activity) }
        // The read-more path opens the summary ordered by picks, with popular comments shown and
        // from "summary"; the second element decides whether the body opens directly.
        actSharedVm.shouldStartSummaryActivityFromReadMore.observeOnChanged(activity) {
            val args: NewsArguments = NewsArguments.builder()
                .orderAll(SortBy.PICKED)
                .showPopular(true)
                .from("summary")
                .openBodyDirectly(it.second)
                .build()
            TranslucentNewsSummaryActivity.start(activity, it.first, args)
        }
        // Passes this view's from value, ARTICLE_VIEW or MOVIE_VIEW, as the source screen.
        actSharedVm.shouldStartLiveMovieActivityFromComment.observe(activity) { LiveMovieActivity.start(activity, it, from) }
        actSharedVm.shouldStartSummaryActivityFromComment.observe(activity) {
            // Same movie-or-article split as shouldOpenNewsActivity, with picks ordering and
            // popular comments enabled for articles.
            if (it.isContentTypeMovie) commentViewModel.handleMovieTransition(it.contentId!!.id)
            else TranslucentNewsSummaryActivity.start(activity, it, NewsArguments.builder().orderAll(SortBy.PICKED).showPopular(true).build())
        }
        actSharedVm.shouldOpenUserFromComment.observe(activity) { actSharedVm.postOnOpenUser(it) }

        // Opens the URL in the in-app web screen together with the current news model.
        actSharedVm.shouldOpenCmpUrl.observe(activity) { SimpleWebActivity.start(activity, it, commentViewModel.newsModel, false, false) }
        actSharedVm.shouldOpenSimpleWebUrl.observe(activity) { SimpleWebActivity.start(activity, it, false, false) }
        actSharedVm.shouldOpenForm.observe(activity) { FormActivity.start(activity, it) }

        // Tells the adapter whether its rows must show the follow requirement.
        actSharedVm.shouldSetNeedToFollow.observe(activity) { commentBottomSheetAdapter.setNeedToFollow(it) }
        actSharedVm.shouldShowFollowingDialog.observe(activity) {
            // Replaces loadingIndicator; onFollowStateReset dismisses it on success and
            // onShareError on failure.
            loadingIndicator = LoadingIndicator.show(activity, R.string.following)
            loadingIndicator?.show()
        }
        // Success path of the force follow started from the adapter's onGoFollow.
        actSharedVm.onSuccessForceFollowBeforeReadingBody.observe(activity) { user ->
            onFollowStateReset(this, user)
        }
        actSharedVm.shouldHandleChangeBodyFromFragment.observe(activity) {
            // Forwards the body change result back to the shared view model as a
            // handle-change-body post.
            postBodyChange(actSharedVm, it)
        }
        actSharedVm.shouldHandleExecutedMute.observe(activity) { dto ->
            onPickRemovedFromList(this, dto)
        }
        // The pair holds the changed comment and its new content, applied to the matching adapter
        // row.
        actSharedVm.shouldUpdateSummaryListItem.observe(activity) {
            onPickUpdated(this, it)
        }
        actSharedVm.shouldUpdateSummaryMyListItem.observe(activity) {
            onMyItemUpdated(this, it)
        }
        // Inserts or updates the user's own comment row and sets the activity result for the
        // caller.
        actSharedVm.shouldInsertMyComment.observe(activity) { comment ->
            onMyCommentSaved(actSharedVm, this, activity, comment)
        }
        actSharedVm.shouldRemoveSummaryListItem.observe(activity) {
            onPickRemoved(this, it)
        }
        actSharedVm.forceFollowBeforeReadingBodyError.observe(activity) { error ->
            onShareError(this, activity, error)
        }
        // Reached after the collapse callback posts postHandleCommentBottomSheetCollapsed, so
        // every collapse ends with the body log check.
        actSharedVm.shouldHandleCommentBottomSheetCollapsed.observe(activity) {
            onBodyLogRequested(this, it)
        }
    }

    /**
     * Both setters leave the behaviour untouched when given null.
     */
    private fun setHalfExpandRatioIfNeeded(halfExpandRatio: Float?) {
        halfExpandRatio ?: return
        behavior.halfExpandedRatio = halfExpandRatio
    }

    private fun setPeekHeightIfNeeded(peekHeight: Int?) {
        peekHeight ?: return
        behavior.peekHeight = peekHeight
    }

    /**
     * In both branches the banner layout starts hidden; for community news only the text is
     * prepared, and handleCommentHeaderExpandCollapse shows the banner when the sheet expands.
     */
    private fun initCommunityBanner(communityName: String) {
        if (commentViewModel.newsModel.community != null) {
            binding.communityBannerLayout.gone()
            binding.communityBannerText.text =
                context.getString(R.string.community_banner, communityName)
        } else {
            binding.communityBannerLayout.gone()
        }
    }

    /**
     * Waits for the header's first layout pass before setting the spacer, using the expanded
     * height when the sheet was opened to select a comment and the collapsed one otherwise.
     */
    private fun initModalTopHeight() {
        if (isSelectComment) {
            ViewUtils.setOnceOnGlobalLayoutListener(binding.headerLayout) {
                expandTopLayout()
            }
        } else {
            ViewUtils.setOnceOnGlobalLayoutListener(binding.headerLayout) {
                collapseTopLayout()
            }
        }
    }

    private fun expandTopLayout() {
        binding.topLayout.layoutParams.height = expandedModalTopHeight.toInt()
        binding.topLayout.requestLayout()
    }

    private fun collapseTopLayout() {
        binding.topLayout.layoutParams.height = collapsedModalTopHeight.toInt()
        binding.topLayout.requestLayout()
    }

    /**
     * Community news hides the pick button entirely; a tap opens the own-comment menu when a
     * comment exists, otherwise asks the shared view model, which calls handlePickButton back
     * through shouldHandlePick.
     */
    private fun initPickButtonLayout() {
        if (commentViewModel.newsModel.isCommunityNews) {
            binding.pickButton.visibility = View.GONE
        }
        binding.pickButton.setOnClickListener {
            if (commentViewModel.hasMyComment()) {
                showContextMenuDialog(CommentBottomSheetContextItems.DialogType.MY_COMMENT)
            } else {
                sharedViewModel?.postHandlePick()
            }

            // The tap log is sent after the action and is skipped when the news id is null; its
            // screen name is ARTICLE_VIEW for movie sheets too.
            val newsId = commentViewModel.newsModel.news ?: return@setOnClickListener
            val screenNameType = ScreenNameType.ARTICLE_VIEW.name
            sharedViewModel?.sendCommentBottomSheetUILog(
                CommentViewTapPickButton(
                    newsId,
                    screenNameType,
                    type?.place ?: "",
                    additionalNewsLogParam?.themeId ?: ""
                )
            )
        }
    }

    /**
     * Called from setParams, from the shouldUpdatePickButton observer and after a comment is
     * deleted; the community share button is only ever hidden here, never made visible again.
     */
    private fun initPickButton() {
        // コミュニティが有効でない場合は非表示
        if (!SelfLogic.getInstance().hasEnabledCommunities()) {
            binding.shareToCommunityButton.gone()
        }

        // Community news uses only the share-to-community button: its label and icon switch
        // between edit and add according to whether the user already commented.
        if (newsModel?.community != null) {
            // コミュニティの記事
            if (commentViewModel.hasMyComment()) {
                binding.shareToCommunityButtonText.text =
                    activity.resources.getString(R.string.edit_comment_footer_menu)
                binding.communityPickImage.setImageResource(R.drawable.ic_comment_edit_svg)
            } else {
                binding.shareToCommunityButtonText.text =
                    activity.resources.getString(R.string.plus_comment)
                binding.communityPickImage.setImageResource(R.drawable.ic_comment_community_svg)
            }
            // Community news always gets the filled bar background and a fixed light tint on the
            // icon.
            binding.shareToCommunityButton
                .background = activity.getDrawable(R.drawable.bg_radius_20dp_pick_bar)
            binding.communityPickImage.setColorFilter(Color.parseColor("#ffffff"))
        } else {
            // For ordinary news the community button disappears when community submission is
            // disabled, and the pick button text depends on the user's level.
            if (!SelfLogic.getInstance().isEnabledCommunitySubmit) {
                binding.shareToCommunityButton.gone()
            }
            // ユーザーレベルに応じた文言
            val self = UserLogic.getInstance().self
            if (self?.level === UserLevel.BEGINNER) {
                binding.pickButtonText.text =
                    context.getString(R.string.pick_button_text_read_after)
            } else {
                binding.pickButtonText.text = context.getString(R.string.plus_pick)
            }
            // Edit mode, derived from the shared view model's myComment, overrides the level text:
            // a pick without comment text shows the edit-pick label, one with text shows the
            // edit-comment label.
            if (isEditPickMode) {
                val comment = sharedViewModel?.newsModel?.myComment?.comment
                if (comment == null) {
                    binding.pickButtonText.text =
                        context.getString(R.string.edit_pick_for_button)
                } else {
                    binding.pickButtonText.text =
                        context.getString(R.string.edit_comment_footer_menu)
                }
                binding.pickImage.setImageResource(R.drawable.ic_comment_edit_svg)
            }
            // With communities enabled the pick button switches to the white background with dark
            // text and icon; otherwise it keeps the filled background with light text and icon.
            if (SelfLogic.getInstance().hasEnabledCommunities()) {
                binding.pickButton.setBackgroundResource(R.drawable.bg_radius_20dp_pick_bar_white)
                binding.pickButtonText.setTextColor(Color.parseColor("#222222"))
                binding.pickImage.setColorFilter(Color.parseColor("#222222"))
            } else {
                binding.pickButton.setBackgroundResource(R.drawable.bg_radius_20dp_pick_bar)
                binding.pickButtonText.setTextColor(Color.parseColor("#ffffff"))
                binding.pickImage.setColorFilter(Color.parseColor("#ffffff"))
            }
        }

        // Registered anew on every call; the listener set last replaces earlier ones.
        binding.shareToCommunityButton.setOnClickListener {
            if (commentViewModel.newsModel.news != null) {
                CommentViewTapShareToCommunity(
                    commentViewModel.newsModel.news!!,
                    commentViewModel.newsModel.isCommunityNews
                )
            }
            // Community news the user already commented on opens the community own-comment menu;
            // anything else starts a community pick for the news' community, which may be null.
            if (commentViewModel.hasMyComment() && commentViewModel.newsModel.isCommunityNews) {
                // コメント済みのコミュニティ記事
                showContextMenuDialog(CommentBottomSheetContextItems.DialogType.COMMUNITY_MY_COMMENT)
            } else {
                // 共有する
                handleCommunityPick(
                    CommunityPickEvent(
                        activity.javaClass,
                        FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON,
                        commentViewModel.newsModel.community
                    )
                )
            }
        }
    }

    /**
     * Resolves the target community in order: the event's community, then the only submittable tab
     * when exactly one exists, else the tab selection dialog. An existing discussion for that
     * community is opened instead of a new pick dialog.
     */
    fun handleCommunityPick(communityPickEvent: CommunityPickEvent) {
        var communityEntity = communityPickEvent.community?.toEntity()
        val postedPicks = sharedViewModel?.newsModel ?: return
        val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        val submittableTabs = selfEntity?.submittableList(selfEntity.tabs)

        // コミュニティが未指定で投稿可能なタブが1つだけの場合はそれを使う
        if (communityEntity == null && submittableTabs?.size == 1) {
            // The size check guarantees a single element, so index 0 is that one tab.
            communityEntity = submittableTabs[0].community
        }
        if (communityEntity == null) {
            showSelectTabDialog(communityPickEvent.fromAttribute, activity)
            return
        }

        // ディスカッションがある場合はそれを表示
        val community = CommunityDto.convertFromEntity(communityEntity)
        val communityDiscussion = postedPicks.getCommunityDiscussion(community)
        if (communityDiscussion != null) {
            showCommunityNews(communityDiscussion)
            return
        }

        // コメントを作成するモーダルを表示
        val text = binding.shareToCommunityButtonText.text
        // The current button label decides isAllowEmptyPick: false when it reads the share-group
        // or edit-comment text, true for any other label.
        if (text.equals(context.getString(R.string.plus_share_group)) || text.equals(context.getString(R.string.edit_comment))) {
            showCommunityPickDialog(community, communityPickEvent.fromAttribute, activity, false)
        } else {
            showCommunityPickDialog(community, communityPickEvent.fromAttribute, activity, true)
        }
    }

    /**
     * Lists the submittable tabs and the communities that already have a discussion of this news;
     * returns silently without a shared view model, news model or host fragment.
     */
    private fun showSelectTabDialog(fromAttribute: FromAttribute, activity: Activity) {
        val sharedViewModel = sharedViewModel ?: return
        val newsModel = sharedViewModel.newsModel ?: return

        // タブ選択肢データ
        val tabList = FoundationDataLogic.getInstance().loadDataFromCache()?.run {
            this.submittableList(this.tabs)
        }
        val tabs = tabList?.toTypedArray()

        val communities: Array<CommunityDto> = newsModel.communityDiscussions.map { discussion ->
            discussion.community
        }.toTypedArray()
        // True only for an enterprise movie that the user has not picked yet.
        val isForFixOrPick = liveMovieModel?.isEnterpriseMovie == true && liveMovieModel?.isMoviePicked != true

        val fragment = this.findAttachFragment()
            ?: return

        // tabs!! throws when no cached foundation data exists; 100 is the request value handed to
        // the dialog along with the host fragment.
        SelectTabDialogFragment.createDialogFragment(
            fragment,
            tabs!!,
            communities,
            fromAttribute,
            isForFixOrPick,
            100
        ).show((activity as AppCompatActivity).supportFragmentManager, "select_tab")
    }

    /**
     * Opens the discussion through the shared view model, which loads the news by id and posts the
     * open-news event.
     */
    private fun showCommunityNews(communityDiscussionDto: CommunityDiscussionDto) {
        val newsArguments = NewsArguments().apply {
            community = communityDiscussionDto.community
        }
        sharedViewModel?.getNewsAndPostOpenNewsActivity(communityDiscussionDto.newsId, newsArguments)
    }

    private fun initView() {
        initBottomSheet()
        initUI()
    }

    /**
     * Sets isExpand, slides the pick bar in, updates the header and tells the view model the
     * comments are shown, then sends FULL-mode and open logs; both logs are skipped without a news
     * id and the open log also without newsArguments.
     */
    private fun executeExpandAction() {
        isExpand = true
        showPickLayout()

        updateCommentHeaderWhenExpand()
        commentViewModel.onShow()

        val newsId = newsModel?.news ?: return

        sharedViewModel?.sendCommentBottomSheetUILog(
            ArticleViewShowCommentModal(
                newsId = newsId,
                mode = NewsSummaryBottomSheet.CommentModalState.FULL.name,
                enterprise = newsModel?.isCommunityNews ?: false
            )
        )
        // newsArgumentsがある場合のみ送信
        newsArguments?.let {
            sharedViewModel?.sendCommentBottomSheetUILog(
                CommentViewOpen(
                    from = it.from,
                    newsId = newsId,
                    enterprise = newsModel?.isCommunityNews ?: false
                )
            )
        }
    }

    private fun initBottomSheet() {
        // The initial state is collapsed; every later state change reaches the callback below.
        this.behavior = (BottomSheetBehavior.from(binding.bottomSheetComment) as CommentBottomSheetBehavior<RelativeLayout>)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.setupCallback(
            object : CommentBottomSheetBehavior.BottomSheetStateChangeListener {
                override fun changeBottomSheetState(state: Int) {
                    // Only collapsed and expanded are handled; hidden, dragging, settling and
                    // half-expanded states are ignored here.
                    when (state) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            isExpand = false
                            // Runs the header switch unless the header touch path already did it,
                            // then resets that flag.
                            updateCommentHeaderWhenCollapsed()

                            showPickLayout()

                            // Without a news id the logs and the collapse post are skipped, so the
                            // body log check that follows a collapse does not run either.
                            val newsId = newsModel?.news ?: return
                            sharedViewModel?.let {
                                it.sendCommentBottomSheetUILog(
                                    ArticleViewShowCommentModal(
                                        newsId = newsId,
                                        mode = NewsSummaryBottomSheet.CommentModalState.SMALL.name,
                                        enterprise = newsModel?.isCommunityNews ?: false
                                    )
                                )

                                it.sendCommentBottomSheetUILog(
                                    CommentViewClose(
                                        newsId = newsId,
                                        enterprise = newsModel?.isCommunityNews ?: false
                                    )
                                )

                                it.postHandleCommentBottomSheetCollapsed()
                            }
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            executeExpandAction()
                        }
                    }
                }

                // Any drag makes the sheet hideable and slides the pick bar away until the next
                // show.
                override fun onDragging(upDragging: Boolean) {
                    behavior.isHideable = true
                    hidePickLayout()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The pick bar returns only when the previous offset was -1, the hidden
                    // position; for example, a slide that moves away from -1 brings the bar back.
                    if (tmpSlideOffset != 0f && tmpSlideOffset == -1f) {
                        showPickLayout()
                    }
                    tmpSlideOffset = slideOffset
                }
            }
        )
    }

    /**
     * isNewsSummary() is read here during construction, before setParams sets liveMovieModel.
     */
    private fun initUI() {
        // A header tap collapses an expanded sheet and expands it from any other state.
        binding.headerLayout.setOnClickListener {
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                handleBottomSheetStateByHeaderTouch(false)
            } else {
                handleBottomSheetStateByHeaderTouch(true)
            }
        }

        // The close control collapses the sheet and also tells the shared view model that closing
        // came from the header.
        binding.topCloseWrap.setOnNotTwiceClickListener {
            handleBottomSheetStateByHeaderTouch(false)
            sharedViewModel?.postCloseFromModalHeader()
        }

        binding.topShare.setOnNotTwiceClickListener {
            sharedViewModel?.postShareFromModalHeader()
        }


        if (!isNewsSummary()) {
            binding.topCloseWrap.gone()
            binding.topClose.gone()
            binding.topShare.gone()
        }
    }

    /**
     * 記事Modal全開時のヘッダの共通の表示処理.
     *
     * @see isModalExpandCloseActionByHeaderTouch
     * @see handleCommentHeaderExpandCollapse
     */
    private fun updateCommentHeaderWhenExpand() {
        // Example: tapping the collapsed header runs handleBottomSheetStateByHeaderTouch(true),
        // which sets the flag, switches the header and requests expanded; the resulting callback
        // reaches here, skips the repeat and clears the flag.
        if (!isModalExpandCloseActionByHeaderTouch) {
            handleCommentHeaderExpandCollapse(true)
            sharedViewModel?.postOnExpandCollapse(true)
        }

        // 毎回falseに戻す
        isModalExpandCloseActionByHeaderTouch = false
    }

    /**
     * 記事Modal全閉時のヘッダの共通の表示処理.
     *
     * @see isModalExpandCloseActionByHeaderTouch
     * @see handleCommentHeaderExpandCollapse
     */
    private fun updateCommentHeaderWhenCollapsed() {
        if (!isModalExpandCloseActionByHeaderTouch) {
            handleCommentHeaderExpandCollapse(false)
            sharedViewModel?.postOnExpandCollapse(false)
        }

        // 毎回falseに戻す
        isModalExpandCloseActionByHeaderTouch = false
    }

    /**
     * The flag must be set before the state change, because the behaviour callback that follows
     * reads it to avoid repeating the header update.
     */
    private fun handleBottomSheetStateByHeaderTouch(isExpand: Boolean) {
        isModalExpandCloseActionByHeaderTouch = true
        sharedViewModel?.postOnExpandCollapse(isExpand)
        handleCommentHeaderExpandCollapse(isExpand)

        if (isExpand) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    // Switches the header, borders and comment bar between the expanded and collapsed sheet states.
    private fun handleCommentHeaderExpandCollapse(isExpand: Boolean) {
        // Expanded: movie sheets get the full background and the movie spacer height, article
        // sheets the article spacer height.
        if (isExpand) {
            if (!isNewsSummary()) {
                binding.bottomSheetComment.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_modal_news_list
                )
                binding.topLayout.layoutParams.height = expandedMovieModalTopHeight.toInt()
                binding.topLayout.requestLayout()
            } else {
                binding.topLayout.layoutParams.height = expandedModalTopHeight.toInt()
                binding.topLayout.requestLayout()
            }
            binding.coverViewWhenCollapsed.layoutParams.height = coverExpandedHeight.toInt()
            binding.coverViewWhenCollapsed.requestLayout()
            // Ad movies and brand series keep their own header, so the comment header, shadow and
            // banner are only touched for other content.
            if (!isAdMovieOrBrandSeries()) {
                binding.commentHeaderLayout.show()
                binding.bottomSheetShadow.gone()
                if (commentViewModel.newsModel.community != null) {
                    binding.communityBannerLayout.show()
                } else {
                    binding.communityBannerLayout.gone()
                }
            }
            // The collapsed comment bar is hidden while expanded; the article top controls return
            // only for article sheets.
            binding.commentBarBaseWrap.gone()
            if (isNewsSummary()) {
                binding.topShare.show()
                binding.topCloseWrap.show()
                binding.topClose.show()
            }
            binding.topBorder.show()
            binding.modalHeaderBorder.gone()
            binding.drawerImage.setImageDrawable(R.drawable.ic_handle_expand)
        } else {
            // Collapsed: movie sheets return to the rounded background, and every sheet gets the
            // collapsed spacer and cover height.
            if (!isNewsSummary()) {
                binding.bottomSheetComment.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_radius_12dp_modal_news_list
                )
            }
            binding.topLayout.layoutParams.height = collapsedModalTopHeight.toInt()
            binding.topLayout.requestLayout()
            binding.coverViewWhenCollapsed.layoutParams.height = coverCollapsedHeight.toInt()
            binding.coverViewWhenCollapsed.requestLayout()
            binding.bottomSheetShadow.show()
            binding.commentBarBaseWrap.show()
            // A sheet opened by comment mode never built its comment bar in onPickSectionsLoaded,
            // so the cached sections are used to build it on the first collapse.
            if (commentViewModel.isOpenByCommentMode && pickSections != null) {
                setUpCommentBar(pickSections!!)
            }
            if (!isAdMovieOrBrandSeries()) {
                binding.commentHeaderLayout.gone()
                binding.commentHeaderLayout.clearAnimation()
                binding.communityBannerLayout.gone()
                binding.topShare.gone()
                binding.topCloseWrap.gone()
                binding.topClose.gone()
                binding.topBorder.gone()
                // The modal header border stays hidden for community news even while collapsed.
                if (!isEnterPrise()) {
                    binding.modalHeaderBorder.show()
                }
            }
            binding.drawerImage.setImageDrawable(R.drawable.ic_handle_collapse)
        }
    }

    /**
     * Copies the comment text to the clipboard and confirms with a short toast.
     */
    private fun onClickCopyComment(dto: PickViewDto) {
        Devices.toClipboard(context, dto.getComment())
        Toast.makeText(
            context, context.getString(R.string.copy_complete), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Despite its name this opens the system share sheet. An NP url is replaced by the shared view
     * model's share url and nothing opens when that is null; other urls are shared after
     * preview-to-production conversion. This overload sends no tracking.
     */
    private fun onClickCopyUrl(url: String, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        if (UrlUtils.isNPUrl(url)) {
            val target = sharedViewModel.getShareUrl(
                false, from == SummaryTag.WEBVIEW.from
            )
            openOSShareSheet(target?.previewToProductionUrl() ?: return)
        } else {
            openOSShareSheet(url.previewToProductionUrl())
        }
    }

    /**
     * Builds the share url from the flag and whether the request came from the web view; tracking
     * is sent only when the url exists.
     */
    private fun onClickCopyUrl(isNPUrl: Boolean, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        val target = sharedViewModel.getShareUrl(
            isNPUrl, from == SummaryTag.WEBVIEW.from
        )
        openOSShareSheet(target?.previewToProductionUrl() ?: return)
        sharedViewModel.sendTapCopyUrlTracking(from)
    }

    /**
     * Wraps a plain-text send intent in a chooser with no title, started from the activity.
     */
    private fun openOSShareSheet(target: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, target)
        intent.type = "text/plain"
        val shareIntent = Intent.createChooser(intent, null)
        activity.startActivity(shareIntent)
    }

    /**
     * Opens the news url built from the flag in an external viewer, then sends the tracking.
     */
    private fun onClickOpenBrowser(isNPUrl: Boolean, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(UrlUtils.getNewsUrl(isNPUrl, sharedViewModel.newsModel))
        context.startActivity(intent)
        sharedViewModel.sendTapOpenBrowserTracking(from)
    }

    private fun onClickOpenBrowser(url: String, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        // An empty url returns before the intent is started and before tracking.
        if (StringUtils.isEmpty(url)) return
        val intent = Intent(Intent.ACTION_VIEW)
        // NP urls are replaced by the news url without the NP form; both outcomes go through
        // preview-to-production conversion.
        if (UrlUtils.isNPUrl(url)) {
            intent.data =
                Uri.parse(UrlUtils.getNewsUrl(false, sharedViewModel.newsModel).previewToProductionUrl())
        } else {
            intent.data = Uri.parse(url.previewToProductionUrl())
        }
        context.startActivity(intent)
        sharedViewModel.sendTapOpenBrowserTracking(from)
    }

    /**
     * Resolves the share url from the flag and hands it to the string overload, which applies the
     * same NP and empty checks.
     */
    private fun onClickShareVia(isNPUrl: Boolean, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        val url = Uri.parse(sharedViewModel.getShareUrl(isNPUrl)).toString()
        onClickShareVia(url, from)
    }

    /**
     * The subject carries the activity title; an empty url stops before anything is started or
     * tracked.
     */
    private fun onClickShareVia(url: String, from: String) {
        val sharedViewModel = sharedViewModel ?: return
        if (StringUtils.isEmpty(url)) return
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.title.toString())
        // The branch below puts EXTRA_TEXT again, and a later putExtra with the same key replaces
        // this value.
        sendIntent.putExtra(Intent.EXTRA_TEXT, Uri.parse(url).toString())
        if (UrlUtils.isNPUrl(url)) {
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                Uri.parse(sharedViewModel.getShareUrl(false)).toString())
        } else {
            sendIntent.putExtra(Intent.EXTRA_TEXT, Uri.parse(url).toString())
        }
        context.startActivity(sendIntent)
        sharedViewModel.sendTapShareViaTracking(from)
    }

    /**
     * Sends the recruiting-list log and opens the company account on its recruits tab.
     */
    private fun onOpenJobList(companyAccount: UserModel) {
        analytics.sendLog(OpenRecruitingList("summary"))
        (activity as Context).let {
            UserActivity.start(it, companyAccount, "summary", null, Tab.RECRUITS)
        }
    }

    private fun onOpenUser(userModel: UserModel) {
        UserActivity.start(context, userModel, UserFrom.SUMMARY.name)
    }

    /**
     * Ids of 0 or below are ignored, so for example 0 opens nothing.
     */
    private fun onOpenUserById(user: Int) {
        if (user > 0) {
            UserActivity.start(context, user, UserFrom.SUMMARY.name)
        }
    }

    /**
     * Community news opens the community pick dialog for the news' community, which must be
     * non-null; other news opens the pick screen in edit mode.
     */
    private fun onClickEditComment(from: String, viewModel: CommentBottomSheetSharedViewModel, activity: Activity) {
        if (viewModel.newsModel?.community != null) {
            showCommunityPickDialog(sharedViewModel?.newsModel?.community!!, activity, true)
            return
        }
        showPickDialog(true, from, activity)
    }

    private fun onOpenWebView(
        url: String,
        activity: Activity,
        type: OneFeedFragment.ContentType?,
        readArticleParams: ReadArticleParams?
    ) {
        // The read-article parameters, when present, are forwarded with the URL, adInfo and
        // content type.
        if (readArticleParams != null) {
            NewsBodyWebActivity.start(activity, url, adInfo, type, readArticleParams)
        } else {
            NewsBodyWebActivity.start(activity, url, adInfo, type)
        }
    }

    private fun onOpenMailer(email: String, activity: Activity) {
        activity.startMailer(email)
    }

    /**
     * Needs the news id; without it nothing opens.
     */
    private fun onOpenNoCommentUsers(sectionType: SectionType, users: Set<UserViewDto>, activity: Activity) {
        val newsId = sharedViewModel?.newsModel?.news ?: return
        NoCommentUsersActivity.start(activity, newsId, sectionType, users)
    }

    /**
     * Only the first comment cached on the news model is patched, and only when it belongs to the
     * same user; for example, user 42 in both copies the comment pick and its stats, any other
     * user is ignored.
     */
    private fun onUpdateCommentPick(dto: PickViewDto) {
        val firstComment: PickerCommentModel = sharedViewModel?.newsModel?.firstComment ?: return
        val userId: Int? = firstComment.getUser()
        val dtoUserId: Int = dto.getUser().getId()
        if (userId != null && userId == dtoUserId) {
            firstComment.setCommentPick(dto.getCommentPick())
            firstComment.setCommentPickStats(dto.getCommentPickStats())
        }
    }

    /**
     * Same matching rule as onUpdateCommentPick, copying the liked flag and like count.
     */
    private fun onUpdateLike(dto: PickViewDto) {
        val firstComment: PickerCommentModel = sharedViewModel?.newsModel?.firstComment ?: return
        val userId: Int? = firstComment.getUser()
        val dtoUserId: Int = dto.getUser().getId()
        if (userId != null && userId == dtoUserId) {
            firstComment.setLiked(dto.isLiked())
            firstComment.setLikeCount(dto.getLikeCount())
        }
    }

    private fun onOpenPremium(activity: Activity) {
        // Temporary users get a pending URI for the premium news body stored before the plan
        // screen opens.
        if (UserLogic.getInstance().isTemporary) {
            MainViewLogic.getInstance()
                .setPendingSchemeForTemporary(PicksUriUtils.getPremiumNewsBodyUri(sharedViewModel?.newsModel?.news))
        }
        PremiumPlanActivity.start(
            activity, SubscribeParams.builder().from(SubscribeParams.FROM.BANNER_SUMMARY)
                .news(sharedViewModel?.newsModel?.news).build()
        )
    }

    /**
     * A followed user cannot be muted: a notice replaces the confirmation in that case.
     */
    private fun onClickMute(dto: PickViewDto, activity: Activity) {
        if (SelfLogic.getInstance().isFollowing(dto.getUser().getId())) {
            showUnableMuteDialog(dto, activity)
        } else {
            showMuteConfirmDialog(dto, activity)
        }
    }

    private fun showMuteConfirmDialog(dto: PickViewDto, activity: Activity) {
        val name = dto.getUser().getDisplayName()
        val title = String.format(context.getString(R.string.mute_confirm_title), name)
        val message = String.format(context.getString(R.string.mute_confirm_message), name)
        // Kept in alertDialog so detaching the view dismisses it; the negative button has no
        // action.
        alertDialog = activity.appCompatAlertDialog(
            message,
            title,
            R.string.dialog_positive_jp,
            { di, which ->
                val userId = dto.getUser().getId()
                // If mutedPickers is null, the local add is skipped; the mute still goes to the server.
                SelfLogic.getInstance().mutedPickers?.add(userId)
                // The server-side mute goes through the shared view model in onMuteConfirmed.
                onMuteConfirmed(dto, di, which)
            },
            R.string.dialog_negative,
            null,
            R.style.DeleteDialog
        )

        alertDialog?.show()
    }

    /**
     * Also stored in alertDialog for dismissal on detach; it only offers a positive button.
     */
    private fun showUnableMuteDialog(pickViewDto: PickViewDto, activity: Activity) {
        val title = context.getString(R.string.confirm_title_cannot_mute)
        val msg = context.getString(R.string.confirm_message_cannot_mute).format(
            pickViewDto.user.displayName
        )
        alertDialog = activity.appCompatAlertDialog(msg, title, R.string.dialog_positive, style = R.style.AlertDialog)
        alertDialog?.show()
    }

    // Positive action of the mute confirmation dialog.
    private fun onMuteConfirmed(dto: PickViewDto, dialog: DialogInterface, which: Int) {
        sharedViewModel?.doMute(dto)
    }

    /**
     * Reached from the shouldHandlePick observer and the adapter's community pick tap: edit mode
     * opens the pick screen for editing, community news opens the community dialog, anything else
     * a new pick.
     */
    private fun handlePickButton(activity: Activity) {
        if (isEditPickMode) {
            showPickDialog(true, Locations.WEB_PAGE.name, activity)
        } else {

            val hasCommunity =
                sharedViewModel?.newsModel?.community != null
            if (hasCommunity) {
                // The community is read again with !!, which holds because hasCommunity was just
                // checked.
                showCommunityPickDialog(sharedViewModel?.newsModel?.community!!, activity)
            } else {
                showPickDialog(false, Locations.WEB_PAGE.name, activity)
            }
        }
    }

    /**
     * The show event is posted first; PickLogic then decides whether the pick screen may open and
     * runs the callback only when it may.
     */
    private fun showPickDialog(isEditPickMode: Boolean, from: String, activity: Activity) {
        sharedViewModel?.postShowPickActivityOrDialog()
        val logic = PickLogic.getInstance()
        logic.canShowPickDialog(
            activity as AppCompatActivity,
            sharedViewModel?.newsModel,
            from
        ) {
            NewsSummaryPickActivity.start(
                activity, sharedViewModel?.newsModel,
                null,
                additionalNewsLogParam?.from,
                "ARTICLE_VIEW",
                additionalNewsLogParam?.themeId,
                isEditPickMode
            )
        }
    }

    private fun showCommunityPickDialog(community: CommunityDto, activity: Activity, isAllowEmptyPick: Boolean = true) {
        showCommunityPickDialog(community, FromAttribute.NONE, activity, isAllowEmptyPick)
    }

    /**
     * Read from the shared view model's news, not from this view's newsModel.
     */
    private val isEditPickMode: Boolean
        get() = sharedViewModel?.newsModel?.myComment != null

    /**
     * Returns without showing anything when the shared view model, its news or the news id is
     * missing; the show event is already posted before the news check.
     */
    private fun showCommunityPickDialog(
        community: CommunityDto,
        fromAttribute: FromAttribute,
        activity: Activity,
        isAllowEmptyPick: Boolean = true
    ) {
        val viewModel = sharedViewModel ?: return

        sharedViewModel?.postShowPickActivityOrDialog()
        val news = viewModel.newsModel ?: return
        // Prefills the user's own comment text, or an empty string when there is none.
        val commentText = if (news.myComment != null) news.myComment?.comment ?: "" else ""
        // Group share tracking is sent only for the two footer buttons.
        if (fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON || fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_WITH_POST_BUTTON) {
            viewModel.sendTapGroupShareTracking(fromAttribute, community.id)
        }
        // Non-community news always allows comments; for example, news with a community passes
        // that news' own permission instead.
        val commentPermissionType = if (news.community == null) CommentPermissionType.ALLOW else news.commentPermission
        val newsId = news.news ?: return
        val dialog = CommunityPickDialogFragment.Companion.createNewsPickDialogFragment(
            newsId,
            commentText,
            community,
            "community",
            "ARTICLE_VIEW",
            isAllowEmptyPick,
            commentPermissionType
        )
        (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .add(
                dialog,
                "pick_dialog"
            )
            .commitAllowingStateLoss()
        // The listener is attached right after the commit; commits run asynchronously on the main
        // thread, so it is in place before the dialog can finish.
        dialog.setOnFinishPickListener(CommunityPickDialogListener(viewModel, this, activity))
    }

    /**
     * Items are normalised for the dialog type, and taps go through contextMenuViewModel, whose
     * LiveData the subscriptions below handle.
     */
    private fun showContextMenuDialog(dialogType: DialogType) {
        val items = CommentBottomSheetContextItems.normalize(dialogType)
        val dialog = CommentBottomSheetDialogFragment.Companion.newInstance(items)
        dialog.setItemClickListener(CommentBottomSheetContextItems(contextMenuViewModel, dialog))

        dialog.show(activity.supportFragmentManager, "dialog")
    }

    /**
     * All observers are bound to the activity, so they survive this view's detach until the
     * activity is destroyed.
     */
    private fun subscribeCommentModalViewModels() {
        val sharedViewModel: CommentBottomSheetSharedViewModel = this.sharedViewModel ?: return
        val viewModel = commentViewModel
        viewModel.shouldStartReccomendMovieActivity.observe(activity) { RecommendMoviesActivity.start(activity, it) }
        // MY_COMMENT picks the community or regular own-comment menu; COMMENT stores the tapped
        // comment in the context menu view model first, because later actions read it there; other
        // menu types are ignored.
        viewModel.shouldShowFooterMenu.observe(activity) { pair ->
            if (pair.first == CommentMenuType.MY_COMMENT) {
                if (commentViewModel.newsModel.isCommunityNews) {
                    showContextMenuDialog(DialogType.COMMUNITY_MY_COMMENT)
                } else {
                    showContextMenuDialog(DialogType.MY_COMMENT)
                }
            } else if (pair.first == CommentMenuType.COMMENT) {
                contextMenuViewModel.setPickView(pair.second)
                val isGuest = UserLogic.getInstance().isTemporary
                val isAllowedDeleteComment = commentViewModel.newsModel.isAllowedDeleteComment
                 var itemType: CommentBottomSheetContextItems.DialogType
                 // Order of checks: a temporary user always gets the menu without report, even
                 // when deleting is allowed; otherwise delete permission chooses the removal menu.
                 if(isGuest){
                     itemType = DialogType.COMMENT_TMP_USER_NO_REPORT
                 }else if (isAllowedDeleteComment) {
                         itemType = DialogType.COMMENT_REMOVE
                 } else {
                     itemType = DialogType.COMMENT
                    }
                showContextMenuDialog(itemType)
            }
        }
        viewModel.shouldStartLiveMovieActivity.observe(activity) {
            LiveMovieActivity.start(activity, it, from)
        }

        // The updating indicator is dismissed by onCommentDeleted or handleLoadError.
        viewModel.shouldShowCommentRemovingDialog.observe(activity) {
            loadingIndicator = LoadingIndicator.show(activity, R.string.updating)
            loadingIndicator?.show()
        }

        // Forwards the expand or collapse of a comment row to the adapter.
        viewModel.commentExpandChanged.observe(activity) {
            commentBottomSheetAdapter.expandComment(it)
        }

        viewModel.onSuccessRemoveComment.observe(activity) {
            onCommentDeleted(this, viewModel, it)
        }

        viewModel.removeCommentError.observe(activity) { e ->
            handleLoadError(this, e)
        }

        // Adapter set-up happens when the view model asks, not in setParams, so the data it reads
        // is already loaded.
        viewModel.shouldInitializeAdapter.observe(activity) {
            initCommentAdapter(this, viewModel, it)
        }

        viewModel.commentModeChanged.observe(activity) {
            onCommentModeSelected(this, it)
        }

        viewModel.shouldProceedGetPicksNext.observe(activity) {
            onPicksNextRequested(this, it)
        }

        // Comment mode change failures are only printed, with no user-visible message.
        viewModel.changeCommentModeError.observe(activity) {
            it.printStackTrace()
        }

        viewModel.changedNews.observe(activity) {
            onRemoveAllItems(this, it)
        }

        viewModel.shouldSetVideoAdContent.observe(activity) {
            onAdMovieRequested(this, it)
        }


        // The sections payload also drives the comment bar and starts the next comment page or
        // popular news load.
        viewModel.pickSectionsData.observe(activity) {
            onPickSectionsLoaded(this, viewModel, it)
        }

        viewModel.fetchPickSectionsError.observe(activity) {
            onPickSectionsError(this, it)
        }

        viewModel.onGetComments.observe(activity) {
            handleCommentPage(this, it)
        }

        viewModel.getCommentError.observe(activity) {
            handleCommentError(this, it)
        }

        viewModel.shouldOpenNewsActivityFromFragment.observe(activity) {
            handleNewsTransition(viewModel, this, it)
        }

        viewModel.communityCommentDeleted.observe(activity) {
            handleCommunityCommentRemoval(this, it)
        }

        viewModel.deleteCommunityCommentError.observe(activity) {
            handleAlertError(this, it)
        }

        viewModel.onGetCommunityPopularNews.observe(activity) {
            handlePopularNews(this, it)
        }

        viewModel.getCommunityPopularNewsError.observe(activity) {
            handleAlertError(this, it)
        }

        // Each context menu action is routed to a companion handler along with this view.
        contextMenuViewModel.updateCopyCommentAction.observe(activity) {
            onCopyClicked(this, sharedViewModel, it)
        }

        contextMenuViewModel.updateMuteAction.observe(activity) {
            onMuteClicked(this, sharedViewModel, it)
        }

        contextMenuViewModel.updateReportAction.observe(activity) {
            onReportClicked(contextMenuViewModel, this, it)
        }

        contextMenuViewModel.updateRemoveCommentAction.observe(activity) {
            onDeleteClicked(this, it)
        }

        contextMenuViewModel.updateRemoveCommunityCommentAction.observe(activity) {
            onDeleteCommunityClicked(this, it)
        }

        contextMenuViewModel.updateSortAction.observe(activity) {
            onCommentModeChanged(this, it)
        }

        contextMenuViewModel.updateEditCommentAction.observe(activity) {
            onEditClicked(this, sharedViewModel, it)
        }
    }

    /**
     * The pick count is decremented for every removal. A dto with a user removes that comment;
     * otherwise the user's own comment row is removed. Afterwards the cached own comment is
     * cleared, pick buttons are redrawn, empty sections are dropped and the activity result tells
     * the caller about the deletion.
     */
    private fun onCommentDeleted(view: CommentBottomSheetView, viewModel: CommentBottomSheetViewModel, dto: PickViewDto?) {
        view.loadingIndicator?.dismiss()
        view.commentBottomSheetAdapter.decrementPickCount()
        // the view model posts an empty PickViewDto, with no user, for the user's own comment
        if (dto?.user != null) {
            if (viewModel.newsModel.isCommunityNews) {
                view.commentBottomSheetAdapter.removeCommunityComment(dto)
            } else {
                view.commentBottomSheetAdapter.removeComment(dto)
            }
        } else {
            // no specific comment given: remove the user's own comment
            if (viewModel.newsModel.isCommunityNews) {
                view.commentBottomSheetAdapter.removeCommunityMyComment()
            } else {
                view.commentBottomSheetAdapter.removeMyComment()
            }
            // Posted to run after the current message, so the write-comment label it sets comes
            // after, and replaces, what initPickButton below writes.
            Handler().post { resetCommunityPickButton(view) }
        }
        val commentViewModel = view.commentViewModel
        commentViewModel.newsModel.setMyComment(null)
        view.initPickButton()

        view.commentBottomSheetAdapter.removeSectionsIfNeeded()
        val intent = Intent()
        intent.putExtra("delete-news", true)
        // RESULT_FIRST_USER with "delete-news" set to true is what the calling screen receives.
        view.activity.setResult(Activity.RESULT_FIRST_USER, intent)
    }

    /**
     * Restores the community button to the write-comment label and icon with the fixed light tint.
     */
    private fun resetCommunityPickButton(view: CommentBottomSheetView) {
        view.binding.shareToCommunityButtonText.text = view.activity.resources.getText(R.string.write_comment)
        view.binding.communityPickImage.setImageResource(R.drawable.ic_comment_community_svg)
        view.binding.communityPickImage.setColorFilter(Color.parseColor("#ffffff"))
    }

    private fun onSubscribeError(view: CommentBottomSheetView, e: Throwable) {
        view.loadingIndicator?.dismiss()
    }

    private fun initCommentAdapter(view: CommentBottomSheetView, viewModel: CommentBottomSheetViewModel, unit: Unit) {
        // Notifications are paused while the adapter is rebuilt; onPickSectionsLoaded or
        // onPickSectionsError turn them back on and refresh the list.
        view.commentBottomSheetAdapter.setUnNotifyMode()
        val commentMode = view.commentViewModel.getCurrentCommentMode()
        val newsModel = view.commentViewModel.newsModel
        val newsArguments = view.commentViewModel.newsArguments
        val liveMovieModel = view.liveMovieModel
        val isAdVideoCall = view.isAdMovieOrBrandSeries()
        val forbiddenReason = viewModel.forbiddenReason
        val trackingId = view.additionalNewsLogParam?.themeId
        val from = view.additionalNewsLogParam?.from
        view.commentBottomSheetAdapter.initAdapter(
            commentMode,
            newsModel,
            newsArguments,
            liveMovieModel,
            isAdVideoCall,
            forbiddenReason,
            trackingId,
            from
        )
    }


    /**
     * Clears the OTHERS section before the reload so the new order replaces the old rows, and
     * passes true so progress shows inside that section.
     */
    private fun onCommentModeSelected(view: CommentBottomSheetView, mode: CommentMode) {
        view.commentBottomSheetAdapter.setCommentMode(mode)
        view.commentBottomSheetAdapter.logicalClearSection(SectionType.OTHERS)
        view.getPicksNext(true)
    }

    private fun onPicksNextRequested(view: CommentBottomSheetView, unit: Unit) {
        view.getPicksNext()
    }

    private fun showError(e: Throwable) {
        MellaTroApplication.getInstance().showErrorDialog(e)
    }

    private fun onRemoveAllItems(view: CommentBottomSheetView, unit: Unit) {
        view.commentBottomSheetAdapter.removeAllItems()
    }


    /**
     * Needs the forbidden reason and a live movie model; when both exist the ad movie row goes to
     * the top and the list scrolls there.
     */
    private fun onAdMovieRequested(view: CommentBottomSheetView, unit: Unit) {
        val viewModel = view.commentViewModel
        val callToAction = viewModel.videoAdModel?.callToAction
        val forbiddenReason = view.commentViewModel.forbiddenReason ?: return
        val newsModel = view.commentViewModel.newsModel
        val model = view.liveMovieModel ?: return
        view.commentBottomSheetAdapter.insertAdMovieTop(PickedMovieNewsRowModel(newsModel, model), callToAction, forbiddenReason)
        view.binding.commentList.scrollToPosition(0)
    }

    /**
     * Progress and reload rows go first. A null first element returns right after that; a non-null
     * first element that is not PickSectionsDto throws ClassCastException.
     */
    private fun onPickSectionsLoaded(view: CommentBottomSheetView, viewModel: CommentBottomSheetViewModel, moviesAndComments: Pair<*, *>) {
        view.commentBottomSheetAdapter.removeProgress()
        view.commentBottomSheetAdapter.removeReload()

        val picksSections = moviesAndComments.first as PickSectionsDto? ?: return

        view.pickSections = picksSections
        // Sheets opened by comment mode defer the bar until the first collapse, using the sections
        // cached just above.
        if (!view.commentViewModel.isOpenByCommentMode) {
            view.setUpCommentBar(picksSections)
        }
        run {
            // The comment attached to the news is inserted for non-community news, or for
            // community news opened with a showUser argument.
            if (view.commentViewModel.newsModel.community == null || view.commentViewModel.newsArguments.showUser != null) {
                view.commentBottomSheetAdapter.insertCommentFromNews()
            }
        }
        view.commentBottomSheetAdapter.insertComments(picksSections)
        view.commentBottomSheetAdapter.removeSectionsIfNeeded()
        // The second element holds an optional topic section; it is inserted only when it has at
        // least one topic.
        val moviesTypeEntity = moviesAndComments.second as TopicSectionViewEntity?
        if (moviesTypeEntity?.topics?.isNotEmpty() == true) {
            view.commentBottomSheetAdapter.insertTopicSection(moviesTypeEntity)
        }
        // no community comments
        if (!picksSections.containsCommunityComments()) {
            view.commentBottomSheetAdapter.insertCommunityNoComments(view.commentViewModel.newsModel)
            view.commentBottomSheetAdapter.insertCommunityNoCommentRowIfNeeded()
        }
        // Non-community news continues with the next page of other comments; community news loads
        // popular news instead.
        if (viewModel.newsModel?.community == null) {
            view.getPicksNext()
        } else {
            view.commentViewModel.getCommunityPopularNews()
        }
        // Notifications resume and the whole list refreshes once, after all inserts.
        view.commentBottomSheetAdapter.setNotifyMode()
        view.commentBottomSheetAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces progress with a reload row; the adapter's onReload callback requests the sections
     * again.
     */
    private fun onPickSectionsError(view: CommentBottomSheetView, e: Throwable) {
        view.commentBottomSheetAdapter.removeProgress()
        view.commentBottomSheetAdapter.addReloadRowIfNeeded()
        view.commentBottomSheetAdapter.setNotifyMode()
        view.commentBottomSheetAdapter.notifyDataSetChanged()
    }

    /**
     * Only an HttpErrorTypeException whose type is a forbidden status code shows the permission
     * dialog and returns true; for example, a timeout or a not-found code returns false so the
     * caller shows the generic error.
     */
    private fun showPermissionErrorMessageIfNeed(throwable: Throwable): Boolean {
        if (throwable is HttpErrorTypeException) {
            val errorType = throwable.httpErrorType
            if (errorType is HttpErrorType.ErrorStatusCode && errorType.isForbidden()) {
                val builder = AlertDialogFragment.Builder(activity)
                builder.setMessage(R.string.operation_permission_error_for_b)
                builder.showPositiveButton(R.string.ok)
                builder.setTargetFragment(findAttachFragment())
                builder.show(activity.supportFragmentManager, "operation_permission_error_for_b")
                return true
            }
        }
        return false
    }

    /**
     * A null description is ignored; without a cached own comment the row is inserted, otherwise
     * the existing row is updated.
     */
    private fun updateListMyItem(description: String?) {
        if (description == null) return
        val dto = commentViewModel.createMyPickViewDto(description) ?: return
        val myComment = newsModel?.myComment
        val isCommunityNews = newsModel?.isCommunityNews ?: false
        if (myComment == null) {
            commentBottomSheetAdapter.notifyInsertMyComment(dto, isCommunityNews)
        } else {
            commentBottomSheetAdapter.notifyMyItemChanged(dto, isCommunityNews)
        }
    }

    /**
     * The pick count rises only for the first own comment; the created comment becomes
     * newsModel.myComment before the insert notice.
     */
    private fun insertMyComment(description: String?): PickerCommentModel? {
        if (description == null) return null
        val dto = commentViewModel.createMyPickViewDto(description) ?: return null
        val myComment = newsModel?.myComment
        if (myComment == null) {
            commentBottomSheetAdapter.incrementPickCount()
        }
        val commentModel = commentViewModel.createMyComment(dto) ?: return null
        newsModel?.myComment = commentModel
        commentBottomSheetAdapter.notifyInsertMyComment(dto, newsModel?.community != null)
        return commentModel
    }

    /**
     * myComment is read before the new comment model is assigned, so it decides both the count and
     * insert-versus-update: no previous comment adds one to the count and inserts, an existing one
     * only updates the row.
     */
    private fun updateCommunityMyComment(description: String?) {
        val dto = commentViewModel.createMyPickViewDto(description) ?: return
        val myComment = newsModel?.myComment
        if (myComment == null) {
            commentBottomSheetAdapter.incrementPickCount()
        }
        val commentModel = commentViewModel.createMyComment(dto)
        newsModel?.myComment = commentModel
        val comment = newsModel?.myComment
        val isCommunityNews = newsModel?.isCommunityNews ?: false
        if (myComment == null) {
            commentBottomSheetAdapter.notifyInsertMyComment(dto, isCommunityNews)
        } else {
            commentBottomSheetAdapter.notifyMyItemChanged(dto, isCommunityNews)
        }
    }

    /**
     * A null dto changes nothing; otherwise the matching row gets the new content.
     */
    private fun updateListItem(commentInfo: PickViewDto?, content: String?) {
        commentInfo ?: return
        commentBottomSheetAdapter.notifyItemChanged(commentInfo, content)
    }

    private fun removeListItem(commentInfo: PickViewDto?) {
        commentInfo ?: return
        commentBottomSheetAdapter.removeComment(commentInfo)
    }

    /**
     * On confirm the comment whose menu was opened is removed; the result returns through
     * onSuccessRemoveComment or removeCommentError.
     */
    private fun showDeletePickConfirm() {
        Notice.delete(
            activity,
            activity.getString(R.string.pick_delete_title),
            activity.getString(R.string.my_pick_delete_message),
            object : Notice.ConfirmCallback {
                override fun ok() = removeComment(commentViewModel.menuSelectedPickViewDto)
                override fun cancel() = Unit
            }
        )
    }

    private fun removeComment(commentInfo: PickViewDto?) {
        commentViewModel.removeComment(commentInfo)
    }

    /**
     * @param isMine 自分のコメントか否か
     */
    private fun showDeleteCommunityCommentConfirm(isMine: Boolean = true) {
        // The callback receives whether the comment is the user's own along with this view.
        Notice.delete(
            activity,
            activity.resources.getString(R.string.comment_delete_title),
            activity.resources.getString(R.string.comment_delete_message),
            DeleteCommunityCommentConfirmCallback(isMine, this)
        )
    }

    /**
     * Community news uses the enterprise bar. Otherwise picks from every section are flattened:
     * none shows the zero text; any picks show the first top comment with its avatar, the comment
     * count and the comment text without line breaks.
     */
    private fun setUpCommentBar(sections: PickSectionsDto) {
        if (newsModel?.community != null) {
            setUpCommentBarEnterprise(sections)
        } else {
            binding.modalHeaderBorder.show()
            binding.commentBarBase.show()
            binding.commentBarBaseEnterprise.gone()

            val pickViewDtoList = ArrayList<PickViewDto>()
            for (section in sections) {
                for (dto in section.picks) {
                    pickViewDtoList.add(dto)
                }
            }
            // 表示部分
            when {
                // 何も無い場合
                pickViewDtoList.size == 0 -> setCommentBarZeroDescription()
                pickViewDtoList.isEmpty() -> return
                else -> {
                    binding.commentBarDescription.show()
                    binding.face1.show()
                    // topComments, when non-null, must hold at least one entry, since Kotlin's
                    // first() throws on an empty list; a missing comment text falls back to the
                    // zero description.
                    val userPickModel = newsModel?.topComments?.first()
                    if (userPickModel?.comment != null) {
                        // 画像を表示する
                        val url = UrlUtils.convertUserIconUrl(userPickModel.user, false, true, false)
                        val header = ImageUtils.getInstance().generateHeaders(url)
                        val face1 = binding.face1
                        BindingConversions.bindImageUrl(
                            face1,
                            url,
                            true,
                            headers = header
                        )
                        Logger.v("画像表示")

                        val commentCount = commentViewModel.newsModel.commentCount
                        binding.commentCountText.text = activity.getString(
                            R.string.news_summary_comment_count,
                            commentCount
                        )
                        binding.commentBarZeroDescription.gone()
                        // 改行を除去する
                        val labelComment = userPickModel.comment.replace("\n", "")
                        binding.commentBarDescription.setText(labelComment)

                        // Equals the full length of the text without line breaks; for example,
                        // "ab\ncd" becomes "abcd" and gives 4.
                        val commentBarCharCountLimit = labelComment.length

                        ViewUtils.setOnceOnGlobalLayoutListener(binding.commentBarDescription) {
                            // After layout: one line gets the more link and, when it still fits on
                            // one line, the bar shrinks to the one-line height with a 151 dp peek;
                            // two lines get the more link; more lines are ellipsized at the view's
                            // max lines with the more link.
                            when (binding.commentBarDescription.lineCount) {
                                1 -> {
                                    com.mellatro.ui.views.extensions.ViewUtils.setAndMore(
                                        binding.commentBarDescription,
                                        commentBarCharCountLimit,
                                        context
                                    )
                                    // 1行の場合
                                    ViewUtils.setOnceOnGlobalLayoutListener(binding.commentBarDescription) {
                                        if (binding.commentBarDescription.lineCount == 1) {
                                            setPeekHeightIfNeeded(PixelCalculator.dpToPixel(151F).toInt())
                                            binding.commentBarBase.layoutParams.height =
                                                oneLineHeaderCommentHeight.toInt()
                                            binding.commentBarBase.requestLayout()
                                            binding.spaceForOneLine.show()
                                        }
                                    }
                                }
                                2 -> {
                                    com.mellatro.ui.views.extensions.ViewUtils.setAndMore(
                                        binding.commentBarDescription,
                                        commentBarCharCountLimit,
                                        context
                                    )
                                }
                                else -> {
                                    com.mellatro.ui.views.extensions.ViewUtils.setMultilineEllipsizeAndMore(
                                        binding.commentBarDescription,
                                        TextViewCompat.getMaxLines(binding.commentBarDescription),
                                        TextUtils.TruncateAt.END,
                                        context
                                    )
                                }
                            }
                        }
                    } else {
                        setCommentBarZeroDescription()
                    }
                }
            }
        }
    }

    /**
     * The zero state uses a 131 dp peek and a 40 dp bar, and shows the shadow.
     */
    private fun setCommentBarZeroDescription() {
        binding.face1.gone()
        binding.commentBarDescription.gone()
        binding.commentBarZeroDescription.show()
        binding.commentBarZeroDescription.text =
            activity.getString(R.string.news_summary_other_comments_zero_two)
        setPeekHeightIfNeeded(PixelCalculator.dpToPixel(131F).toInt())
        binding.commentBarBase.layoutParams.height = PixelCalculator.dpToPixel(40)
        binding.commentBarBase.requestLayout()
        binding.bottomSheetShadow.show()
    }

    /**
     * Shows up to four avatars and a names line built from the flattened picks: none shows the
     * zero text, one to three show that many avatars, four or more show four avatars with the
     * first two names and the pick count.
     */
    private fun setUpCommentBarEnterprise(sections: PickSectionsDto) {
        binding.commentBarBase.gone()
        binding.commentBarBaseEnterprise.show()
        val list = ArrayList<PickViewDto>().apply {
            sections.forEach { section ->
                section.picks.forEach { pick ->
                    add(pick)
                }
            }
        }

        if (list.size == 0) {
            binding.commentBarDescriptionEnterprise.visibility = View.GONE
            binding.commentBarZeroDescriptionEnterprise.text = activity.getString(R.string.news_summary_other_comments_zero)
            binding.commentBarZeroDescriptionEnterprise.visibility = View.VISIBLE
        } else if (list.size == 0 || list.size >= 4) {
            if (list.isEmpty()) {
                return
            }
            // Four or more picks: avatars come from the first four entries, and the text names the
            // first two plus the news pick count.
            binding.commentBarDescriptionEnterprise.visibility = View.VISIBLE
            binding.face1Enterprise.visibility = View.VISIBLE
            binding.face2Enterprise.visibility = View.VISIBLE
            binding.face3Enterprise.visibility = View.VISIBLE
            binding.face4Enterprise.visibility = View.VISIBLE
            var iconUrl = UrlUtils.convertUserIconUrl(
                    list[0].user.id, false, true, false)
            var headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face1Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.d("Glide4対応")
            iconUrl = UrlUtils.convertUserIconUrl(
                    list[1].user.id, false, true, false)
            headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face2Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.d("Glide4対応")
            iconUrl = UrlUtils.convertUserIconUrl(
                    list[2].user.id, false, true, false)
            headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face3Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.d("Glide4対応")
            iconUrl = UrlUtils.convertUserIconUrl(
                    list[3].user.id, false, true, false)
            headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face4Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.d("Glide4対応")
            val count = commentViewModel.newsModel.pickCount
            binding.commentBarZeroDescriptionEnterprise.visibility = View.GONE
            binding.commentBarDescriptionEnterprise.text = HtmlCompat.fromHtml(
                activity.getString(
                    R.string.news_summary_other_comments_three_or_more,
                    list[0].user.displayName,
                    list[1].user.displayName,
                    count
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else if (list.size != 0 && list.size < 4) {
            // One to three picks: face4 is hidden and face1 always shows the first pick; for
            // example, two picks show faces one and two with a two-names text.
            binding.commentBarDescriptionEnterprise.visibility = View.VISIBLE
            binding.commentBarZeroDescriptionEnterprise.visibility = View.GONE
            binding.face4Enterprise.visibility = View.GONE
            var iconUrl = UrlUtils.convertUserIconUrl(
                    list[0].user.id, false, true, false)
            var headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face1Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.v("画像表示")
            when (list.size) {
                1 -> {
                    binding.face1Enterprise.visibility = View.VISIBLE
                    binding.face2Enterprise.visibility = View.GONE
                    binding.face3Enterprise.visibility = View.GONE
                    binding.commentBarDescriptionEnterprise.text = HtmlCompat.fromHtml(
                        activity.getString(
                            R.string.news_summary_other_comments_one,
                            list[0].user.displayName
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
                2 -> {
                    binding.face1Enterprise.visibility = View.VISIBLE
                    binding.face2Enterprise.visibility = View.VISIBLE
                    binding.face3Enterprise.visibility = View.GONE
                    iconUrl = UrlUtils.convertUserIconUrl(
                            list[1].user.id, false, true, false)
                    headers = ImageUtils.getInstance().generateHeaders(iconUrl)
                    binding.face2Enterprise.bindImageUrl(iconUrl, true, headers = headers)
                    Logger.v("画像表示")
                    binding.commentBarDescriptionEnterprise.text = HtmlCompat.fromHtml(
                        activity.getString(R.string.news_summary_other_comments_two,
                            list[0].user.displayName, list[1].user.displayName),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
                else -> {
                    binding.face1Enterprise.visibility = View.VISIBLE
                    binding.face2Enterprise.visibility = View.VISIBLE
                    binding.face3Enterprise.visibility = View.VISIBLE
                    binding.commentBarDescriptionEnterprise.visibility = View.VISIBLE
                    binding.commentBarZeroDescriptionEnterprise.visibility = View.GONE
                    iconUrl = UrlUtils.convertUserIconUrl(
                        list[1].user.id, false, true, false)
                    headers = ImageUtils.getInstance().generateHeaders(iconUrl)
                    binding.face2Enterprise.bindImageUrl(iconUrl, true, headers = headers)
                    Logger.v("画像表示")
                    iconUrl = UrlUtils.convertUserIconUrl(
                        list[2].user.id, false, true, false)
                    headers = ImageUtils.getInstance().generateHeaders(iconUrl)
                    binding.face3Enterprise.bindImageUrl(iconUrl, true, headers = headers)
                    Logger.v("画像表示")
                    val count = commentViewModel.newsModel.pickCount
                    binding.commentBarDescriptionEnterprise.text = HtmlCompat.fromHtml(
                        activity.getString(
                            R.string.news_summary_other_comments_three_or_more,
                            list[0].user.displayName,
                            list[1].user.displayName,
                            count
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            }
        }
        // Every path through this method ends with a 131 dp peek height.
        val peekHeight = PixelCalculator.dpToPixel(131f).toInt()
        setPeekHeightIfNeeded(peekHeight)
    }

    /**
     * Items are normalised with the current mode, and the chosen order returns through
     * updateSortAction to onCommentModeChanged.
     */
    private fun showCommentOrderMenu(commentMode: CommentMode) {
        CommentBottomSheetDialogFragment.newInstance(
            CommentBottomSheetContextItems.normalize(
                CommentBottomSheetContextItems.DialogType.COMMENT_ORDER, commentMode)).apply {
            setItemClickListener(
                CommentBottomSheetContextItems(contextMenuViewModel, this))
            show(this@CommentBottomSheetView.activity.supportFragmentManager, "dialog")
        }
    }

    /**
     * The performing flag blocks overlapping loads and is cleared by handleCommentPage or
     * handleCommentError; comment ordering stays disabled until one of them re-enables it.
     */
    private fun getPicksNext(isChangeCommentMode: Boolean = false) {
        // 取得中の場合は何もしません。
        if (commentViewModel.performing) {
            return
        }
        // コメントモードが NONE の場合は空のコメントを挿入して終了します。
        if (commentViewModel.commentMode == CommentMode.NONE) {
            // Mode NONE inserts an empty OTHERS list and requests nothing, so performing stays
            // false.
            commentBottomSheetAdapter.insertComments(SectionType.OTHERS, emptyList())
            return
        }
        // コメント取得中フラグ
        commentViewModel.performing = true
        // コメントの並び替え無効
        commentBottomSheetAdapter.setEnableChangeCommentMode(false)
        // コメント行単位で Progress 画像を表示
        if (isChangeCommentMode) {
            // A mode change shows progress inside the OTHERS section, which was just cleared;
            // paging shows it at the list end.
            commentBottomSheetAdapter.addProgressRowIfNeeded(SectionType.OTHERS)
        } else {
            commentBottomSheetAdapter.addProgressRowIfNeeded()
        }
        if (commentViewModel.commentMode == CommentMode.ALL) {
            commentViewModel.getAllComments(isChangeCommentMode)
        } else {
            commentViewModel.getRecommendedComments(isChangeCommentMode)
        }
    }

    /**
     * Runs once per setParams call and gives the list a fresh adapter each time.
     */
    private fun initCommentModalListView() {
        initCommentAdapterIfNeeded()
        // Over Scroll を無効化
        binding.commentList.overScrollMode = View.OVER_SCROLL_NEVER
        binding.commentList.setHasFixedSize(true)
        binding.commentList.adapter = commentBottomSheetAdapter
        binding.commentList.layoutManager = NoInitScrollLinearLayoutManager(activity)
        // The listener holds this view weakly and stops acting once the view is collected.
        binding.commentList.addOnScrollListener(WeakCommentScrollListener(this))
    }

    private fun initCommentAdapterIfNeeded() {
        // The adapter takes the stored font size preference when it is created.
        commentBottomSheetAdapter = CommentBottomSheetAdapter(activity, Preferences.getFontSize(context))
        // Each adapter listener keeps a weak reference to this view and drops its events after the
        // view is gone.
        commentBottomSheetAdapter.setNewsSummaryCommentListener(
            WeakNewsSummaryCommentListenerImpl(this))
        commentBottomSheetAdapter.setLinkClickListener(HookableLinkMovementMethodListenerImpl(this))
        commentBottomSheetAdapter.setMovieDescriptionLinkClickListener(
            MovieDescriptionHookableLinkMovementMethodListenerImpl(this))
    }

    // A video ad opens its call-to-action link, or the news it points to when it has no link.
    private fun openNewsDetailIfNeeded() {
        // Needs both newsModel and newsArguments; without either nothing opens.
        val newsModel = newsModel ?: return
        val newsArguments = newsArguments ?: return

        val ad = videoAdModel
        if (ad != null) {
            // A non-blank ad link is first offered to handleNPUrl, and only a link it does not
            // handle opens in the web view.
            if (!ad.callToAction?.link.isNullOrBlank()) {
                val link = ad.callToAction?.link ?: ""
                val sharedViewModel = this.sharedViewModel ?: return
                if (!sharedViewModel.handleNPUrl(link))
                    sharedViewModel.postOnOpenWebView(link)
            } else {
                // Without a link the ad's news id opens the translucent summary ordered by score,
                // with -1 in the second position and the ad's info and forbidden reason.
                val newsId = ad.callToAction?.newsId ?: return
                val arguments = NewsArguments().apply {
                    setFrom(Locations.OTHER.name)
                    isShowPopular = true
                    orderAll = SortBy.SCORE
                    orderRecommend = SortBy.SCORE
                }
                TranslucentNewsSummaryActivity.start(
                    this.activity,
                    -1,
                    newsId,
                    arguments,
                    CommentModalOpenType.DEFAULT,
                    ad.adInfo,
                    forbiddenReason
                )
            }
        } else {
            // Non-ad content uses the news' call-to-action URL the same way, or opens the news
            // summary when it has none.
            if (!newsModel.callToActionUrl.isNullOrBlank()) {
                val sharedViewModel = this.sharedViewModel ?: return
                val callToActionUrl = newsModel.callToActionUrl ?: return
                if (!sharedViewModel.handleNPUrl(callToActionUrl))
                    sharedViewModel.postOnOpenWebView(callToActionUrl)
            } else {
                TranslucentNewsSummaryActivity.start(
                    activity,
                    newsModel,
                    newsArguments
                )
            }
        }
    }

    /**
     * Both ad logs are sent only when a video ad with adInfo exists.
     */
    private fun sendAdFollowLogIfNeeded() {
        val adInfo = videoAdModel?.adInfo ?: return
        sharedViewModel?.sendAdFollowIfNeeded(adInfo)
    }

    private fun sendAdClickLogIfNeeded() {
        val adInfo = videoAdModel?.adInfo ?: return
        sharedViewModel?.sendAdClick(adInfo)
    }

    /**
     * Writes and reads of scrollState happen under the same lock.
     */
    private fun updateScrollState(state: ScrollState) {
        lock.withLock {
            commentViewModel.scrollState = state
        }
    }

    private fun getScrollState() = lock.withLock { commentViewModel.scrollState }

    /**
     * Slides the bar from pickLayoutHeight back to 0; the shown flag changes only when the slide
     * ends, so a call during the 200 ms slide is dropped, for example a show straight after a
     * hide.
     */
    fun showPickLayout() {
        if (isCommentModePickLayoutAnimating) return
        if (isCommentModePickLayoutShown) return

        isCommentModePickLayoutAnimating = true
        isCommentModePickLayoutAnimating = true
        ViewAnimation.moveView(
            binding.pickButtonLayout,
            pickLayoutHeight,
            0f,
            PICK_LAYOUT_DURATION_ANIMATION
        ) {
            isCommentModePickLayoutAnimating = false
            isCommentModePickLayoutShown = true
        }
    }

    /**
     * Only a shown bar slides out, and the flag flips when that slide ends.
     */
    fun hidePickLayout() {
        if (isCommentModePickLayoutAnimating) return
        if (isCommentModePickLayoutShown) {
            isCommentModePickLayoutAnimating = true
            ViewAnimation.moveView(
                binding.pickButtonLayout,
                0f,
                pickLayoutHeight,
                PICK_LAYOUT_DURATION_ANIMATION
            ) {
                isCommentModePickLayoutAnimating = false
                isCommentModePickLayoutShown = false
            }
        }
    }

    /**
     * Handles link and email taps in comment text; once the view is collected, taps are ignored.
     */
    private class HookableLinkMovementMethodListenerImpl(
        fragment: CommentBottomSheetView
    ) : HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        val reference = WeakReference(fragment)
        private val refSharedViewModel: CommentBottomSheetSharedViewModel?
            get() = reference.get()?.sharedViewModel

        /**
         * URLs handleNPUrl does not take over open in the web view.
         */
        override fun onClickUrl(url: String) {
            val sharedViewModel = refSharedViewModel ?: return
            if (!sharedViewModel.handleNPUrl(url))
                sharedViewModel.postOnOpenWebView(url)
        }

        override fun onClickEmail(email: String) {
            refSharedViewModel?.postOnOpenMailer(email)
        }
    }

    /**
     * Same link handling for movie descriptions, plus a link tap log with the movie id on movie
     * sheets; without that id the tap is dropped before the URL opens.
     */
    private class MovieDescriptionHookableLinkMovementMethodListenerImpl(
        fragment: CommentBottomSheetView
    ) : HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        val reference = WeakReference(fragment)
        private val refSharedViewModel: CommentBottomSheetSharedViewModel?
            get() = reference.get()?.sharedViewModel

        override fun onClickUrl(url: String) {
            val sharedViewModel = refSharedViewModel ?: return
            val commentBottomSheetView = reference.get() ?: return
            if (!commentBottomSheetView.isNewsSummary()) {
                val id = commentBottomSheetView.liveMovieModel?.id ?: return
                sharedViewModel.sendMovieViewTapLinkTrackingEvent(id, url)
            }
            if (!sharedViewModel.handleNPUrl(url))
                sharedViewModel.postOnOpenWebView(url)
        }

        override fun onClickEmail(email: String) {
            refSharedViewModel?.postOnOpenMailer(email)
        }
    }

    /**
     * Bridges every adapter callback to this view and its view models through a weak reference; a
     * callback arriving after the view is collected does nothing, except onClickCommentReply and
     * onClickTopic, whose !! throw.
     */
    class WeakNewsSummaryCommentListenerImpl(
        ref: CommentBottomSheetView
    ) : CommentBottomSheetAdapter.NewsSummaryCommentListener2 {
        private val reference: WeakReference<CommentBottomSheetView> =
            WeakReference(ref)

        private fun getReferenceFragment() = reference.get()
        private fun getRefViewModel() = getReferenceFragment()?.commentViewModel
        internal fun getRefSharedViewModel() = getReferenceFragment()?.sharedViewModel

        override fun onSelectUser(dto: UserViewDto) {
            getRefSharedViewModel()?.postOnOpenUserById(dto.id)
        }

        override fun onSelectMedia(user: Int) {
            getRefSharedViewModel()?.postOnOpenUserById(user)
        }

        override fun onSelectReadMoreNoComment(sectionType: SectionType, users: Set<UserViewDto>) {
            getRefSharedViewModel()?.postSelectReadMoreNoComment(sectionType, users)
        }

        override fun onSelectMenu(dto: PickViewDto) {
            getRefViewModel()?.handleCommentMenu(dto)
        }

        override fun onSelectComment(type: SectionType?, dto: PickViewDto) {
            getRefViewModel()?.onClickComment(type, dto)
        }

        /**
         * Adds the comment pick dialog with a state-loss-tolerant commit, attaches the update
         * listener and sends the tracking.
         */
        override fun onUpdateCommentPick(dto: PickViewDto, type: SectionType) {
            val referenceFragment = getReferenceFragment() ?: return

            val f = CommentPickBottomSheetDialogFragment.newInstance(dto, type)
                .also {
                    referenceFragment.activity.supportFragmentManager.beginTransaction()
                        .add(it, "DIALOG")
                        .commitAllowingStateLoss()
                }

            f.onFinishCommentPickListener =
                WeakUpdateCommentPickListener(
                    referenceFragment,
                    dto,
                    this
                )
            getRefViewModel()?.sendOpenCommentPickReasonTrackingEvent(type, dto)
        }

        /**
         * Opens the reason-modify dialog with a delete listener; its update action shows a
         * separate pick dialog with a register listener, closes the modify dialog and sends the
         * edit tracking.
         */
        override fun onDeleteCommentPick(dto: PickViewDto, type: SectionType) {
            val referenceFragment = getReferenceFragment() ?: return
            val f =
                CommentPickReasonModifyBottomSheetDialogFragment.newInstance(dto, type)
                    .also {
                        referenceFragment.activity.supportFragmentManager.beginTransaction()
                            .add(it, "DIALOG")
                            .commitAllowingStateLoss()
                    }

            f.onFinishCommentPickListener =
                WeakDeleteCommentPickFinishListener(
                    referenceFragment,
                    dto,
                    this
                )
            // Created up front, but shown only when the update action is tapped.
            val createFragment = CommentPickBottomSheetDialogFragment.newInstance(dto, type)
            f.onUpdateCommentPickListener = View.OnClickListener {
                createFragment.show(referenceFragment.activity.supportFragmentManager, "dialog")
                createFragment.onFinishCommentPickListener = WeakDeleteCommentPickRegisterListener(
                    referenceFragment,
                    dto,
                    this
                )
                f.dismiss()
                getRefViewModel()?.sendEditCommentPickReasonTrackingEvent(type, dto)
            }
        }

        /**
         * Opens the list of users who picked the comment and sends the summary tracking with the
         * reason.
         */
        override fun onClickReason(dto: PickViewDto, reasonDto: CommentPickDetailDto) {
            val referenceFragment = getReferenceFragment() ?: return
            CommentPickedListDialogFragment.newInstance(dto)
                .also {
                    referenceFragment.activity.supportFragmentManager.beginTransaction()
                        .add(it, "DIALOG").commitAllowingStateLoss()
                }

            getRefViewModel()?.sendOpenCommentPickSummaryTrackingEvent(reasonDto, dto)
        }

        /**
         * The sort log is sent only when a news id exists; the menu opens regardless.
         */
        override fun onSelectCommentMode(mode: CommentMode) {
            val referenceFragment = getReferenceFragment() ?: return
            referenceFragment.showCommentOrderMenu(mode)
            val newsId = getRefSharedViewModel()?.newsModel?.news ?: return

            getRefSharedViewModel()?.sendCommentBottomSheetUILog(
                CommentViewTapCommentSortButton(
                    newsId
                )
            )
        }


        /**
         * Paging requests go through getPicksNext, so they are dropped while a load is running.
         */
        override fun onLoadMore() {
            getReferenceFragment()?.getPicksNext()
        }

        /**
         * The flag makes handleCommentPage finish loading at the last recommended page instead of
         * offering the load-more button again.
         */
        override fun onSelectLoadMore() {
            val fragment = getReferenceFragment() ?: return
            getRefViewModel()?.showAllRecommendedComments = true
            fragment.getPicksNext()
            getRefSharedViewModel()?.newsModel?.news?.let {
                getRefSharedViewModel()?.sendCommentBottomSheetUILog(CommentViewTapMoreCommentButton(newsId = it))
            }
        }

        /**
         * Ad click log first, then the ad or news destination.
         */
        override fun onGoBody() {
            val fragment = getReferenceFragment() ?: return
            fragment.sendAdClickLogIfNeeded()
            fragment.openNewsDetailIfNeeded()
        }

        override fun onFollow() {
            val fragment = getReferenceFragment() ?: return
            fragment.sendAdFollowLogIfNeeded()
        }

        /**
         * The URL is converted before logging; only URLs handleReadMoreCtaUrl does not treat as
         * internal open in the simple web screen.
         */
        override fun onClickReadMore(ctaUrl: String) {
            val fragment = getReferenceFragment() ?: return
            val sharedViewModel = getRefSharedViewModel() ?: return
            val convertUrl = sharedViewModel.convertCtaUrl(ctaUrl)
            sharedViewModel.sendOpenWebPageByCtaLog(Screen.ARTICLE_VIEW.name)

            val isInternalUrl = sharedViewModel.handleReadMoreCtaUrl(convertUrl)
            if (isInternalUrl.not()) {
                SimpleWebActivity.start(fragment.activity, convertUrl)
            }
        }

        override fun onGoPremium() {
            getRefSharedViewModel()?.postOnOpenPremium()
        }

        override fun onGoFollow() {
            getReferenceFragment() ?: return
            getRefSharedViewModel()?.forceFollowBeforeReadingBody()
        }

        /**
         * Swaps the reload row for progress and asks the view model for the sections again.
         */
        override fun onReload() {
            val fragment = getReferenceFragment() ?: return
            fragment.commentBottomSheetAdapter.removeReload()
            fragment.commentBottomSheetAdapter.addProgressRowIfNeeded()
            getRefViewModel()?.getPicksSections()
        }

        override fun onUpdateLike(pickViewDto: PickViewDto) {
            getRefSharedViewModel()?.postUpdateLike(pickViewDto)
        }

        /**
         * For example, a reported height of 300 with a headerHeight of 120 stores 420.
         */
        override fun onDecideHeaderHeight(height: Int) {
            val viewModel = getRefViewModel() ?: return
            viewModel.coverHeight = height + viewModel.headerHeight
        }

        override fun onClickJobListButton(companyAccount: UserModel) {
            getRefViewModel()?.sendOnClickJobListButtonEvent(companyAccount)
        }

        override fun onDecideOnBoardLocation(location: IntArray, publisherHeight: Int, goBodyView: View) {
            getReferenceFragment()
        }

        override fun onClickCollapsedMovieSummaryText() {
            val fragment = getReferenceFragment() ?: return
            fragment.binding.commentList.scrollToPosition(0)
        }

        override fun onClickCommunityPick() {
            val fragment = getReferenceFragment() ?: return
            fragment.handlePickButton(fragment.activity)
        }

        override fun onClickViewCommunityNews(news: Int, community: CommunityDto) {
            getRefViewModel()?.getNewsAndPostOpenNewsActivity(news, NewsArguments().apply {
                this.community = community
                from = "trend"
            })
        }

        /**
         * Article sheets track and open the community discussion; movie sheets post the news id
         * and community pair instead.
         */
        override fun onClickCommunityNewsNoticeView(news: Int, community: CommunityDto) {
            val fragment = reference.get()
            if (fragment?.isNewsSummary() == true) {
                val arguments = NewsArguments().apply {
                    this.community = community
                }
                getRefViewModel()?.sendOpenCommunityDiscussionTrackingEvent(news, community)
                getRefViewModel()?.getNewsAndPostOpenNewsActivity(news, arguments)
            } else {
                getRefSharedViewModel()?.postStartMovieByCommunityComment(Pair(news, community))
            }
        }

        /**
         * Article sheets open the public discussion ordered by picks with popular comments; movie
         * sheets post the default comment event instead.
         */
        override fun onClickViewOriginalNews(news: Int) {
            val arguments = NewsArguments().apply {
                isShowPopular = true
                from = Locations.NEWS_SUMMARY.name
                orderAll = SortBy.PICKED
            }
            val fragment = reference.get()
            if (fragment?.isNewsSummary() == true) {
                getRefViewModel()?.sendOpenPublicDiscussionTrackingEvent(news)
                getRefViewModel()?.getNewsAndPostOpenNewsActivity(news, arguments)
            } else {
                getRefSharedViewModel()?.postStartMovieByDefaultComment()
            }
        }

        override fun onClickRelatedMovie(liveMovieModel: LiveMovieRelationModel) {
            getRefViewModel()?.handleMovieTransition(liveMovieModel.liveMovieId)
        }

        override fun onClickCheckAllRecommendMovies() {
            getRefViewModel()?.handleClickCheckAllRecommendMovies()
        }

        override fun onClickPublisherLayoutFollow() {
            val fragment = getReferenceFragment() ?: return
            getRefSharedViewModel()?.sendAdFollowIfNeeded(fragment.adInfo)
        }

        override fun onClickJobOffer(companyAccount: UserModel) {
            val fragment = getReferenceFragment() ?: return
            fragment.onOpenJobList(companyAccount)
        }

        override fun onClickLiveComment() {
            getRefSharedViewModel()?.postShowLiveComment()
        }

        override fun onClickArticleTitle() {
            getRefSharedViewModel()?.postCloseFromModalHeader()
        }

        /**
         * The transition source is set before the reply screen starts; the !! calls throw when the
         * view has already been collected.
         */
        override fun onClickCommentReply(
            newsId: Int,
            userId: Int,
            userName: String,
            communityId: Int,
            allowedOperations: List<AuthorizationOperationType>,
            commentPermission: CommentPermissionType
        ) {
            TransitionSourceManager.sourceType =
                TransitionSourceManager.TransitionSourceType.Other(screenNameType = ScreenNameType.COMMENT_VIEW)

            val intent = CommentReplyActivity.intent(
                getReferenceFragment()!!.context,
                newsId,
                userId,
                userName,
                communityId,
                allowedOperations.toHashSet(),
                commentPermission
            )
            getReferenceFragment()!!.activity.startActivity(intent)
        }

        /**
         * Opens the topic first; the log is sent only when the news id is known.
         */
        override fun onClickTopic(nameId: String) {
            TransitionSourceManager.sourceType =
                TransitionSourceManager.TransitionSourceType.Other(screenNameType = ScreenNameType.COMMENT_VIEW)

            getReferenceFragment()!!.activity.startActivity(
                TopicDetailActivity.intent(getReferenceFragment()!!.activity, nameId, null))
            val newsId = getRefViewModel()?.newsModel?.news ?: return

            MellaTroApplication.getInstance().analytics.apply {
                sendLog(CommentViewTapRelatedTopic(topicNameId = nameId, newsId = newsId))
            }
        }
    }

    /**
     * WeakReference で CommentBottomSheetView インスタンスを保持する Scroll listener
     */
    private class WeakCommentScrollListener(ref: CommentBottomSheetView) :
        RecyclerView.OnScrollListener() {
        /**
         * Weak reference lets the view be collected even while the RecyclerView keeps this
         * listener.
         */
        private val reference = WeakReference(ref)
        private fun getReferenceCommentBottomSheetView() = reference.get()
        private fun getRefViewModel() = getReferenceCommentBottomSheetView()?.commentViewModel

        /**
         * While the sheet is expanded, each child whose point at 70% of its height lies inside the
         * list triggers a view log for the first visible position; for example, top -100 and
         * height 200 give 40, which counts.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val linearManager = recyclerView.layoutManager as LinearLayoutManager
            val fragment = getReferenceCommentBottomSheetView() ?: return

            // 子 View の 70% 位置が表示領域内にあればコメント表示ログを送る
            val childCount = recyclerView.childCount
            for (i in 0 until childCount) {
                val child = recyclerView.getChildAt(i)
                if (fragment.isExpand) {
                    val center = (child.top + (child.height * 0.7f)).toInt()
                    if (center in 0..recyclerView.height) {
                        fragment.let {
                            it.commentBottomSheetAdapter.sendCommentViewShowCommentIfNeeded(linearManager.findFirstVisibleItemPosition())
                        }
                    }
                }
            }

            // 方向を検知しピンヘッダーを表示、非表示
            if (Math.abs(dy) >= 10) {
                if (dy < 0) {
                    // 上向き
                    if (fragment.getScrollState() != ScrollState.DOWN) {
                        fragment.updateScrollState(ScrollState.DOWN)
                    }
                    fragment.showPickLayout()
                } else if (dy > 0) {
                    // 下向き
                    if (fragment.getScrollState() != ScrollState.UP) {
                        fragment.updateScrollState(ScrollState.UP)
                    }
                    fragment.hidePickLayout()
                }
            }
        }

        /**
         * When scrolling stops, the adapter decides whether to log up to the last visible
         * position.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val fragment = getReferenceCommentBottomSheetView() ?: return
            val lm = recyclerView.layoutManager as LinearLayoutManager
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    fragment.commentBottomSheetAdapter.sendShowCommentLogIfNeeded(lm.findLastVisibleItemPosition())
                }
            }
        }
    }

    /**
     * setParams needs newsArguments, newsModel, sharedViewModel and lifecycleOwner to be non-null
     * and stops early otherwise; every other value may stay null.
     */
    class Attribute(
        val newsArguments: NewsArguments?,
        val newsModel: PickedNewsModel?,
        val forbiddenReason: ForbiddenReasonType?,
        val sharedViewModel: CommentBottomSheetSharedViewModel?,
        val lifecycleOwner: LifecycleOwner?,
        val peekHeight: Int?,
        val halfExpandRatio: Float?,
        val liveMovieModel: PickedLiveMovieModel?,
        val videoAdModel: FeedAdModel?,
        val adModel: InFeedAdModel?,
        val adInfo: String?,
        val isSelectComment: Boolean,
        val additionalNewsLogParam: AdditionalNewsLogParam?,
        val type: OneFeedFragment.ContentType?
    ) {

        /**
         * Each setter returns the same builder for chaining; the lifecycleOwner setter alone takes
         * a non-null value.
         */
        data class Builder(
            var newsArguments: NewsArguments? = null,
            var newsModel: PickedNewsModel? = null,
            var forbiddenReason: ForbiddenReasonType? = null,
            var videoAdModel: FeedAdModel? = null,
            var adModel: InFeedAdModel? = null,
            var sharedViewModel: CommentBottomSheetSharedViewModel? = null,
            var lifecycleOwner: LifecycleOwner? = null,
            var peekHeight: Int? = null,
            var halfExpandRatio: Float? = null,
            var liveMovieModel: PickedLiveMovieModel? = null,
            var adInfo: String? = null,
            var isSelectComment: Boolean = false,
            var additionalNewsLogParam: AdditionalNewsLogParam? = null,
            var type: OneFeedFragment.ContentType? = null
        ) {

            fun newsArguments(newsArguments: NewsArguments?) =
                apply { this.newsArguments = newsArguments }

            fun videoAdModel(videoAdModel: FeedAdModel?) =
                apply { this.videoAdModel = videoAdModel }

            fun adModel(adModel: InFeedAdModel?) = apply { this.adModel = adModel }

            fun adInfo(adInfo: String?) = apply { this.adInfo = adInfo }

            fun newsModel(newsModel: PickedNewsModel?) =
                apply { this.newsModel = newsModel }

            fun forbiddenReason(forbiddenReason: ForbiddenReasonType?) =
                apply { this.forbiddenReason = forbiddenReason }

            fun sharedViewModel(sharedViewModel: CommentBottomSheetSharedViewModel?) =
                apply { this.sharedViewModel = sharedViewModel }

            fun lifecycleOwner(lifecycleOwner: LifecycleOwner) =
                apply { this.lifecycleOwner = lifecycleOwner }

            fun peekHeight(peekHeight: Int?) = apply { this.peekHeight = peekHeight }

            fun halfExpandRatio(halfExpandRatio: Float?) =
                apply { this.halfExpandRatio = halfExpandRatio }

            fun liveMovieModel(liveMovieModel: PickedLiveMovieModel?) =
                apply { this.liveMovieModel = liveMovieModel }

            fun isSelectComment(isSelectComment: Boolean) =
                apply { this.isSelectComment = isSelectComment }

            fun additionalNewsLogParam(additionalNewsLogParam: AdditionalNewsLogParam?) =
                apply { this.additionalNewsLogParam = additionalNewsLogParam }

            fun type(type: OneFeedFragment.ContentType?) = apply { this.type = type }

            /**
             * Copies the values as they are, without checks.
             */
            fun build() = Attribute(
                newsArguments,
                newsModel,
                forbiddenReason,
                sharedViewModel,
                lifecycleOwner,
                peekHeight,
                halfExpandRatio,
                liveMovieModel,
                videoAdModel,
                adModel,
                adInfo,
                isSelectComment,
                additionalNewsLogParam,
                type
            )
        }
    }

    /**
     * Handlers for LiveData events; each takes the view explicitly and acts through it.
     */
    companion object {
        private fun onMyItemUpdated(view: CommentBottomSheetView, it: String) {
            view.updateListMyItem(it)
        }

        /**
         * Whether the comment is new is read from the shared view model's news before
         * updateCommunityMyComment stores the new comment.
         */
        private fun onMyCommentSaved(sharedViewModel: CommentBottomSheetSharedViewModel, view: CommentBottomSheetView, activity: AppCompatActivity, it: String) {
            view.apply {
                val isNewComment = (if (sharedViewModel.newsModel?.myComment == null) {
                true
                } else {
                false
                })
                updateCommunityMyComment(it)
                val result = Intent().apply {
                    putExtra("insert-news", true)
                }
                // The calling screen receives RESULT_FIRST_USER with the "insert-news" extra set to
                // true.
                activity.setResult(Activity.RESULT_FIRST_USER, result)
                if (isNewComment) {
                    val community = sharedViewModel.newsModel?.community ?: return@apply
                }
            }
        }

        private fun onPickRemoved(view: CommentBottomSheetView, it: PickViewDto) {
            view.removeListItem(it)
        }

        private fun onPickRemovedFromList(view: CommentBottomSheetView, it: PickViewDto) {
            view.removeListItem(it)
        }

        private fun postBodyChange(sharedViewModel: CommentBottomSheetSharedViewModel, isSuccess: Boolean) {
            sharedViewModel.postHandleChangeBody(isSuccess)
        }

        /**
         * Dismisses the follow indicator and shows the error notice.
         */
        private fun onShareError(view: CommentBottomSheetView, activity: AppCompatActivity, it: Throwable) {
            view.apply {
                loadingIndicator?.dismiss()
                Notice.alert(activity, it)
            }
        }

        private fun onPickUpdated(view: CommentBottomSheetView, it: Pair<PickViewDto, String>) {
            view.updateListItem(it.first, it.second)
        }

        private fun onBodyLogRequested(view: CommentBottomSheetView, it: Unit) {
            view.sendBodyLogIfNeeded()
        }

        /**
         * After a successful force follow the indicator is dismissed and rows stop requiring a
         * follow; movie sheets then open the ad or news destination.
         */
        private fun onFollowStateReset(view: CommentBottomSheetView, it: UserModel) {
            view.apply {
                // フォローの処理中のDialogを消す
                loadingIndicator?.dismiss()
                commentBottomSheetAdapter.setNeedToFollow(false)
                if (isNewsSummary()) return@apply
                openNewsDetailIfNeeded()
            }
        }

    // Handlers for the comment sheet's view-model subscriptions: pages, errors and menu actions.

        private fun handleCommentError(
            view: CommentBottomSheetView,
            it: Throwable
        ) {
            // Re-enables ordering, shows the error, clears performing so the next load can start,
            // and removes the progress row.
            view.commentBottomSheetAdapter.setEnableChangeCommentMode(true)
            MellaTroApplication.getInstance().showErrorDialog(it)
            view.commentViewModel.performing = false
            view.commentBottomSheetAdapter.removeProgress()
        }

        /**
         * Stores the next offset and inserts the page into OTHERS. The first page clears that
         * section's progress and lazy rows; later pages clear progress anywhere.
         */
        private fun handleCommentPage(
            view: CommentBottomSheetView,
            it: Pair<Boolean, PageableCollection>
        ) {
            val initialPage = it.first
            val page = it.second
            val adapter = view.commentBottomSheetAdapter
            adapter.setEnableChangeCommentMode(true)
            view.commentViewModel.offset = page.page.nextOffset
            view.commentBottomSheetAdapter.insertComments(SectionType.OTHERS, page.models)
            if (initialPage) {
                adapter.removeProgress(SectionType.OTHERS)
                adapter.clearLazySection(SectionType.OTHERS)
            } else {
                adapter.removeProgress()
            }
            // At the end offset: ALL finishes loading. RECOMMEND first tries to show the load-more
            // button, then finishes if all recommended comments were requested, resets the offset
            // to 0 when the button is showing, or keeps -1 and finishes otherwise.
            if (view.commentViewModel.offset == view.END_OFFSET.toLong()) {
                if (view.commentViewModel.commentMode == CommentMode.RECOMMEND && !view.commentViewModel.showedLoadMoreButton) {
                    view.commentViewModel.showedLoadMoreButton = adapter.showLoadMoreIfNeeded()
                    view.commentBottomSheetAdapter.showNoCommentsLabelIfNeeded()
                }
                if (view.commentViewModel.commentMode == CommentMode.ALL) {
                    adapter.setFinishedLoading()
                } else if (view.commentViewModel.commentMode == CommentMode.RECOMMEND) {
                    if (view.commentViewModel.showAllRecommendedComments) {
                        adapter.setFinishedLoading()
                    } else if (view.commentViewModel.showedLoadMoreButton) {
                        // Example: the last recommended page arrives and the button is showing, so
                        // offset becomes 0; tapping it sets showAllRecommendedComments, and when
                        // the end is reached again loading finishes.
                        view.commentViewModel.offset = 0
                    } else {
                        view.commentViewModel.offset = view.END_OFFSET.toLong()
                        adapter.setFinishedLoading()
                    }
                }
            } else {
                // More pages remain, so a progress row marks the list end for the next load.
                adapter.addProgressRowIfNeeded()
            }
            view.commentViewModel.performing = false
        }

        /**
         * Removes the comment whose menu was opened, stored as menuSelectedPickViewDto.
         */
        private fun handleCommunityCommentRemoval(
            view: CommentBottomSheetView,
            event: Unit
        ) {
            val adapter = view.commentBottomSheetAdapter
            val viewModel = view.commentViewModel
            adapter.removeCommunityComment(viewModel.menuSelectedPickViewDto)
        }

        /**
         * Only RECOMMEND and ALL trigger a reload; any other mode is ignored.
         */
        private fun onCommentModeChanged(view: CommentBottomSheetView, mode: CommentMode) {
            if (mode == CommentMode.RECOMMEND) {
                view.commentViewModel.onClickFooterRecommend()
            } else if (mode == CommentMode.ALL) {
                view.commentViewModel.onClickFooterTimeOrder()
            }
        }

        /** ニュースへ遷移 **/
        private fun handleNewsTransition(
            data: CommentBottomSheetViewModel,
            view: CommentBottomSheetView,
            it: Pair<PickedNewsModel, NewsArguments>
        ) {
            // Movie content goes through the movie transition and needs a non-null content id;
            // other content opens the summary with the given arguments.
            if (it.first.isContentTypeMovie()) {
                val id = it.first.contentId!!.id
                view.commentViewModel.handleMovieTransition(id)
            } else {
                TranslucentNewsSummaryActivity.start(view.activity, it.first, it.second)
            }
        }

        private fun handleAlertError(
            view: CommentBottomSheetView,
            it: Throwable
        ) {
            Notice.alert(view.activity, it)
        }

        private fun handlePopularNews(view: CommentBottomSheetView, it: NewsListDto) {
            val adapter = view.commentBottomSheetAdapter
            adapter.insertCommunityPopularNews(it)
        }

        /**
         * Dismisses the updating indicator, then shows either the permission dialog or the generic
         * error.
         */
        private fun handleLoadError(
            view: CommentBottomSheetView,
            it: Throwable
        ) {
            view.loadingIndicator?.dismiss()
            if (!view.showPermissionErrorMessageIfNeed(it)) {
                MellaTroApplication.getInstance().showErrorDialog(it)
            }
        }

        private fun onCopyClicked(
            view: CommentBottomSheetView,
            sharedViewModel: CommentBottomSheetSharedViewModel,
            pickViewDto: PickViewDto
        ) {
            // Copies first; the copy log is skipped when the news id is null.
            view.onClickCopyComment(pickViewDto)
            val newsId = view.commentViewModel.newsModel.news ?: return
            val commentUserId = pickViewDto.user.id
            val communityNews = view.commentViewModel.newsModel.isCommunityNews
            sharedViewModel.sendCommentBottomSheetUILog(CommentViewTapCommentCopyButton(newsId, commentUserId, communityNews))
        }

        private fun onMuteClicked(
            view: CommentBottomSheetView,
            sharedViewModel: CommentBottomSheetSharedViewModel,
            pickViewDto: PickViewDto
        ) {
            // Starts the mute flow and logs the tap with the commenter's id and whether the news
            // is community news.
            view.onClickMute(pickViewDto, view.activity)
            val commentUserId = pickViewDto.user.id
            val communityNews = view.commentViewModel.newsModel.isCommunityNews
            sharedViewModel.sendCommentBottomSheetUILog(CommentViewTapCommentMuteButton(commentUserId, communityNews))
        }

        private fun onReportClicked(
            viewModel: CommentBottomSheetContextMenuViewModel,
            view: CommentBottomSheetView,
            pickViewDto: PickViewDto
        ) {
            val commentUserId = pickViewDto.user.id
            val communityNews = viewModel.newsModel?.isCommunityNews ?: false
            CommentViewTapCommentIncidentButton(commentUserId, communityNews)
            // Builds the report from the comment's news, user id and name, version and the news'
            // community id and name, then opens the report screen.
            val param = ReportParamDto(
                pickViewDto.news,
                null,
                pickViewDto.user.id,
                pickViewDto.user.displayName,
                pickViewDto.version,
                viewModel.newsModel?.community?.id,
                viewModel.newsModel?.community?.name,
                null
            )
            val intent = ReportActivity.intent(view.activity, param)
            view.activity.startActivity(intent)
        }

        /**
         * Asks for confirmation before removing the selected comment.
         */
        private fun onDeleteClicked(view: CommentBottomSheetView, event: Unit) {
            view.showDeletePickConfirm()
        }

        private fun onDeleteCommunityClicked(view: CommentBottomSheetView, isMine: Boolean) {
            view.showDeleteCommunityCommentConfirm(isMine)
        }

        private fun onEditClicked(
            view: CommentBottomSheetView,
            sharedViewModel: CommentBottomSheetSharedViewModel,
            event: Unit
        ) {
            // Edit requests from the context menu always use the WEB_PAGE location.
            view.onClickEditComment(Locations.WEB_PAGE.name, sharedViewModel, view.activity)
        }
    }
}
