/*
 * Hosts one news feed section's list and turns taps published on the app-wide CoroutineBus into
 * logging, view-model calls and screen transitions. onViewCreated first subscribes the error
 * handler to the view model's error state, then configures the RecyclerView and starts two
 * collectors: one for NewsFeedEvent subtypes and one for DownloadMovieEvent. Both collectors run
 * in the view lifecycle scope, so they stop when the view is destroyed and restart with a new
 * view. Every handler runs on the main dispatcher and ignores events that arrive while the
 * fragment is not resumed. onPause pauses movie playback in the list, and onDestroyView disposes
 * the error subscription.
 */
package com.mellatro.ui.controllers.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.dto.news.LiveMovieParamDto
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.model.valueobject.type.NewsFeedArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedEvent
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.model.valueobject.type.NewsFeedMovieTransitionEventType
import com.mellatro.model.valueobject.type.NewsFeedPickOpenInputEventType
import com.mellatro.model.valueobject.type.NewsFeedPickStartEventType
import com.mellatro.model.valueobject.type.NewsFeedUserClickEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.TransitionDestinationDecider
import com.mellatro.ui.controllers.news.common.NewsFeedItemHelper
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentNewsFeedSectionListBinding
import com.mellatro.ui.legacy.CommentTapAction
import com.mellatro.ui.views.extensions.ViewUtils
import com.mellatro.ui.views.recyclerview.decoration.NewsFeedSectionListItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The layout id goes to the generated Hilt base class, so the view is inflated there and bound
 * lazily through binding.
 */
