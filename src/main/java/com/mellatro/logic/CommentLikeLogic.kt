/*
 * Likes a comment through LikeService and broadcasts the result on the event bus. On success it
 * reports the like to third-party tracking, analytics and Braze before posting the returned model;
 * on error it posts the comment it was given, unchanged.
 */
package com.mellatro.logic

import android.content.Context

import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.event.news.CommentLikeChangedEvent
import com.mellatro.model.valueobject.log.braze.Like as BrazeLike
import com.mellatro.service.LikeService
import com.mellatro.tracking.action.impl.Like

object CommentLikeLogic {

    fun like(context: Context, comment: PickViewDto) {
        LikeService.getInstance().execute(comment, object : LikeService.LikeCallback() {
            override fun onSuccess(model: PickViewDto) {
                // 成功
                ThirdPartyTracker.getInstance().trackLikeEvent(context, model.news)
                MellaTroApplication.getInstance().analytics.sendLog(
                    Like(null, "live_movie", null, model.user.id)
                )
                val like = BrazeLike(null, model.user.id, null)
                MellaTroApplication.getInstance().analytics.sendBrazeLog(like)
                // javaClass here is the anonymous callback's class, which is passed as the event's
                // first argument.
                BusHolder.getBus().post(CommentLikeChangedEvent(javaClass, model))
            }

            override fun onError(model: PickViewDto, e: Throwable) {
                // 失敗
                BusHolder.getBus().post(CommentLikeChangedEvent(javaClass, comment))
            }
        })
    }
}
