/*
 * Pairs the introduction view with its presenter, which only toggles an error state.
 */
package com.mellatro.ui.mynews.unregistered

interface IntroductionContract {
    interface View {
        fun showError()
        fun hideError()
    }

    interface Presenter {
        fun onViewCreated(isConnected: Boolean)
        fun clickReload(isConnected: Boolean)
    }
}
