/*
 * Runs comment searches for one search result tab and reports the results shown and the taps on
 * them to analytics. doSearch passes the query parameters to SearchLogic.searchComment. On success
 * it stores the returned model and the withCondition flag in two fields, which the later tracking
 * methods read. So open-result and search events report a count only after a successful search.
 * The progress indicator is shown and hidden only for index 0. One tap sends several events, then
 * a tap event chosen by content type.
 */
package com.mellatro.ui.search.tab

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.NewsSearchParamDto
import com.mellatro.extensions.toSanitized
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.kt.SearchLogic
import com.mellatro.model.Analytics
import com.mellatro.model.GeneralSearchResultModel
import com.mellatro.model.SearchResultConditionType
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.SearchResultTabType
import com.mellatro.tracking.action.impl.ConditionChange
import com.mellatro.tracking.action.impl.OpenSearchResult
import com.mellatro.tracking.action.impl.PageTransition
import com.mellatro.tracking.action.impl.Paging
import com.mellatro.tracking.action.impl.Search
import com.mellatro.tracking.action.impl.SearchResultViewShowContents
import com.mellatro.tracking.action.impl.SearchResultViewTapContents
import com.mellatro.tracking.action.impl.SelectSearchResult

import java.util.Locale

/**
 * The initial search events go through the injected analytics. Every other event goes through the
 * application-wide analytics instance.
 */
