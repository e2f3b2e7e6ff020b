/*
 * Toggles whether the current user follows a saved query. setQueryId must be called first;
 * toggleKeyword then reads the current follow state from SelfLogic, runs the matching follow or
 * unfollow repository call in viewModelScope, and reports the outcome through finishAction.
 * Observers get the response paired with the new follow state, or null on any failure.
 */
package com.mellatro.renewal.onefeed.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.comm.dto.QueryDto
import com.mellatro.comm2.keywordFollow.repository.KeywordFollowRepositoryImpl
import com.mellatro.comm2.keywordFollow.repository.KeywordUnFollowRepositoryImpl
import com.mellatro.comm2.keywordFollow.repository.KeywordsFollowRepositoryImpl
import com.mellatro.comm2.keywordFollow.repository.KeywordsUnFollowRepositoryImpl
import com.mellatro.logic.SelfLogic

import kotlinx.coroutines.launch

class FollowKeywordViewModel(val context: Context) : ViewModel() {

    /**
     * Holds the returned query paired with true when it was followed and false when it was
     * unfollowed; null means the request threw.
     */
    val finishAction = MutableLiveData<Pair<QueryDto, Boolean>?>()
    var queryId: Int? = null

    fun setQueryId(queryId: Int) {
        this.queryId = queryId
    }

    fun toggleKeyword() {
        // With no query id set, the toggle does nothing and nothing is posted.
        val id = queryId ?: return
        if (SelfLogic.instance.isFollowingQuery(id)) {
            viewModelScope.launch {
                runCatching {
                    KeywordUnFollowRepositoryImpl().unFollow(id, context, KeywordsUnFollowRepositoryImpl())
                }.onSuccess { response ->
                    finishAction.postValue(response to false)
                    // SelfLogic is updated only after the server call succeeds, so a failed
                    // request leaves the cached follow state as it was.
                    SelfLogic.instance.updateFollowingQuery(id, false)
                }.onFailure {
                    finishAction.postValue(null)
                }
            }
        } else {
            viewModelScope.launch {
                runCatching {
                    KeywordFollowRepositoryImpl().follow(id, context, KeywordsFollowRepositoryImpl())
                }.onSuccess { response ->
                    finishAction.postValue(response to true)
                    SelfLogic.instance.updateFollowingQuery(id, true)
                }.onFailure {
                    finishAction.postValue(null)
                }
            }
        }
    }
}
