package com.mellatro.view.activity.social

import androidx.lifecycle.ViewModel
import com.mellatro.repository.DeviceRepository
import com.mellatro.ui.coroutines.ApiErrorState
import javax.inject.Inject

/**
 * The view model of the social sign-in screens: the error state they show and the device they
 * register.
 */
class SocialViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val deviceRepository: DeviceRepository
) : ViewModel()
