/*
 * Builds GoogleSignInViewModel for ViewModelProvider with the repository and device id given to
 * this factory, because that view model has no no-argument constructor.
 */
package com.mellatro.view.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.repository.GoogleSignInRepository

class GoogleSignInViewModelFactory(
    private val googleSignInRepository: GoogleSignInRepository,
    private val deviceId: String
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GoogleSignInViewModel(googleSignInRepository, deviceId) as T
    }
}
