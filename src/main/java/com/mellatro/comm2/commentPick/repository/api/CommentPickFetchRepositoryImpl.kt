/*
 * Loads a user's comment picks for a news item in two ways. `get` first stores the ids in fields
 * that the `path` getter reads, then builds the query URL, decodes the response as CommentPicksDto
 * and maps it to CommentPicksModel. On a 401 response it also clears caches, keeps a logout
 * message and restarts the app before rethrowing. `getLegacy` calls the callback-based
 * CommentPickLogic instead and suspends until a result, a null success or a failure arrives.
 */
package com.mellatro.comm2.commentPick.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm.dto.CommentPicksDto
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.commentPick.model.CommentPicksModel
import com.mellatro.logic.CommentPickLogic
import com.mellatro.logic.LogicListener
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences

import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

class CommentPickFetchRepositoryImpl : APIBase(), CommentPickFetchRepository {

    private var newsId: Int = 0
    private var userId: Int = 0
    /**
     * Unlimited capacity means trySend from the callback never has to suspend or drop a value for
     * lack of room.
     */
    private val commentPicksModelChannel: Channel<CommentPicksDto> = Channel(Channel.UNLIMITED)

    /**
     * Reads the fields set by setPathParameter; for example, newsId 12 and userId 34 give
     * "/news/12/picks/34/comment-picks".
     */
    override val path: String get() = "/news/$newsId/picks/$userId/comment-picks"

    @Throws(JsonProcessingException::class)
    override suspend fun get(
        newsId: Int,
        userId: Int,
        reason: String,
        offset: Int,
        limit: Int
    ): CommentPicksModel {
        // Must run before `path` is read below, or the URL would hold the previous call's ids.
        setPathParameter(newsId, userId)

        // mutableMapOf keeps insertion order, so the query always reads reason, offset, limit, for
        // example "?reason=x&offset=0&limit=20".
        val parameters = mutableMapOf("reason" to reason)
        parameters["offset"] = offset.toString()
        parameters["limit"] = limit.toString()

        val builder = URLBuilder(NPUrl.api() + path)
        for ((key, value) in parameters) {
            builder.parameters.append(key, value.toString())
        }

        return try {
            // The response body is decoded straight into CommentPicksDto.
            val res = client.get<CommentPicksDto>(builder.buildString()) {
                setHeadersForGet(headers)
            }
            CommentPicksModel.from(res)
        } catch (e: ResponseException) {
            // Session is no longer valid: clear caches, store a logout reason and restart the app
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    // An existing non-empty logout message is kept, so only the first reason is
                    // stored.
                    val message = Preferences.getLogoutReasonMessage(
                        MellaTroApplication.getInstance()
                    )
                    if (message.isEmpty()) {
                        // Falls back to the fixed message when the server's error body has no
                        // displayMessage.
                        val error = ObjectMapperFactory.getInstance()
                            .createMapperInstance()
                            .readValue(e.response.readText(), CommErrorObject::class.java)
                        Preferences.setLogoutReasonMessage(
                            if (error.displayMessage.isNullOrEmpty()) {
                                "ログイン情報が確認できない為ログイン画面へ戻ります"
                            } else {
                                error.displayMessage
                            },
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (e: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Every ResponseException is rethrown wrapped, including the 401 case after the
            // restart is requested.
            throw createWrapException(e)
        }
    }

    override suspend fun getLegacy(
        newsId: Int,
        userId: Int,
        reason: String,
        offset: Int,
        limit: Int
    ): CommentPicksDto? {
        // Only one of the three sources is expected to fire per call: the channel for a result,
        // `failure` for an error, `noResult` for a null success.
        val failure = CompletableDeferred<Throwable>()
        val noResult = CompletableDeferred<CommentPicksDto?>()
        CommentPickLogic.getCommentPicks(newsId, userId, reason, offset, limit, object: LogicListener<CommentPicksDto> {
            override fun onSuccess(result: CommentPicksDto?) {
                if(result != null) {
                    commentPicksModelChannel.trySend(result)
                } else {
                    // A success without a result hands null to the suspended caller.
                    noResult.complete(null)
                }
            }

            override fun onFailure(cause: Throwable?, result: CommentPicksDto?) {
                // The error is handed to the suspended caller, which throws it.
                failure.complete(cause ?: IllegalStateException("Comment pick fetch failed"))
            }
        })
        // Suspends until the first ready clause: a channel value is returned, a failure is thrown,
        // and a null success returns null.
        return select {
            commentPicksModelChannel.onReceive { it }
            failure.onAwait { throw it }
            noResult.onAwait { it }
        }
    }

    private fun setPathParameter(newsId: Int, userId: Int) {
        this.newsId = newsId
        this.userId = userId
    }
}
