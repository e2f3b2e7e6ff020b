/*
 * View model for one post row in a topic, built from a post and its topic summary. The constructor
 * copies the post's fields into the TopicPostViewModel properties. Only the like and comment
 * counts are observable fields, so the update methods can change them after binding. Click
 * handlers send navigation events on CoroutineBus, and a post click also logs the row position.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.entity.topic.TopicPostEntity
import com.mellatro.model.entity.topic.TopicSummaryEntity
import com.mellatro.model.valueobject.log.event.TopicViewTapPost
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

import java.util.Date

class TopicDetailItemViewModel(
    private val post: TopicPostEntity,
    private val summaryEntity: TopicSummaryEntity,
    override val isSubscribe: Boolean,
    val analytics: Analytics,
    val selfLogic: SelfLogicInterface,
    val position: Int
) : TopicPostViewModel,
    CollectionItemViewModel {
    val topicId: Int = post.topicId
    val nameId: String = summaryEntity.nameId
    val sequenceId: Int = post.sequenceId
    val commentUserIconViewModels = ObservableArrayList<UserIconsItemViewModel>()
    override val isPublic = post.isPublic
    override val visibilityLabel = post.visibilityLabel ?: ""
    override val postUserName = post.user.name
    override val postUserImageUrl = post.user.userIconUrl
    override val postUserTitle = post.user.title
    override val postTopicTitle = post.title
    override val postText = post.text
    override val postTextMaxLines = 5
    /**
     * The counts are kept as strings, and the update methods parse them back with toInt before
     * changing them.
     */
    override val postLikeCount = ObservableField(post.likeCounts.toString())
    override val postCommentCount = ObservableField(post.commentCounts.toString())
    override val postPublishedDate: Date = post.published
    override val postUserBadgeImageUrl: String
        get() {
            // Uses the first badge's image, or an empty string when there are no badges or that
            // url is null.
            return if (post.user.badges.isNotEmpty()) {
                post.user.badges.getOrNull(0)?.imageUrl ?: ""
            } else {
                ""
            }
        }

    /**
     * A null paid value counts as false, and it is read only once, when the object is built.
     */
    var isPaid: Boolean = selfLogic.selfUser.paid ?: false

    /**
     * Icons of the users who reacted, with only the first one flagged true.
     */
    init {
        commentUserIconViewModels.addAll(
            post.reactedUsers.mapIndexed { index, user ->
                UserIconsItemViewModel(user.userIconUrl, index == 0)
            })
    }

    override fun onClickUser() = Action {
        CoroutineBus.send(UserProfileOpenEventTypeById(post.user.id))
    }

    override fun onClickPost() = Action {
        // The detail screen is opened by the post's sequence id within the topic's nameId.
        CoroutineBus.send(
            TopicPostedOpenEventType(
                TopicPostDetailTransitionEntity(
                    post.sequenceId,
                    summaryEntity.nameId
                )
            )
        )
        analytics.sendLog(
            TopicViewTapPost(
                summaryEntity.nameId,
                this.position,
                post.sequenceId
            )
        )
    }

    /**
     * Parses the shown count, adds diff and writes the sum back, so "3" with a diff of -1 becomes
     * "2". The result is not clamped. If the field is null, nothing changes.
     */
    fun updatePostLikeCount(diff: Int) {
        postLikeCount.get()?.toInt()?.let {
            postLikeCount.set((it + diff).toString())
        }
    }

    /**
     * Works the same way as the like count, but for the comment count.
     */
    fun updatePostCommentCount(diff: Int) {
        postCommentCount.get()?.toInt()?.let {
            postCommentCount.set((it + diff).toString())
        }
    }

}
