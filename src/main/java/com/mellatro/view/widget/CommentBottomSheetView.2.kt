package com.mellatro.view.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.mellatro.comm2.community.api.CommunitiesNewsPopularRepositoryImpl
import com.mellatro.comm2.live.repository.LiveMoviesRepositoryImpl
import com.mellatro.comm2.news.repository.CommunityCommentRepositoryImpl
import com.mellatro.comm2.news.repository.MellaTroOutlyingRepositoryImpl
import com.mellatro.comm2.news.repository.MellaTroRecommendationsRepositoryImpl
import com.mellatro.comm2.news.repository.MellaTroRepositoryImpl
import com.mellatro.comm2.news.repository.MellaTroSectionsRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.comm2.pick.NewsPickDeleteRepositoryImpl
import com.mellatro.comm2.self.repository.CommentModeRepositoryImpl
import com.mellatro.comm2.self.repository.SelfSettingsRepositoryImpl
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.PickDraftLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.type.CommentOperationEvent
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModelFactory
import com.mellatro.view.fragment.news.NewsArguments
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Comment bottom sheet: sets up the sheet from its parameters, shows or hides the
 * force-follow header, forwards body logs and builds the view models.
 */
@AndroidEntryPoint
class CommentBottomSheetView(
) : Hilt_CommentBottomSheetView() {

    internal lateinit var commentViewModel: CommentBottomSheetViewModel
    private lateinit var contextMenuViewModel: CommentBottomSheetContextMenuViewModel

    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null

    internal var newsModel: PickedNewsModel? = null
    private var liveMovieModel: PickedLiveMovieModel? = null
    private var forbiddenReason: ForbiddenReasonType? = null
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null
    private var videoAdModel: FeedAdModel? = null
    private var adModel: InFeedAdModel? = null
    private var adInfo: String? = null
    private var newsArguments: NewsArguments? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private var isSelectComment: Boolean = false
    private var type: OneFeedFragment.ContentType? = null

    internal lateinit var binding: ViewCommonBottomSheetBinding
    private lateinit var activity: AppCompatActivity
    private lateinit var communityName: String

    private lateinit var commentOperationEvent: Flow<CommentOperationEvent>

    fun setParams(params: Attribute) {
        // Each early return leaves the fields assigned so far in place and skips all setup below,
        // so the sheet is only initialized when newsArguments, newsModel, sharedViewModel and
        // lifecycleOwner are all non-null.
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

        // activity must be assigned before this point, or initViewModel throws
        // UninitializedPropertyAccessException.
        initCommentModalListView()
        // These assertions hold because the early returns above only let execution reach here with
        // each field set non-null.
        initViewModel(
            newsArguments!!,
            newsModel!!,
            forbiddenReason,
            additionalNewsLogParam
        )
        setSharedViewModel(sharedViewModel!!, lifecycleOwner!!)
        initCommunityBanner(communityName)
        initModalTopHeight()
        initPickButtonLayout()
        initPickButton()

        setHalfExpandRatioIfNeeded(params.halfExpandRatio)
        setPeekHeightIfNeeded(params.peekHeight)

        // commentOperationEvent must be assigned before setParams runs. collect suspends until the
        // flow completes, and each call that gets this far starts another collector.
        GlobalScope.launch {
            commentOperationEvent.collect(commentOperationCollector(this@CommentBottomSheetView))
        }
    }

    /**
     * 必要に応じて強制フォローヘッダーを表示または非表示にする
     */
    fun initModalHeaderIfNeeded(url: String) {
        val newsModel = newsModel ?: return
        // -1 is only the isFollowing argument; the null check below means the header is never
        // shown without a publisherId.
        val publishedId = newsModel.publisherId ?: -1
        // The header is shown only when all three hold: the reason is FOLLOW, the publisher is not
        // followed, and publisherId is present.
        if (!SelfLogic.instance.isFollowing(publishedId) && forbiddenReason == ForbiddenReasonType.FOLLOW &&
            newsModel.publisherId != null
        ) {
            // フォローしていないパブリッシャーの場合は強制フォローヘッダーを表示する
            binding.forceFollowAndReadHeader.apply {
                show()
                initView(newsModel, forbiddenReason)

                setOnClickForceFollow {
                    sharedViewModel?.postHandleForceFollow()
                }
                setOnClickPublisherLayoutFollow {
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
        val newsModel = newsModel ?: return
        // NONE is passed instead of the stored forbiddenReason, and the field is left unchanged,
        // so a later initModalHeaderIfNeeded still evaluates the stored reason.
        binding.forceFollowAndReadHeader.initView(newsModel, ForbiddenReasonType.NONE)
    }

    /**
     * ボディログの追加
     */
    fun sendBodyLogIfNeeded() {
        // No body log is sent for a news summary.
        if (!isNewsSummary()) {
            commentViewModel.sendBodyLogIfNeeded()
        }
    }

    private fun initViewModel(
        newsArguments: NewsArguments,
        newsModel: PickedNewsModel,
        forbiddenReason: ForbiddenReasonType?,
        additionalNewsLogParam: AdditionalNewsLogParam?,
    ) {
        val context = activity
        // The activity is both the context and the ViewModelStoreOwner, so every sheet in the same
        // activity shares one instance of each view model.
        val owner = activity
        val errorState = getErrorState()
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
        // The factory is used only when the activity holds no CommentBottomSheetViewModel yet.
        // Otherwise the stored instance comes back with its first constructor arguments, and only
        // setArguments below brings it up to date.
        commentViewModel = ViewModelProvider(owner, commentBottomSheetViewModelFactory)
            .get(CommentBottomSheetViewModel::class.java)
        commentViewModel.setArguments(
            adModel,
            videoAdModel,
            isNewsSummary(),
            newsModel
        )
        commentViewModel.onViewCreated()
        // コメントをみる時にショーサービス更新
        if (isSelectComment) {
            // onShow runs only when the sheet was opened to view comments, and always after
            // onViewCreated.
            commentViewModel.onShow()
        }

        // コンテキストメニュー
        val commentBottomSheetContextMenuViewModelFactory = CommentBottomSheetContextMenuViewModelFactory()
        // With no arguments passed, this instance is also reused across sheets in the activity, so
        // setNews below replaces the previous news.
        contextMenuViewModel = ViewModelProvider(owner, commentBottomSheetContextMenuViewModelFactory)
            .get(CommentBottomSheetContextMenuViewModel::class.java)

        // コメントViewModelのニュースをコンテキストメニューに渡す
        contextMenuViewModel.setNews(commentViewModel.newsModel)
        // This runs last, after both lateinit view models are assigned.
        subscribeCommentModalViewModels()
    }
}
