package com.mellatro.ui.editors

import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import com.mellatro.view.fragment.news.NewsArguments

interface EditorsTabContract {

    /**
     * Callbacks the editors tab screen implements; navigation and list updates are requested
     * through these.
     */
    interface View {

        /** データ反映
         *
         * @param editorsTabItemable データ
         * @param position 位置
         */
        fun bindData(editorsTabItemable: List<EditorsTabAdapter.EditorsTabItemable>, position: Int?)

        /** エディタ詳細画面へgo
         *
         * @param userModel 対象のユーザー
         */
        fun goUserDetail(userModel: UserModel)

        /** ニュースサマリ画面へgo
         *
         * @param pickedNewsModel 開く対象のサマリ
         */
        fun goNewsSummary(pickedNewsModel: PickedNewsModel, newsArguments: NewsArguments)

        /**
         * Unlike the other go methods, this takes only a raw link string, with no model or
         * arguments.
         */
        fun goBannerLink(link: String)

        /**
         * 対象のモデルと置換
         *
         * @param pickedNewsModel アップデート対象
         * @param position リストから指定した位置
         */
        fun replaceNewsModel(pickedNewsModel: PickedNewsModel, position: Int)
    }
}
