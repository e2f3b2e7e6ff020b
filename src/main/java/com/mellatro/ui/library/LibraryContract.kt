/*
 * Splits the library screen into a view and a presenter: the presenter loads the first page,
 * further pages by an optional next key, and media, while the view shows loading, errors, list or
 * history updates, navigation and summaries.
 */
package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryNewsSectionDto

interface LibraryContract {
    interface View {
        fun showLoading()
        fun updateList()
        fun updateHistories(position: Int)
        fun showError(t: Throwable)
        fun hideLoading()
        fun showNavigation()
        fun openSummary(bookId: Int, articleId: Int)
        fun showMedia(dto: LibraryNewsSectionDto)
        fun hideHeader()
    }

    interface Presenter {
        fun onViewCreated()
        fun load()
        fun loadNext(nextKey: String?)
        fun reloadIfNeeded()
        fun loadMedia(user: Int)
    }
}
