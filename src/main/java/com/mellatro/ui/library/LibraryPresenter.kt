/*
 * Loads library sections, turns each section into flat list items, appends them to rows (the list
 * shared with the view) and then calls view.updateList. onViewCreated starts the first load.
 * Further pages come from loadNext, driven by the key kept in a trailing LibraryProgress item.
 * reloadIfNeeded clears rows and loads again once the last successful load is at least three hours
 * old. When arguments.targetSections is set, the presenter works in batch mode: it asks for up to
 * 40 sections at once, keeps only the listed types in that order and adds no paging item.
 */
package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryBookCategorySectionDto
import com.mellatro.comm.dto.LibraryBookRankingSectionDto
import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.comm.dto.LibraryFeaturedBookSectionDto
import com.mellatro.comm.dto.LibraryFeaturedMovieSectionDto
import com.mellatro.comm.dto.LibraryFeaturedNewsSectionDto
import com.mellatro.comm.dto.LibraryFeaturedSectionDto
import com.mellatro.comm.dto.LibraryMediaSectionDto
import com.mellatro.comm.dto.LibraryMovieRankingSectionDto
import com.mellatro.comm.dto.LibraryMovieSectionDto
import com.mellatro.comm.dto.LibraryNewsRankingSectionDto
import com.mellatro.comm.dto.LibraryNewsSectionDto
import com.mellatro.comm.dto.LibrarySectionDto
import com.mellatro.comm.dto.LibrarySectionsDto
import com.mellatro.logic.LibraryLogic
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.util.DateTimeUtils
import java.util.Date

/**
 * rows is changed in place, and every change is followed by view.updateList, so the view can
 * redraw from the same list instance.
 */
