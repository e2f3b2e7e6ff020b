/*
 * Common type for rows of the library list; each row reports one ViewType saying which kind it is.
 */
package com.mellatro.ui.library

/**
 * オリジナルライブラリのリストに表示される項目
 */
interface LibraryListItem {
    val viewType: ViewType

    enum class ViewType {
        Carousel,
        SectionHeader,
        MoviePager,
        BookPager,
        BookCategoryPager,
        News,
        RankingNews,
        Movie,
        RankingMovie,
        Book,
        RankingBook,
        MediaPager,
        Progress
    }
}
