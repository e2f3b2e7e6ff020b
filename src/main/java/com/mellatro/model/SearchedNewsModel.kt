/*
 * Search hit holding a news item, its same-topic child news, an optional order value and
 * highlighted matching text for title, summary, body and comment.
 */
package com.mellatro.model

class SearchedNewsModel : ModelBase() {

    /** 警告:同じ知見のニュース(派生記事)も含まれている(ネストしている) Pickは除外済み  */
    var news: PickedNewsModel? = null

    /** 同じ知見のニュース Pickは除外済み  */
    var children: MutableList<PickedNewsModel> = mutableListOf()

    var order: Int? = null

    // region 以下ハイライトされたマッチングテキスト
    var highlightedTitle: String? = null
    var highlightedSummary: String? = null
    var highlightedBody: String? = null
    var highlightedComment: String? = null
    // endregion
}