class LibraryPresenter(
    private val view: LibraryContract.View,
    private val rows: MutableList<LibraryListItem>,
    private val arguments: LibraryArguments
) : LibraryContract.Presenter {

    /**
     * Time of the last successful first-page load; it is null before one and after any failed load
     * or loadNext, and while null reloadIfNeeded does nothing.
     */
    private var lastUpdateDate: Date? = null

    // バッチ取得するかどうか
    private val isBatchLoading: Boolean = arguments.targetSections != null

    // =========================================================================
    // Presenter
    // =========================================================================

    override fun onViewCreated() {
        // Modal screens hide the header here and also skip showNavigation below.
        if (arguments.isModal) {
            view.hideHeader()
        }
        load()
        if (!arguments.isModal) {
            view.showNavigation()
        }
        // A bookId of 0 means there is no book to open; any other value opens the summary for
        // bookId and articleId whatever the outcome of load.
        if (arguments.bookId != 0) {
            view.openSummary(arguments.bookId, arguments.articleId)
        }
    }

    override fun load() {
        // The indicator is hidden in finally, and failure also hides it before showing the error.
        view.showLoading()
        // Batch mode asks for up to 40 sections in one request; otherwise 3 come per page, and
        // later pages arrive through loadNext.
        LibraryLogic.getLibrarySections(listener = SimpleLogicListener<LibrarySectionsDto>(view)
                .success { dto ->
                    if (dto != null) {
                        // This appends rather than replaces, so a caller that wants a fresh list
                        // must clear rows first, as reloadIfNeeded does.
                        rows.addAll(flatten(filter(dto)))
                        // Only a non-null success stamps the time; a null body keeps the previous
                        // value.
                        lastUpdateDate = Date()
                        view.updateList()
                    }
                }
                .failure {
                    lastUpdateDate = null
                    view.hideLoading()
                    view.showError(it)
                }
                .finally { view.hideLoading() },
                limit = if (isBatchLoading) 40 else 3
        )
    }

    override fun reloadIfNeeded() {
        lastUpdateDate?.let {
            // Reloads once three hours have passed: a load at 10:00 gives 13:00, and at 13:00
            // exactly isAfter is false, so the reload happens, while at 12:59 it does not.
            val updatePlus3Hour = DateTimeUtils.getLocalDateTime(it).plusHours(3)
            if (!updatePlus3Hour.isAfter(DateTimeUtils.getNow())) {
                // Clearing and redrawing before load removes the stale items while the new ones
                // are fetched.
                rows.clear()
                view.updateList()
                load()
            }
        }
    }

    /**
     * Fetches the page starting at nextKey, with no limit argument and no loading indicator; the
     * result skips filter, and outside batch mode its own next key again ends the new items with a
     * LibraryProgress item.
     */
    override fun loadNext(nextKey: String?) {
        LibraryLogic.getLibrarySections(
                listener = SimpleLogicListener<LibrarySectionsDto>(view)
                        .success { dto ->
                            if (dto != null) {
                                rows.addAll(flatten(dto))
                                view.updateList()
                            }
                        }
                        .failure {
                            // Clearing the time here also stops time-based reloads after a paging
                            // error.
                            lastUpdateDate = null
                            view.showError(it)
                        },
                from = nextKey
        )
    }

    /**
     * The media news section goes straight to view.showMedia and never enters rows; a null result
     * is ignored.
     */
    override fun loadMedia(user: Int) {
        PremiumContentsLogic.getMediaNewsSection(user, SimpleLogicListener<LibraryNewsSectionDto>(view)
                .success {
                    if (it != null) {
                        view.showMedia(it)
                    }
                }
                .failure {
                    view.showError(it)
                })
    }

    /**
     * Output order follows targetSections, not the response: targets [B, A] over sections [A, B,
     * C] give [B, A]. A type listed twice yields its sections twice, and listed types missing from
     * the response add nothing.
     */
    private fun filter(sectionsDto: LibrarySectionsDto): List<LibrarySectionDto> {
        val targetSections = arguments.targetSections
        if (targetSections != null) {
            return targetSections.flatMap { type ->
                sectionsDto.filter { section -> section.type == type }
            }
        } else {
            return sectionsDto
        }
    }

    // =========================================================================
    // ViewModel
    // =========================================================================

    /**
     * 図書館APIから取得したセクションの配列をフラットなリスト項目の配列に変換する関数。
     *
     * @param sectionsDto 図書館APIから取得したセクションの配列
     * @return フラットなリスト項目の配列
     */
    private fun flatten(sectionsDto: List<LibrarySectionDto>): List<LibraryListItem> {
        val list = mutableListOf<LibraryListItem>()

        // Each section maps to its items in response order; a section whose class matches no
        // branch adds nothing.
        sectionsDto.forEach { dto ->
            when (dto) {
                // 注目
                is LibraryFeaturedSectionDto ->
                    list.addAll(flattenFeaturedSection(dto))

                // 特集（映画）
                is LibraryMovieSectionDto ->
                    list.addAll(flattenMovieSection(dto))

                // 特集（本）
                is LibraryBookSectionDto ->
                    list.addAll(flattenBookSection(dto))

                // 注目のニュース
                is LibraryFeaturedNewsSectionDto ->
                    list.addAll(flattenFeaturedNewsSection(dto))

                // ニュースランキング
                is LibraryNewsRankingSectionDto ->
                    list.addAll(flattenNewsRankingSection(dto))

                // 特集（映画）
                is LibraryFeaturedMovieSectionDto ->
                    list.addAll(flattenFeaturedMovieSection(dto))

                // 映画ランキング
                is LibraryMovieRankingSectionDto ->
                    list.addAll(flattenMovieRankingSection(dto))

                // 特集（本）
                is LibraryFeaturedBookSectionDto ->
                    list.addAll(flattenFeaturedBookSection(dto))

                // 本ランキング
                is LibraryBookRankingSectionDto ->
                    list.addAll(flattenBookRankingSection(dto))

                // カテゴリ別の本
                is LibraryBookCategorySectionDto ->
                    list.addAll(flattenBookCategorySection(dto))

                // メディア
                is LibraryMediaSectionDto ->
                    list.addAll(flattenMediaSection(dto))
            }
        }
        // Outside batch mode, a non-null next on the last section adds a LibraryProgress item
        // holding that key for loadNext; batch mode never pages.
        if (!isBatchLoading) {
            sectionsDto.lastOrNull()?.next?.let {
                // インジケータを続ける
                list.add(LibraryProgress(it))
            }
        }

        return list
    }

    /**
     * 図書館APIから取得した「注目」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 図書館APIから取得した「注目」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenFeaturedSection(section: LibraryFeaturedSectionDto): List<LibraryListItem> =
        listOf(LibraryCarousel(section.contents))

    /**
     * 図書館APIから取得した「特集（映画）」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 「特集（映画）」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenMovieSection(section: LibraryMovieSectionDto): List<LibraryListItem> {
        // Movie sections get a header without a divider, followed by one pager holding all the
        // movies.
        val list = mutableListOf<LibraryListItem>()

        // セクションのヘッダ
        list.add(LibrarySectionHeader(section, false))

        // 映画
        list.add(LibraryMoviePager(section.movies))

        return list
    }

    /**
     * 図書館APIから取得した「特集（本）」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 図書館APIから取得した「特集（本）」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenBookSection(section: LibraryBookSectionDto): List<LibraryListItem> {
        // Unlike movie sections, the header here keeps the default divider.
        val list = mutableListOf<LibraryListItem>()

        // セクションのヘッダ
        list.add(LibrarySectionHeader(section))

        // 本
        list.add(LibraryBookPager(section.books))

        return list
    }

    /**
     * 図書館APIから取得した「注目のニュース」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 図書館APIから取得した「注目のニュース」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenFeaturedNewsSection(section: LibraryFeaturedNewsSectionDto): List<LibraryListItem> {
        // No header here: the whole section becomes one news item.
        val list = mutableListOf<LibraryListItem>()

        // ニュース
        list.add(LibraryNews(section))

        return list
    }

    /**
     * 図書館APIから取得した「ニュースランキング」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 図書館APIから取得した「ニュースランキング」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenNewsRankingSection(section: LibraryNewsRankingSectionDto): List<LibraryListItem> {
        val list = mutableListOf<LibraryListItem>()

        // ヘッダー
        list.add(LibrarySectionHeader(section, false))

        // Ranks are 1-based positions in contents, so the third entry gets rank 3, and an empty
        // list leaves only the header.
        section.contents
            .withIndex()
            .forEach { (i, news) ->
                // ニュース
                list.add(LibraryRankingNews(news, i + 1))
            }
        return list
    }

    /**
     * 図書館APIから取得した「特集（映画）」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 図書館APIから取得した「特集（映画）」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenFeaturedMovieSection(section: LibraryFeaturedMovieSectionDto): List<LibraryListItem> {
        // As with featured news, one item wraps the whole section and no header is added.
        val list = mutableListOf<LibraryListItem>()

        // 映画
        list.add(LibraryMovie(section))

        return list
    }

    /**
     * 図書館APIから取得した「映画ランキング」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 図書館APIから取得した「映画ランキング」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenMovieRankingSection(section: LibraryMovieRankingSectionDto): List<LibraryListItem> {
        val list = mutableListOf<LibraryListItem>()

        // ヘッダー
        list.add(LibrarySectionHeader(section, false))

        // Same 1-based ranking as news: index 0 becomes rank 1.
        section.contents
            .withIndex()
            .forEach { (i, movie) ->
                // 映画
                list.add(LibraryRankingMovie(movie, i + 1))
            }
        return list
    }

    /**
     * 図書館APIから取得した「特集（本）」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 図書館APIから取得した「特集（本）」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenFeaturedBookSection(section: LibraryFeaturedBookSectionDto): List<LibraryListItem> {
        val list = mutableListOf<LibraryListItem>()

        // 本
        list.add(LibraryBook(section))

        return list
    }

    /**
     * 図書館APIから取得した「本ランキング」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 図書館APIから取得した「本ランキング」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenBookRankingSection(section: LibraryBookRankingSectionDto): List<LibraryListItem> {
        val list = mutableListOf<LibraryListItem>()

        // ヘッダー
        list.add(LibrarySectionHeader(section, false))

        // Same 1-based ranking, here for books.
        section.contents
            .withIndex()
            .forEach { (i, book) ->
                // 本
                list.add(LibraryRankingBook(book, i + 1))
            }
        return list
    }

    /**
     * 図書館APIから取得した「カテゴリー別の本」セクションをフラットなリスト項目の配列に変換する関数。
     *
     * @param section 図書館APIから取得した「カテゴリー別の本」セクション
     * @return フラットなリスト項目の配列
     */
    private fun flattenBookCategorySection(section: LibraryBookCategorySectionDto): List<LibraryListItem> {
        // The nested sections go into a single pager behind a header with a divider.
        val list = mutableListOf<LibraryListItem>()

        // セクションのヘッダ
        list.add(LibrarySectionHeader(section))

        // 本
        list.add(LibraryBookCategoryPager(section.sections))

        return list
    }

    /**
     * Media sections follow the same shape as book sections: a header with a divider, then a
     * pager.
     */
    private fun flattenMediaSection(section: LibraryMediaSectionDto): List<LibraryListItem> {
        val list = mutableListOf<LibraryListItem>()

        // セクションのヘッダ
        list.add(LibrarySectionHeader(section))

        // メディア
        list.add(LibraryMediaPager(section.media))

        return list
    }
}