@AndroidEntryPoint
class NewsFeedSectionListFragment :
    Hilt_NewsFeedSectionListFragment(R.layout.fragment_news_feed_section_list) {
    //region field
    private val binding by viewBinding(FragmentNewsFeedSectionListBinding::bind)
    /**
     * Scoped to this fragment. Its sectionType decides whether refresh is allowed, and its
     * fromScreen names the source screen when a Pick input is opened.
     */
    private val viewModel: NewsFeedSectionListViewModel by viewModels()
    //endregion

    //region method of init
    companion object {
        // Creates the fragment with no arguments set.
        @JvmStatic
        fun newInstance(): NewsFeedSectionListFragment {
            return NewsFeedSectionListFragment()
        }
    }
    //endregion

    @Inject
    @Named("toTranslucentNewsSummary")
    lateinit var toTranslucentNewsSummary: Router<TranslucentNewsSummaryParamDto>

    /**
     * Builds the intent for a NewsFeedMovieTransitionEventType, taking that event's dto unchanged.
     */
    @Inject
    @Named("toLiveMovie")
    lateinit var toLiveMovie: Router<LiveMovieParamDto>

    @Inject
    @Named("toDownloadMovie")
    lateinit var toDownloadMovieList: Router<Unit>

    /**
     * The pair carries the tapped user's id and the name of the event's place.
     */
    @Inject
    @Named("toUser")
    lateinit var toUser: Router<Pair<Int, String>>

    /**
     * Decides where a Pick input opens, given the source screen name and this screen's
     * FEED_SECTION_LIST_VIEW name.
     */
    @Inject
    lateinit var transitionDestinationDecider: TransitionDestinationDecider

    /**
     * The subscription made in onViewCreated is disposed in onDestroyView, so each created view
     * holds one subscription.
     */
    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var commentTapAction: CommentTapAction

    //region life Cycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda defers requireActivity until the handler calls it, rather than resolving the
        // activity at subscribe time.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
        initUIComponent(binding)
        initObserver(binding)
    }

    override fun onPause() {
        // Pauses any movie playing in the list before the fragment leaves the resumed state.
        ViewUtils.handleMoviePause(binding.recyclerView)
        super.onPause()
    }

    override fun onDestroyView() {
        apiErrorHandler.dispose()
        super.onDestroyView()
    }
    //endregion

    //region method of initialize
    private fun initUIComponent(binding: FragmentNewsFeedSectionListBinding) {
        binding.viewModel = viewModel
        // In TOP_NEWS sections the refresh view is switched off. Other section types keep the
        // layout's setting.
        if (viewModel.sectionType == FeedSectionType.TOP_NEWS) {
            binding.refresh.isEnabled = false
        }
        // Each created view has a new RecyclerView, so the decoration is added once per view.
        binding.recyclerView.addItemDecoration(NewsFeedSectionListItemDecoration())
        // Hands the RecyclerView and the view model's item list to the shared helper that handles
        // item view types.
        NewsFeedItemHelper.itemViewTypeHandler(
            binding.recyclerView,
            viewModel.viewModels,
        )
    }

    /**
     * drop(1) skips the first element the bus emits to each new collection. filterIsInstance then
     * passes only NewsFeedEvent values and leaves other bus messages to other listeners.
     */
    private val newsFeedEvent =
        CoroutineBus.bus.asFlow()
            .drop(1) // 最初の1件を読み飛ばす
            .filterIsInstance<NewsFeedEvent>()
    /**
     * Same pipeline as newsFeedEvent, but it keeps only DownloadMovieEvent values.
     */
    private val downloadMovieEvent =
        CoroutineBus.bus.asFlow()
            .drop(1) // 最初の1件を読み飛ばす
            .filterIsInstance<DownloadMovieEvent>()

    private fun initObserver(binding: FragmentNewsFeedSectionListBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection suspends in the view lifecycle scope until the view is destroyed. Each
            // event is then handled on the main dispatcher.
            newsFeedEvent.collect { event ->
                withContext(Dispatchers.Main) {
                    // NewsFeedEvent subtypes not matched below fall into the empty else branch and
                    // are ignored.
                    when (event) {
                        // Pick回答開始
                        is NewsFeedPickStartEventType -> {
                            // The bus is shared, so only a resumed fragment acts. Events that
                            // arrive while paused are dropped, not queued.
                            if (!isResumed) return@withContext
                            viewModel.loadPickInfo(event.newsId)
                        }

                        // Pick入力画面へ遷移
                        is NewsFeedPickOpenInputEventType -> {
                            if (!isResumed) return@withContext
                            // A null fromScreen is passed as an empty screen name.
                            val screenName = viewModel.fromScreen?.name ?: ""
                            transitionDestinationDecider.goToScreenWhenPick(
                                requireActivity(),
                                event.pickEntity,
                                screenName,
                                ScreenNameType.FEED_SECTION_LIST_VIEW.name,
                            )
                        }

                        // 記事タップ
                        is NewsFeedArticleClickEventType -> {
                            // Order: article tap log, then local read mark when newsId is present,
                            // then ad log, and the article summary screen opens last.
                            if (!isResumed) return@withContext
                            // 記事タップログを送信
                            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
                            // 既読ログを追加
                            event.attributeDto.newsId?.let { viewModel.addReadArticleLocal(it) }
                            // 広告タップログを送信
                            val adInfo = event.attributeDto.adInfo
                            // Uses isNullOrEmpty, so a whitespace-only adInfo still sends the ad
                            // log here, unlike the live-room branch.
                            if (!adInfo.isNullOrEmpty()) {
                                viewModel.sendTapAdLog(event.attributeDto)
                            }
                            // 記事詳細へ遷移
                            val dto = viewModel.buildTranslucentNewsSummaryParamDto(
                                event.logParamDto,
                                event.attributeDto
                            )
                            // The view model builds the parameters from the log and attribute
                            // dtos. The router turns them into an intent that the activity starts.
                            val intent = toTranslucentNewsSummary.route(requireActivity(), dto)
                            requireActivity().startActivity(intent)
                        }

                        // ライブルームタップ
                        is NewsFeedLiveRoomClickEventType -> {
                            if (!isResumed) return@withContext
                            event.attributeDto.newsId?.let { viewModel.addReadArticleLocal(it) }
                            // 記事タップログを送信
                            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
                            // 再生時間を取得
                            val view =
                                with(ViewUtils) { binding.recyclerView.findMovieView(
                                    event.attributeDto.newsId,
                                    event.attributeDto.videoId
                                ) }
                            // With no matching movie view on screen, the playing position and ad
                            // time list are null and position remembering defaults to false.
                            val playingPosition = view?.getCurrentPosition()
                            val isRememberPosition =
                                view?.params?.rememberPlaybackPositionOfFeed ?: false
                            // ライブルームへ遷移
                            viewModel.handleLiveRoomTransition(
                                event.logParamDto,
                                event.attributeDto,
                                playingPosition,
                                isRememberPosition,
                                view?.sendAdTimeList
                            )
                            // 広告タップログを送信
                            val adInfo = event.attributeDto.adInfo
                            // For ad items the movie view is also sought to its end after the view
                            // model handles the transition.
                            if (!adInfo.isNullOrBlank()) {
                                viewModel.sendTapAdLog(event.attributeDto)
                                view?.seekToEndAndTransition()
                            }
                        }

                        // 動画ライブルームへ遷移
                        is NewsFeedMovieTransitionEventType -> {
                            // No logging here: the event's dto goes straight to the live movie
                            // router.
                            if (!isResumed) return@withContext
                            val intent = toLiveMovie.route(requireActivity(), event.dto)
                            requireActivity().startActivity(intent)
                        }

                        // ユーザータップ
                        is NewsFeedUserClickEventType -> {
                            // Unlike the other branches, the router is called with the fragment's
                            // context, and no startActivity call follows here.
                            if (!isResumed) return@withContext
                            toUser.route(
                                requireContext(), Pair(event.userId, event.attributeDto.place.name)
                            )
                        }
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The event's content is not read. Any DownloadMovieEvent opens the download movie
            // list.
            downloadMovieEvent.collect {
                withContext(Dispatchers.Main) {
                    // Same resumed-only guard as the news feed handler.
                    if (!isResumed) return@withContext
                    requireActivity().startActivity(
                        toDownloadMovieList.route(
                            requireContext(), Unit
                        )
                    )
                }
            }
        }
    }
    //endregion
}
