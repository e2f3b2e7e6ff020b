/*
 * Declares the view/presenter pair for the user search tab. The view shows progress, errors, the
 * empty state, a results page and a user's detail. The presenter runs paged searches and reports
 * tracking and display counts. Only the contract is declared here.
 */
package com.mellatro.ui.search.tab

import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.UserModel
import com.mellatro.model.UserSearchResultModel

interface SearchResultUserContract {
    interface View : SearchResultTab {
        fun showProgress()
        fun showError(t: Throwable)
        fun hideNoResults()
        fun showNoResults()
        fun hideProgress()
        /**
         * Called to open the given user's detail.
         */
        fun showUserDetail(model: UserModel)

        /** ユーザ検索結果を表示する */
        fun showSearchResult(model: UserSearchResultModel)
    }

    /**
     * A plain doSearch(keyword) uses the defaults: index 0, not marked as initial.
     */
    interface Presenter {
        /**
         * 検索実行
         * @param keyword 検索キーワード
         * @param index 現在すでにある結果
         * @param isInitial 初回の検索か
         */
        fun doSearch(keyword: String, index: Int = 0, isInitial: Boolean = false)

        /**
         * Reports a paging event at the given index.
         */
        fun onTrackingPaging(index: Int)
        /**
         * Reports a tap on a search result together with its section, content type, id, index and
         * page count.
         */
        fun handleOnClickSearchResult(user: UserModel, keyword: String, section: SearchResultSectionType,
                                      type: SearchResultContentType, id: Int, index: Int, pageCount: Int)

        /** 検索結果画面を開いたとき */
        fun onTrackingOpenSearchResult(keyword: String, fromTabName: String)

        /** 検索する */
        fun onTrackingSearch(keyword: String)

        /**
         * コンテンツ表示数をカウント(明細/ユーザー)
         * @param keyword 検索キーワード
         */
        fun sendShowContentsInitial(keyword: String)

        /**
         * コンテンツ表示数をカウント(明細/ユーザー)
         * @param keyword 検索キーワード
         * @param index 表示数
         */
        fun sendShowContents(keyword: String, index: Int = 0)
    }
}
