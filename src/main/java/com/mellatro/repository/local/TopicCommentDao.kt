/*
 * Keeps at most one unsent draft for each of four kinds: new comment, comment edit, new reply and
 * reply edit. Each draft is stored as Jackson JSON under its own key in a private preferences
 * file. save picks the matching property by subtype, and each getter parses the JSON again on
 * every read. The setters are private, so save is the only way to write a draft. clear is the only
 * way to remove one, and it drops all four together.
 */
package com.mellatro.repository.local

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.model.entity.topic.TopicCommentTempEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TopicCommentDao @Inject constructor(
    @ApplicationContext private val context: Context,
    private val objectMapper: ObjectMapper
) {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("TopicCommentDao", Context.MODE_PRIVATE)
    }

    var tmpPostComment: TopicCommentTempEntity.Comment.Post?
        get() {
            // A missing key gives null; a stored string that does not fit the class makes
            // readValue throw to the caller.
            val value = prefs.getString(TOPIC_COMMENT_POST, null)
            return if (value == null) null
            else objectMapper.readValue(value, TopicCommentTempEntity.Comment.Post::class.java)
        }
        private set(value) {
            // Assigning null is ignored, so an existing draft is kept; only clear removes it.
            if (value != null) {
                val json = objectMapper.writeValueAsString(value)
                prefs.edit().putString(TOPIC_COMMENT_POST, json).apply()
            }
        }

    var tmpEditComment: TopicCommentTempEntity.Comment.Edit?
        get() {
            val value = prefs.getString(TOPIC_COMMENT_EDIT, null)
            return if (value == null) null
            else objectMapper.readValue(value, TopicCommentTempEntity.Comment.Edit::class.java)
        }
        private set(value) {
            if (value != null) {
                val json = objectMapper.writeValueAsString(value)
                prefs.edit().putString(TOPIC_COMMENT_EDIT, json).apply()
            }
        }

    var tmpPostReply: TopicCommentTempEntity.Reply.Post?
        get() {
            val value = prefs.getString(TOPIC_REPLY_POST, null)
            return if (value == null) null
            else objectMapper.readValue(value, TopicCommentTempEntity.Reply.Post::class.java)
        }
        private set(value) {
            if (value != null) {
                val json = objectMapper.writeValueAsString(value)
                prefs.edit().putString(TOPIC_REPLY_POST, json).apply()
            }
        }

    var tmpEditReply: TopicCommentTempEntity.Reply.Edit?
        get() {
            val value = prefs.getString(TOPIC_REPLY_EDIT, null)
            return if (value == null) null
            else objectMapper.readValue(value, TopicCommentTempEntity.Reply.Edit::class.java)
        }
        private set(value) {
            if (value != null) {
                val json = objectMapper.writeValueAsString(value)
                prefs.edit().putString(TOPIC_REPLY_EDIT, json).apply()
            }
        }

    /**
     * Reads and parses both stored drafts, so it costs two preference reads and up to two JSON
     * parses.
     */
    val hasEditingComment: Boolean
        get() = tmpPostComment != null || tmpEditComment != null

    val hasEditingReply: Boolean
        get() = tmpPostReply != null || tmpEditReply != null

    /**
     * A new draft replaces the stored one of the same kind and leaves the other three as they are.
     */
    fun save(entity: TopicCommentTempEntity) {
        when (entity) {
            is TopicCommentTempEntity.Comment.Post -> {
                tmpPostComment = entity
            }
            is TopicCommentTempEntity.Comment.Edit -> {
                tmpEditComment = entity
            }
            is TopicCommentTempEntity.Reply.Post -> {
                tmpPostReply = entity
            }
            is TopicCommentTempEntity.Reply.Edit -> {
                tmpEditReply = entity
            }
        }
    }

    fun clear() {
        // Empties the whole TopicCommentDao file, all four drafts at once.
        prefs.edit().clear().apply()
    }

    companion object {
        private const val TOPIC_COMMENT_POST = "topic_comment_post"
        private const val TOPIC_COMMENT_EDIT = "topic_comment_edit"
        private const val TOPIC_REPLY_POST = "topic_reply_post"
        private const val TOPIC_REPLY_EDIT = "topic_reply_edit"
    }
}
