/*
 * Removes a user's comment pick with a DELETE request to the same path the register repository
 * uses, or through the callback API of CommentPickLogic. del sets the id fields before reading
 * path. It maps the response DTO to a CommentPickUnRegisterModel. On a 404 it clears the caches
 * and restarts the application, then rethrows the wrapped error. delLegacy turns the listener into
 * a suspending result through a channel created for each call.
 */
package com.mellatro.comm2.commentPick.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.CommentPickUnRegistorDto
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.commentPick.model.CommentPickUnRegisterModel
import com.mellatro.logic.CommentPickLogic
import com.mellatro.logic.LogicListener
import com.mellatro.setting.url.NPUrl

import io.ktor.client.features.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import kotlinx.coroutines.channels.Channel

class CommentPickUnRegisterRepositoryImpl : APIBase(), CommentPickUnRegisterRepository {

    /**
     * Ids of the request being built, read by path; they stay 0 until setPathParameter runs.
     */
    private var newsId: Int = 0
    private var userId: Int = 0

    private val commentPickUnRegisterModelChannel: Channel<CommentPickUnRegistorDto> =
        Channel(Channel.UNLIMITED)

    private fun setPathParameter(newsId: Int, userId: Int) {
        this.newsId = newsId
        this.userId = userId
    }

    /**
     * For example, newsId 7 and userId 3 give "/news/7/picks/3/comment-pick". The HTTP method, not
     * the path, tells this request apart from registering.
     */
    override val path: String get() {
        return "/news/$newsId/picks/$userId/comment-pick"
    }

    @Throws(JsonProcessingException::class)
    override suspend fun del(newsId: Int, userId: Int): CommentPickUnRegisterModel {
        try {
            setPathParameter(newsId, userId)
            // This must come after setPathParameter, or the URL would carry the previous or
            // default ids.
            val deleteUrl = URLBuilder(NPUrl.api() + path).buildString()
            return CommentPickUnRegisterModel.from(
                client.delete<CommentPickUnRegistorDto> {
                    url(deleteUrl)
                    // EmptyContent sends the DELETE with no request body.
                    body = EmptyContent
                    setHeaders(headers)
                }
            )
        } catch (e: ResponseException) {
            // Only a 404 resets the application; other errors are just wrapped and rethrown.
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().apply {
                    clearAllCaches()
                    restart()
                }
            }
            throw createWrapException(e)
        }
    }

    override suspend fun delLegacy(newsId: Int, userId: Int): CommentPickUnRegistorDto {

        // A channel for each call means that a call only ever receives its own callback's outcome,
        // never the result of another call.
        val resultChannel = Channel<CommentPickUnRegistorDto>(Channel.UNLIMITED)

        // The listener is the only way the result or error comes back from CommentPickLogic.
        CommentPickLogic.deleteCommentPick(newsId, userId, object :
            LogicListener<CommentPickUnRegistorDto> {

            override fun onSuccess(result: CommentPickUnRegistorDto?) {
                // Only non-null results are sent to the channel; a null result closes it with an error.
                result?.let { resultChannel.trySend(it) }
                    ?: resultChannel.close(IllegalStateException("Empty result"))
            }

            override fun onFailure(e: Throwable?, result: CommentPickUnRegistorDto?) {
                // Closes the channel with the error, so receive() throws it to the caller.
                resultChannel.close(e ?: IllegalStateException("Request failed"))
            }
        })

        // Returns the value onSuccess sends, or throws the error the channel was closed with.
        return resultChannel.receive()

    }
}
