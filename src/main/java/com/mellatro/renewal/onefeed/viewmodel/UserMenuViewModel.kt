/*
 * Runs the follow and mute actions for the user who wrote a feed comment. setComment stores the
 * comment first, and both actions do nothing until it is set. toggleFollow follows or unfollows
 * that comment's picker depending on SelfLogic, and doMute mutes the picker and publishes the
 * result through updateMuteAction. Each repository call runs in viewModelScope inside runCatching,
 * so exceptions end in a Result instead of propagating.
 */
package com.mellatro.renewal.onefeed.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.follow.repository.FollowRepository
import com.mellatro.comm2.follow.repository.UnFollowRepository
import com.mellatro.comm2.follow.repository.UsersFollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UsersUnFollowRepositoryImpl
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.self.repository.MuteRepository
import com.mellatro.comm2.self.repository.SelfSettingsMuteRepositoryImpl
import com.mellatro.logic.SelfLogic
import com.mellatro.model.UserModel
import com.mellatro.util.message.Mute
import kotlinx.coroutines.launch

class UserMenuViewModel(
    private val context: Context,
    private val selfLogic: SelfLogic,
    private val followRepository: FollowRepository,
    private val unFollowRepository: UnFollowRepository,
    private val muteRepository: MuteRepository,
) : ViewModel() {

    /**
     * Carries the UserModel returned by a successful mute to observers; a failed mute posts
     * nothing.
     */
    val updateMuteAction = MutableLiveData<UserModel?>()

    /**
     * Shared target of toggleFollow and doMute, replaced on each setComment call.
     */
    var commentModel: FeedCommentModel? = null

    fun setComment(commentModel: FeedCommentModel) {
        this.commentModel = commentModel
    }

    fun toggleFollow() {
        commentModel?.let { model ->
            if (selfLogic.isFollowing(model.picker.userId)) {
                viewModelScope.launch {
                    // The Result is discarded, so callers get no signal of success or failure.
                    kotlin.runCatching {
                        unFollowRepository.unFollow(
                            model.picker.userId,
                            context,
                            UsersUnFollowRepositoryImpl()
                        )
                    }
                }
            } else {
                viewModelScope.launch {
                    kotlin.runCatching {
                        followRepository.follow(
                            model.picker.userId,
                            context,
                            UsersFollowRepositoryImpl()
                        )
                    }
                }
            }
        }
    }

    fun doMute() {
        // A null picker or userId skips the mute without any feedback.
        commentModel?.picker?.userId?.let { muteTargetUser ->
            viewModelScope.launch {
                val result = kotlin.runCatching {
                    muteRepository.mute(
                        muteTargetUser,
                        context,
                        Mute.SUMMARY_PAGE_COMMENT_LIST,
                        SelfSettingsMuteRepositoryImpl()
                    )
                }

                result.onSuccess {
                    updateMuteAction.postValue(it)
                }
            }
        }
    }
}
