/*
 * Routes a book click from the series book list to the section listener's original-book callback.
 */
package com.mellatro.ui.featured

class FeaturedSeriesBookListener(private val sectionListener: FeaturedListAdapter.SectionListener) : FeaturedBookListAdapter.ArchivesListAdapterListener {
    override fun onClickBook(bookId: Int, index: Int) {
        sectionListener.onClickOriginalBook(bookId, index)
    }
}
