/*
 * Fetches the full program lineup from the repository in the ViewModel's coroutine scope and
 * publishes the result to observers through fullLineupData.
 */
package com.mellatro.ui.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.video.repository.api.VideoLineupRepository
import com.mellatro.comm2.video.repository.dto.ProgramLineupDto
import kotlinx.coroutines.launch

class VideoProgramLineupViewModel(
    private val videoLineupRepository: VideoLineupRepository
) : ViewModel() {

    /**
     * Holds the last lineup fetched successfully; if get() throws, the assignment never runs and
     * the previous value stays.
     */
    private var fullLineupModel: ProgramLineupDto? = null
    val fullLineupData: MutableLiveData<ProgramLineupDto> = MutableLiveData()

    fun fetchFullPrograms() {
        viewModelScope.launch {
            runCatching {
                fullLineupModel = videoLineupRepository.get()
            }.onSuccess {
                fullLineupData.postValue(fullLineupModel)
            }.onFailure {
                // Observers receive null on any failure, so they must treat null as a failed load.
                fullLineupData.postValue(null)
            }
        }
    }

}
