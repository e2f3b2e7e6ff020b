/*
 * Unfollows a user through the supplied UsersUnFollowRepository, then posts a success event,
 * broadcasts UNFOLLOW with the returned model and passes the user's summary to
 * UserService.unfollow.
 */
package com.mellatro.comm2.follow.repository

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mellatro.bus.event.follow.FollowUpdateSuccessEvent
import com.mellatro.constants.BroadcastMessage
import com.mellatro.model.UserModel
import com.mellatro.model.UserSummary
import com.mellatro.service.UserService
import com.mellatro.ui.coroutines.CoroutineBus
import java.io.Serializable

class UnFollowRepositoryImpl : UnFollowRepository {
    override suspend fun unFollow(userId: Int, context: Context, usersUnFollowRepository: UsersUnFollowRepository): UserModel {
        // Unlike follow, errors here are not caught, so no failure event or broadcast is sent and
        // the exception propagates directly.
        val userModel = usersUnFollowRepository.post(userId)

        // The same event type as a successful follow is posted here.
        CoroutineBus.send(FollowUpdateSuccessEvent(userModel))

        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(BroadcastMessage.UNFOLLOW.asIntent().putExtra("user", userModel as Serializable))

        UserService.getInstance().unfollow(UserSummary.of(userModel, false))
        return userModel
    }
}
