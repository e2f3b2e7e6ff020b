/*
 * Shows a scrolling feed of either trend or my-news contents, chosen by a ContentType argument set
 * through create, with pull-to-refresh around the list. onViewCreated builds the carousel position
 * holder and the adapter with its listeners, subscribes to three LiveData streams from the view
 * model, and then runs the first fetch. Refresh and the adapter's load-more callback call back
 * into the same view model, and its results either replace or extend the adapter's items. Taps
 * open other activities or bottom-sheet menus; some first load a news item or movie in a
 * background coroutine and return to the main thread only while the fragment is still added. A
 * shared-preference listener records a read article id so that onResume can refresh read markers
 * once.
 */
package com.mellatro.renewal.discover

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.live.repository.LiveMoviesRepositoryImpl
import com.mellatro.comm2.menu.repository.api.OneFeedMyNewsRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedProgramModel
import com.mellatro.comm2.onefeed.model.FeedQueryModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.FeedVideoModel
import com.mellatro.comm2.onefeed.model.QueryNewsModuleModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.comm2.onefeed.repository.api.DiscoverTrendRepositoryImpl
import com.mellatro.constants.SearchTab
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.FragmentNonSendLogContentsBinding
import com.mellatro.extensions.activityContext
import com.mellatro.extensions.gone
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.PickLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.model.dto.legacy.onefeed.TopicPostDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.renewal.discover.viewmodel.NonSendLogOneFeedContentsViewModel
import com.mellatro.renewal.onefeed.ListContentsAdMovieParam
import com.mellatro.renewal.onefeed.MoviePickCommentTransitionParam
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.viewmodel.FeedContextMenuViewModel
import com.mellatro.renewal.onefeed.viewmodel.FollowKeywordViewModel
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.SimpleBottomSheetDialogFragment
import com.mellatro.renewal.onefeed.widget.listener.FeedContextItems
import com.mellatro.tracking.action.impl.ThemeViewTapCommentRankingMore
import com.mellatro.tracking.action.impl.ThemeViewTapProPickerMore
import com.mellatro.tracking.action.impl.ThemeViewTapTrendCommentMore
import com.mellatro.tracking.action.impl.ThemeViewTapUserRankingMore
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.mynews.registered.FollowingListActivity
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.TranslucentNewsSummaryParam
import com.mellatro.ui.search.SearchActivity
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsSummaryPickActivity
import com.mellatro.view.activity.ranking.RankingActivity
import com.mellatro.view.activity.recommend.RecommendedPickerListActivity
import com.mellatro.view.activity.recommendUser.RecommendUserActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.news.NewsArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnSharedPreferenceChangeListener itself, so onViewCreated can register the fragment
 * directly with the default shared preferences and receive key changes in
 * onSharedPreferenceChanged.
 */
