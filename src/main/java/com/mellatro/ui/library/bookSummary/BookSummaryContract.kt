/*
 * Pairs a View and a Presenter for the book summary screen. The Presenter takes lifecycle and tap
 * events, such as onResume with a bookId, read-button and article taps, and share requests. The
 * View exposes what can be shown or started: summary data, loading state, premium navigation, the
 * article screen and sharing.
 */
package com.mellatro.ui.library.bookSummary

import com.mellatro.logic.SubscribeParams
import com.mellatro.model.ShareModel
import com.mellatro.model.book.BookArticleDto
import com.mellatro.model.book.BookSummaryDto
import com.mellatro.ui.library.bookSummary.data.ActionSource

interface BookSummaryContract {

    interface View {
        // データセット
        fun setBookSummaryView(bookSummaryDto: BookSummaryDto)

        // ローディング表示
        fun showLoading()
        /**
         * Paired with showLoading above.
         */
        fun hideLoading()

        // 購読導線画面表示
        fun showPremiumNavigation(subscribeFrom: SubscribeParams.FROM, fromPage: String, newsId: Int)

        /**
         * Takes the article together with its book summary.
         */
        fun startArticleActivity(bookArticleDto: BookArticleDto, bookSummaryDto: BookSummaryDto)

        fun startShare(shareModel: ShareModel)

        fun startSendTapPremiumInBookSummary(from: String)

    }

    /**
     * Each tap method takes an ActionSource or bookId identifying what was tapped.
     */
    interface Presenter {

        // データの読み込み
        fun onResume(bookId: Int)

        // ヘッダーの「読む」ボタンをタップ
        fun startArticlePageOrShowPremiumNavigationFromReadButton(actionSource: ActionSource)

        // 記事をタップ
        fun startArticlePageOrShowPremiumNavigation(bookArticleDto: BookArticleDto, actionSource: ActionSource)

        // 購読導線画面表示
        fun sendTapPremiumInBookSummary(bookId: Int, from: String)

        // 記事一覧> ヘッダ-にある情報アイコンをタップ
        fun sendOpenBookInfo(bookId: Int)

        // ヘッダーの「読む」ボタンをタップ
        fun sendTapReadInBookSummary(bookId: Int)

        // 記事をタップ
        fun sendTapBookArticle(bookId: Int, newsId: Int)

        // コンテンツをシェア
        fun prepareShare(bookId: Int)
    }
}
