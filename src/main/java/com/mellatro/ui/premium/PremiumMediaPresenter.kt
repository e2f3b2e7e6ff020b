/*
 * Loads a media section's articles page by page into a row list it shares with the view. onCreate
 * clears the list and requests the first page with a null key. Each response appends news rows,
 * plus a progress row carrying the next key when there is one.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryNewsSectionDto
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SimpleLogicListener

class PremiumMediaPresenter(private val view: PremiumMediaContract.View, private val rows: MutableList<PremiumListItem>, private val sectionDto: LibraryNewsSectionDto) : PremiumMediaContract.Presenter {

    override fun onCreate() {
        view.initHeader(sectionDto)
        rows.clear()
        view.updateList()

        loadNext(null)
    }

    override fun loadNext(nextKey: String?) {
        // A null dto still triggers updateList; a failure goes to showError and leaves rows
        // unchanged.
        PremiumContentsLogic.getMediaNewsSection(sectionDto.publisher?.user!!,
                SimpleLogicListener<LibraryNewsSectionDto>(view)
                        .success { dto ->
                            dto?.let {
                                appendRows(it)
                            }
                            view.updateList()
                        }
                        .failure { t -> view.showError(t) }, nextKey
        )
    }

    private fun appendRows(dto: LibraryNewsSectionDto) {
        dto.articles.forEach {
            // Only the first row of the whole list gets latest = true. Later pages use the
            // defaults.
            if (rows.isEmpty()) {
                rows.add(PremiumContentsNews(it, needDivider = false, latest = true))
            } else {
                rows.add(PremiumContentsNews(it))
            }
        }
        // Example: a first page of three articles with next "k" yields one latest row, two default
        // rows and a progress row holding "k"; a page without next adds no progress row.
        dto.next?.let {
            rows.add(PremiumContentsProgress(it))
        }
    }

}
