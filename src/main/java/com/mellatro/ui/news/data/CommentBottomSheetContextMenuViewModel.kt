/*
 * Keeps the comment and news that a context menu acts on, and exposes one MutableLiveData per menu
 * action. Observers receive whatever value is set on a field; this class never sets any of them
 * itself.
 */
package com.mellatro.ui.news.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.model.PickedNewsModel

class CommentBottomSheetContextMenuViewModel : ViewModel() {

    /**
     * Both fields stay null until setPickView or setNews is called, and both are public vars, so
     * readers must handle null.
     */
    var pickViewDto: PickViewDto? = null
    var newsModel: PickedNewsModel? = null

    val updateCommunityPickAction = MutableLiveData<CommunityPickEvent>()
    /**
     * Unit-typed actions carry no payload, so setting Unit is itself the signal.
     */
    val updateDeleteNewsAction = MutableLiveData<Unit>()
    val updateCopyCommentAction = MutableLiveData<PickViewDto>()
    val updateMuteAction = MutableLiveData<PickViewDto>()
    val updateReportAction = MutableLiveData<PickViewDto>()
    val updateEditCommentAction = MutableLiveData<Unit>()
    val updateRemoveCommentAction = MutableLiveData<Unit>()
    /**
     * This is the only action carrying a Boolean, so observers get a flag with the event rather
     * than a bare signal.
     */
    val updateRemoveCommunityCommentAction = MutableLiveData<Boolean>()
    val updateSortAction = MutableLiveData<CommentMode>()
    val updateShareUrlAction = MutableLiveData<Unit>()
    val openBrowserAction = MutableLiveData<Unit>()

    fun setPickView(pickViewDto: PickViewDto) {
        this.pickViewDto = pickViewDto
    }

    fun setNews(pickedNewsModel: PickedNewsModel) {
        this.newsModel = pickedNewsModel
    }
}
