/*
 * Splits the media screen into a loading presenter and a rendering view.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryNewsSectionDto

interface PremiumMediaContract {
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
