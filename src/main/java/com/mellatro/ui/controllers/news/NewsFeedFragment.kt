/*
 * Shows the news feed in a RecyclerView bound to NewsFeedViewModel and reacts to app-wide bus
 * events. onViewCreated binds the layout, connects the view model's error state to
 * apiErrorHandler, sets up the list, then starts one collector per event type, each given this
 * fragment. onResume and onPause restart and pause movie playback in the list and send open and
 * close logs. onDestroyView disposes of the error handler.
 */
package com.mellatro.ui.controllers.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.dto.news.BookParamsDto
import com.mellatro.model.dto.news.LiveMovieParamDto
import com.mellatro.model.dto.news.TranslucentNewsSummaryParamDto
import com.mellatro.model.entity.newsfeed.FeedQueryEntity
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.model.valueobject.type.FeedTabsEvent
import com.mellatro.model.valueobject.type.NewsFeedEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.TransitionDestinationDecider
import com.mellatro.ui.controllers.news.common.NewsFeedItemHelper
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentNewsFeedBinding
import com.mellatro.ui.legacy.CommentTapAction
import com.mellatro.ui.views.extensions.ViewUtils
import com.mellatro.ui.views.recyclerview.decoration.NewsFeedItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsFeedFragment : Hilt_NewsFeedFragment(R.layout.fragment_news_feed) {

    companion object {
        @JvmStatic
        fun intent() = NewsFeedFragment()
    }

    /**
     * Internal, so other classes in the module, such as the collectors given this fragment, can
     * reach it.
     */
    internal val binding: FragmentNewsFeedBinding by viewBinding(FragmentNewsFeedBinding::bind)
    internal val viewModel: NewsFeedViewModel by viewModels()

    // Bus events of each type, skipping the value already buffered at subscription
    private val newsFeedEvent: Flow<NewsFeedEvent> =
        CoroutineBus.bus.asFlow().drop(1).filter { it is NewsFeedEvent }.map { it as NewsFeedEvent }
    private val feedTabsEvent: Flow<FeedTabsEvent> =
        CoroutineBus.bus.asFlow().drop(1).filter { it is FeedTabsEvent }.map { it as FeedTabsEvent }
    private val downloadMovieEvent: Flow<DownloadMovieEvent> =
        CoroutineBus.bus.asFlow().drop(1).filter { it is DownloadMovieEvent }.map { it as DownloadMovieEvent }

    // DI
    @Inject lateinit var apiErrorHandler: ApiErrorHandler
    @Inject lateinit var commentTapAction: CommentTapAction
    @Inject lateinit var environmentManager: EnvironmentManager
    @[Inject Named("toBook")]
    lateinit var toBook: Router<BookParamsDto>
    @[Inject Named("toPremiumBook")]
    lateinit var toPremiumBook: Router<String>
    @[Inject Named("toDownloadMovie")]
    lateinit var toDownloadMovieList: Router<Unit>
    @[Inject Named("toLiveMovie")]
    lateinit var toLiveMovie: Router<LiveMovieParamDto>
    @[Inject Named("toTranslucentNewsSummary")]
    lateinit var toTranslucentNewsSummary: Router<TranslucentNewsSummaryParamDto>
    @[Inject Named("toSearchInterests")]
    lateinit var toSearchInterests: Router<Unit>
    @[Inject Named("toUser")]
    lateinit var toUser: Router<Pair<Int, String>>
    @[Inject Named("toWatch")]
    lateinit var toWatch: Router<Pair<FeedQueryEntity, String>>
    @Inject lateinit var transitionDestinationDecider: TransitionDestinationDecider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties layout bindings to the view's lifecycle rather than the fragment's, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The activity is supplied through a lambda, so requireActivity runs only when the handler
        // calls it, and throws if the fragment is detached at that moment.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        with(binding) {
            initUIComponent(this)
            // Runs after the list is set up, so no event is handled before the RecyclerView has
            // its decoration and view types.
            initObserver()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback is started again on every resume because onPause pauses it.
        ViewUtils.handleMovieAutoPlay(binding.recyclerView, 0, true)
        viewModel.sendOpenLog()
    }

    override fun onPause() {
        // Playback is paused and the close log sent before super.onPause, while the fragment is
        // still resumed.
        ViewUtils.handleMoviePause(binding.recyclerView)
        viewModel.sendCloseLog()
        super.onPause()
    }

    override fun onDestroyView() {
        // Pairs with subscribe in onViewCreated, so the error subscription is released with each
        // view.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }

    private fun initUIComponent(binding: FragmentNewsFeedBinding) {
        // Observes the fragment lifecycle, not the view's. This runs on every view creation, but
        // LifecycleRegistry ignores an observer that is already added.
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
        binding.recyclerView.addItemDecoration(NewsFeedItemDecoration())
        NewsFeedItemHelper.itemViewTypeHandler(binding.recyclerView, viewModel.viewModels)
    }

    private fun initObserver() {
        // Collection is tied to the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again for a new view. Because of drop(1), each new collection
        // skips the event already buffered.
        viewLifecycleOwner.lifecycleScope.launch {
            newsFeedEvent
                .collect(NewsFeedFragmentNewsFeedEventCollector(this@NewsFeedFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            feedTabsEvent
                .collect(NewsFeedFragmentFeedTabsFollowingChangeCollector(this@NewsFeedFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            downloadMovieEvent
                .collect(NewsFeedFragmentDownloadMovieListOpenCollector(this@NewsFeedFragment))
        }
    }

    /**
     * Jumps to the first item without animation. It reads binding, so it works only while the view
     * exists.
     */
    fun moveTop() = binding.recyclerView.scrollToPosition(0)
}
