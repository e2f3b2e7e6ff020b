/*
 * Runs news searches for a search result tab, shows the results or errors in the view, and sends
 * taps on news, top news and books to the matching view screen. doSearch calls
 * SearchLogic.searchNews and, on success, stores the returned model and the withCondition flag.
 * The open-result and search tracking methods read those stored values and send nothing until a
 * search has succeeded. Each tap also sends several analytics events, and the tab value in those
 * events comes from SearchResultTabType.TOP.
 */
package com.mellatro.ui.search.tab

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.NewsSearchParamDto
import com.mellatro.comm.dto.SearchedBookDto
import com.mellatro.comm.dto.SearchedNewsDto
import com.mellatro.extensions.toSanitized
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.kt.SearchLogic
import com.mellatro.model.Analytics
import com.mellatro.model.NewsSearchResultModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SearchNewsType
import com.mellatro.model.SearchResultConditionType
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.SearchResultTabType
import com.mellatro.model.valueobject.common.ContentType
import com.mellatro.tracking.action.impl.ConditionChange
import com.mellatro.tracking.action.impl.OpenSearchResult
import com.mellatro.tracking.action.impl.PageTransition
import com.mellatro.tracking.action.impl.Paging
import com.mellatro.tracking.action.impl.Search
import com.mellatro.tracking.action.impl.SearchResultViewShowContents
import com.mellatro.tracking.action.impl.SearchResultViewTapContents
import com.mellatro.tracking.action.impl.SelectSearchResult

import java.util.Locale

import kotlin.Pair

