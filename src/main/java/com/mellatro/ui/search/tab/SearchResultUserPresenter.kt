/*
 * Presenter for the user tab of search results. It runs paged user searches through SearchLogic,
 * passes each result or error to the view, and keeps the latest result in currentResult. The
 * result count read from currentResult feeds the open, search and show-contents tracking events,
 * so those events need a successful doSearch first. Before that, the open and search events send
 * nothing and show-contents sends a null count. A tap on a result logs several events and then
 * opens the user detail screen.
 */
package com.mellatro.ui.search.tab

import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.toSanitized
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.kt.SearchLogic
import com.mellatro.model.Analytics
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.SearchResultTabType
import com.mellatro.model.UserModel
import com.mellatro.model.UserSearchResultModel
import com.mellatro.model.valueobject.log.braze.Search as BrazeSearch
import com.mellatro.tracking.action.impl.OpenSearchResult
import com.mellatro.tracking.action.impl.PageTransition
import com.mellatro.tracking.action.impl.Paging
import com.mellatro.tracking.action.impl.Search
import com.mellatro.tracking.action.impl.SearchResultViewShowContents
import com.mellatro.tracking.action.impl.SearchResultViewTapContents
import com.mellatro.tracking.action.impl.SelectSearchResult
import java.util.Locale

/**
 * The injected analytics is used only by sendTrackingSearchCommon; every other event goes through
 * the application instance's analytics.
 */
class SearchResultUserPresenter(
    val view: SearchResultUserContract.View,
    private val analytics: Analytics
) : SearchResultUserContract.Presenter {

    /**
     * Null until the first successful callback, then replaced by each later page's result, so
     * counts always come from the most recently loaded page.
     */
    private var currentResult: UserSearchResultModel? = null

    /**
     * index is the zero-based page, so only the first page shows and hides the progress indicator.
     */
    override fun doSearch(keyword: String, index: Int, isInitial: Boolean) {
        // プログレスは最初のページでのみ表示する
        if (index == 0) view.showProgress()

        if (isInitial) {
            // This event is sent before the request starts, so it fires even when the search later
            // fails.
            sendTrackingSearchCommon(keyword)
        }

        // If the success callback gets a null model, nothing happens: no view update and no
        // tracking. The finally block still hides progress for page 0.
        SearchLogic.searchUser(keyword, index, listener = SimpleLogicListener<UserSearchResultModel>(view)
            .success { r: UserSearchResultModel? ->
                r?.let { result ->
                    currentResult = result
                    // currentResult is set before the tracking calls below, so they report this
                    // response's count rather than the previous one.
                    view.showSearchResult(result)
                    if (isInitial) {
                        onTrackingOpenSearchResult(keyword, "")
                        onTrackingSearch(keyword)
                    }
                    // Pages with no users log no show-contents event. For example, index 2 is
                    // reported as page 3.
                    if (result.result.isNotEmpty()) sendShowContents(keyword, index)
                }
            }
            .failure { e: Throwable -> view.showError(e) }
            .finally { if (index == 0) view.hideProgress() })
    }

    /**
     * User /Company の検索結果タップ時のログ
     *
     * @param user         タップしたアイテムの ユーザー情報
     * @param keyword       検索キーワード
     * @param section セクション情報
     * @param type コンテンツタイプ
     * @param id           company/user id
     * @param index         ランク
     * @param pageCount         ページ
     */
    override fun handleOnClickSearchResult(
        user: UserModel,
        keyword: String,
        section: SearchResultSectionType,
        type: SearchResultContentType,
        id: Int,
        index: Int,
        pageCount: Int
    ) {
        // Analytics
        MellaTroApplication.getInstance().analytics.sendLog(
            SelectSearchResult(
                keyword.toSanitized(),
                section.name.lowercase(Locale.US),
                type.name.lowercase(Locale.US),
                id,
                index,
                SearchResultTabType.USER.name.lowercase(Locale.US)
            )
        )
        // The same selection data is logged twice, once as a general log and once as a search log
        // built from the search-package SelectSearchResult class.
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            com.mellatro.tracking.action.search.impl.SelectSearchResult(
                keyword.toSanitized(),
                section.name.lowercase(Locale.US),
                type.name.lowercase(Locale.US),
                id,
                index,
                SearchResultTabType.USER.name.lowercase(Locale.US)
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
        // Navigation to the user detail screen comes last, after all of the tap events have been
        // sent.
        sendTapContents(keyword, id, index, pageCount)
        view.showUserDetail(user)
    }

    /**
     * The zero-based index is forwarded without the +1 shift used by the show and tap events.
     */
    override fun onTrackingPaging(index: Int) {
        MellaTroApplication.getInstance().analytics.sendSearchLog(
            Paging(
                SearchResultTabType.USER.name.lowercase(Locale.US),
                index
            )
        )
    }

    override fun onTrackingOpenSearchResult(keyword: String, fromTabName: String) {
        // The count is converted to Long. If there is no result yet, or its count is null, no
        // event is sent.
        currentResult?.count?.toLong()?.let { total ->
            val tabName: String = SearchResultTabType.USER.name.lowercase(Locale.US)
            MellaTroApplication.getInstance().analytics.sendLog(
                OpenSearchResult(
                    keyword.toSanitized(), tabName, tabName, fromTabName, total
                )
            )
        }
    }

    /**
     * Like the open event, this sends nothing until a result with a count has been stored.
     */
    override fun onTrackingSearch(keyword: String) {
        currentResult?.count?.toLong()?.let { total ->
            val tabName: String = SearchResultTabType.USER.name.lowercase(Locale.US)
            MellaTroApplication.getInstance().analytics.sendSearchLog(
                Search(
                    keyword.toSanitized(), tabName, tabName, total
                )
            )
        }
    }

    /**
     * The page is fixed at 1, which gives the same payload as sendShowContents(keyword, 0).
     */
    override fun sendShowContentsInitial(keyword: String) {
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchResultViewShowContents(
                keyword,
                "user",
                false,
                currentResult?.count?.toLong(),
                1,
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
     * Converts the zero-based index to a one-based page number.
     */
    override fun sendShowContents(keyword: String, index: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchResultViewShowContents(
                keyword,
                "user",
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
     * Both the position and the page are made one-based, so index 0 with pageCount 0 is reported
     * as position 1 on page 1.
     */
    private fun sendTapContents(keyword: String, userId: Int, index: Int, pageCount: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchResultViewTapContents(
                keyword,
                SearchResultTabType.USER.name.lowercase(),
                null,
                userId,
                null,
                null,
                index + 1,
                null,
                pageCount + 1
            )
        )
    }

    /**
     * Sends the keyword and the user tab name both to the search log and, as a Braze search event,
     * to the Braze log.
     */
    private fun sendTrackingSearchCommon(keyword: String) {
        analytics.sendSearchLog(Search(keyword.toSanitized(), SearchResultTabType.USER.name.lowercase()))
        analytics.sendBrazeLog(BrazeSearch(keyword.toSanitized(), null, SearchResultTabType.USER.name.lowercase()))
    }
}
