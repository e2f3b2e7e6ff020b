package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryMovieDto

/**
 * 映画ランキングセクションのコンテンツを表すためのリスト項目。
 *
 * @param movie 映画
 * @param rank 順位
 */
class LibraryRankingMovie(val movie: LibraryMovieDto, val rank: Int) : LibraryListItem {
    /**
     * rank is the 1-based position of the movie within its section, assigned by the presenter.
     */
    override val viewType = LibraryListItem.ViewType.RankingMovie
}
