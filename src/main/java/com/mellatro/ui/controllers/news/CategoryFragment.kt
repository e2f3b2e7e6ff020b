/*
 * Shows one news-feed category tab as a RecyclerView bound to CategoryViewModel, and reacts to
 * events posted on the shared CoroutineBus while its view exists. onViewCreated wires the binding
 * first and then starts two collectors tied to the view lifecycle. Each handler runs on the main
 * thread and does nothing unless the fragment is resumed. Taps become view-model logging calls,
 * read-marking and Activity launches built through injected Router instances. onResume and onPause
 * pair movie autoplay with pausing and open logs with close logs, and moveTop either scrolls to
 * the top or posts a refresh event when the list is already there.
 */
package com.mellatro.ui.controllers.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.model.dto.news.LiveMovieParamDto
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.model.valueobject.type.NewsFeedArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedEvent
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.model.valueobject.type.NewsFeedMovieTransitionEventType
import com.mellatro.model.valueobject.type.NewsFeedNewsTabChangeEventType
import com.mellatro.model.valueobject.type.NewsFeedPickOpenInputEventType
import com.mellatro.model.valueobject.type.NewsFeedPickStartEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.TransitionDestinationDecider
import com.mellatro.ui.controllers.news.common.NewsFeedItemHelper
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentNewsFeedCategoryTabBinding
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class CategoryFragment :
    Hilt_CategoryFragment(R.layout.fragment_news_feed_category_tab) {

    companion object {
        const val ARGS_KEY_THEME_ID = "THEME_ID"

        /**
         * Creates the fragment without setting any arguments bundle.
         */
        @JvmStatic
        fun intent() =
            CategoryFragment()
    }

    /**
     * Bound from the layout passed to the superclass constructor.
     */
    private val binding by viewBinding(FragmentNewsFeedCategoryTabBinding::bind)

    internal val viewModel: CategoryViewModel by viewModels()

    /**
     * drop(1) discards the first element each collection receives from the bus, and
     * filterIsInstance then lets only NewsFeedEvent values through.
     */
    private val newsFeedEvent =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<NewsFeedEvent>()

    /**
     * Same filtering as newsFeedEvent, but keeps only DownloadMovieEvent values.
     */
    private val downloadMovieEvent =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<DownloadMovieEvent>()

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    @Named("toTranslucentNewsSummary")
    lateinit var toTranslucentNewsSummary: Router<TranslucentNewsSummaryParamDto>

    @Inject
    @Named("toLiveMovie")
    lateinit var toLiveMovie: Router<LiveMovieParamDto>

    @Inject
    @Named("toDownloadMovie")
    lateinit var toDownloadMovieList: Router<Unit>

    @Inject
    lateinit var transitionDestinationDecider: TransitionDestinationDecider

    @Inject
    lateinit var commentTapAction: CommentTapAction

    /*
  ライフサイクル
   */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view lifecycle rather than the fragment's, so observers created by the layout's
        // data binding stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The UI must run first so binding.viewModel is set before any event handler touches the
        // list.
        initUIComponent()
        initObserver()
    }

    override fun onResume() {
        super.onResume()

        // Autoplay starts on every resume and is paused in onPause, so the two calls stay paired.
        ViewUtils.handleMovieAutoPlay(binding.recyclerView, 0, true)
        // The open log is sent on each resume and the close log on each pause, giving one pair per
        // visible period.
        viewModel.sendOpenLog()
    }

    override fun onPause() {
        // The movie pause and close log run before super.onPause, while the fragment still counts
        // as resumed.
        ViewUtils.handleMoviePause(binding.recyclerView)
        viewModel.sendCloseLog()

        super.onPause()
    }

    override fun onDestroyView() {
        // The injected handler lives on the fragment, so it is disposed each time the view goes
        // away.
        apiErrorHandler.dispose()

        super.onDestroyView()
    }

    /**
     * UIの初期化
     */
    private fun initUIComponent() {
        binding.apply {
            // The qualified this is needed because inside apply, viewModel refers to the binding's
            // own property.
            viewModel = this@CategoryFragment.viewModel

            recyclerView.addItemDecoration(NewsFeedSectionListItemDecoration())
            NewsFeedItemHelper.itemViewTypeHandler(recyclerView, this@CategoryFragment.viewModel.viewModels)
        }
    }

    /**
     * CoroutineBusからのイベントを処理
     */
    private fun initObserver() {
        // Launched in the view lifecycle scope, so the collector is cancelled with the view and a
        // fresh one starts on each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            newsFeedEvent.collect { event ->
                withContext(Dispatchers.Main) {
                    /**
                     * ピックタグタップ・ピックアンカーをタップ
                     */
                    when (event) {
                        is NewsFeedPickStartEventType -> {
                            // Every event branch checks isResumed, so a tab that is not in the
                            // foreground ignores shared bus events.
                            if (!isResumed) return@withContext
                            viewModel.loadPickInfo(event.newsId)
                        }
                        /**
                         * ピックアンカーをタップ Pick取得後
                         */
                        is NewsFeedPickOpenInputEventType -> {
                            if (!isResumed) return@withContext
                            // The screen name THEME_VIEW is sent as both the origin and the place
                            // of the pick.
                            transitionDestinationDecider.goToScreenWhenPick(
                                requireActivity(),
                                event.pickEntity,
                                from = ScreenNameType.THEME_VIEW.name,
                                place = ScreenNameType.THEME_VIEW.name
                            )
                        }
                        /**
                         * 記事タップ action
                         */
                        is NewsFeedArticleClickEventType -> {
                            // Steps run in order: tap log, mark read, optional ad log, then open
                            // the article summary.
                            if (!isResumed) return@withContext
                            // Logging
                            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)

                            // 既読
                            event.attributeDto.newsId?.let {
                                // Read-marking is skipped when the article has no newsId.
                                viewModel.addReadArticleLocal(it)
                            }

                            // AD TAP
                            if (!event.attributeDto.adInfo.isNullOrEmpty()) {
                                // Here the ad log needs adInfo to be non-null and non-empty.
                                viewModel.sendTapAdLog(event.attributeDto)
                            }

                            // 記事詳細へ
                            requireActivity().startActivity(
                                toTranslucentNewsSummary.route(
                                    requireActivity(),
                                    viewModel.buildTranslucentNewsSummaryParamDto(
                                        event.logParamDto,
                                        event.attributeDto
                                    )
                                )
                            )
                        }
                        /**
                         * ライブルームタップ action
                         */
                        is NewsFeedLiveRoomClickEventType -> {
                            if (!isResumed) return@withContext
                            // Logging
                            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)

                            // 既読
                            event.attributeDto.newsId?.let {
                                viewModel.addReadArticleLocal(it)
                            }

                            // Finds the on-screen movie view for this newsId and videoId. When
                            // none is found, the transition gets a null position, false for
                            // remembering playback and a null ad time list.
                            val movieView = with(ViewUtils) { binding.recyclerView.findMovieView(
                                event.attributeDto.newsId,
                                event.attributeDto.videoId
                            ) }

                            // The current playback state is handed over so the live room can
                            // continue from the feed's position.
                            viewModel.handleLiveRoomTransition(
                                event.logParamDto,
                                event.attributeDto,
                                movieView?.getCurrentPosition(),
                                movieView?.params?.rememberPlaybackPositionOfFeed ?: false,
                                movieView?.sendAdTimeList
                            )

                            // 広告タップの場合はタップログを送り、動画を最後までシークして遷移する
                            if (event.attributeDto.adInfo != null) {
                                // This branch only checks that adInfo is non-null, so an empty
                                // adInfo still sends the ad tap log.
                                viewModel.sendTapAdLog(event.attributeDto)
                                // The seek-and-transition step is skipped when no movie view was
                                // found.
                                movieView?.seekToEndAndTransition()
                            }
                        }
                        /**
                         * ライブルーム遷移
                         */
                        is NewsFeedMovieTransitionEventType -> {
                            if (!isResumed) return@withContext
                            // The Router builds the Intent from the event's DTO, and the host
                            // activity starts it.
                            requireActivity().startActivity(
                                toLiveMovie.route(
                                    requireActivity(),
                                    event.dto
                                )
                            )
                        }
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The event's contents are ignored; any DownloadMovieEvent opens the download list.
            downloadMovieEvent.collect {
                withContext(Dispatchers.Main) {
                    if (!isResumed) return@withContext
                    requireActivity().startActivity(
                        toDownloadMovieList.route(
                            requireContext(),
                            Unit
                        )
                    )
                }
            }
        }
    }

    /**
     * Called by the owning screen, for example when the tab is tapped again.
     */
    fun moveTop() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.run {
            // Only acts with a LinearLayoutManager. An index of 0 means the first item is at least
            // partly visible, and an empty list returns -1, which takes the scroll branch.
            if (this.findFirstVisibleItemPosition() == 0) {
                // 最上部にいる場合はニュース画面の更新
                CoroutineBus.send(NewsFeedNewsTabChangeEventType)
            } else {
                // Jumps straight to the top without animation.
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }
}