class SearchResultNewsPresenter(
    val view: SearchResultNewsContract.View,
    private val analytics: Analytics
) : SearchResultNewsContract.Presenter {

    /**
     * Tab label attached to several events, lowercased with Locale.US so the value does not change
     * with the device locale.
     */
    private val tabName = SearchResultTabType.TOP.name.lowercase(Locale.US)
    /**
     * Last successful search result; it stays null until the first success, and while it is null
     * onTrackingOpenSearchResult and onTrackingSearch return without logging.
     */
    private var currentResult: NewsSearchResultModel? = null
    /**
     * withCondition value of the search that produced currentResult, logged as the filter flag.
     */
    private var currentWithCondition = false

    override fun doSearch(param: NewsSearchParamDto, withCondition: Boolean, isInitial: Boolean) {
        // Only the first page (index 0) shows and later hides the progress indicator; later pages
        // load without it.
        if (param.index == 0) {
            view.showProgress()
        }
        // Search-start events go out before the request and only for an initial search.
        if (isInitial) {
            sendTrackingSearchCommon(param)
        }
        SearchLogic.searchNews(
            param.keyword,
            param.sortType,
            param.count,
            param.originalOnly,
            param.from,
            param.to,
            param.index,
            listener = SimpleLogicListener<NewsSearchResultModel>(view)
                .success { response: NewsSearchResultModel? ->
                    response?.let {
                        // Stored before the tracking calls below, because they read this
                        // response's count and condition flag from these fields.
                        currentResult = it
                        currentWithCondition = withCondition
                        view.showSearchResult(it)
                        if (isInitial) {
                            // An empty string is passed as the source tab name.
                            onTrackingOpenSearchResult(param.keyword, "")
                            onTrackingSearch(param.keyword)
                        }
                        // The show-contents event is skipped when the result list is empty.
                        if (it.result.isNotEmpty()) {
                            sendShowContents(param, withCondition)
                        }
                    }
                }
                .failure { view.showError(it) }
                .finally { if (param.index == 0) view.hideProgress() }
        )
    }

    /**
     * Sends three logs for the tapped item, then a tap-contents log whose ids and indexes depend
     * on the section; any other section sends only the first three.
     */
    override fun handleOnClickSearchResult(
        keyword: String,
        section: SearchResultSectionType,
        type: SearchResultContentType,
        id: Int,
        index: Int,
        pageCount: Int
    ) {
        MellaTroApplication.getInstance().analytics.sendLog(
            action = SelectSearchResult(
                q = keyword.toSanitized(),
                section = section.name.lowercase(Locale.US),
                type = type.name.lowercase(Locale.US),
                key = id,
                index = index,
                t = tabName
            )
        )
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            com.mellatro.tracking.action.search.impl.SelectSearchResult(
                keyword.toSanitized(),
                section.name.lowercase(Locale.US),
                type.name.lowercase(Locale.US),
                id,
                index,
                tabName
            )
        )
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            PageTransition(
                type = type.name.lowercase(Locale.US),
                section = section.name.lowercase(Locale.US),
                value = id,
                index = index
            )
        )
        // Example: a TOP_NEWS tap with index 2 reaches the log as index 1 (0 plus one) and
        // carouselIndex 3, while a NEWS tap with index 2 logs index 3 and no carousel index.
        when (section) {
            SearchResultSectionType.TOP_NEWS -> sendTapContents(
                keyword = keyword,
                newsId = id,
                bookId = null,
                index = 0,
                carouselIndex = index + 1,
                pageCount = pageCount
            )
            SearchResultSectionType.NEWS -> sendTapContents(
                keyword = keyword,
                newsId = id,
                bookId = null,
                index = index,
                carouselIndex = null,
                pageCount = pageCount
            )
            SearchResultSectionType.BOOK -> sendTapContents(
                keyword = keyword,
                newsId = null,
                bookId = id,
                index = index,
                carouselIndex = null,
                pageCount = pageCount
            )
            else -> {
            }
        }
    }

    override fun handleOnClickTopNews(model: PickedNewsModel, position: Int) {
        handleClickNews(model, position)
    }

    override fun handleOnClickNewsResult(dto: SearchedNewsDto, position: Int) {
        // A result that holds no news model is ignored.
        dto.news?.let {
            handleClickNews(it, position)
        }
    }

    override fun handleOnClickBook(dto: SearchedBookDto) {
        val model = dto.book
        view.showBookSummary(model)
    }

    override fun onTrackingPaging(index: Int) {
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            event = Paging(
                type = tabName,
                value = index
            )
        )
    }

    /**
     * The condition type is lowercased, and the second value is sent unchanged.
     */
    override fun onTrackingConditionChange(pair: Pair<SearchResultConditionType, String>) {
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            event = ConditionChange(
                type = pair.first.name.lowercase(Locale.US),
                value = pair.second,
                t = tabName
            )
        )
    }

    override fun onTrackingOpenSearchResult(keyword: String, fromTabName: String) {
        // Returns without logging until a search has succeeded.
        val count = currentResult?.count ?: return
        MellaTroApplication.getInstance().analytics.sendLog(
            action = OpenSearchResult(
                q = keyword.toSanitized(),
                t = tabName,
                type = tabName,
                switch_from = fromTabName,
                total = count.toLong(),
                filter = currentWithCondition
            )
        )
    }

    override fun onTrackingSearch(keyword: String) {
        val count = currentResult?.count ?: return
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            event = Search(
                q = keyword.toSanitized(),
                t = tabName,
                type = tabName,
                total = count.toLong(),
                filter = currentWithCondition
            )
        )
    }

    /**
     * Builds the search-start event from the request parameters alone, because no result exists
     * yet; the same keyword, sort and tab are also sent to the Braze log.
     */
    private fun sendTrackingSearchCommon(param: NewsSearchParamDto) {
        val keyword = param.keyword.toSanitized()
        val tab = SearchResultTabType.TOP.name.toLowerCase()
        val limit = param.count
        val from = param.from
        val to = param.to
        val isOriginalOnly = if (param.originalOnly == true) "original" else "none"
        val sort = param.sortType.name.toLowerCase()
        analytics.sendSearchLog(
            event = Search(
                q = keyword,
                t = tab,
                from = from,
                to = to,
                article = isOriginalOnly,
                sort = sort
            )
        )
        val search = com.mellatro.model.valueobject.log.braze.Search(
            keyword,
            sort,
            tab
        )
        analytics.sendBrazeLog(search)
    }

    private fun handleClickNews(model: PickedNewsModel, position: Int) {
        when {
            // Movie content needs a live-movie model fetched first; any other content, including a
            // null contentId, opens the news detail directly.
            model.contentId?.type == ContentType.MOVIE -> getLiveMovieModel(model, position)
            else -> view.showNewsDetail(model, position)
        }
    }

    private fun getLiveMovieModel(model: PickedNewsModel, position: Int) {
        // handleClickNews calls this only when the content type is MOVIE, which means contentId
        // was non-null there.
        val contentId = model.contentId ?: return
        // On success the view receives the tapped news model, the fetched model as
        // PickedLiveMovieModel, and the tap position.
        LiveMovieLogic.get(
            contentId.id,
            SimpleLogicListener<PickedModel>(this@SearchResultNewsPresenter)
                .success { m: PickedModel? -> view.showLiveMovie(model, m as PickedLiveMovieModel, position) }
        )
    }

    /**
     * Logs that results were shown. resultCount is null if no result is stored, and scrollIndex is
     * the page index plus one, so the first page (index 0) is logged as 1.
     */
    fun sendShowContents(param: NewsSearchParamDto, withCondition: Boolean) {
        val keyword = param.keyword
        val resultCount = currentResult?.count?.toLong()
        val scrollIndex = param.index + 1
        val limit = param.count
        val from = param.from
        val to = param.to
        val isOriginalOnly = SearchNewsType.toLogValue(param.originalOnly)
        val sort = param.sortType.name.toLowerCase()
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchResultViewShowContents(keyword, "news", withCondition, resultCount, scrollIndex, limit, from, to, isOriginalOnly, null, sort)
        )
    }

    private fun sendTapContents(
        keyword: String,
        newsId: Int?,
        bookId: Int?,
        index: Int,
        carouselIndex: Int?,
        pageCount: Int
    ) {
        // index and pageCount are each increased by one before logging; for example, index 0 and
        // pageCount 0 are logged as 1 and 1.
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchResultViewTapContents(
                keyword,
                "news",
                newsId,
                null,
                null,
                bookId,
                index + 1,
                carouselIndex,
                pageCount + 1
            )
        )
    }
}
