/*
 * List item showing the latest post of a subscribed topic. It copies display values from a
 * TopicPostEntity into the TopicPostViewModel properties and builds one icon view model per
 * commenter icon URL. Clicking either the user or the post sends the same open-post event on
 * CoroutineBus and then logs the tap through analytics.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.entity.topic.TopicPostEntity
import com.mellatro.model.valueobject.log.event.TopicsViewTapPost
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicSubscribingLastPostViewModel(
    private val post: TopicPostEntity,
    val nameId: String,
    override val isSubscribe: Boolean,
    val analytics: Analytics,
    private val selfLogic: SelfLogicInterface,
    var isNeedDivider: Boolean,
    private val alignmentPosition: Int
) : TopicPostViewModel, CollectionItemViewModel {
    val topicId = post.topicId
    val sequenceId = post.sequenceId
    val commentUserIconViewModels = ObservableArrayList<UserIconsItemViewModel>()
    override val isPublic = post.isPublic
    override val visibilityLabel = post.visibilityLabel.orEmpty()
    override val postUserName = post.user.name
    override val postUserImageUrl = post.user.userIconUrl
    /**
     * Recomputed on each read; yields the first badge's image URL, or an empty string when there
     * are no badges or that URL is null.
     */
    override val postUserBadgeImageUrl: String
        get() = if (post.user.badges.isNotEmpty()) post.user.badges.getOrNull(0)?.imageUrl.orEmpty() else ""
    override val postUserTitle = post.user.title
    override val postTopicTitle = post.title
    override val postText = post.text
    override val postTextMaxLines = 3
    /**
     * Held in ObservableField so bound views can observe later changes to the counts.
     */
    override val postLikeCount = ObservableField(post.likeCounts.toString())
    override val postCommentCount = ObservableField(post.commentCounts.toString())
    override val postPublishedDate = post.published
    /**
     * Read from selfLogic once at construction and treated as false when paid is null.
     */
    var isPaid = selfLogic.selfUser.paid ?: false

    init {
        // Only the first icon is flagged, so three URLs give flags true, false, false.
        commentUserIconViewModels.addAll(
            post.commentUserIconUrls.mapIndexed { index, iconUrl ->
                UserIconsItemViewModel(iconUrl, index == 0)
            }
        )
    }

    /**
     * Shares openPost with onClickPost, so both taps behave identically.
     */
    override fun onClickUser() = Action { openPost() }

    override fun onClickPost() = Action { openPost() }

    private fun openPost() {
        CoroutineBus.send(TopicPostedOpenEventType(TopicPostDetailTransitionEntity(post.sequenceId, nameId)))

        // Logs the list position passed in at construction alongside the topic and post ids.
        analytics.sendLog(TopicsViewTapPost(nameId, post.sequenceId, alignmentPosition, true))
    }
}
