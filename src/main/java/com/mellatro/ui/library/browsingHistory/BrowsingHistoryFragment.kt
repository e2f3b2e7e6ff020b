/*
 * Shows the user's browsing history as a paged list and routes taps on its rows to news,
 * live-movie or pick screens. initUIComponent sets up the adapter, the endless-scroll listener and
 * the refresh controls, and initViewModel then requests the first page and observes the
 * first-page, next-page, error and live-movie streams. Pages build up in items and are pushed to
 * the adapter as a whole, while nextCursor links each loaded page to the request for the next one.
 * Analytics events are sent on resume, on destroy and on each tap.
 */
package com.mellatro.ui.library.browsingHistory

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.live.repository.LiveMoviesRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.onefeed.model.NewsPickModuleModel
import com.mellatro.comm2.video.repository.api.VideoProgramViewingHistoryImpl
import com.mellatro.databinding.FragmentBrowsingHistoryBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.PickLogic
import com.mellatro.model.PickedNewsModel
import com.mellatro.tracking.action.impl.BrowsingHistoryClose
import com.mellatro.tracking.action.impl.BrowsingHistoryOpen
import com.mellatro.tracking.action.impl.BrowsingHistoryTapMovie
import com.mellatro.tracking.action.impl.BrowsingHistoryTapNews
import com.mellatro.tracking.action.impl.TapFeedPickbutton
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.menu.DownloadMovieListActivity
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.video.VideoProgramViewModel
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsSummaryPickActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.repository.ProgramRepository
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrowsingHistoryFragment : Hilt_BrowsingHistoryFragment() {
    private var binding by autoCleared<FragmentBrowsingHistoryBinding>()
    // ページングの更新処理で加算した分をリストに持っておく
    private val items: MutableList<BindableItem<*>> = ArrayList()

    /**
     * Is an empty string when the fragment was built without the FROM argument, for example not
     * through create(). It is sent with every BrowsingHistoryOpen event.
     */
    private val from by lazy { arguments?.getString(FROM) ?: "" }

    /**
     * The factory ignores modelClass and always builds a BrowsingHistoryViewModel.
     * ViewModelProvider keeps that instance for this fragment, so the factory runs only on the
     * first lookup.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    return requireNotNull(
                        modelClass.cast(
                            BrowsingHistoryViewModel(
                                BrowsingHistoryRepositoryImpl()
                            )
                        )
                    )
                }
            }
        )[BrowsingHistoryViewModel::class.java]
    }

    @Inject
    lateinit var programRepository: ProgramRepository

    @Inject
    lateinit var errorState: ApiErrorState

    /**
     * Uses the injected errorState and programRepository, so it must not be touched before Hilt
     * injection. Its first access is in initViewModel, which runs after the fragment is attached.
     */
    private val videoProgramViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = requireNotNull(
                    modelClass.cast(
                        VideoProgramViewModel(
                            errorState,
                            programRepository,
                            VideoProgramViewingHistoryImpl(),
                            LiveMoviesRepositoryImpl()
                        )
                    )
                )
            }
        )[VideoProgramViewModel::class.java]
    }

    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder<*>>
    private lateinit var endlessScrollListener: EndlessScrollListener
    private var nextCursor: String? = null // 閲覧履歴の続きのデータをリクエストするときに使うカーソル

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentBrowsingHistoryBinding.inflate(inflater, container, false)
        binding.apply {
            // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BrowsingHistoryFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUIComponent()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a launched news or movie screen logs another
        // open.
        MellaTroApplication.getInstance().analytics.sendLog(BrowsingHistoryOpen(from))
    }

    override fun onDestroy() {
        // Sent once per fragment instance, while the open event can fire many times, so the two
        // counts can differ.
        MellaTroApplication.getInstance().analytics.sendLog(BrowsingHistoryClose())
        super.onDestroy()
    }

    private fun initUIComponent() {
        // リストの設定
        groupAdapter = GroupAdapter<GroupieViewHolder<*>>()
        endlessScrollListener = EndlessScrollListener(
            groupAdapter,
            object : EndlessScrollListener.Listener {
                override fun onScrollToBottom() {
                    // A null cursor means the last page has been loaded, so reaching the bottom
                    // then does nothing.
                    nextCursor ?: return
                    viewModel.fetchBrowsHistory(nextCursor)
                }
            }
        )

        binding.browsingHistoryList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
            addOnScrollListener(endlessScrollListener)
        }

        // Pull-to-refresh and the reload view's button both restart from the first page through
        // refresh().
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        binding.reload.apply {
            onClickReload = {
                refresh()
            }
            onGoDownloadContents = {
                DownloadMovieListActivity.start(
                    requireActivity(),
                    ScreenNameType.BROWSING_HISTORY_VIEW.name
                )
            }
        }
    }

    /**
     * Empties the accumulated items but leaves the adapter alone. The adapter is cleared later,
     * when firstSectionsData delivers the new first page.
     */
    private fun refresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        items.clear()
        viewModel.fetchBrowsHistory()
    }

    private fun initViewModel() {
        // The progress view is shown only for the initial load; refreshes show the swipe indicator
        // instead.
        binding.progress.show()
        viewModel.fetchBrowsHistory()

        // Handles the first page, both on the initial load and after a refresh. A null or empty
        // module list shows emptyError instead of the list.
        viewModel.firstSectionsData.observe(viewLifecycleOwner) {
            binding.progress.gone()
            binding.reload.gone()
            binding.emptyError.gone()
            if (it.modules.isNullOrEmpty()) {
                binding.emptyError.show()
            } else {
                binding.swipeRefreshLayout.show()
                binding.swipeRefreshLayout.isRefreshing = false
                nextCursor = it.nextCursor
                // Drops the rows on screen so that the update below shows exactly the items built
                // from this page.
                groupAdapter.clear()

                // Only NewsPickModuleModel modules become rows; any other module type is skipped.
                // index counts from 0 within this page and is handed back as position when the
                // news row is tapped.
                it.modules.forEachIndexed { index, module ->
                    if (module is NewsPickModuleModel) {
                        items.add(
                            BrowsingHistoryItem(
                                module,
                                index,
                                object : BrowsingHistoryItem.OnItemClickListener {
                                    override fun onClickNewsItem(
                                        item: NewsPickModuleModel,
                                        position: Int
                                    ) {
                                        launchNews(item, position)
                                    }

                                    override fun onClickMovieItem(
                                        item: NewsPickModuleModel,
                                        position: Int
                                    ) {
                                        launchMovie(item)
                                    }

                                    override fun onClickPick(newsId: Int) {
                                        launchPickDialog(newsId)
                                    }
                                }
                            )
                        )
                    }
                }

                // 結果を反映
                groupAdapter.update(items)
            }
        }

        // Handles each later page by appending its rows to items. index restarts at 0 for every
        // page, so the first row of the second page also gets position 0.
        viewModel.anotherSectionsData.observe(viewLifecycleOwner) {
            it.modules.forEachIndexed { index, module ->
                if (module is NewsPickModuleModel) {
                    items.add(
                        BrowsingHistoryItem(
                            module,
                            index,
                            object : BrowsingHistoryItem.OnItemClickListener {
                                override fun onClickNewsItem(
                                    item: NewsPickModuleModel,
                                    position: Int
                                ) {
                                    launchNews(item, position)
                                }

                                override fun onClickMovieItem(
                                    item: NewsPickModuleModel,
                                    position: Int
                                ) {
                                    launchMovie(item)
                                }

                                override fun onClickPick(newsId: Int) {
                                    launchPickDialog(newsId)
                                }
                            }
                        )
                    )
                }
            }
            // 追加分を結果に反映
            groupAdapter.update(items)
            // Rearms the listener only after the new rows are in the adapter, so the next time the
            // list reaches the bottom another fetch can start.
            endlessScrollListener.isScrollToBottom = false
            // Stores the cursor for the following request. Null here ends paging (see
            // onScrollToBottom).
            nextCursor = it.nextCursor
        }

        // On any fetch error the list and the empty state are hidden and the reload view is shown.
        // Its button calls refresh().
        viewModel.fetchError.observe(viewLifecycleOwner) {
            binding.progress.gone()
            binding.emptyError.gone()
            binding.swipeRefreshLayout.gone()
            binding.reload.show()
        }

        // Receives the result of getPickedLiveMovieModel started in launchMovie. Null is treated
        // as a network failure and shows an alert instead of opening the player.
        videoProgramViewModel.pickedLiveMovieData.observe(viewLifecycleOwner) {
            if (it == null) {
                Notice.alert(
                    requireActivity(),
                    getString(R.string.network_error_bootstrap)
                )
                return@observe
            }
            // The series id falls back to 0 when the movie has no series.
            LiveMovieActivity.start(
                requireActivity(),
                it,
                ScreenNameType.PROGRAM,
                it.movieSeries?.id ?: 0,
                it.progress
            )
        }

    }

    /**
     * A non-null myComment means the user has already picked this article, so the pick screen
     * opens in edit mode.
     */
    private fun PickedNewsModel.isMyPicked(): Boolean { // マイピックか
        return myComment != null
    }

    /**
     * The call that starts NewsSummaryPickActivity is passed to PickLogic.canShowPickDialog as its
     * last argument, so whether and when the pick screen opens depends on that check.
     */
    @VisibleForTesting
    internal fun showPickDialog(news: PickedNewsModel, isEdit: Boolean, from: String) {
        PickLogic.getInstance()
            .canShowPickDialog(
                requireActivity(),
                news,
                from
            ) {
                NewsSummaryPickActivity.start(
                    requireActivity(),
                    news,
                    null,
                    from,
                    null,
                    isEdit
                )
            }
    }

    /**
     * Opens the article summary with both comment tabs sorted by score, with popular comments
     * shown. It passes position, the row's index within its page, along with it.
     */
    @VisibleForTesting
    internal fun launchNews(item: NewsPickModuleModel, position: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(BrowsingHistoryTapNews(item.articleWithComment.newsId))

        val arguments = NewsArguments().apply {
            this.from = Locations.BROWSING_HISTORY_VIEW.name
            this.isShowPopular = true
            this.orderAll = SortBy.SCORE
            this.orderRecommend = SortBy.SCORE
        }

        TranslucentNewsSummaryActivity.start(
            requireActivity(),
            position,
            item.articleWithComment.newsId,
            arguments,
            CommentModalOpenType.DEFAULT,
            item.articleWithComment.ad?.adInfo,
            item.articleWithComment.forbiddenReason,
            null
        )
    }

    /**
     * Requires articleWithComment.videoId to be non-null; the !! throws a NullPointerException
     * otherwise. The movie opens later, in the pickedLiveMovieData observer.
     */
    @VisibleForTesting
    internal fun launchMovie(item: NewsPickModuleModel) {
        MellaTroApplication.getInstance().analytics.sendLog(BrowsingHistoryTapMovie(item.articleWithComment.videoId!!))
        videoProgramViewModel.getPickedLiveMovieModel(
            requireContext(),
            item.articleWithComment.videoId!!,
            0
        )
    }

    /**
     * Loads the full article in lifecycleScope, so the request is cancelled if the fragment is
     * destroyed. A failure is only logged, and the user sees no message. The pick screen is opened
     * with Locations.TIMELINE as its origin.
     */
    @VisibleForTesting
    internal fun launchPickDialog(newsId: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(TapFeedPickbutton.from(ScreenNameType.BROWSING_HISTORY_VIEW))
        lifecycleScope.launch {
            runCatching {
                NewsRepositoryImpl().get(newsId) // APIから記事詳細取得
            }.onSuccess { news ->
                showPickDialog(news, news.isMyPicked(), Locations.TIMELINE.name)
            }.onFailure { exception ->
                Log.d("javalog", "Error:$exception")
            }
        }
    }

    companion object {
        private const val FROM = "from"

        /**
         * Keeps from in the arguments Bundle so that it survives fragment recreation; the lazy
         * from property reads it back.
         */
        @JvmStatic
        fun create(from: String): BrowsingHistoryFragment {
            val fragment = BrowsingHistoryFragment()
            val args = Bundle()
            args.putString(FROM, from)
            fragment.arguments = args
            return fragment
        }
    }
}
