/*
 * Each invoke fetches the LiveMovieViewModel scoped to the given activity through
 * LiveMovieViewModelFactory, and ViewModelProvider hands back the stored instance once one exists.
 */
package com.mellatro.live

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.ui.live.LiveMovieViewModel

class LiveMovieViewModelProvider(
        private val activity: AppCompatActivity
) : () -> ViewModel {

    override fun invoke() = ViewModelProvider(activity, LiveMovieViewModelFactory()).get(LiveMovieViewModel::class.java)
}
