/*
 * Presents one topic card in the news feed. The constructor copies the topic's texts, owner
 * details and icon URLs into fields for binding, and it builds one icon view model per member id.
 * Tapping the card posts a topic-detail click event on CoroutineBus. The event carries the topic
 * id and the log parameters the caller supplied.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.FeedTopicEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.type.NewsFeedTopicDetailClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.topic.UserIconsItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicsDetailItemViewModel(
    val userIcon: UserIcon,
    private val topic: FeedTopicEntity,
    val attribute: NewsFeedItemAttributeDto,
    val additionalLogParam: AdditionalNewsLogParamDto
) : CollectionItemViewModel {

    val contentId = topic.contentId
    val topicName = topic.topicName
    val topicLead = topic.topicLead
    val topicImageUrl = topic.topicImageUrl
    /**
     * A null message becomes an empty string, so hasMemberMessage is false; the owner role label
     * below works the same way.
     */
    val memberMessage = topic.memberMessage ?: ""
    val hasMemberMessage = memberMessage.isNotEmpty()
    val topicOwnerRoleLabel = topic.topicOwnerRoleLabel ?: ""
    val hasOwnerRoleLabel = topicOwnerRoleLabel.isNotEmpty()
    val ownerName = topic.topicOwner.displayName
    val ownerTitle = topic.topicOwner.displayTitle

    val subscribingUserIconViewModels = ObservableArrayList<UserIconsItemViewModel>()
    val ownerIconUrl = userIcon.convertUserIconUrl(false, topic.topicOwner.userId, rounded = true)
    /**
     * False when there are no member ids, in which case the icon list below stays empty.
     */
    val hasTopicsFollower = topic.memberIds.isNotEmpty()

    init {
        // Icons follow the order of memberIds, and only the one at index 0 is flagged firstItem.
        subscribingUserIconViewModels.addAll(topic.memberIds.mapIndexed { index, memberIcon ->
            UserIconsItemViewModel(
                userIconUrl = userIcon.convertUserIconUrl(false, memberIcon, rounded = true),
                firstItem = index == 0
            )
        })
    }

    /**
     * Returns a new Action on each call, and the event is sent only when that Action runs, tagged
     * with the TOPICS section type.
     */
    fun onClickTopics() = Action {
        CoroutineBus.send(
            NewsFeedTopicDetailClickEventType(
                FeedSectionType.TOPICS,
                topic.topicNameId,
                attribute,
                additionalLogParam
            )
        )
    }
}