class NonSendLogOneFeedContentsFragment : FragmentBase(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Tells onClickTrendReadMore which read-more link the adapter reported. Each value maps to one
     * destination screen and one tracking event, except TREND_WORD, which does neither.
     */
    enum class TrendReadMoreType {
        TREND_WORD, TREND_COMMENT, PRO_PICKER, USER_RANKING, COMMENT_RANKING
    }

    /**
     * Selects which view-model fetch fetchContentsByType runs. It is also passed to
     * OneFeedMyNewsRepositoryImpl when the view model is built, so the repository knows the kind
     * as well.
     */
    enum class ContentType {
        TREND, MY_NEWS
    }

    /**
     * Read lazily from the arguments on first use. A non-null value requires the fragment to have
     * been made through create; with no entry the cast to the non-null enum throws.
     */
    internal val type: ContentType by lazy {
        arguments?.getSerializable(EXTRA_TYPE) as ContentType
    }

    /**
     * Uses a custom factory because the view model takes two repositories as constructor
     * arguments. ViewModelProvider keeps one instance per fragment across configuration changes,
     * so the factory runs only when none is stored yet. The factory reads type, so the arguments
     * must already be in place at first access.
     */
    private val viewModel: NonSendLogOneFeedContentsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // cast gives back the new instance typed as the requested VM, and requireNotNull
                // turns that into the non-null return type the factory must supply.
                return requireNotNull(
                    modelClass.cast(
                        NonSendLogOneFeedContentsViewModel(
                            DiscoverTrendRepositoryImpl(),
                            OneFeedMyNewsRepositoryImpl(type)
                        )
                    )
                )
            }
        }).get(NonSendLogOneFeedContentsViewModel::class.java)
    }

    /**
     * Assigned in onCreateView and read by nearly every method that touches views, so those
     * methods need onCreateView to have run first.
     */
    private var binding: FragmentNonSendLogContentsBinding by autoCleared()

    /**
     * Created from the saved state in onViewCreated, handed to the adapter, and written back in
     * onSaveInstanceState. It must be set before initListView builds the adapter, which receives
     * it as a constructor argument.
     */
    private lateinit var carouselScrollPositionHolder: CarouselScrollPositionHolder

    /**
     * Assigned in initListView. onResume and all three observers call into it, which is why
     * initListView runs before initViewModel subscribes.
     */
    private lateinit var oneFeedAdapter: OneFeedAdapter

    private var movieDto: MovieDto? = null

    /**
     * Zero means there is no pending read-status update. A nonzero value is set by the preference
     * listener and consumed once by onResume. Example: the preference is written as 42 while
     * another screen is on top; on return onResume calls changeReadStatus and resets this field to
     * 0.
     */
    private var alreadyReadNewsId = 0


    /**
     * Scoped to this fragment and shared by the comment, user and keyword menus. Each menu writes
     * only the fields it needs before building its dialog; values left by an earlier menu stay in
     * place unless overwritten.
     */
    private val contextMenuViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // requireContext runs when the lazy value is first read, which happens inside the
                // click handlers that open menus, while the fragment is attached.
                return requireNotNull(modelClass.cast(FeedContextMenuViewModel(this@NonSendLogOneFeedContentsFragment.requireContext())))
            }
        }).get(FeedContextMenuViewModel::class.java)
    }

    /**
     * Passed, together with contextMenuViewModel, to the FeedContextItems click listener of every
     * menu dialog. It is built lazily through its own factory, the same way as the context-menu
     * view model.
     */
    private val followKeywordViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                return requireNotNull(modelClass.cast(FollowKeywordViewModel(this@NonSendLogOneFeedContentsFragment.requireContext())))
            }
        }).get(FollowKeywordViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root view to the container itself.
        binding = FragmentNonSendLogContentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. The holder must exist before initUIComponent builds the adapter that
     * takes it, and the preference listener is added last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // savedInstanceState is null on first display; after recreation it carries the carousel
        // positions stored by onSaveInstanceState.
        carouselScrollPositionHolder = CarouselScrollPositionHolder(savedInstanceState)
        initUIComponent()
        // Registering with the default shared preferences lets onSharedPreferenceChanged see
        // writes to the read-article key that other screens make to those preferences.
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores carousel positions into the outgoing bundle, so a recreated fragment can restore
        // them through the holder constructor in onViewCreated.
        carouselScrollPositionHolder.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Acts only when a read article id was recorded since the last resume. changeReadStatus
        // takes no id, so the stored value serves only as a flag and is reset to 0 afterward.
        if (alreadyReadNewsId != 0) {
            oneFeedAdapter.changeReadStatus()
            alreadyReadNewsId = 0
        }
    }

    override fun onSharedPreferenceChanged(pref: SharedPreferences?, key: String?) {
        // Only the read-article key is handled; all other keys are ignored. A null preferences
        // object or a missing key stores 0, which onResume treats as nothing to do, and so does an
        // article id of 0.
        if (key == "already_read_article") {
            alreadyReadNewsId = pref?.getInt(key, 0) ?: 0
        }
    }

    /**
     * Sets up the refresh listener, then the adapter, then the observers, and runs the first fetch
     * last, once everything that receives its result exists.
     */
    private fun initUIComponent() {
        binding.refresh.setOnRefreshListener {
            // A pull shows the spinner and reruns the same fetch as the first load. The
            // firstSectionsData and sectionsData observers clear the spinner or hide the refresh
            // view when results arrive.
            binding.refresh.isRefreshing = true
            fetchContentsByType()
        }
        // Must come before initViewModel, because the observers registered there write into
        // oneFeedAdapter.
        initListView()
        initViewModel()

        fetchContentsByType()
    }

    private fun initListView() {
        // Builds the adapter with two listeners: a section listener, whose callbacks open screens,
        // show menus or request the next page, and a link-detection listener. Many callbacks in
        // both are left empty for this fragment.
        oneFeedAdapter =
            OneFeedAdapter(
                requireContext(),
                carouselScrollPositionHolder,
                OneFeedFragment.ContentType.NORMAL,
                "",
                object : OneFeedAdapter.SectionListener {
                    override fun onClickTrendKeyword(keyword: String) {
                        // Opens search with the tapped keyword on the news tab.
                        SearchActivity.start(requireActivity(), keyword, SearchTab.NEWS)
                    }

                    override fun onClickTrendReadMore(type: TrendReadMoreType) {
                        // Each branch opens its screen and then sends a tracking event for that
                        // tap. TREND_WORD neither navigates nor logs. TREND_COMMENT and
                        // COMMENT_RANKING open the same ranking screen but send different events.
                        when (type) {
                            TrendReadMoreType.TREND_WORD -> Unit
                            TrendReadMoreType.TREND_COMMENT -> {
                                RankingActivity.start(requireActivity())
                                MellaTroApplication.getInstance().analytics.sendLog(
                                    ThemeViewTapTrendCommentMore()
                                )
                            }
                            TrendReadMoreType.PRO_PICKER -> {
                                RecommendedPickerListActivity.start(requireActivity(), null)
                                MellaTroApplication.getInstance().analytics.sendLog(
                                    ThemeViewTapProPickerMore()
                                )
                            }
                            TrendReadMoreType.USER_RANKING -> {
                                // Gets the activity from the context through activityContext and
                                // casts it; the cast throws if the result is not an Activity.
                                RecommendUserActivity.start(
                                    requireContext().activityContext() as Activity,
                                    RecommendUserActivity.Library.RANKING,
                                    null
                                )
                                MellaTroApplication.getInstance().analytics.sendLog(
                                    ThemeViewTapUserRankingMore()
                                )
                            }
                            TrendReadMoreType.COMMENT_RANKING -> {
                                RankingActivity.start(requireContext().activityContext() as Activity)
                                MellaTroApplication.getInstance().analytics.sendLog(
                                    ThemeViewTapCommentRankingMore()
                                )
                            }
                        }
                    }

                    override fun onClickTrendPicker(userId: Int) {
                        // Passes the nullable context rather than requireContext, and tags the
                        // opening with the TREND name from UserFrom.
                        UserActivity.start(context, userId, UserFrom.TREND.name)
                    }

                    override fun onClickAdMoviePick(
                        itemable: OneFeedAdapter.FeedItemable?,
                        paramProgress: Long
                    ) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickAdMoviePickBrandSeries(
                        itemable: OneFeedAdapter.FeedItemable?,
                        paramProgress: Long,
                        listContentsAdMovieParam: ListContentsAdMovieParam
                    ) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickAdMoviePickCommentTheme(
                        transitionParam: MoviePickCommentTransitionParam,
                        movieParam: ListContentsAdMovieParam
                    ) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickAdMoviePickTheme(
                        itemable: OneFeedAdapter.FeedItemable?,
                        paramProgress: Long,
                        listContentsAdMovieParam: ListContentsAdMovieParam
                    ) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickAdMoviePickComment(transitionParam: MoviePickCommentTransitionParam) {
                        // Loads the movie in a background coroutine, then switches to the main
                        // thread to open the player. If the repository call fails, runCatching
                        // keeps the exception and nothing opens.
                        GlobalScope.launch {
                            runCatching {
                                LiveMoviesRepositoryImpl().get(transitionParam.movieId)
                            }.onSuccess { movie ->
                                withContext(Dispatchers.Main) {
                                    // isAdded skips the launch when the fragment was detached
                                    // while the load ran, since requireActivity would throw at
                                    // that point.
                                    if (isAdded) {
                                        // Uses the overload that opens the player with the comment
                                        // modal preselected for the given user.
                                        launchLiveMovieActivity(movie as PickedLiveMovieModel, transitionParam.userId)
                                    }
                                }
                            }
                        }
                    }

                    override fun onClickCloseUserGuide(userGuideKey: String) = Unit

                    override fun onClickComment(comment: FeedCommentModel, itemable: OneFeedAdapter.FeedItemable?, articleModel: FeedArticleModel?, carouselPosition: Int) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickComment(comment: FeedCommentModel, itemable: OneFeedAdapter.FeedItemable?, articleModel: FeedArticleModel?) {
                        // Opens the news summary for the comment's news item, with the comment
                        // modal in select mode and the commenter passed as showUser. Both orders
                        // sort by score. The param object only groups values; start receives its
                        // fields one by one, with null in the remaining slots.
                        val param = TranslucentNewsSummaryParam(
                            1,
                            comment.newsId,
                            NewsArguments().apply {
                                from = Locations.OTHER.name
                                isShowPopular = true
                                orderAll = SortBy.SCORE
                                orderRecommend = SortBy.SCORE
                                showUser = comment.picker.userId
                            },
                            CommentModalOpenType.SELECT_COMMENT,
                            null,
                            articleModel?.forbiddenReason,
                            null
                        )
                        TranslucentNewsSummaryActivity.start(
                            requireActivity(),
                            param.position,
                            param.newsId,
                            param.args,
                            param.startMode,
                            null,
                            param.forbiddenReason,
                            null
                        )
                    }

                    override fun onClickCommentMenu(comment: FeedCommentModel) {
                        // All four fields are filled before the view model is handed to normalize
                        // and FeedContextItems, so both receive this comment's values.
                        contextMenuViewModel.comment = comment.comment
                        contextMenuViewModel.newsId = comment.newsId
                        contextMenuViewModel.userId = comment.picker.userId
                        contextMenuViewModel.displayName = comment.picker.displayName
                        // Two checks decide the dialog type. A temporary user always gets a
                        // no-report variant, and following the commenter removes the mute item.
                        // Example: a temporary user who follows the picker gets
                        // COMMENT_NO_MUTE_NO_REPORT, while a regular user who does not follow gets
                        // COMMENT_MUTE_REPORT.
                        val type = when {
                            UserLogic.getInstance().isTemporary -> {
                                if (SelfLogic.getInstance().isFollowing(comment.picker.userId)) {
                                    FeedContextItems.DialogType.COMMENT_NO_MUTE_NO_REPORT
                                } else {
                                    FeedContextItems.DialogType.COMMENT_MUTE_NO_REPORT
                                }
                            }
                            SelfLogic.getInstance().isFollowing(comment.picker.userId) -> {
                                FeedContextItems.DialogType.COMMENT_NO_MUTE_REPORT
                            }
                            else -> {
                                FeedContextItems.DialogType.COMMENT_MUTE_REPORT
                            }
                        }
                        val dialog =
                            SimpleBottomSheetDialogFragment.newInstance(
                                FeedContextItems.normalize(
                                    type,
                                    contextMenuViewModel,
                                    requireActivity()
                                )
                            )
                        // The item listener receives both view models and the dialog itself.
                        dialog.setItemClickListener(
                            FeedContextItems(
                                contextMenuViewModel,
                                followKeywordViewModel,
                                dialog
                            )
                        )
                        // Shown on the activity's fragment manager under the tag "dialog", the
                        // same tag the user and keyword menus use.
                        dialog.show(requireActivity().supportFragmentManager, "dialog")
                    }

                    override fun onClickUserMenu(user: FeedUserModel) {
                        contextMenuViewModel.userId = user.userId
                        contextMenuViewModel.displayName = user.displayName
                        // Only userId and displayName are set first. Following the user yields
                        // USER_NO_MUTE, otherwise USER_MUTE. Unlike the comment menu, this one has
                        // no temporary-user branch.
                        val type = if (SelfLogic.getInstance().isFollowing(user.userId)) {
                            FeedContextItems.DialogType.USER_NO_MUTE
                        } else {
                            FeedContextItems.DialogType.USER_MUTE
                        }
                        val dialog =
                            SimpleBottomSheetDialogFragment.newInstance(
                                FeedContextItems.normalize(
                                    type,
                                    contextMenuViewModel,
                                    requireActivity()
                                )
                            )
                        dialog.setItemClickListener(
                            FeedContextItems(
                                contextMenuViewModel,
                                followKeywordViewModel,
                                dialog
                            )
                        )
                        dialog.show(requireActivity().supportFragmentManager, "dialog")
                    }

                    override fun onClickImportantNewsList(model: TopNewsModuleModel) = Unit

                    override fun onClickKeyword(id: Int, itemable: OneFeedAdapter.FeedItemable?, carouselPosition: Int) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickKeyword(id: Int, itemable: OneFeedAdapter.FeedItemable?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickKeywordMenu(queryModel: QueryNewsModuleModel) {
                        // The keyword menu needs only the query id. normalize is called here
                        // without an activity, unlike in the comment and user menus.
                        contextMenuViewModel.queryId = queryModel.queryId
                        val dialog = SimpleBottomSheetDialogFragment.newInstance(
                            FeedContextItems.normalize(
                                FeedContextItems.DialogType.KEYWORD,
                                contextMenuViewModel
                            )
                        )
                        dialog.setItemClickListener(
                            FeedContextItems(
                                contextMenuViewModel,
                                followKeywordViewModel,
                                dialog
                            )
                        )
                        dialog.show(requireActivity().supportFragmentManager, "dialog")
                    }

                    override fun onClickMaximumDailyBrief(id: String) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickMinimumDailyBrief(item: OneFeedAdapter.DailyBriefing) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickModule(itemable: OneFeedAdapter.FeedItemable, articleModel: FeedArticleModel, carouselPosition: Int?, topNewsTapPosition: Int) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickModule(itemable: OneFeedAdapter.FeedItemable, articleModel: FeedArticleModel, carouselPosition: Int) {
                        // A null or empty videoUrl sends the tap to the news summary; any other
                        // value goes to the video player. The carousel position is ignored.
                        val videoUrl = articleModel.videoUrl
                        if (videoUrl.isNullOrEmpty()) {
                            onClickNews(articleModel)
                        } else {
                            onClickVideo(articleModel)
                        }
                    }

                    override fun onClickModule(itemable: OneFeedAdapter.FeedItemable, articleModel: FeedArticleModel, carouselPosition: Int?, topNewsTapPosition: Int, position: Int) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickModule(itemable: OneFeedAdapter.FeedItemable) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickModule(itemable: OneFeedAdapter.FeedItemable, articleModel: FeedArticleModel) {
                        // Routes the tap the same way as the overload that takes a carousel
                        // position.
                        val videoUrl = articleModel.videoUrl
                        if (videoUrl.isNullOrEmpty()) {
                            onClickNews(articleModel)
                        } else {
                            onClickVideo(articleModel)
                        }
                    }

                    override fun onClickPick(newsId: Int?) {
                        // A null newsId does nothing. Otherwise the news item is loaded off the
                        // main thread, and if the fragment is still added the pick dialog opens.
                        // It opens in edit mode exactly when the loaded item's myComment is
                        // non-null.
                        newsId?.let {
                            GlobalScope.launch {
                                runCatching {
                                    NewsRepositoryImpl().get(newsId)
                                }.onSuccess { news ->
                                    withContext(Dispatchers.Main) {
                                        if (isAdded) {
                                            showPickDialog(news, news.myComment != null, Locations.OTHER.name)
                                        }
                                    }
                                }.onFailure {
                                    // A failure is written only to the debug log under the tag
                                    // "javalog"; the screen shows nothing.
                                    Log.d("javalog", "Error:$it")
                                }
                            }
                        }
                    }

                    override fun onClickFollowKeyword(query: FeedQueryModel) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickFollowing() {
                        // Starts the following list with a plain explicit intent and no extras.
                        val intent = Intent(requireActivity(), FollowingListActivity::class.java)
                        requireActivity().startActivity(intent)
                    }

                    override fun onClickOnBoardingClose(position: Int) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickOnBoargingFinish(position: Int) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickJobOffer(publisherId: Int) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickPicker(id: Int, itemable: OneFeedAdapter.FeedItemable?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickPicker(id: Int, itemable: OneFeedAdapter.FeedItemable?, carouselPosition: Int) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickPremium() {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickReadMore(newsId: Int, itemable: OneFeedAdapter.FeedItemable?, articleModel: FeedArticleModel?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickReadMoreMoviePick(itemable: OneFeedAdapter.FeedItemable?, paramProgress: Long) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickSearchKeyword() {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickSearchPicker() {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickThemeHeader(themeId: String) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickThemeMenu(themeId: String) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickTopic(itemable: OneFeedAdapter.TopicRecommend, topicNameId: String, topicId: Int, carouselPosition: Int) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickTopicMenu() {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickTopicPostDetail(itemable: OneFeedAdapter.FeedItemable) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickTopicPostRecommend(topicPostDto: TopicPostDto) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickTopics(moduleId: String) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickVideoProgramMenu(videoModel: FeedVideoModel, programModel: FeedProgramModel) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onClickPickForVideo(videoId: Int, isEdit: Boolean, newsId: Int?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onLoadMore(nextCursor: String) {
                        // Passes the adapter's cursor to fetchMyNews whatever this fragment's
                        // ContentType is, so paging always goes through the my-news fetch.
                        viewModel.fetchMyNews(nextCursor)
                    }
                },
                object : LinkLogic.DetectListener {
                    override fun onDetectNewsUrl(response: PickedNewsModel?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectUserUrl(response: UserModel?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectFormUrl(formId: String?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectLeafletUrl(url: String?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectSimpleWebUrl(url: String?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectLogging(url: String?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectCmpUrl(url: String?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectExternalAppUrl(intent: Intent?) {
                        // No implementation for Non-Send Log fragments
                    }

                    override fun onDetectNPSchemeUrl(intent: Intent?) {
                        // No implementation for Non-Send Log fragments
                    }

                },
                false
            )
        // RecyclerView
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is attached once. Later data changes go through clear, addFeedItems and
        // notifyDataSetChanged on this same instance.
        binding.list.adapter = oneFeedAdapter

    }

    internal fun showPickDialog(news: PickedNewsModel, isEdit: Boolean, from: String) {
        // The lambda passed to canShowPickDialog is what starts NewsSummaryPickActivity, so
        // whether and when the pick screen opens is left to PickLogic.
        PickLogic.getInstance().canShowPickDialog(requireActivity(), news, from) {
            NewsSummaryPickActivity.start(
                requireActivity(),
                news,
                null,
                from,
                "",
                isEdit
            )
        }
    }

    private fun onClickNews(model: FeedArticleModel) {
        // Opens the same summary screen as a comment tap, but with FEED_VIEW as the origin, the
        // default modal mode and no highlighted user.
        val param = TranslucentNewsSummaryParam(
            1,
            model.newsId,
            NewsArguments().apply {
                from = Locations.FEED_VIEW.name
                isShowPopular = true
                orderAll = SortBy.SCORE
                orderRecommend = SortBy.SCORE
            },
            CommentModalOpenType.DEFAULT,
            null,
            model.forbiddenReason,
            null
        )
        TranslucentNewsSummaryActivity.start(
            requireActivity(),
            param.position,
            param.newsId,
            param.args,
            param.startMode,
            null,
            param.forbiddenReason,
            null
        )
    }

    private fun onClickVideo(model: FeedArticleModel) {
        // An article with no videoId returns at once, so an article with a video url but no id
        // opens nothing.
        val videoId = model.videoId ?: return
        GlobalScope.launch {
            runCatching {
                LiveMoviesRepositoryImpl().get(videoId)
            }.onSuccess { movie ->
                withContext(Dispatchers.Main) {
                    // The safe cast skips the launch when the repository result is not a
                    // PickedLiveMovieModel.
                    if (isAdded) {
                        (movie as? PickedLiveMovieModel)?.let { launchLiveMovieActivity(it) }
                    }
                }
            }
        }
    }

    internal fun launchLiveMovieActivity(model: PickedLiveMovieModel) {
        // Opens the player from the feed view with the model's own progress. A movie with no
        // series passes 0 as the series id.
        LiveMovieActivity.start(
            requireActivity(),
            model,
            ScreenNameType.FEED_VIEW,
            model.movieSeries?.id ?: 0,
            model.progress,
            null
        )
    }


    internal fun launchLiveMovieActivity(model: PickedLiveMovieModel, userId: Int) {
        // Opens the player at zero progress with an empty list and the comment modal preselected
        // for userId, sorted by score. This fragment's hashCode, as a string, fills one argument,
        // so the value differs between fragment instances.
        LiveMovieActivity.start(
            requireActivity(),
            model,
            model.movieSeries?.id ?: 0,
            0f,
            0L,
            ArrayList(),
            NewsArguments().apply {
                from = Locations.OTHER.name
                isShowPopular = true
                orderAll = SortBy.SCORE
                orderRecommend = SortBy.SCORE
                showUser = userId
            },
            ScreenNameType.OTHER,
            null,
            null,
            null,
            CommentModalOpenType.SELECT_COMMENT,
            hashCode().toString(),
            AdditionalNewsLogParam.empty()
        )
    }

    private fun fetchContentsByType() {
        // Both the first load and pull-to-refresh come here. MY_NEWS calls fetchMyNews with no
        // cursor, whereas onLoadMore passes one.
        when (type) {
            ContentType.TREND -> viewModel.fetchTrend()
            ContentType.MY_NEWS -> viewModel.fetchMyNews()
        }
    }

    private fun initViewModel() {
        // The progress indicator stays visible until the firstSectionsData or sectionsData
        // observer hides it; anotherSectionsData never touches it.
        binding.progress.show()
        // Observers are bound to the fragment view's lifecycle.
        // An empty or null module list hides both the list and the progress and shows the empty
        // text instead.
        viewModel.firstSectionsData.observe(viewLifecycleOwner, { feedItems ->
            if (feedItems.modules.isNullOrEmpty()) {
                binding.emptyText.show()
                binding.progress.gone()
                binding.refresh.gone()
            } else {
                // Non-empty first results replace the adapter contents completely, so a refresh
                // leaves no old items behind.
                binding.refresh.isRefreshing = false
                binding.emptyText.gone()
                binding.refresh.show()
                binding.progress.gone()
                oneFeedAdapter.clear()
                oneFeedAdapter.addFeedItems(feedItems)
                if (type == ContentType.MY_NEWS) {
                }
                oneFeedAdapter.notifyDataSetChanged()
            }
        })
        // Appends to what is already listed without clearing, and leaves the progress and refresh
        // indicators as they are.
        viewModel.anotherSectionsData.observe(viewLifecycleOwner, { feedItems ->
            binding.emptyText.gone()
            oneFeedAdapter.addFeedItems(feedItems)
            oneFeedAdapter.notifyDataSetChanged()
        })
        // Unlike firstSectionsData, this replaces the list even when the result is empty and never
        // shows the empty text.
        viewModel.sectionsData.observe(viewLifecycleOwner, { feedItems ->
            binding.refresh.isRefreshing = false
            binding.emptyText.gone()
            binding.refresh.show()
            binding.progress.gone()
            oneFeedAdapter.clear()
            oneFeedAdapter.addFeedItems(feedItems)
            oneFeedAdapter.notifyDataSetChanged()
        })
    }

    fun moveTop() {
        // Does nothing unless isCreated is true; scrolling reads binding, which is set only once
        // the view has been created.
        if (isCreated) {
            binding.list.scrollToTop()
        }
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        /**
         * The only place that sets the type argument, which the lazy type property depends on.
         * ContentType is an enum and therefore Serializable, as putSerializable requires.
         */
        fun create(type: ContentType): NonSendLogOneFeedContentsFragment {
            val arg = Bundle().also {
                it.putSerializable(EXTRA_TYPE, type)
            }
            return NonSendLogOneFeedContentsFragment().also {
                it.arguments = arg
            }
        }
    }
}
