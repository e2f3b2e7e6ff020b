/*
 * Loads a page of comment picks for a news item in the view model's coroutine scope and publishes
 * it to observers. The fetched model is kept in a public field, converted with
 * CommentPicksModel.to and posted to commentPickData, while any thrown error goes to fetchError
 * instead.
 */
package com.mellatro.ui.commentPick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm.dto.CommentPicksDto
import com.mellatro.comm2.commentPick.model.CommentPicksModel
import com.mellatro.comm2.commentPick.repository.api.CommentPickFetchRepository
import kotlinx.coroutines.launch

/**
 * コメントPick一覧画面
 */
class CommentPickViewModel(
        private val commentPickFetchRepository: CommentPickFetchRepository
) : ViewModel() {
    /**
     * Holds the last successful result; a failed fetch leaves the previous value in place because
     * the assignment never runs.
     */
    var commentPicksModel: CommentPicksModel? = null

    val commentPickData = MutableLiveData<CommentPicksDto>()

    private val _fetchCommentError = MutableLiveData<Throwable>()
    val fetchError: LiveData<Throwable> = _fetchCommentError

    fun fetchItems(newsId: Int,
                   userId: Int,
                   reason: String,
                   offset: Int,
                   limit: Int,
                   useLegacy: Boolean = false) {
        viewModelScope.launch {
            try {
                if (!useLegacy) {
                    commentPicksModel = commentPickFetchRepository.get(newsId, userId, reason, offset, limit)
                } else {
                    // the legacy endpoint returns a DTO that has to be converted to the model
                    commentPicksModel = CommentPicksModel.from(commentPickFetchRepository.getLegacy(newsId, userId, reason, offset, limit)!!)
                }
            } catch (e: Throwable) {
                // A null legacy response also lands here, since the !! throws before the
                // assignment.
                _fetchCommentError.postValue(e)
                return@launch
            }
            commentPicksModel?.let {
                commentPickData.postValue(CommentPicksModel.to(it))
            }
        }
    }
}
