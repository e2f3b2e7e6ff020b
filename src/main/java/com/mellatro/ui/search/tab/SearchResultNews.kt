/*
 * Shows news search results for one query in a list, with a header for choosing the sort order and
 * a narrowing condition. Searching and click or paging tracking go to a presenter, which reports
 * back through the View methods, so results reach the adapter through showSearchResult. The sort
 * type and condition are read from Preferences when the view is created and written back in
 * onDestroy, which carries them over to the next instance. The first search runs once in onResume.
 * Later searches come from dialog results, load-more paging or refreshSearch. This fragment is on
 * the bus from onCreate to onDestroy.
 */
package com.mellatro.ui.search.tab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.search.SearchResultLoadEndEvent
import com.mellatro.bus.event.search.SearchResultTabTransitionEvent
import com.mellatro.comm.dto.BookedDto
import com.mellatro.comm.dto.NewsSearchParamDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.constants.RequestCode
import com.mellatro.databinding.FragmentSearchResultNewsBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.NewsSearchConditionsModel
import com.mellatro.model.NewsSearchResultModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.SearchResultConditionType
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.SearchResultTabType
import com.mellatro.model.SearchType
import com.mellatro.model.SortType
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.library.bookSummary.BookSummaryActivity
import com.mellatro.util.Preferences
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SearchResultNews : Hilt_SearchResultNews(), SearchResultNewsContract.View, Pikkel by PikkelDelegate() {
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var repository: NewsFeedRepository

    private var binding by autoCleared<FragmentSearchResultNewsBinding>()
    private lateinit var presenter: SearchResultNewsContract.Presenter
    private lateinit var adapter: SearchResultNewsAdapter
    private lateinit var layoutManager: NoInitScrollLinearLayoutManager

    // search query
    private var query: String by state("")
    /**
     * This pair is only replaced by dialog results and only passed to tracking. It is never part
     * of the search parameters.
     */
    private var conditionPair: Pair<SearchResultConditionType, String> = Pair(SearchResultConditionType.PICKS, "0")
    private var currentSortType: SortType = SortType.PRIORITY
    /**
     * This is never reassigned, so it stays a default model. Comparing it with
     * currentSearchCondition gives the presenter's condition flag: a stored non-default condition
     * loaded by retrieveSearchCondition makes the first search pass true.
     */
    private var initialSearchCondition: NewsSearchConditionsModel = NewsSearchConditionsModel()
    private var currentSearchCondition: NewsSearchConditionsModel = NewsSearchConditionsModel()
    /**
     * This is true until the first onResume. It is also handed to paging searches as their third
     * argument.
     */
    private var isFirstTimeDisplay: Boolean = true
    /**
     * This is set only just before a search from the conditions dialog and cleared after every
     * result. Only an empty result from that search shows the no-result view.
     */
    private var onConditionSearching = false
    private var isVisibleFragment = false
    /**
     * This is the last page requested by load-more, sent with click tracking. It is 0 until the
     * first page load.
     */
    private var pageCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister in onDestroy, so tab events arrive for the
        // fragment's whole lifetime, not just while its view exists.
        BusHolder.getBus().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusHolder.getBus().unregister(this)
        // This uses only fields and context, so it still works after the view is gone.
        saveSearchCondition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchResultNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreInstanceState(savedInstanceState)
        // This must run before initUIComponents, because initSortHeader reads the restored sort
        // type and condition to set the header titles.
        retrieveSearchCondition()
        this.initPresenter()
        this.initUIComponents()
    }

    override fun onResume() {
        super.onResume()
        // The initial search runs once. An empty query marks the first display as done without
        // searching.
        if (isFirstTimeDisplay) {
            if (this.query.isNotEmpty()) {
                this.presenter.doSearch(NewsSearchParamDto.of(query, currentSortType, currentSearchCondition), initialSearchCondition != currentSearchCondition, true)
            }
            isFirstTimeDisplay = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_SORT_SEARCH is the request code the sort dialog is opened with; a sort
        // change searches without the condition flag.
        if (requestCode == RequestCode.REQUEST_CODE_SORT_SEARCH && resultCode == Activity.RESULT_OK) {
            // A missing result intent ends handling without changing state or searching.
            data ?: return
            this.conditionPair = data.getSerializableExtra("search_condition_pair") as Pair<SearchResultConditionType, String>
            this.currentSortType = data.getSerializableExtra("sortType") as SortType
            this.presenter.onTrackingConditionChange(conditionPair)
            searchWithCondition(false)
        } else if (requestCode == RequestCode.REQUEST_CODE_CONDITIONS_SEARCH && resultCode == Activity.RESULT_OK) {
            data ?: return
            // This is set before the search so that showSearchResult can tell an empty narrowed
            // result apart.
            onConditionSearching = true
            currentSearchCondition = data.getSerializableExtra("search_condition") as NewsSearchConditionsModel
            conditionPair = data.getSerializableExtra("search_condition_pair") as Pair<SearchResultConditionType, String>
            this.presenter.onTrackingConditionChange(conditionPair)
            searchWithCondition(true)
        }
    }

    // region SearchResultNewsView

    override fun movieToTop() {
        binding.list.scrollToPosition(0)
    }

    override fun showSearchResult(model: NewsSearchResultModel) {
        // For example, a narrowed search returning an empty list shows the no-result view, while
        // an empty result from a sort change or refresh still goes to updateSearchResults.
        if (model.result.isEmpty() && onConditionSearching) {
            adapter.updateSearchNoResult()
        } else {
            adapter.updateSearchResults(model.keyword, currentSortType, currentSearchCondition, model.result)
        }
        onConditionSearching = false

        // The header is refreshed so its titles match the sort and condition this result was
        // searched with.
        initSortHeader()
    }

    override fun showBookSummary(book: BookedDto) {
        requireActivity().let {
            BookSummaryActivity.start(it, book.bookId, "search-result")
        }
    }

    override fun showNewsDetail(model: PickedNewsModel, position: Int) {
        // News detail always opens with these fixed arguments, ordered by score, whatever the
        // current sort type.
        val arguments = NewsArguments().apply {
            from = Locations.SEARCH.name
            isShowPopular = true
            orderAll = SortBy.SCORE
            orderRecommend = SortBy.SCORE
        }
        NewsSummaryActivity.start(requireActivity(), position, -1, model, arguments)
    }

    override fun showLiveMovie(model: PickedNewsModel, liveMovieModel: PickedLiveMovieModel, position: Int) {
        // A live movie without a series is passed id 0. The model and position are not used here.
        LiveMovieActivity.start(requireActivity(), liveMovieModel, null, liveMovieModel.movieSeries?.id ?: 0, liveMovieModel.progress, null)
    }

    override fun showProgress() {
        binding.loading.show()
    }

    override fun hideProgress() {
        binding.loading.gone()
        // The bus event is posted every time loading ends.
        BusHolder.getBus().post(SearchResultLoadEndEvent(SearchType.NEWS))
    }

    override fun showError(t: Throwable?) {
        // A null throwable is ignored, leaving the adapter as it was.
        t ?: return
        adapter.showError(t)
    }

    override var keyword: String
        get() = query
        set(value) {
            query = value
        }

    override fun refreshSearch() {
        // The presenter check lets this be called before onViewCreated. Refreshes pass false for
        // both the condition and first-display flags.
        if (::presenter.isInitialized && this.query.isNotEmpty()) {
            presenter.doSearch(NewsSearchParamDto.of(query, currentSortType, currentSearchCondition), false, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleFragment = isVisibleToUser
    }

    // endregion

    // region public methods
    fun onUpdateItem(dto: PickerCommentModel, position: Int) {
        // isCreated() gates the adapter call.
        if (!isCreated()) return
        adapter.onUpdateItem(dto, position)
    }
    // endregion

    // region Event

    @Subscribe
    fun onEvent(event: SearchResultTabTransitionEvent) {
        // Only transitions to the top tab are tracked, comparing against the lower-cased enum
        // name.
        if (event.toTabName == SearchResultTabType.TOP.name.toLowerCase()) {
            this.presenter.onTrackingOpenSearchResult(query, event.fromTabName)
            this.presenter.onTrackingSearch(query)
        }
    }
    // endregion

    // region Private Methods

    private fun initPresenter() {
        presenter = SearchResultNewsPresenter(this, this.analytics)
    }

    private fun initUIComponents() {
        layoutManager = NoInitScrollLinearLayoutManager(requireContext())
        binding.list.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = this@SearchResultNews.layoutManager
        }

        initSortHeader()

        adapter = SearchResultNewsAdapter(requireContext(), repository, lifecycleScope).also {
            it.setOnClickNewsCallback { data ->
                binding.list.requestFocus()
                // Taps are ignored while the loading view is shown. isShown also needs every
                // ancestor view to be visible.
                if (!isShownProgress()) {
                    data.first?.let { iw ->
                        presenter.handleOnClickNewsResult(iw, data.second)
                        // A result with no news id is tracked as 0.
                        presenter.handleOnClickSearchResult(query, SearchResultSectionType.NEWS, SearchResultContentType.NEWS,
                            iw.news?.news ?: 0, data.second, this.pageCount)
                    }
                }
            }

            it.setOnClickTopNewsCallback { data ->
                data.first?.let { iw ->
                    presenter.handleOnClickTopNews(iw, data.second ?: -1)
                    presenter.handleOnClickSearchResult(query, SearchResultSectionType.TOP_NEWS, SearchResultContentType.NEWS,
                        iw.news ?: 0, data.second ?: -1, this.pageCount)
                }
            }

            it.setOnClickBookCallback { data ->
                data.first?.let { dto ->
                    presenter.handleOnClickBook(dto)
                    presenter.handleOnClickSearchResult(query, SearchResultSectionType.BOOK, SearchResultContentType.BOOK, dto.book.bookId, data.second, this.pageCount)
                }
            }

            // Each page is fetched with the current query, sort and condition. pageCount is
            // updated only after the request and the tracking call.
            it.setOnLoadMoreCallback { page ->
                presenter.doSearch(NewsSearchParamDto.of(query, currentSortType, currentSearchCondition, page), initialSearchCondition != currentSearchCondition, isFirstTimeDisplay)
                presenter.onTrackingPaging(page)
                this.pageCount = page
            }
        }
        binding.list.adapter = adapter

        binding.sortHeader.let {
            it.sortArea.setOnClickListener {
                // Passing this fragment and the request code routes the dialog's result back to
                // onActivityResult.
                SortSearchDialogFragment.create(SearchType.NEWS, currentSortType).showDialog(parentFragmentManager, this, RequestCode.REQUEST_CODE_SORT_SEARCH)
            }

            it.narrowDownArea.setOnClickListener {
                ConditionsSearchDialogFragment.create(SearchType.NEWS, currentSearchCondition).showDialog(parentFragmentManager, this, RequestCode.REQUEST_CODE_CONDITIONS_SEARCH)
            }
        }
    }

    private fun initSortHeader() {
        // PRIORITY maps to the recommend title and LATEST to published-at. Any other sort type
        // gets the pick-count title.
        val title = if (currentSortType == SortType.PRIORITY) {
            R.string.search_recommend
        } else {
            if (currentSortType == SortType.LATEST) {
                R.string.search_published_at
            } else {
                R.string.search_pick_count
            }
        }

        binding.sortHeader.sortTitle.text = requireContext().getString(title)

        binding.sortHeader.narrowDownTitle.text = NewsSearchConditionsModel.createTitle(currentSearchCondition)
    }

    private fun isShownProgress() = binding.loading.isShown

    private fun searchWithCondition(withCondition: Boolean) {
        if (this.query.isNotEmpty()) {
            presenter.doSearch(NewsSearchParamDto.of(query, currentSortType, currentSearchCondition), withCondition, false)
        }
    }

    private fun saveSearchCondition() {
        // The condition is stored as JSON written by the shared object mapper.
        Preferences.setSearchConditionTop(
            ObjectMapperFactory.getInstance().createMapperInstance().writeValueAsString(currentSearchCondition),
            context
        )
        // The sort type is stored by ordinal and read back through SortType.of. Reordering the
        // SortType constants changes what stored values mean.
        Preferences.setSortTypeTop(
            currentSortType.ordinal,
            context
        )
    }

    private fun retrieveSearchCondition() {
        // When nothing is stored, 0 is passed to SortType.of.
        currentSortType = SortType.of(
            Preferences.getSortTypeTop(0, context)
        )
        val lastConditionString = Preferences.getSearchConditionTop(context)
        try {
            // A null or empty stored string keeps the default condition.
            if (!lastConditionString.isNullOrEmpty()) {
                currentSearchCondition = ObjectMapperFactory.getInstance().createMapperInstance()
                    .readValue<NewsSearchConditionsModel>(lastConditionString, NewsSearchConditionsModel::class.java)
            }
        } catch (e: IOException) {
            // an unreadable stored condition keeps the default one
        }
    }
    // endregion

    companion object {

        /**
         * The instance is built with no arguments. The query is supplied afterwards through the
         * keyword property.
         */
        fun create(): SearchResultNews {
            return SearchResultNews()
        }
    }
}
