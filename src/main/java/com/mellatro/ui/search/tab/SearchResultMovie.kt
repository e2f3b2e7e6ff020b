/*
 * Shows the movie tab of search results as a paged list and passes searching, paging, clicks and
 * tracking to a presenter, which calls back the view methods to toggle the progress bar, the
 * no-results message and the adapter contents. The presenter and adapter are built in
 * onViewCreated, the first search runs on the first onResume when a keyword is set, and load-more
 * callbacks fetch later pages. The keyword is kept through the state delegate, so it survives
 * recreation. Bus registration spans onCreate to onDestroy so tab-switch events trigger tracking.
 */
package com.mellatro.ui.search.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.search.SearchResultTabTransitionEvent
import com.mellatro.comm.dto.SearchMovieDto
import com.mellatro.databinding.FragmentSearchResultMovieBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.SearchResultTabType
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SearchResultMovie : Hilt_SearchResultMovie(), SearchResultMovieContract.View, Pikkel by PikkelDelegate() {

    /**
     * Written to the bundle in onSaveInstanceState and read back by restoreInstanceState in
     * onViewCreated.
     */
    private var query: String by state("")
    /**
     * Set to false after the first onResume, so the automatic search runs once per instance;
     * load-more passes this flag as the third doSearch argument.
     */
    private var isFirstTimeDisplay = true

    private var binding: FragmentSearchResultMovieBinding by autoCleared()

    private lateinit var presenter: SearchResultMovieContract.Presenter
    private lateinit var adapter: SearchResultMovieAdapter
    private lateinit var layoutManager: NoInitScrollLinearLayoutManager

    /**
     * Last page index asked for by load-more, sent with each click; it starts at 0 and
     * refreshSearch does not reset it.
     */
    private var pageCount = 0

    @Inject
    lateinit var analytics: Analytics

    companion object {
        fun create() = SearchResultMovie()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so this fragment gets bus events for as long as
        // it exists.
        BusHolder.getBus().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusHolder.getBus().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchResultMovieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume reads query for the first search.
        restoreInstanceState(savedInstanceState)
        initPresenter()
        initUIComponents()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstTimeDisplay) {
            // A blank keyword skips the search, but the flag is still cleared.
            if (query.isNotEmpty()) presenter.doSearch(query, 0, true)
            isFirstTimeDisplay = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    override fun movieToTop() {
        // Scrolls only while the fragment is resumed; otherwise the call does nothing.
        if (!isResumed) return
        binding.list.scrollToPosition(0)
    }

    override var keyword: String
        get() = query
        set(value) {
            query = value
        }

    override fun refreshSearch() {
        // The keyword can be set before onViewCreated builds the presenter; in that case the first
        // onResume does the search.
        if (::presenter.isInitialized && query.isNotEmpty()) {
            presenter.doSearch(query, 0, true)
        }
    }

    override fun showSearchResult(dto: SearchMovieDto) {
        // The no-results message appears only when the first page (current 0) is empty; an empty
        // later page hides it and still goes to the adapter.
        if (dto.current == 0 && dto.result.isEmpty()) {
            showNoResults()
        } else {
            hideNoResults()
            adapter.updateSearchResult(dto)
        }
    }

    override fun showMovieDetail(model: PickedLiveMovieModel) {
        LiveMovieActivity.start(requireActivity(), model)
    }

    override fun showNoResults() {
        binding.noResults.show()
    }

    override fun hideNoResults() {
        binding.noResults.gone()
    }

    override fun showProgress() {
        binding.loading.show()
    }

    override fun hideProgress() {
        binding.loading.gone()
    }

    override fun showError(t: Throwable) {
        t?.let { adapter.showError(it) }
    }

    @Subscribe
    fun onEvent(event: SearchResultTabTransitionEvent) {
        // Handles only moves into this tab, matched by the lowercased enum name, for example
        // "movie".
        if (event.toTabName != SearchResultTabType.MOVIE.name.lowercase()) return

        // Send search result views
        presenter.onTrackingOpenSearchResult(query, event.fromTabName)
        presenter.onTrackingSearch(query)
    }

    /****** private  ********/
    private fun initPresenter() {
        presenter = SearchResultMoviePresenter(this, analytics)
    }

    private fun initUIComponents() {
        layoutManager = NoInitScrollLinearLayoutManager(requireContext())
        with(binding.list) {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Qualified so the fragment's layout manager is used, not the RecyclerView's own
            // property inside with.
            layoutManager = this@SearchResultMovie.layoutManager
            addItemDecoration(SearchResultRowDecoration())
        }

        adapter = SearchResultMovieAdapter(requireContext()).also {
            it.setOnClickMovieCallback { movie ->
                binding.list.requestFocus()
                /* Clicks are ignored while loading is shown */
                if (isShownProgress()) return@setOnClickMovieCallback
                // A pair with a null model is ignored; the second element is passed on as it is.
                movie.first?.let { movieModel ->
                    presenter.handleOnClickMovieResult(
                        movieModel,
                        query,
                        SearchResultSectionType.MOVIE,
                        SearchResultContentType.MOVIE,
                        movieModel.id,
                        movie.second,
                        pageCount
                    )
                }
            }

            // current is the page index the adapter asks for; pageCount is set only after the
            // request and tracking calls.
            it.setOnLoadMoreCallback { current ->
                presenter.doSearch(query, current, isFirstTimeDisplay)
                presenter.onTrackingPaging(current)
                pageCount = current
            }
        }
        binding.list.adapter = adapter
    }

    /**
     * isShown is true only when the view and all its ancestors are visible.
     */
    private fun isShownProgress() = binding.loading.isShown
}
