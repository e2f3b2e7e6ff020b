/*
 * Gives stateless entry points for searching movies, news, comments, users and picks, and for
 * reading or deleting search history. Each call builds a fresh Comm object for that one request
 * and wraps the caller's LogicListener in a LogicToCommListener, so results and failures reach the
 * caller only through that listener. Each search's limit defaults to DEFAULT_SEARCH_LIMIT.
 */
package com.mellatro.logic.kt

import com.mellatro.comm.SearchHistoryComm
import com.mellatro.comm.SearchMypicksComm
import com.mellatro.comm.SearchNewsComm
import com.mellatro.comm.SearchNewsCommentsComm
import com.mellatro.comm.SearchUserComm
import com.mellatro.comm.dto.SearchMovieDto
import com.mellatro.comm.search.SearchMovieComm
import com.mellatro.core.LogicToCommListener
import com.mellatro.logic.LogicListener
import com.mellatro.model.GeneralSearchResultModel
import com.mellatro.model.NewsSearchResultModel
import com.mellatro.model.SortType
import com.mellatro.model.UserSearchResultModel

object SearchLogic {

    private const val DEFAULT_SEARCH_LIMIT = 20

    fun searchMovie(keyword: String, index: Int, limit: Int = DEFAULT_SEARCH_LIMIT, listener: LogicListener<SearchMovieDto>) {
        SearchMovieComm().get(keyword, index, limit, LogicToCommListener(listener))
    }

    fun searchNews(keyword: String, sortType: SortType, count: Int?, originalOnly: Boolean?, from: String?, to: String?, index: Int, limit: Int = DEFAULT_SEARCH_LIMIT, listener: LogicListener<NewsSearchResultModel>) {
        // The sort type goes out as its enum name string.
        SearchNewsComm().getNews(keyword, sortType.name, count, originalOnly, from, to, index, limit, false, LogicToCommListener(listener))
    }

    fun searchComment(keyword: String, sortType: SortType?, count: Int?, from: String?, to: String?, index: Int, limit: Int = DEFAULT_SEARCH_LIMIT, listener: LogicListener<GeneralSearchResultModel>) {
        // Here the sort type is optional, and a null one is passed on as null.
        SearchNewsCommentsComm().getNewsComment(keyword, sortType?.name, count, from, to, index, limit, false, LogicToCommListener(listener))
    }

    fun searchUser(keyword: String, index: Int, limit: Int = DEFAULT_SEARCH_LIMIT, listener: LogicListener<UserSearchResultModel>) {
        SearchUserComm().getUser(keyword, index, limit, LogicToCommListener<UserSearchResultModel>(listener))
    }

    fun searchMyPicks(keyword: String, index: Int, limit: Int = DEFAULT_SEARCH_LIMIT, listener: LogicListener<GeneralSearchResultModel>) {
        SearchMypicksComm().getMyPicks(keyword, index, limit, false, LogicToCommListener(listener))
    }

    fun searchIndex(count: Int, limit: Int = DEFAULT_SEARCH_LIMIT): Int {
        // Counts the limit-sized pages needed to cover count, rounded up: count 45 with limit 20
        // gives 2.25, so 3; count 40 gives exactly 2; count 0 gives 0. A limit of 0 makes the
        // division non-finite, which toInt turns into 0 for count 0 and into Int.MAX_VALUE for a
        // positive count.
        return Math.ceil(count.toDouble() / limit).toInt()
    }

    fun clearHistory(listener: LogicListener<Void>?) {
        SearchHistoryComm().deleteHistory(LogicToCommListener(listener))
    }

    fun getHistory(listener: LogicListener<List<String>>?) {
        SearchHistoryComm().getHistory(LogicToCommListener(listener))
    }
}
