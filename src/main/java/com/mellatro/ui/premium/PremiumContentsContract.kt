/*
 * Defines the two sides of the premium contents screen: the presenter loads the first page or a
 * keyed next page, and the view reacts with list updates, errors and progress display.
 */
package com.mellatro.ui.premium

/**
 * プレミアムコンテンツ画面のViewとPresenterのインターフェース
 */
interface PremiumContentsContract {

    interface View {
        /**
         * リストデータを更新する
         */
        fun updateList()

        /**
         * エラーを表示する
         */
        fun showError(t: Throwable)

        /**
         * ProgressBarを表示する
         */
        fun showProgress()

        /**
         * ProgressBarを非表示にする
         */
        fun hideProgress()
    }

    interface Presenter {
        /**
         * データを読み込む
         */
        fun loadIfEmpty()

        /**
         * 次ページのデータを読み込む
         */
        fun loadNext(nextKey: String?)
    }

}
