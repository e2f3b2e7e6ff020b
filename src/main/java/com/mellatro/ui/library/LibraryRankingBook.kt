package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryBookDto

/**
 * 本ランキングセクションのコンテンツを表すためのリスト項目。
 *
 * @param book 本
 * @param rank 順位
 */
class LibraryRankingBook(val book: LibraryBookDto, val rank: Int) : LibraryListItem {
    /**
     * rank is the 1-based position of the book within its section, assigned by the presenter.
     */
    override val viewType = LibraryListItem.ViewType.RankingBook
}
