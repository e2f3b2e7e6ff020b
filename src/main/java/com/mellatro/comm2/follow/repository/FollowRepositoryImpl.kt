/*
 * Follows a user through the supplied UsersFollowRepository, then reports the outcome on
 * CoroutineBus and by local broadcast. On success it also passes the followed user's summary to
 * UserService.
 */
package com.mellatro.comm2.follow.repository

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mellatro.bus.event.follow.FollowUpdateFailedEvent
import com.mellatro.bus.event.follow.FollowUpdateSuccessEvent
import com.mellatro.constants.BroadcastMessage
import com.mellatro.model.UserModel
import com.mellatro.model.UserSummary
import com.mellatro.service.UserService
import com.mellatro.ui.coroutines.CoroutineBus
import java.io.Serializable

class FollowRepositoryImpl : FollowRepository {

    override suspend fun follow(user: Int, context: Context, usersFollowRepository: UsersFollowRepository): UserModel {
        val userModel = try {
            usersFollowRepository.post(user)
        } catch (e: Throwable) {
            // On failure a failure event and a broadcast carrying the user id go out before the
            // original exception is rethrown, so callers still receive it.
            CoroutineBus.send(FollowUpdateFailedEvent(userId = user))

            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(BroadcastMessage.FOLLOW_FAILD.asIntent().putExtra("user-id", user))
            throw e
        }
        CoroutineBus.send(FollowUpdateSuccessEvent(userModel))

        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(BroadcastMessage.FOLLOW.asIntent().putExtra("user", userModel as Serializable))

        UserService.getInstance().follow(UserSummary.of(userModel, false))
        return userModel
    }
}
