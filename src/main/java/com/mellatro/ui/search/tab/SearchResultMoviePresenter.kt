/*
 * Runs movie-tab searches for the search-results screen, shows the results or errors through the
 * view, opens a movie's detail page when a result is tapped, and sends analytics events for each
 * step. doSearch sends the search request and stores the last non-null response in currentResult.
 * The tracking methods read its count afterwards. A tap on a result turns its URL into a live
 * movie ID and loads that movie through gotoMoviePage, then logs the selection and the tap.
 */
package com.mellatro.ui.search.tab

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.SearchMovieDto
import com.mellatro.comm.dto.SearchResultMovieDto
import com.mellatro.extensions.toSanitized
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.kt.SearchLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.SearchResultTabType
import com.mellatro.tracking.action.impl.OpenSearchResult
import com.mellatro.tracking.action.impl.PageTransition
import com.mellatro.tracking.action.impl.Paging
import com.mellatro.tracking.action.impl.Search
import com.mellatro.tracking.action.impl.SearchResultViewShowContents
import com.mellatro.tracking.action.impl.SearchResultViewTapContents
import com.mellatro.tracking.action.impl.SelectSearchResult
import com.mellatro.util.UrlUtils
import java.util.Locale
import com.mellatro.model.valueobject.log.braze.Search as BrazeSearch

class SearchResultMoviePresenter(
    val view: SearchResultMovieContract.View,
    private val analytics: Analytics
) : SearchResultMovieContract.Presenter {

    /**
     * Last non-null search response, replaced on every successful page load; the count logged by
     * the tracking methods comes from here and is null until the first success.
     */
    private var currentResult: SearchMovieDto? = null

    /**
     * The index is the page being requested; only index 0 shows and hides the full progress
     * indicator, so later pages load without blocking the view.
     */
    override fun doSearch(keyword: String, index: Int, isInitial: Boolean) {
        if (index == 0) {
            view.showProgress()
        }
        if (isInitial) {
            // Sent before the request is made, so this event is logged even when the search then
            // fails.
            sendTrackingSearchCommon(keyword)
        }
        SearchLogic.searchMovie(
            keyword,
            index,
            listener = SimpleLogicListener<SearchMovieDto>(view)
                .success {
                    if (it != null) {
                        // Must be stored before the tracking calls below, because
                        // onTrackingOpenSearchResult and onTrackingSearch read the count from
                        // currentResult.
                        currentResult = it
                        view.showSearchResult(it)
                        if (isInitial) {
                            // An empty fromTabName marks a search run on this tab rather than one
                            // arriving from another tab.
                            onTrackingOpenSearchResult(keyword, "")
                            onTrackingSearch(keyword)
                        }
                        // Show-contents is logged only when the page holds at least one result.
                        if (it.result.isNotEmpty()) {
                            sendShowContents(keyword, index)
                        }
                    }
                }
                .failure { view.showError(it) }
                .finally {
                    // Mirrors the index check above, so progress is hidden only when it was shown.
                    if (index == 0) view.hideProgress()
                })
    }

    override fun handleOnClickMovieResult(
        dto: SearchResultMovieDto,
        keyword: String,
        section: SearchResultSectionType,
        type: SearchResultContentType,
        id: Int,
        index: Int,
        pageCount: Int
    ) {
        // A series URL takes precedence; otherwise fall back to a single live movie URL
        UrlUtils.extractLiveMovieIdFromSeries(dto.movieUrl)?.let {
            // gotoMoviePage returns Unit, so the fallback below runs only when no series ID was
            // extracted; if neither extraction yields an ID, nothing opens but the logs are still
            // sent.
            gotoMoviePage(it)
        } ?: run {
            UrlUtils.extractLiveMovieId(dto.movieUrl)?.let {
                gotoMoviePage(it)
            }
        }
        // The same selection is reported twice, once through sendLog and once through
        // sendSearchLog, with lowercase enum names as the labels.
        MellaTroApplication.getInstance().analytics.sendLog(
            SelectSearchResult(
                keyword.toSanitized(),
                section.name.lowercase(Locale.US),
                type.name.lowercase(Locale.US),
                id,
                index,
                SearchResultTabType.MOVIE.name.lowercase(Locale.US)
            )
        )
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            com.mellatro.tracking.action.search.impl.SelectSearchResult(
                keyword.toSanitized(),
                section.name.lowercase(Locale.US),
                type.name.lowercase(Locale.US),
                id,
                index,
                SearchResultTabType.MOVIE.name.lowercase(Locale.US)
            )
        )
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            PageTransition(
                type.name.lowercase(Locale.US),
                section.name.lowercase(Locale.US),
                id,
                index
            )
        )
        sendTapContents(keyword, id, index, pageCount)
    }

    override fun onTrackingPaging(index: Int) {
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            Paging(
                SearchResultTabType.MOVIE.name.lowercase(Locale.US),
                index
            )
        )
    }

    /**
     * With no result stored yet, the count falls back to 0.
     */
    override fun onTrackingOpenSearchResult(keyword: String, fromTabName: String) {
        MellaTroApplication.getInstance().analytics.sendLog(
            OpenSearchResult(
                keyword.toSanitized(),
                SearchResultTabType.MOVIE.name.lowercase(Locale.US),
                SearchResultTabType.MOVIE.name.lowercase(Locale.US),
                fromTabName,
                currentResult?.count?.toLong() ?: 0L
            )
        )
    }

    override fun onTrackingSearch(keyword: String) {
        // Nothing is sent until a search has succeeded at least once.
        currentResult?.let {
            val count = it.count
            MellaTroApplication.getInstance().analytics.sendSearchLog(
                Search(
                    keyword.toSanitized(),
                    SearchResultTabType.MOVIE.name.lowercase(Locale.US),
                    SearchResultTabType.MOVIE.name.lowercase(Locale.US),
                    count.toLong()
                )
            )
        }
    }

    /**
     * Any PickedModel that is not a PickedLiveMovieModel is dropped without opening a page;
     * progress is still hidden in finally.
     */
    private fun gotoMoviePage(movieId: Int) {
        view.showProgress()
        LiveMovieLogic.get(
            movieId,
            SimpleLogicListener<PickedModel>(view)
                .success {
                    (it as? PickedLiveMovieModel)?.let { pickedModel ->
                        view.showMovieDetail(pickedModel)
                    }
                }
                .failure { view.showError(it) }
                .finally { view.hideProgress() }
        )
    }

    private fun sendTrackingSearchCommon(keyword: String) {
        analytics.sendSearchLog(
            Search(
                keyword.toSanitized(),
                SearchResultTabType.MOVIE.name.lowercase(Locale.getDefault())
            )
        )
        analytics.sendBrazeLog(
            BrazeSearch(
                keyword.toSanitized(),
                null,
                SearchResultTabType.MOVIE.name.lowercase(Locale.getDefault()),
            )
        )
    }

    /**
     * The zero-based page index is logged one-based, so index 0 is reported as 1; the count stays
     * null if no result is stored.
     */
    override fun sendShowContents(keyword: String, index: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchResultViewShowContents(
                keyword,
                "movie",
                false,
                currentResult?.count?.toLong(),
                index + 1,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Both position values are logged one-based; for example, index 2 with pageCount 0 is reported
     * as 3 and 1.
     */
    private fun sendTapContents(keyword: String, movieId: Int, index: Int, pageCount: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchResultViewTapContents(
                keyword,
                SearchResultTabType.MOVIE.name.lowercase(Locale.getDefault()),
                null,
                null,
                movieId,
                null,
                index + 1,
                null,
                pageCount + 1
            )
        )
    }
}
