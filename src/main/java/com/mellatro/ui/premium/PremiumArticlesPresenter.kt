/*
 * Loads a premium section page by page into the rows list that it shares with the activity's
 * adapter. onCreate sets the header, empties the list and requests the first page with a null key.
 * Each loaded page adds its articles and, if more follow, a progress row holding the next key.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryNewsSectionDto
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SimpleLogicListener

class PremiumArticlesPresenter(
    private val view: PremiumArticlesContract.View,
    private val rows: MutableList<PremiumListItem>,
    private val sectionDto: LibraryNewsSectionDto
) : PremiumArticlesContract.Presenter {

    override fun onCreate() {
        view.initHeader(sectionDto)
        rows.clear()
        view.updateList()
        loadNext(null)
    }

    override fun loadNext(nextKey: String?) {
        PremiumContentsLogic.getNewsSection(
            sectionDto.path,
            SimpleLogicListener<LibraryNewsSectionDto>(view)
                .success { dto ->
                    dto?.let { appendRows(it) }
                    // This refreshes even when the response body is null.
                    view.updateList()
                }
                .failure { e ->
                    view.showError(e)
                },
            nextKey
        )
    }

    private fun appendRows(dto: LibraryNewsSectionDto) {
        for (article in dto.articles) {
            // Only the very first article of the whole list gets the (false, true) flags; articles
            // on later pages never do, because rows is no longer empty.
            if (rows.isEmpty()) {
                rows.add(PremiumContentsNews(article, false, true))
            } else {
                rows.add(PremiumContentsNews(article))
            }
        }
        val next = dto.next
        if (next != null) {
            // When the adapter shows this row, it calls loadNext with this key.
            rows.add(PremiumContentsProgress(next))
        }
    }
}
