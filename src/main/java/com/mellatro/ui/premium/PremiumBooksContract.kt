/*
 * Sets out the screen-and-presenter pair for a premium book section. The presenter drives the
 * View's header setup, paywall, list paging, errors and navigation. The View forwards clicks and
 * the footer becoming visible to the Presenter.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.comm.dto.LibraryBookSectionAttributeDto
import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.logic.SubscribeParams

interface PremiumBooksContract {
    interface View {

        fun initUIComponents(bookSectionDto: LibraryBookSectionDto)

        fun initDefaultUIComponents(title: String)

        /**
         * The two colour arguments are already-parsed colour ints, not hex strings.
         */
        fun initCustomUIComponents(
            title: String?,
            headerBgColor: Int,
            headerTextColor: Int,
            backgroundImageUrl: String?,
            eyecathImageUrl: String?,
            columns: Int
        )

        fun hideLoading()

        fun showError(t: Throwable)

        fun updateUIComponentWithAttribute(bookSectionAttributeDto: LibraryBookSectionAttributeDto)

        fun updateList(books: List<LibraryBookDto>)

        fun removeFooterLoading()

        /**
         * nextKey is the cursor passed back through onShowFooter when this footer is shown.
         */
        fun addFooter(nextKey: String)

        fun hidePayWall()

        fun startBookSummaryActivity(bookId: Int, from: String)

        fun goPremiumPlanActivity(params: SubscribeParams)

        fun finishSelf()

    }

    interface Presenter {

        fun onCreate()

        fun loadNext(nextKey: String?)

        fun clickBook(it: PremiumBookGridViewable)

        fun clickNavigationButton()

        fun clickSubscribeButton()

        /**
         * Called each time the footer is bound, possibly several times for the same key.
         */
        fun onShowFooter(nextKey: String)

    }
}
