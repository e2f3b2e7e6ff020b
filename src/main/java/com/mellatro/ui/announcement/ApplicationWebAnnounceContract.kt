/*
 * Pairs a presenter that is told when the view is ready with a view that loads a URL.
 */
package com.mellatro.ui.announcement

interface ApplicationWebAnnounceContract {
    interface Presenter {
        fun onViewCreated()
    }

    interface View {
        fun showWebPage(url: String)
    }
}
