package com.mellatro.ui.library

import com.mellatro.model.PickedNewsModel

/**
 * ニュースランキングセクションのコンテンツを表すためのリスト項目。
 *
 * @param news ニュース
 * @param rank 順位
 */
class LibraryRankingNews(val news: PickedNewsModel, val rank: Int) : LibraryListItem {
    /**
     * rank is the 1-based position of the news item within its section, assigned by the presenter.
     */
    override val viewType = LibraryListItem.ViewType.RankingNews
}