class SearchResultCommentPresenter(
    val view: SearchResultCommentContract.View,
    private val analytics: Analytics
) : SearchResultCommentContract.Presenter {

    /**
     * Last successful result; it is null until the first success. Tracking methods that need its
     * count send nothing while it or its count is null.
     */
    private var currentResult: GeneralSearchResultModel? = null
    /**
     * The withCondition value of the search that produced currentResult, so later tracking events
     * report the same flag.
     */
    private var currentWithCondition = false

    override fun doSearch(param: NewsSearchParamDto, withCondition: Boolean, isInitial: Boolean) {
        // Paging loads with an index above 0 leave the progress indicator alone. The finally block
        // repeats this check so show and hide stay paired.
        if (param.index == 0) {
            view.showProgress()
        }
        // Sent before the request, so these events go out even when the search then fails.
        if (isInitial) {
            sendTrackingSearchCommon(param)
        }
        SearchLogic.searchComment(
                param.keyword,
                param.sortType,
                param.count,
                param.from,
                param.to,
                param.index,
                listener = SimpleLogicListener<GeneralSearchResultModel>(view)
                        .success {
                            // A null model on success is ignored: no state change, no display and
                            // no tracking.
                            it?.let { model ->
                                currentResult = model
                                // Stored together with currentResult so both fields always
                                // describe the same search.
                                currentWithCondition = withCondition
                                view.showSearchResult(model)
                                // These calls read currentResult, which is set above, so they must
                                // stay after the assignment.
                                if (isInitial) {
                                    onTrackingOpenSearchResult(param.keyword, "")
                                    onTrackingSearch(param.keyword)
                                }
                                // The show-contents event is sent only when the result list has
                                // items.
                                if (!model.result.isEmpty()) {
                                    sendShowContents(param, withCondition)
                                }
                            }
                        }
                        .failure {
                            // On failure the stored result and flag keep their previous values.
                            view.showError(it)
                        }
                        .`finally` {
                            // Runs after both success and failure, matching the showProgress call
                            // for index 0.
                            if (param.index == 0) {
                                view.hideProgress()
                            }
                        })
    }

    override fun handleOnClickSearchResult(
        keyword: String,
        section: SearchResultSectionType,
        type: SearchResultContentType,
        id: Int,
        index: Int,
        pageCount: Int
    ) {
        // One click sends three events: a selection log, a search-log selection, and a page
        // transition. Enum names are lowercased with Locale.US so the output does not depend on
        // the device locale.
        MellaTroApplication.getInstance().analytics.sendLog(
            SelectSearchResult(
                keyword.toSanitized(),
                section.name.toLowerCase(Locale.US),
                type.name.toLowerCase(Locale.US),
                id,
                index,
                SearchResultTabType.COMMENT.name.toLowerCase(Locale.US)
            )
        )
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            com.mellatro.tracking.action.search.impl.SelectSearchResult(
                keyword.toSanitized(),
                section.name.toLowerCase(Locale.US),
                type.name.toLowerCase(Locale.US),
                id,
                index,
                SearchResultTabType.COMMENT.name.toLowerCase(Locale.US)
            )
        )
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            PageTransition(
                type.name.toLowerCase(Locale.US),
                section.name.toLowerCase(
                    Locale.US
                ),
                id,
                index
            )
        )
        // USER passes the id as the user id and COMMENT passes it as the news id. Any other
        // content type sends no tap event.
        when (type) {
            SearchResultContentType.USER -> {
                sendTapContents(keyword, null, id, index, pageCount)
            }
            SearchResultContentType.COMMENT -> {
                sendTapContents(keyword, id, null, index, pageCount)
            }
            else -> {
            }
        }
    }

    /**
     * Logs the page index for the comment tab as given, without the +1 shift used in the show and
     * tap events.
     */
    override fun onTrackingPaging(index: Int) {
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            Paging(
                SearchResultTabType.COMMENT.name.toLowerCase(Locale.US),
                index
            )
        )
    }

    override fun onTrackingOpenSearchResult(keyword: String, fromTabName: String) {
        // Sends nothing if no search has succeeded yet or the stored count is null.
        currentResult?.let {
            it.count?.let { count ->
                val tabName = SearchResultTabType.COMMENT.name.toLowerCase(Locale.US)
                MellaTroApplication.getInstance().analytics.sendLog(
                    OpenSearchResult(
                        keyword.toSanitized(),
                        tabName,
                        tabName,
                        fromTabName,
                        count.toLong(),
                        currentWithCondition
                    )
                )
            }
        }
    }

    override fun onTrackingSearch(keyword: String) {
        currentResult?.let {
            // Same guard as onTrackingOpenSearchResult: a missing result or count sends nothing.
            it.count?.let { count ->
                val tabName = SearchResultTabType.COMMENT.name.toLowerCase(Locale.US)
                MellaTroApplication.getInstance().analytics.sendSearchLog(
                    Search(
                        keyword.toSanitized(),
                        tabName,
                        tabName,
                        count.toLong(),
                        currentWithCondition
                    )
                )
            }
        }
    }

    override fun onTrackingConditionChange(pair: Pair<SearchResultConditionType, String>) {
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            ConditionChange(
                pair.first.name.toLowerCase(Locale.US),
                pair.second,
                SearchResultTabType.COMMENT.name.toLowerCase(Locale.US)
            )
        )
    }

    /**
     * The page is reported as param.index + 1, so index 0 logs page 1. The count is passed through
     * as nullable, so this event is still sent before any result is stored.
     */
    override fun sendShowContents(param: NewsSearchParamDto, withCondition: Boolean) {
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchResultViewShowContents(
                param.keyword,
                "comment",
                withCondition,
                currentResult?.count?.toLong(),
                param.index + 1,
                null,
                param.from,
                param.to,
                null,
                param.count,
                param.sortType.name.toLowerCase()
            )
        )
    }

    /**
     * The article field is "article" only when originalOnly is exactly true; both false and null
     * give "none". A separate Braze search event goes out with the same keyword, sort and tab.
     */
    private fun sendTrackingSearchCommon(param: NewsSearchParamDto) {
        analytics.sendSearchLog(
            event = Search(
                param.keyword.toSanitized(),
                SearchResultTabType.COMMENT.name.toLowerCase(),
                from = param.from,
                to = param.to,
                article = if (param.originalOnly == true) {
                    "article"
                } else {
                    "none"
                },
                sort = param.sortType.name.toLowerCase()
            )
        )
        analytics.sendBrazeLog(
            event = com.mellatro.model.valueobject.log.braze.Search(
                param.keyword.toSanitized(),
                param.sortType.name.toLowerCase(),
                SearchResultTabType.COMMENT.name.toLowerCase()
            )
        )
    }

    /**
     * Exactly one of newsId and userId is non-null, as chosen by the caller. Index and pageCount
     * are shifted by one: for example, index 0 and pageCount 2 log 1 and 3.
     */
    private fun sendTapContents(keyword: String, newsId: Int?, userId: Int?, index: Int, pageCount: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchResultViewTapContents(
                keyword,
                SearchResultTabType.COMMENT.name.toLowerCase(),
                newsId,
                userId,
                null,
                null,
                index + 1,
                null,
                pageCount + 1
            )
        )
    }
}
