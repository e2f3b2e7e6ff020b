/*
 * Toggles whether the current user follows another user. toggleFollow picks follow or unfollow
 * from SelfLogic and records the new state in UserService straight away. It then runs the matching
 * repository call in viewModelScope and posts its result to followFinished.
 */
package com.mellatro.renewal.onefeed.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.comm2.follow.repository.FollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UnFollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UsersFollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UsersUnFollowRepositoryImpl
import com.mellatro.logic.SelfLogic
import com.mellatro.model.UserModel
import com.mellatro.service.UserService

import kotlinx.coroutines.launch

class FollowUserViewModel(val context : Context) : ViewModel(){

    /**
     * Receives the user returned by either call, or null when the call threw; the value alone does
     * not say whether a follow or an unfollow ran.
     */
    val followFinished = MutableLiveData<UserModel?>()

    fun toggleFollow(userId: Int) {
        if (SelfLogic.instance.isFollowing(userId)) {
            // The local following ids change before the request starts, so UserService shows the
            // new state while the call is still in flight.
            UserService.instance.updateFollowingIds(userId, false)
            viewModelScope.launch {
                runCatching {
                    UnFollowRepositoryImpl().unFollow(userId, context, UsersUnFollowRepositoryImpl())
                }.onSuccess { response ->
                    followFinished.postValue(response)
                }.onFailure {
                    followFinished.postValue(null)
                }
            }
        } else {
            UserService.instance.updateFollowingIds(userId, true)
            viewModelScope.launch {
                runCatching {
                    FollowRepositoryImpl().follow(userId, context, UsersFollowRepositoryImpl())
                }.onSuccess { response ->
                    followFinished.postValue(response)
                }.onFailure {
                    followFinished.postValue(null)
                }
            }
        }
    }
}
