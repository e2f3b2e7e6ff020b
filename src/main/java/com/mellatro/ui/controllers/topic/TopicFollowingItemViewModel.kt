/*
 * Display and click model for one post in the followed-topics list. Every display value is
 * computed once at construction from the post and topic entity, so a changed entity needs a new
 * instance. Each click returns an Action that first logs an analytics event with the item's
 * position and then sends a navigation event over CoroutineBus.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import com.mellatro.model.Analytics
import com.mellatro.model.entity.topic.TopicFollowingPostItemEntity
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.valueobject.log.event.TopicsFooterTapFollowingPost
import com.mellatro.model.valueobject.log.event.TopicsFooterTapFollowingPostTopic
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicFollowingItemViewModel(
    private val entity: TopicFollowingPostItemEntity,
    private val analytics: Analytics,

    val position: Int

) : CollectionItemViewModel {

    /**
     * Line breaks are removed so the title and body each show as one run of text.
     */
    val topicPostTitle = entity.post.title.replace("\n", "")
    val published = entity.post.published
    /**
     * A missing label becomes "", so hasVisibilityLabel is false for both null and empty labels.
     */
    val visibilityLabel = entity.post.visibilityLabel ?: ""
    val hasVisibilityLabel = visibilityLabel.isNotEmpty()
    val topicPostText = entity.post.text.replace("\n", "")
    /**
     * This checks comment user icons, not the follower count.
     */
    val hasTopicsFollower = entity.post.commentUserIconUrls.isNotEmpty()

    val likeCounts = entity.post.likeCounts
    val commentCounts = entity.post.commentCounts
    val postSequenceId = entity.post.sequenceId
    /**
     * Example: 0 likes and 2 comments give true. Only 0 and 0 gives false.
     */
    val hasLikeOrComment = (likeCounts > 0 || commentCounts > 0)

    val topicIconUrl = entity.topic.iconImageUrl
    val postUserIconUrl = entity.post.user.userIconUrl
    val topicName = entity.topic.name
    val topicNameId = entity.topic.nameId
    val postUserName = entity.post.user.name
    /**
     * Computed during construction, after entity is set, so calling the method here is valid.
     */
    val hasPostUserRoleLabel = getPostUserRoleLabel().isNotEmpty()
    /**
     * Only the first reacted user gets true for the second argument. For example, three users give
     * true, false, false.
     */
    val usersIconViewModels = ObservableArrayList<UserIconsItemViewModel>().apply {
        val iconUrls = entity.post.reactedUsers
        addAll(iconUrls.mapIndexed { index, reactedUser ->
            UserIconsItemViewModel(reactedUser.userIconUrl, index == 0)
        })
    }

    /**
     * The log is sent before the event, so the tap is recorded even if navigation is handled
     * elsewhere.
     */
    fun onClickTopicsPost() = Action {
        analytics.sendLog(
            TopicsFooterTapFollowingPost(
                topicNameId = topicNameId,
                postSequenceId = postSequenceId,
                alignmentPosition = position
            )
        )
        CoroutineBus.send(
            TopicPostedOpenEventType(
                TopicPostDetailTransitionEntity(postSequenceId, topicNameId)
            )
        )
    }

    /**
     * Opens the topic itself rather than the post, but it logs the same post id and position.
     */
    fun onClickTopicsDetail() = Action {
        analytics.sendLog(
            TopicsFooterTapFollowingPostTopic(
                topicNameId = topicNameId,
                postSequenceId = postSequenceId,
                alignmentPosition = position
            )
        )
        CoroutineBus.send(TopicDetailOpenEventType(topicNameId))
    }

    /**
     * Example: "owner" becomes "(owner)". Null, empty or whitespace-only labels become "".
     */
    fun getPostUserRoleLabel(): String {
        return if (entity.postUserRoleLabel.isNullOrBlank()) "" else "(${entity.postUserRoleLabel})"
    }
}
