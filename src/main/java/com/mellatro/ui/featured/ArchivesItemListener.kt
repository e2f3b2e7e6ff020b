/*
 * Forwards an archives-list book click to the section listener's archive-item callback, keeping id
 * and index unchanged.
 */
package com.mellatro.ui.featured

class ArchivesItemListener(private val sectionListener: FeaturedListAdapter.SectionListener) : ArchivesListAdapter.ArchivesListAdapterListener {
    override fun onClickBook(bookId: Int, index: Int) {
        sectionListener.onClickArchiveItem(bookId, index)
    }
}
