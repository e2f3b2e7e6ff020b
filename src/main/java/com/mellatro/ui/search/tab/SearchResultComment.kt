/*
 * Shows the comment tab of search results: it keeps the current query, sort type and narrow-down
 * conditions, hands each search to a presenter and renders results through a list adapter. Sort
 * type and conditions are read from Preferences in onViewCreated and written back in onDestroy, so
 * the next instance starts with the last choices. The first search runs in onResume once; later
 * searches come from dialog results, refreshSearch or the adapter's load-more callback. The
 * fragment stays on the event bus from onCreate to onDestroy so it can track when the user
 * switches to this tab.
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
import com.mellatro.comm.dto.NewsSearchParamDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.constants.RequestCode
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.FragmentSearchResultCommentBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.GeneralSearchResultModel
import com.mellatro.model.NewsSearchConditionsModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.SearchResultConditionType
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.SearchResultTabType
import com.mellatro.model.SearchType
import com.mellatro.model.SortType
import com.mellatro.model.UserModel
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.Preferences
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SearchResultComment : Hilt_SearchResultComment(), SearchResultCommentContract.View, Pikkel by PikkelDelegate() {

    private var binding by autoCleared<FragmentSearchResultCommentBinding>()

    private lateinit var adapter: SearchResultCommentAdapter
    private lateinit var layoutManager: NoInitScrollLinearLayoutManager
    private lateinit var presenter: SearchResultCommentContract.Presenter
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var repository: NewsFeedRepository

    /**
     * Replaced by each dialog result and passed only to presenter tracking, so the default matters
     * only until a dialog returns.
     */
    private var conditionPair: Pair<SearchResultConditionType, String> = Pair(SearchResultConditionType.PICKS, "0")
    private var currentSortType: SortType = SortType.PRIORITY
    /**
     * Never reassigned after construction; onResume compares it with the restored condition to
     * tell whether a non-default condition is active.
     */
    private var initialSearchCondition: NewsSearchConditionsModel = NewsSearchConditionsModel()
    private var currentSearchCondition: NewsSearchConditionsModel = NewsSearchConditionsModel()
    /**
     * Pikkel state, so the query is written by saveInstanceState and read back by
     * restoreInstanceState across recreation.
     */
    private var query by state("")
    /**
     * Holds the offset of the last load-more request and is reported with every result click.
     */
    private var pageCount = 0
    /**
     * True only between a narrow-down dialog result and the next showSearchResult, so only a
     * condition search can show the no-result view.
     */
    private var onConditionSearching = false
    private var isFirstTimeDisplay = true

    companion object {
        fun create(): SearchResultComment {
            return SearchResultComment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so tab-transition events reach onEvent during
        // the whole fragment lifetime.
        BusHolder.getBus().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusHolder.getBus().unregister(this)
        // Persists the sort type and conditions for the next instance's retrieveSearchCondition.
        saveSearchCondition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchResultCommentBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the query before anything reads it.
        restoreInstanceState(savedInstanceState)
        // Must run before initUIComponents, because initSortHeader builds the header titles from
        // currentSortType and currentSearchCondition.
        retrieveSearchCondition()
        initPresenter()
        initUIComponents()
    }

    override fun onResume() {
        super.onResume()

        // The initial search happens once per instance; returning to the fragment later does not
        // search again.
        if (isFirstTimeDisplay) {
            if (query.isNotEmpty())
                // The second argument is true when restored conditions differ from the defaults,
                // for example a condition saved by an earlier instance.
                presenter.doSearch(NewsSearchParamDto.of(query, currentSortType, currentSearchCondition), (initialSearchCondition != currentSearchCondition), true)

            // Cleared even when the query is empty, so a keyword set later is searched through
            // refreshSearch instead.
            isFirstTimeDisplay = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // REQUEST_CODE_SORT_SEARCH: result of the sort dialog
            requestCode == RequestCode.REQUEST_CODE_SORT_SEARCH && resultCode == Activity.RESULT_OK -> {
                if (data == null) {
                    return
                }
                // Both dialogs return the condition pair under the same extra key.
                conditionPair = data.getSerializableExtra("search_condition_pair") as Pair<SearchResultConditionType, String>
                currentSortType = data.getSerializableExtra("sortType") as SortType

                presenter.onTrackingConditionChange(conditionPair)
                searchWithCondition()
            }
            // REQUEST_CODE_CONDITIONS_SEARCH: result of the narrow-down conditions dialog
            requestCode == RequestCode.REQUEST_CODE_CONDITIONS_SEARCH && resultCode == Activity.RESULT_OK -> {
                if (data == null) {
                    return
                }

                // Set before the search starts so showSearchResult can treat an empty answer as a
                // narrowed search with no hits.
                onConditionSearching = true
                conditionPair = data.getSerializableExtra("search_condition_pair") as Pair<SearchResultConditionType, String>
                currentSearchCondition = data.getSerializableExtra("search_condition") as NewsSearchConditionsModel

                presenter.onTrackingConditionChange(conditionPair)
                searchWithCondition()
            }
        }
    }

    override fun movieToTop() {
        binding.list.scrollToPosition(0)
    }

    override fun showSearchResult(model: GeneralSearchResultModel) {

        // Example: an empty result after a narrow-down dialog shows the no-result view, while an
        // empty result after a sort change goes to updateSearchResults with an empty list.
        if (model.result.isEmpty() && onConditionSearching) {
            adapter.updateSearchNoResult()
        } else {
            adapter.updateSearchResults(model.keyword,
                                        currentSortType,
                                        currentSearchCondition,
                                        model.result)
        }

        onConditionSearching = false
        // Refreshes the header so its titles match the sort and conditions used for this result.
        initSortHeader()
    }

    override fun showUserDetail(model: UserModel) {
        UserActivity.start(requireActivity(), model, UserFrom.SEARCH.name)
    }

    override fun showNewsDetail(model: PickedNewsModel, position: Int) {
        val args = NewsArguments()
        args.setFrom(Locations.SEARCH.name)
        args.setShowPopular(true)
        // The news detail receives this item's topComments.
        args.setShowSearch(model.topComments)
        args.setOrderAll(SortBy.SCORE)
        args.setOrderRecommend(SortBy.SCORE)

        NewsSummaryActivity.start(requireActivity(),
                                  position,
                                  -1,
                                  model,
                                  args)
    }

    override fun showProgress() {
        binding.loading.show()
    }

    override fun hideProgress() {
        binding.loading.gone()

        // Posted on every hide, so listeners learn that a comment-tab load ended.
        BusHolder.getBus().post(SearchResultLoadEndEvent(SearchType.COMMENT))
    }

    override fun showError(t: Throwable) {
        t?.let { adapter.showError(it) }
    }

    /**
     * Setting the keyword only stores it; a caller must call refreshSearch to run a search.
     */
    override var keyword: String
        get() = query
        set(value) {
            query = value
        }

    override fun refreshSearch() {
        // The keyword can be set before onViewCreated creates the presenter, so the search is
        // skipped until then.
        if (::presenter.isInitialized && query.isNotEmpty())
            presenter.doSearch(NewsSearchParamDto.of(query, currentSortType, currentSearchCondition), false, false)
    }

    fun onUpdateItem(dto: PickerCommentModel, position: Int) {
        // The adapter is assigned only in initUIComponents, so updates are dropped unless
        // isCreated() holds.
        if (isCreated()) {
            adapter.onUpdateItem(dto, position)
        }
    }

    @Subscribe
    fun onEvent(event: SearchResultTabTransitionEvent) {
        // The tab name is compared in lowercase, so COMMENT matches "comment".
        if (event.toTabName == SearchResultTabType.COMMENT.name.lowercase()) {
            presenter.onTrackingOpenSearchResult(query, event.fromTabName)
            presenter.onTrackingSearch(query)
        }
    }

    private fun initPresenter() {
        presenter = SearchResultCommentPresenter(this, analytics)
    }

    private fun initUIComponents() {
        layoutManager = NoInitScrollLinearLayoutManager(requireContext())
        binding.list.overScrollMode = View.OVER_SCROLL_NEVER
        binding.list.layoutManager = layoutManager
        initSortHeader()

        // The local adapter is wired fully before it is stored in the field and attached to the
        // list.
        val adapter = SearchResultCommentAdapter(requireContext(), repository, lifecycleScope)
        adapter.setOnClickUserCallback { pair ->
            binding.list.requestFocus()

            // Clicks are ignored while the loading indicator is visible.
            if (isShownProgress()) {
                return@setOnClickUserCallback
            }

            pair.first?.let {
                // pair.second is the clicked position, reported with the offset of the last loaded
                // page.
                presenter.handleOnClickSearchResult(query, SearchResultSectionType.COMMENT, SearchResultContentType.USER, it.user, pair.second, pageCount)
                showUserDetail(it)
            }
        }
        adapter.setOnClickNewsCallback { triple ->
            binding.list.requestFocus()

            if (isShownProgress()) {
                return@setOnClickNewsCallback
            }

            triple.first?.let {
                // triple.second is passed as the tracked value and triple.third is the position
                // used for both tracking and the detail screen.
                presenter.handleOnClickSearchResult(query, SearchResultSectionType.COMMENT, SearchResultContentType.COMMENT, triple.second, triple.third, pageCount)
                showNewsDetail(it, triple.third)
            }
        }
        adapter.setOnLoadMoreCallback { offset ->
            presenter.doSearch(NewsSearchParamDto.of(query, currentSortType, currentSearchCondition, offset), false, isFirstTimeDisplay)
            presenter.onTrackingPaging(offset)
            // Recorded after the request so later clicks report the latest page offset.
            pageCount = offset
        }
        binding.sortHeader.sortArea.setOnClickListener {
            // REQUEST_CODE_SORT_SEARCH must match the sort branch in onActivityResult.
            SortSearchDialogFragment.create(SearchType.COMMENT, currentSortType).showDialog(parentFragmentManager, this, RequestCode.REQUEST_CODE_SORT_SEARCH)
        }
        binding.sortHeader.narrowDownArea.setOnClickListener {
            // REQUEST_CODE_CONDITIONS_SEARCH must match the narrow-down branch in onActivityResult.
            ConditionsSearchDialogFragment.create(SearchType.COMMENT, currentSearchCondition).showDialog(parentFragmentManager, this, RequestCode.REQUEST_CODE_CONDITIONS_SEARCH)
        }

        this.adapter = adapter
        binding.list.adapter = this.adapter
    }

    private fun initSortHeader() {
        // PRIORITY and LATEST have their own titles; every other sort type shows the like-count
        // title.
        binding.sortHeader.sortTitle.text = requireContext().getString(
            when (currentSortType) {
                SortType.PRIORITY -> R.string.search_recommend
                SortType.LATEST -> R.string.search_commented_at
                else -> R.string.search_like_count
            }
        )
        binding.sortHeader.narrowDownTitle.text = NewsSearchConditionsModel.createTitle(currentSearchCondition)
    }

    /**
     * View.isShown is true only when the view and all its ancestors are visible.
     */
    private fun isShownProgress() = binding.loading.isShown

    private fun searchWithCondition() {
        // With an empty query the new sort or condition is only stored and used by the next
        // search.
        if (query.isNotEmpty())
            presenter.doSearch(NewsSearchParamDto.of(query, currentSortType, currentSearchCondition),
                               true,
                               false)
    }

    private fun saveSearchCondition() {
        // The condition is stored as a mapper-serialized string and the sort type by ordinal, so
        // reordering SortType changes what stored values mean.
        Preferences.setSearchConditionComment(ObjectMapperFactory.getInstance().createMapperInstance().writeValueAsString(currentSearchCondition), context)
        Preferences.setSortTypeComment(currentSortType.ordinal, context)
    }

    private fun retrieveSearchCondition() {
        // A missing preference falls back to ordinal 0.
        currentSortType = SortType.of(Preferences.getSortTypeComment(0, context))

        val searchConditionText = Preferences.getSearchConditionComment(context)
        try {
            // A null or empty stored string keeps the default condition.
            if (!searchConditionText.isNullOrEmpty())
                currentSearchCondition = ObjectMapperFactory.getInstance().createMapperInstance().readValue<NewsSearchConditionsModel>(searchConditionText, NewsSearchConditionsModel::class.java)
        } catch (_: IOException) { }
    }
}
