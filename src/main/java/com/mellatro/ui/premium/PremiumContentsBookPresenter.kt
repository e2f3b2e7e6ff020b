/*
 * Turns book section responses into the flat row list that the view renders. The rows list is
 * passed in and shared with the view, so each successful load appends to it and then calls
 * updateList. loadIfEmpty fetches the first page only while rows is empty, and loadNext fetches
 * the page for a given key. flatten maps each section to a header row followed by rows chosen by
 * its layout.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.comm.dto.LibraryBookSectionsDto
import com.mellatro.comm.dto.LibrarySection
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SimpleLogicListener

/**
 * プレミアム本一覧画面のPresenter
 */
class PremiumContentsBookPresenter(private val view: PremiumContentsContract.View, private val rows: MutableList<PremiumListItem>) : PremiumContentsContract.Presenter {

    override fun loadIfEmpty() {
        if (rows.isEmpty()) {
            view.showProgress()
            PremiumContentsLogic.getBooksSections(
                    SimpleLogicListener<LibraryBookSectionsDto>(view)
                            .success { dto ->
                                if (dto != null) {
                                    rows.addAll(flatten(dto))
                                    view.updateList()
                                }
                            }
                            .failure { e ->
                                view.showError(e)
                            }
                            .`finally` { view.hideProgress() }
            )
        } else {
            // Rows that are already present need no fetch, so only the progress bar is cleared.
            view.hideProgress()
        }
    }

    override fun loadNext(nextKey: String?) {
        // Unlike the first load, this neither shows nor hides the progress bar, and the new rows
        // go after the existing ones.
        PremiumContentsLogic.getBooksSections(
                SimpleLogicListener<LibraryBookSectionsDto>(view)
                        .success { dto ->
                            if (dto != null) {
                                rows.addAll(flatten(dto))
                                view.updateList()
                            }
                        }
                        .failure { e -> view.showError(e) },
                nextKey
        )
    }

    /**
     * For a LIST section with 2 books followed by a GRID section with 4, the result is header,
     * book, book, header and one grid row, so 5 rows in all.
     */
    private fun flatten(sectionsDto: LibraryBookSectionsDto): MutableList<PremiumListItem> {
        val rows: MutableList<PremiumListItem> = mutableListOf()
        sectionsDto.forEach { sectionDto ->
            rows.add(PremiumContentsSectionHeader(sectionDto))
            rows.addAll(
                    when (sectionDto.layout) {
                        LibraryBookSectionDto.LayoutType.LIST -> makeListItems(sectionDto)
                        LibraryBookSectionDto.LayoutType.GRID -> makeGridItems(sectionDto)
                        LibraryBookSectionDto.LayoutType.RANKING -> makeRankingItems(sectionDto)
                    }
            )
        }
        // Only the last section's next key is read; when it is present, a trailing progress row
        // carries it.
        sectionsDto.lastOrNull()?.next?.let { rows.add(PremiumContentsProgress(it)) }
        return rows
    }

    private fun makeListItems(sectionDto: LibraryBookSectionDto): MutableList<PremiumListItem> {
        val items: MutableList<PremiumListItem> = mutableListOf()
        sectionDto.books.forEach { items.add(PremiumContentsListBook(it)) }
        return items
    }

    private fun makeGridItems(sectionDto: LibraryBookSectionDto): MutableList<PremiumListItem> {
        val items: MutableList<PremiumListItem> = mutableListOf()
        items.add(PremiumContentsGridBook(sectionDto.books))
        return items
    }

    private fun makeRankingItems(sectionDto: LibraryBookSectionDto): MutableList<PremiumListItem> {
        val items: MutableList<PremiumListItem> = mutableListOf()
        // Ranks start at 1, so the third book gets rank 3.
        sectionDto.books.forEachIndexed { i, bookDto -> items.add(PremiumContentsRankingBook(bookDto, i + 1)) }
        return items
    }

}
