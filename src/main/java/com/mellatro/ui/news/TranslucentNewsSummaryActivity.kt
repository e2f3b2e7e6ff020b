/*
 * Shows a news summary as a bottom sheet over a translucent screen and returns list updates to the
 * screen that launched it. The companion start and intent helpers put the news model or news id,
 * NewsArguments, list position and open mode into extras, and the lazy properties read them back.
 * onCreate adds the sheet at once when a model was passed. Otherwise initViewModel has
 * CommentBottomSheetSharedViewModel load the news by id and adds the sheet when
 * shouldStartNewsActivity emits. isTappedBackKey is set by the back key or a swipe close and
 * decides whether onDestroy clears the saved pick draft.
 */
package com.mellatro.ui.news

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.R
import com.mellatro.bus.event.common.ShareDialogEvent
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepository
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepositoryImpl
import com.mellatro.comm2.follow.repository.FollowRepository
import com.mellatro.comm2.follow.repository.FollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UsersFollowRepository
import com.mellatro.comm2.follow.repository.UsersFollowRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepository
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.self.repository.MuteRepository
import com.mellatro.comm2.self.repository.MuteRepositoryImpl
import com.mellatro.constants.Constants
import com.mellatro.constants.RequestCode
import com.mellatro.databinding.ActivityTrancelucentNewsBinding
import com.mellatro.extensions.hide
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType
import com.mellatro.tracking.action.impl.CloseArticleComment
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.pick.share.ShareDialogFragment
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import com.mellatro.util.webview.WebViewManager
import com.mellatro.view.activity.main.MainActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.FadingZebra
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrListener
import com.r0adkll.slidr.model.SlidrPosition
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

