/*
 * Shows user search results for one keyword in a scrolling list, loading further pages on demand
 * and opening a user's profile when a row is tapped. The keyword arrives through the keyword
 * property and is kept across state saves; a presenter created in onViewCreated runs each search
 * and reports back through the view methods here (progress, results, no-results, error, user
 * detail). The first visible resume starts the initial search, and the adapter's load-more
 * callback asks for later pages. While the fragment exists it is registered on the event bus, so
 * tab-switch events drive search tracking.
 */
package com.mellatro.ui.search.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.search.SearchResultTabTransitionEvent
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.FragmentSearchResultUserBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.Analytics
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.SearchResultTabType
import com.mellatro.model.UserModel
import com.mellatro.model.UserSearchResultModel
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SearchResultUser : Hilt_SearchResultUser(), SearchResultUserContract.View,
    Pikkel by PikkelDelegate() {

    @Inject
    lateinit var analytics: Analytics

    private lateinit var presenter: SearchResultUserContract.Presenter
    private lateinit var layoutManager: NoInitScrollLinearLayoutManager
    private lateinit var adapter  : SearchResultUserAdapter

    /**
     * Saved and restored through the Pikkel state delegate, so it survives recreation; while it is
     * empty, no search is started.
     */
    private var query           : String by state("")
    /**
     * Last page number requested through load-more, passed with click tracking; it is not saved,
     * so after recreation it starts again at 0.
     */
    private var pageCount       : Int        = 0

    /**
     * Stays true until the first onResume, so the initial search runs once per instance rather
     * than on every resume.
     */
    private var isFirstTimeDisplay: Boolean         = true

    companion object {
        fun create(): SearchResultUser {
            return SearchResultUser()
        }
    }
    
    /*****************************************************************
     *
     * Life cycle
     *
     *****************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bus
        BusHolder.getBus().register(this)
    }

    override fun onDestroy() {

        super.onDestroy()

        // Bus
        BusHolder.getBus().unregister(this)
    }

    private var binding by autoCleared<FragmentSearchResultUserBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchResultUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The query is restored before the presenter and list exist, so a search started later
        // uses the saved keyword.
        restoreInstanceState(savedInstanceState)
        initPresenter()
        initUIComponents()
    }

    override fun onResume() {
        super.onResume()

        if (isFirstTimeDisplay) {
            if (!query.isEmpty()) {
                // The first search asks for page 0, with the first-display flag passed as true.
                presenter.doSearch(query, 0, true)
            }
            // The flag is cleared even when the query is empty, so a keyword set later is searched
            // only through refreshSearch.
            isFirstTimeDisplay = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    /*****************************************************************
     *
     * Public methods
     *
     *****************************************************************/

    override fun movieToTop() {
        binding.list.scrollToPosition(0)
    }

    /*****************************************************************
     *
     * SearchResultUserContract.View
     *
     *****************************************************************/

    override fun showSearchResult(model: UserSearchResultModel) {

        // An empty page counts as no results only when the list is also empty. For example, with
        // 20 rows already shown and an empty next page, the adapter is still updated and the
        // no-results view stays hidden.
        if (adapter.itemCount != 0 || !model.result.isEmpty()) {
            hideNoResults()
            adapter.updateSearchResults(model.keyword, model.result)
        }
        else {
            showNoResults()
        }
    }

    override fun showUserDetail(model: UserModel) {
        UserActivity.start(requireActivity(), model, UserFrom.SEARCH.name)
    }

    /*****************************************************************
     *
     * BaseView
     *
     *****************************************************************/

    override fun showProgress() {
        binding.loading.show()
    }

    override fun hideProgress() {
        binding.loading.gone()
    }

    override fun showNoResults() {
        binding.noResults.show()
    }

    override fun hideNoResults() {
        binding.noResults.gone()
    }

    override fun showError(throwable: Throwable) {
        throwable?.let {
            adapter.showError(it)
        }
    }

    /*****************************************************************
     *
     * SearchResultData
     *
     *****************************************************************/

    override var keyword: String
        get() = query
        set(value) {
            query = value
        }

    override fun refreshSearch() {
        // refreshSearch can be called before onViewCreated has created the presenter. In that case
        // it does nothing, and the onResume first-display search picks up the keyword.
        if(this::presenter.isInitialized){
            if (!query.isEmpty()) {
                presenter.doSearch(query)
            }
        }
    }

    /*****************************************************************
     *
     * Bus
     *
     *****************************************************************/

    @Subscribe
    fun onEvent(event: SearchResultTabTransitionEvent) {

        // Matches the lowercase USER tab name, so tracking fires only when this tab is the
        // destination.
        if (event.toTabName == SearchResultTabType.USER.name.toLowerCase()) {
            presenter.onTrackingOpenSearchResult(query, event.fromTabName)
            presenter.onTrackingSearch(query)
        }
    }

    /*****************************************************************
     *
     * Private methods
     *
     *****************************************************************/

    private fun initPresenter() {
        presenter = SearchResultUserPresenter(this, analytics)
    }

    private fun initUIComponents() {

        // A new layout manager is built each time the view is created, because the old list is
        // gone.
        layoutManager = NoInitScrollLinearLayoutManager(requireContext())
        binding.list.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = this@SearchResultUser.layoutManager
            this@SearchResultUser.adapter = SearchResultUserAdapter(requireContext()).apply {
                setOnClickUserCallback { pair ->
                    binding.list.requestFocus()

                    // Taps are ignored while the loading indicator is visible.
                    if (isShownProgress()) {
                        return@setOnClickUserCallback
                    }
                    // The user is nullable and is skipped when absent; the second value is the row
                    // index, converted to Int.
                    pair.first?.let {
                        this@SearchResultUser.presenter.handleOnClickSearchResult(
                            it,
                            this@SearchResultUser.query,
                            section = SearchResultSectionType.USER,
                            type = SearchResultContentType.USER,
                            id = it.user,
                            index = pair.second.toInt(),
                            pageCount = this@SearchResultUser.pageCount
                        )
                    }
                }
                setOnLoadMoreCallback { page ->
                    this@SearchResultUser.presenter.doSearch(this@SearchResultUser.query, page, this@SearchResultUser.isFirstTimeDisplay)
                    // The page is recorded after the request, so later click tracking reports the
                    // furthest page asked for.
                    this@SearchResultUser.pageCount = page
                }
            }
        }
        // The apply block above only stored the adapter in the field; this line attaches it to the
        // list.
        binding.list.adapter = adapter
    }

    private fun isShownProgress(): Boolean {
        // isShown is true only when the indicator and all of its ancestors are visible.
        return binding.loading.isShown
    }
}
