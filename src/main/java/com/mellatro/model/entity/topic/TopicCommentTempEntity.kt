package com.mellatro.model.entity.topic

import java.io.Serializable

/**
 * コメント・返信投稿途中Entity
 */
sealed class TopicCommentTempEntity(
    val nameId: String,
    val topicId: Int,
    val postSequenceId: Int
) : Serializable {

    /** Comment */
    sealed class Comment(
        _nameId: String,
        _topicId: Int,
        _postSequenceId: Int
    ) : TopicCommentTempEntity(_nameId, _topicId, _postSequenceId) {

        /** 投稿 */
        data class Post(
            private val _nameId: String = "",
            private val _topicId: Int,
            private val _postSequenceId: Int,
            val comment: String
        ) : Comment(_nameId, _topicId, _postSequenceId)

        /** 編集 */
        data class Edit(
            private val _nameId: String = "",
            private val _topicId: Int,
            private val _postSequenceId: Int,
            val commentSequenceId: Int,
            val comment: String
        ) : Comment(_nameId, _topicId, _postSequenceId)
    }

    /** Reply */
    sealed class Reply(
        _nameId: String,
        _topicId: Int,
        _postSequenceId: Int
    ) : TopicCommentTempEntity(_nameId, _topicId, _postSequenceId) {

        /** 投稿 */
        data class Post(
            private val _nameId: String = "",
            private val _topicId: Int,
            private val _postSequenceId: Int,
            val commentSequenceId: Int,
            val name: String,
            val reply: String,
        ) : Reply(_nameId, _topicId, _postSequenceId)

        /** 編集 */
        data class Edit(
            private val _nameId: String = "",
            private val _topicId: Int,
            private val _postSequenceId: Int,
            val commentSequenceId: Int,
            val commentReplySequenceId: Int,
            val name: String,
            val reply: String,
        ) : Reply(_nameId, _topicId, _postSequenceId)
    }
}