@AndroidEntryPoint
class TranslucentNewsSummaryActivity : Hilt_TranslucentNewsSummaryActivity() {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, newsModel: PickedNewsModel, newsArguments: NewsArguments, mode: CommentModalOpenType = CommentModalOpenType.DEFAULT) {
            // INVALID_POSITION means "no list position". The same default is used when reading the
            // extra and when creating the sheet.
            start(activity, Constants.INVALID_POSITION, newsModel, newsArguments, mode)
        }

        @JvmStatic
        fun start(activity: Activity, position: Int, newsModel: PickedNewsModel, newsArguments: NewsArguments, mode: CommentModalOpenType) {
            // Only the four required extras are set, so "seq" and "pickerId" read as 0 later and
            // launchCommentReplyIfNeeded opens nothing.
            val intent = Intent(activity, TranslucentNewsSummaryActivity::class.java).apply {
                putExtra("pickednews", newsModel)
                putExtra("args", newsArguments)
                putExtra("position", position)
                putExtra("mode", mode)
            }
            // Results are returned under this request code: RESULT_FIRST_USER with "delete-news",
            // or RESULT_OK with the like state.
            activity.startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_LIST)
        }

        /**
         * This variant can also open the reply screen. That happens when pickerId is non-null and
         * non-zero and the model carries a news id, a community id and allowed operations.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            position: Int,
            newsModel: PickedNewsModel,
            newsArguments: NewsArguments,
            mode: CommentModalOpenType,
            seq: Int?,
            pickerId: Int?,
            contentType: ContentType? = null
        ) {
            val intent = Intent(activity, TranslucentNewsSummaryActivity::class.java).apply {
                putExtra("pickednews", newsModel)
                putExtra("args", newsArguments)
                putExtra("position", position)
                putExtra("mode", mode)
                // A null seq or pickerId adds no extra, and the reader then gets getIntExtra's
                // default of 0.
                seq?.let { putExtra("seq", it) }
                pickerId?.let { putExtra("pickerId", it) }
                if (contentType != null) {
                    putExtra("contentType", contentType)
                }
            }
            activity.startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_LIST)
        }

        /**
         * Use this variant when the caller has only a news id. With no "pickednews" extra,
         * initViewModel loads the news and the sheet appears once it arrives. adinfo,
         * forbiddenReason and param are put even when null.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            position: Int,
            newsId: Int,
            newsArguments: NewsArguments,
            mode: CommentModalOpenType,
            adinfo: String?,
            forbiddenReason: ForbiddenReasonType?,
            param: AdditionalNewsLogParam? = null,
            contentType: ContentType? = null
        ) {
            val intent = Intent(activity, TranslucentNewsSummaryActivity::class.java).apply {
                putExtra("newsId", newsId)
                putExtra("args", newsArguments)
                putExtra("position", position)
                putExtra("mode", mode)
                putExtra("adinfo", adinfo)
                putExtra("forbiddenReason", forbiddenReason)
                putExtra("param", param)
                if (contentType != null) {
                    putExtra("contentType", contentType)
                }
            }
            activity.startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_LIST)
        }

        /**
         * Builds the id-based intent without launching it. Unlike start, it always puts
         * "pickednews", null included, so passing a model skips the load by id. It never sets
         * "contentType", so type reads null.
         */
        @JvmStatic
        @JvmOverloads
        fun intent(
            activity: Activity,
            position: Int,
            newsId: Int,
            newsArguments: NewsArguments,
            mode: CommentModalOpenType,
            adinfo: String?,
            forbiddenReason: ForbiddenReasonType?,
            param: AdditionalNewsLogParam? = null,
            newsModel: PickedNewsModel? = null
        ): Intent {
            return Intent(activity, TranslucentNewsSummaryActivity::class.java).apply {
                putExtra("newsId", newsId)
                putExtra("args", newsArguments)
                putExtra("position", position)
                putExtra("mode", mode)
                putExtra("adinfo", adinfo)
                putExtra("forbiddenReason", forbiddenReason)
                putExtra("param", param)
                putExtra("pickednews", newsModel)
            }
        }
    }

    /**
     * Each extra is read once, on first access. position is nullable only because intent is read
     * through a safe call.
     */
    private val position by lazy { intent?.getIntExtra("position", Constants.INVALID_POSITION) }
    /**
     * Falls back to 0 when the extra is absent, so the id is never null once an intent is set.
     */
    private val newsId by lazy { intent?.getIntExtra("newsId", 0) }
    private val adInfo by lazy { intent?.getStringExtra("adinfo") }
    private val forbiddenReason by lazy { intent?.getSerializableExtra("forbiddenReason") as ForbiddenReasonType? }
    private val newsModel by lazy { intent?.getSerializableExtra("pickednews") as PickedNewsModel? }
    /**
     * "args" and "mode" must be present. A missing extra gives null, and the cast to a non-null
     * type then throws on first access.
     */
    private val newsArguments by lazy { intent?.getSerializableExtra("args") as NewsArguments }
    private val startMode by lazy { intent?.getSerializableExtra("mode") as CommentModalOpenType }
    /**
     * getIntExtra returns 0 when "seq" is absent, so this holds 0 rather than null in that case.
     * The same is true of pickerId, which launchCommentReplyIfNeeded tests against 0.
     */
    private val seq: Int? by lazy { intent?.getIntExtra("seq", 0) }
    private val pickerId: Int? by lazy { intent?.getIntExtra("pickerId", 0) }
    private val param by lazy { intent?.getSerializableExtra("param") as AdditionalNewsLogParam? }
    private val type by lazy { intent?.getSerializableExtra("contentType") as ContentType? }

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: ActivityTrancelucentNewsBinding
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null

    /**
     * Only the back key and a completed swipe close set this, and only then does onDestroy clear
     * the saved pick draft.
     */
    private var isTappedBackKey = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // バインディング設定
        binding = ActivityTrancelucentNewsBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }

        // initUIComponent adds the sheet only when a model came in the intent. initViewModel then
        // creates the shared view model and, when there is no model, starts the load that adds the
        // sheet later.
        initUIComponent()
        initViewModel()
        overridePendingTransition(R.anim.spread, R.anim.spread_out)

        // ピン速度のしきい値 (ピクセル/秒)
        val flingVelocityThresholdPxPerSecond = 2400f
        // The swipe must start within 32dp of the edge, converted to pixels for this device.
        val touchSizePx = PixelCalculator.dpToPixel(32)
        val distanceThresholdRatio = 0.25f
        SlidrConfig.Builder()
            // HORIZONTAL: 画面の左端から右端へのスワイプを検出
            // BOTH: 画面の左端から右端へまたはその反対へのスワイプを検出
            .position(SlidrPosition.HORIZONTAL)
            .sensitivity(1f)
            .scrimColor(Color.BLACK)
            .scrimStartAlpha(0.8f)
            .scrimEndAlpha(0f)
            .velocityThreshold(flingVelocityThresholdPxPerSecond)
            .touchSize(touchSizePx)
            // スライド検出の距離閾値。値はスライド検知を有効化する開始点からの%で定義。
            // 例) (0.8 = 80%, 0.2=20%, etc)
            .distanceThreshold(distanceThresholdRatio)
            .listener(object : SlidrListener {
                override fun onSlideStateChanged(state: Int) {}
                override fun onSlideChange(percent: Float) {}
                override fun onSlideOpened() {}
                // Runs once a swipe has closed the screen. It sends the close event and marks the
                // exit so onDestroy clears the draft. Returning false leaves finishing to Slidr,
                // which reaches the finish override below.
                override fun onSlideClosed(): Boolean {
                    sharedViewModel?.sendArticleCloseEvent()
                    isTappedBackKey = true
                    return false
                }
            })
            .build()
            .run {
                Slidr.attach(this@TranslucentNewsSummaryActivity, this)
            }

        // Runs last, so the reply screen opens above the sheet that was just added.
        launchCommentReplyIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        WebViewManager.resumeTimers(this)
        // Posts the leaflet event on every resume, including the first one after onCreate.
        sharedViewModel?.postLeafletEvent()
    }

    override fun onPause() {
        super.onPause()
        WebViewManager.resumeTimers(this)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while isTappedBackKey still reflects how the screen was
        // left.
        removePickTemporaryDataIfNeeded()
        super.onDestroy()
    }

    /** seq と pickerId が渡されている場合、返信画面を開く.  */
    private fun launchCommentReplyIfNeeded() {
        // Every check must pass or nothing opens. Example: after the four-argument start, seq and
        // pickerId both read 0, and the pickerId == 0 check returns early.
        if (seq == null) return
        if (pickerId == null) return
        if (pickerId == 0) return
        // The model's news field is the id handed to the reply screen.
        val id: Int? = newsModel?.news
        if (id == null) return
        val newsId = id
        val community: CommunityDto? = newsModel?.community
        if (community == null) return
        val communityId = community.id ?: return
        val allowedOperations = newsModel?.allowedOperations
        if (allowedOperations == null) return
        // A missing permission falls back to WARN, and a missing user name falls back to an empty
        // string. Only the id, community, community id and allowed operations stop the launch.
        val commentPermission: CommentPermissionType = newsModel?.commentPermission
            ?: CommentPermissionType.WARN
        val userName = newsModel?.userName ?: ""
        val intent: Intent = CommentReplyActivity.intent(
            this,
            newsId,
            pickerId!!,
            userName,
            communityId,
            allowedOperations.toHashSet(),
            commentPermission,
            seq
        )
        startActivity(intent)
    }

    /** Pick一時保存を除去  */
    private fun removePickTemporaryDataIfNeeded() {
        // 戻るボタンをタップした場合のみ一時保存を削除する。
        if (isTappedBackKey) {
            Preferences.setSavePickTemporary(applicationContext, "")
        }
    }

    override fun onBackPressed() {
        sharedViewModel?.run {
            postBackKeyEvent()
            sendArticleCloseEvent()
        }
        // super.onBackPressed is not called, so the back key alone does not close the screen here.
        // It posts the back-key and close events to the shared view model and marks the exit for
        // onDestroy.
        isTappedBackKey = true
    }

    override fun finish() {
        // The close is logged on every finish call, including the swipe close and the delete
        // result.
        analytics.sendLog(CloseArticleComment())
        // For a push launch, this starts MainActivity and does not call super.finish in this
        // method.
        if (newsArguments.from == "PUSH_VIEW") {
            MainActivity.start(this)
        } else {
            super.finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only REQUEST_CODE_PICK with RESULT_CODE_SUCCESS is handled. Any other result falls
        // through to super only.
        if (requestCode == RequestCode.REQUEST_CODE_PICK && resultCode == Constants.RESULT_CODE_SUCCESS) {
            // Without a shared view model, its news model or result extras, the result is dropped.
            val viewModel = sharedViewModel ?: return
            val newsModel = viewModel.newsModel ?: return
            val bundle = data?.extras ?: return

            val myComment = bundle.getString("my-comment")
            val pickViewDto: PickViewDto? = bundle.getSerializable("pick-view-dto") as PickViewDto?
            val isEdit = bundle.getBoolean("pick-edit", false)

            // FadingZebra.show runs only when the "shared" flag is false or missing.
            val isShared = bundle.getBoolean("shared", false)
            if (!isShared) {
                FadingZebra.show(this)
            }

            // There are three cases. An edit with a PickViewDto updates that list item. An edit
            // without one stores the comment in the model and updates the user's own item. A new
            // pick stores the comment and inserts it. A null comment is sent as an empty string,
            // and the pick button is refreshed in every case.
            if (isEdit) {
                if (pickViewDto != null) {
                    viewModel.postUpdateSummaryListItem(pickViewDto, myComment ?: "")
                } else {
                    // When the model has no myComment object, the assignment is skipped but the
                    // update is still posted.
                    newsModel.myComment?.comment = myComment
                    viewModel.postUpdateSummaryMyListItem(myComment ?: "")
                }
            } else {
                newsModel.myComment?.comment = myComment
                viewModel.postInsertMyComment(myComment ?: "")
            }
            viewModel.postUpdatePickButton()
        }
    }

    @Subscribe
    fun onEvent(event: ShareDialogEvent) {
        // EventBus calls this for each posted ShareDialogEvent while the activity is registered.
        // Events that arrive before isCreated() is true are dropped.
        if (!isCreated()) {
            return
        }

        // SNSシェアダイアログを表示
        val shareFragment: ShareDialogFragment = ShareDialogFragment.createDialogFragment(event)
        shareFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme)
        // commitAllowingStateLoss keeps the commit from throwing if the activity state was already
        // saved. The dialog is added under the tag "share_dialog".
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .add(shareFragment, "share_dialog")
            .commitAllowingStateLoss()
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                finish()
                overridePendingTransition(0, 0)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * UIコンポーネント関連の初期化
     */
    private fun initUIComponent() {
        newsModel?.let {
            this.addNewsSummaryBottomSheet(it)
        }
    }

    private fun addNewsSummaryBottomSheet(newsModel: PickedNewsModel) {
        // The progress view is hidden as soon as a model is available, whether it came from the
        // intent or from the load by id.
        binding.initialProgress.hide()
        // replace swaps out any sheet already in the container instead of stacking a second one.
        // commitNow attaches it before the method returns.
        supportFragmentManager
            .beginTransaction()
            .replace(
                com.mellatro.legacy.R.id.container,
                NewsSummaryBottomSheet.create(newsArguments, position ?: Constants.INVALID_POSITION, newsModel, startMode, adInfo, forbiddenReason, param, type)
            )
            .commitNow()
    }

    private fun initViewModel() {
        val viewModel = ViewModelProvider(
            this@TranslucentNewsSummaryActivity,
            object : ViewModelProvider.NewInstanceFactory() {
                // ViewModelProvider calls create only when this activity scope has no
                // CommentBottomSheetSharedViewModel yet. The repositories and logic singletons are
                // therefore gathered once per view model.
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    val newsRepository: NewsRepository = NewsRepositoryImpl()
                    val muteRepository: MuteRepository = MuteRepositoryImpl()
                    val followRepository: FollowRepository = FollowRepositoryImpl()
                    val usersFollowRepository: UsersFollowRepository = UsersFollowRepositoryImpl()
                    val originalArticleBrowsingHistoryRepository: OriginalArticleBrowsingHistoryRepository = OriginalArticleBrowsingHistoryRepositoryImpl()
                    val linkLogic = LinkLogic.getInstance()
                    val selfLogic = SelfLogic.getInstance()
                    return requireNotNull(modelClass.cast(CommentBottomSheetSharedViewModel(
                        this@TranslucentNewsSummaryActivity,
                        newsModel,
                        forbiddenReason,
                        adInfo,
                        false,
                        newsRepository,
                        muteRepository,
                        followRepository,
                        usersFollowRepository,
                        originalArticleBrowsingHistoryRepository,
                        linkLogic,
                        selfLogic,
                        analytics,
                        type
                    )))
                }
            }
        )[CommentBottomSheetSharedViewModel::class.java]
                .also {
                    sharedViewModel = it
                }
                ?: return

        // Without a model in the intent, the news is loaded by id, and a missing "newsId" still
        // sends 0. showUser falls back to 0 when NewsArguments has none.
        if (newsModel == null) {
            val newsId = newsId ?: return
            val showUser = newsArguments.getShowUser() ?: 0
            viewModel.getNewsAndStartNewsActivity(newsId, showUser)
        }

        // Fires when the load by id delivers a model and adds the sheet for it.
        viewModel.shouldStartNewsActivity.observe(this) { newsModel: PickedNewsModel ->
            this.addNewsSummaryBottomSheet(newsModel)
        }
        viewModel.shouldHandleDeleteNewsSuccess.observe(this) {
            val intent = Intent()
            intent.putExtra("delete-news", true)
            // RESULT_FIRST_USER plus "delete-news" tells the caller to drop the item. The activity
            // then closes.
            setResult(Activity.RESULT_FIRST_USER, intent)
            // Going through the finish override means the close is logged, and a push launch goes
            // to MainActivity.
            finish()
        }
        // Sets RESULT_OK with the news id, user id and like state but does not finish. The caller
        // receives it when the screen closes, and a later like replaces it.
        viewModel.shouldHandleUpdateLike.observe(this) { pickViewDto: PickViewDto ->
            val intent = Intent()
            intent.putExtra("news_id", pickViewDto.getNews())
            intent.putExtra("user_id", pickViewDto.getUser().id)
            intent.putExtra("comment_liked", pickViewDto.isLiked())

            setResult(RESULT_OK, intent)
        }
    }
}
