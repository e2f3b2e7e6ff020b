/*
 * Registers a user's comment pick on a news item, either by sending a PUT request through the
 * client inherited from APIBase or through the callback-based CommentPickLogic. put stores the ids
 * in fields before building the URL, because path reads those fields. On a 404 response it clears
 * the application caches and restarts the app, then rethrows the wrapped error. putLegacy turns
 * the listener callbacks into a suspending result by racing a shared channel against a failure
 * deferred created for each call.
 */
package com.mellatro.comm2.commentPick.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.CommentPickRegistorDto
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.commentPick.dto.CommentPickForRegisterDto
import com.mellatro.comm2.commentPick.model.CommentPickRegisterModel
import com.mellatro.logic.CommentPickLogic
import com.mellatro.logic.LogicListener
import com.mellatro.setting.url.NPUrl

import io.ktor.client.features.ResponseException
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

class CommentPickRegisterRepositoryImpl : APIBase(), CommentPickRegisterRepository {

    /**
     * Ids of the request being built, read by path; they stay 0 until setPathParameter first runs.
     */
    private var newsId: Int = 0
    private var userId: Int = 0

    /**
     * Unlimited capacity means trySend in onSuccess does not need to suspend while it runs inside
     * the callback.
     */
    private val commentPickRegisterModelChannel: Channel<CommentPickRegistorDto> =
        Channel(Channel.UNLIMITED)

    private fun setPathParameter(newsId: Int, userId: Int) {
        this.newsId = newsId
        this.userId = userId

    }

    /**
     * For example, newsId 12 and userId 5 give "/news/12/picks/5/comment-pick".
     */
    override val path: String get() {
        return "/news/$newsId/picks/$userId/comment-pick"
    }

    @Throws(JsonProcessingException::class)
    override suspend fun put(
        newsId: Int,
        userId: Int,
        reason: String
    ): CommentPickRegisterModel {
        try {
            setPathParameter(newsId, userId)
            val commentPickForRegisterDto = CommentPickForRegisterDto(reason)
            // path is only correct here because setPathParameter ran on the line above.
            val putUrl = URLBuilder(NPUrl.api() + path).buildString()
            return CommentPickRegisterModel.from(
                client.put<CommentPickRegistorDto> {
                    url(putUrl)
                    body = commentPickForRegisterDto
                    // headers and setHeaders come from APIBase.
                    setHeaders(headers)
                }
            )
        } catch (e: ResponseException) {
            // Only a 404 triggers the cache clear and restart; every other response error goes
            // straight to the wrapped rethrow.
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().apply {
                    clearAllCaches()
                    restart()
                }
            }
            // The error is rethrown wrapped even after a restart, so callers still see the
            // failure.
            throw createWrapException(e)
        }
    }

    override suspend fun putLegacy(
        newsId: Int,
        userId: Int,
        reason: String
    ): CommentPickRegistorDto {

        // A new deferred for each call holds that call's error; only the first complete call takes
        // effect.
        val failure = CompletableDeferred<Throwable>()

        CommentPickLogic.putCommentPick(reason, newsId, userId, object :
            LogicListener<CommentPickRegistorDto> {

            override fun onSuccess(result: CommentPickRegistorDto?) {
                if (result != null) {
                    commentPickRegisterModelChannel.trySend(result)
                } else {
                    // A null success counts as a failure, so select does not wait forever for a
                    // value that never arrives.
                    failure.complete(IllegalStateException("Comment pick registration returned no result"))
                }
            }

            override fun onFailure(e: Throwable?, result: CommentPickRegistorDto?) {
                // The error is handed to the suspended caller, which throws it.
                failure.complete(e ?: IllegalStateException("Comment pick registration failed"))
            }
        })

        // Suspends until onSuccess sends a non-null result or the call fails.
        return select {
            // select takes whichever clause is ready first: a received DTO is returned, while a
            // completed failure is thrown.
            commentPickRegisterModelChannel.onReceive { it }
            failure.onAwait { throw it }
        }

    }
}
