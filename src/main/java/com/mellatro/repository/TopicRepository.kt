/*
 * Declares the topic data operations (subscribing and following, discovery feeds, topic posts and
 * members, and comments with their replies), each returning a Flow. Lists are paged with a
 * nullable cursor, and the comment and reply lists also take a nullable PagingDirectionType.
 * Posts, comments and replies are addressed by a chain of ids that narrows step by step, from
 * nameId to postSequenceId to commentSequenceId to commentReplySequenceId.
 */
package com.mellatro.repository

import com.mellatro.model.dto.topic.CommentReplyRequestDto
import com.mellatro.model.dto.topic.TopicCommentReportRequestDto
import com.mellatro.model.dto.topic.TopicDetailPostLikeDto
import com.mellatro.model.dto.topic.TopicFollowRequestDto
import com.mellatro.model.entity.topic.TopicCommentEntity
import com.mellatro.model.entity.topic.TopicCommentPageEntity
import com.mellatro.model.entity.topic.TopicCommentReplyEntity
import com.mellatro.model.entity.topic.TopicCommentReplyListEntity
import com.mellatro.model.entity.topic.TopicCommentTempEntity
import com.mellatro.model.entity.topic.TopicDetailPostListEntity
import com.mellatro.model.entity.topic.TopicDiscoverListEntity
import com.mellatro.model.entity.topic.TopicFollowResultEntity
import com.mellatro.model.entity.topic.TopicFollowingPostListEntity
import com.mellatro.model.entity.topic.TopicListEntity
import com.mellatro.model.entity.topic.TopicMemberEntity
import com.mellatro.model.entity.topic.TopicPostDetailEntity
import com.mellatro.model.entity.topic.TopicSectionViewEntity
import com.mellatro.model.entity.topic.TopicSummaryEntity
import com.mellatro.model.entity.topic.TopicUserPageEntity
import com.mellatro.model.valueobject.common.PagingDirectionType
import kotlinx.coroutines.flow.Flow

interface TopicRepository {

    /**
     * Operations typed Flow<Unit?>, such as this one, hand no payload back to the caller.
     */
    fun subscribeTopic(nameId: String): Flow<Unit?>
    fun cancelTopicSubscribe(nameId: String): Flow<Unit?>

    // Discover
    fun fetchTopicList(cursor: String?): Flow<TopicListEntity>
    /**
     * Unlike the cursor-paged lists around it, the section is chosen by a numeric newsId.
     */
    fun fetchTopicSection(newsId: Int): Flow<TopicSectionViewEntity>
    fun fetchTopicsDiscover(nextCursor: String?): Flow<TopicDiscoverListEntity>
    fun fetchTopicsFollowingPosts(nextCursor: String?): Flow<TopicFollowingPostListEntity>


    // Topic
    fun fetchTopicSummary(nameId: String): Flow<TopicSummaryEntity>
    fun fetchTopicDetailPostList(nameId: String, nextCursor: String?): Flow<TopicDetailPostListEntity>
    fun fetchTopicPostDetail(nameId: String, sequenceId: Int): Flow<TopicPostDetailEntity>
    fun fetchTopicMembers(nameId: String, cursor: String?): Flow<TopicMemberEntity>
    fun likeTopicDetailPost(nameId: String, postSequenceId: Int, dto: TopicDetailPostLikeDto): Flow<Unit?>
    fun fetchUserLikedTopicPostList(nameId: String, postSequenceId: Int, cursor: String?): Flow<TopicUserPageEntity>


    // Topic comment
    fun fetchTopicComments(nameId: String, postSequenceId: Int, direction: PagingDirectionType?, nextCursor: String?): Flow<TopicCommentPageEntity>
    /**
     * Picks one comment by its sequence id but returns the same page type as fetchTopicComments,
     * so the result has the shape of a list page.
     */
    fun fetchTopicComment(nameId: String, postSequenceId: Int, commentSequenceId: Int) : Flow<TopicCommentPageEntity>
    fun postTopicComment(nameId: String, postSequenceId: Int, comment: String): Flow<TopicCommentEntity>
    fun reportComment(nameId: String, postSequenceId: Int, commentSequenceId: Int, dto: TopicCommentReportRequestDto): Flow<Unit?>
    fun followTopic(nameId: String, dto: TopicFollowRequestDto): Flow<TopicFollowResultEntity>
    /**
     * The edited comment is emitted as nullable, so callers must handle a null value.
     */
    fun editTopicComment(nameId: String, postSequenceId: Int, commentSequenceId: Int, dto: CommentReplyRequestDto): Flow<TopicCommentEntity?>
    fun likeTopicComment(nameId: String, postSequenceId: Int, commentSequenceId: Int, liked: Boolean): Flow<Unit?>
    fun deleteTopicComment(nameId: String, postSequenceId: Int, commentSequenceId: Int): Flow<Unit?>

    /**
     * Here commentSequenceId is the only optional id, while the reply version below requires it
     * and makes commentReplySequenceId optional instead.
     */
    fun saveTopicCommentLocal(nameId: String, topicId: Int, postSequenceId: Int, commentSequenceId: Int?, comment: String) : Flow<Unit?>
    /**
     * The emitted entity is nullable, so callers must handle a null value.
     */
    fun getTopicCommentLocal(): Flow<TopicCommentTempEntity?>
    fun clearTopicCommentLocal() : Flow<Unit?>
    /**
     * Emits Boolean? rather than Boolean, so callers must decide how to treat null as well as true
     * and false.
     */
    fun hasEditingTopicCommentLocal(): Flow<Boolean?>

    // Topic comment reply
    fun fetchTopicCommentReplyList(nameId: String, postSequenceId: Int, commentSequenceId: Int, direction: PagingDirectionType?, cursor: String?): Flow<TopicCommentReplyListEntity>
    fun postTopicCommentReply(nameId: String, postSequenceId: Int, commentSequenceId: Int, comment: String): Flow<TopicCommentReplyEntity>
    /**
     * editTopicComment takes a CommentReplyRequestDto, but this edit takes the reply text as a
     * plain String; the result may also be null.
     */
    fun editTopicReplay(nameId: String, postSequenceId: Int, commentSequenceId: Int, commentReplySequenceId: Int, reply: String): Flow<TopicCommentReplyEntity?>
    fun likeTopicCommentReply(nameId: String, postSequenceId: Int, commentSequenceId: Int, commentReplySequenceId: Int, liked: Boolean): Flow<Unit?>
    fun deleteTopicCommentReply(nameId: String, postSequenceId: Int, commentSequenceId: Int, commentReplySequenceId: Int): Flow<Unit?>
    fun reportCommentReply(nameId: String, postSequenceId: Int, commentSequenceId: Int, commentReplySequenceId: Int, dto: TopicCommentReportRequestDto): Flow<Unit?>

    /**
     * Besides the reply text, this needs a name and a non-null commentSequenceId.
     */
    fun saveTopicCommentReplyLocal(nameId: String, topicId: Int, postSequenceId: Int, commentSequenceId: Int, commentReplySequenceId: Int?, name: String, reply: String) : Flow<Unit?>
    /**
     * Like the comment version, this emits Boolean?, so null must be handled next to true and
     * false.
     */
    fun hasEditingTopicCommentReplyLocal(): Flow<Boolean?>
}
