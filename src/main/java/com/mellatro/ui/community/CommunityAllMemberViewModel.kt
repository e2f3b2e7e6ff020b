/*
 * Loads a community's member list page by page for display through LiveData. initialize logs the
 * open event, marks more pages as available and loads the first page; each loadNext fetches from
 * the saved offset, posts that page's members and either stores the next offset or marks the end
 * when it is null.
 */
package com.mellatro.ui.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.CommunityMemberComm2
import com.mellatro.model.CommunityDto
import com.mellatro.model.cmp.CommunityMemberDto
import com.mellatro.tracking.action.impl.OpenCommunityMembers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CommunityAllMemberViewModel(
    private val communityDto: CommunityDto,
    private val communityAllMemberLogic: CommunityMemberComm2
) : ViewModel() {

    val memberDtoList = MutableLiveData<List<CommunityMemberDto>>()
    val hasNextLoad = MutableLiveData<Boolean>()

    /**
     * Stops overlapping loads; the exception handler clears it if a fetch fails.
     */
    internal var nowLoading = false
    private var from = 0

    fun initialize() {
        MellaTroApplication.getInstance().analytics.sendLog(
            OpenCommunityMembers(communityDto.id), false
        )
        hasNextLoad.value = true
        loadNext()
    }

    fun loadNext() {
        if (nowLoading || hasNextLoad.value == false) {
            return
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> nowLoading = false }) {

            nowLoading = true

            val resource = communityAllMemberLogic.get(from)
            // Each post carries only the newest page, not the accumulated list.
            memberDtoList.postValue(resource.members)
            val newFrom = resource.next
            if (newFrom == null) {
                hasNextLoad.postValue(false)
            } else {
                from = newFrom
                hasNextLoad.postValue(true)
            }

            nowLoading = false
        }
    }
}
