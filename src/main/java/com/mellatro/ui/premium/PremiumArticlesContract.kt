package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryNewsSectionDto

/**
 * Splits the premium articles screen into a View that renders the header, list and errors, and a
 * Presenter that loads pages by key, with null for the first page.
 */
interface PremiumArticlesContract {
    interface View {
        fun initHeader(dto: LibraryNewsSectionDto)
        fun updateList()
        fun showError(t: Throwable)
    }
    interface Presenter {
        fun onCreate()
        fun loadNext(nextKey: String?)
    }
}
