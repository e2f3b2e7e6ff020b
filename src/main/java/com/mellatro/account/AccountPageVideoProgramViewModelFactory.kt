/*
 * Builds a VideoProgramViewModel for a ViewModelProvider, taking the error state and program
 * repository from the account page fragment and creating new viewing-history and live-movie
 * repositories on each create call.
 */
package com.mellatro.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.comm2.live.repository.LiveMoviesRepositoryImpl
import com.mellatro.comm2.video.repository.api.VideoProgramViewingHistoryImpl
import com.mellatro.ui.video.VideoProgramViewModel

class AccountPageVideoProgramViewModelFactory(private val accountPageFragment: AccountPageFragment) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class.cast throws if modelClass cannot hold a VideoProgramViewModel, so requests for any
        // other class fail here.
        return requireNotNull(modelClass.cast(VideoProgramViewModel(accountPageFragment.errorState, accountPageFragment.programRepository, VideoProgramViewingHistoryImpl(), LiveMoviesRepositoryImpl())))
    }
}
