/*
 * Chooses error visibility from connectivity alone: an error is shown at start only when offline,
 * and a reload hides it only when online.
 */
package com.mellatro.ui.mynews.unregistered

import androidx.lifecycle.ViewModel

class IntroductionViewModel(private val view: IntroductionContract.View): ViewModel(), IntroductionContract.Presenter {
    override fun onViewCreated(isConnected: Boolean) {
        if (!isConnected) {
            view.showError()
        }
    }

    override fun clickReload(isConnected: Boolean) {
        if (isConnected) {
            view.hideError()
        }
    }
}
