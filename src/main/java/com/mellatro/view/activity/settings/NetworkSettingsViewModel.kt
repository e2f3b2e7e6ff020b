/*
 * Holds the notify-on-playback flag for data binding, seeded from LiveMovieLogic and written back
 * to it whenever it changes. A click action flips the flag, and the flow collector started in init
 * persists each new value while viewModelScope is active.
 */
package com.mellatro.view.activity.settings

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.toFlow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NetworkSettingsViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    @ApplicationContext appContext: Context,
) : ViewModel() {

    val isNotifyOnStartPlayback: ObservableField<Boolean> = ObservableField(false)

    init {
        isNotifyOnStartPlayback.set(LiveMovieLogic.isNotifyOnStartPlayback(appContext))

        isNotifyOnStartPlayback.toFlow()
            .onEach {
                isNotifyOnStartPlayback.set(it)
                LiveMovieLogic.setIsNotifyOnStartPlayback(appContext, it)
            }
            .launchIn(viewModelScope)
    }

    fun onIsNotifyOnStartPlaybackClicked() = Action {
        // A null value counts as false, so a click from null enables the flag.
        val isEnabled = (isNotifyOnStartPlayback.get() ?: false)
        isNotifyOnStartPlayback.set(!isEnabled)
    }
}
