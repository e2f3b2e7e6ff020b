/*
 * Presents one topic post card in the news feed, with its texts, labels and icon URLs. Its size
 * depends on whether the card is the only content. Two click handlers share the caller's log
 * parameters. One sends a post-detail event with the topic and post ids, and the other sends a
 * topic-detail event for the post's topic. Both go through CoroutineBus and are tagged
 * TOPICS_POST.
 */
package com.mellatro.ui.controllers.news

import android.view.ViewGroup.LayoutParams
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.FeedTopicPostEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.type.NewsFeedTopicDetailClickEventType
import com.mellatro.model.valueobject.type.NewsFeedTopicPostDetailClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicsPostDetailItemViewModel(
    val userIcon: UserIcon,
    private val entity: FeedTopicPostEntity,
    val isSingleContent: Boolean,
    val attribute: NewsFeedItemAttributeDto,
    val additionalLogParam: AdditionalNewsLogParamDto
) : CollectionItemViewModel {

    val contentId = entity.contentId
    val topicPostTitle = entity.title
    /**
     * Line breaks are removed outright rather than replaced with spaces, so the text on either
     * side is joined directly.
     */
    val topicPostText = entity.text.replace("\n", "")
    val published = entity.published
    /**
     * A null label becomes an empty string so the matching has- flag reads false; the post user
     * role label works the same way.
     */
    val visibilityLabel = entity.visibilityLabel ?: ""
    val hasVisibilityLabel = visibilityLabel.isNotEmpty()
    val topicName = entity.topicName
    val topicIconUrl = entity.topicImageUrl
    val postUserRoleLabel = entity.postUserRoleLabel ?: ""
    val hasPostUserRoleLabel = postUserRoleLabel.isNotEmpty()
    val postUserName = entity.postUser.displayName
    /**
     * A single card fills its parent's width; otherwise it uses the fixed width 312, and the
     * height switches between 226 and 246 on the same condition.
     */
    val width = if (isSingleContent) LayoutParams.MATCH_PARENT else 312
    val height = if (isSingleContent) 226 else 246
    val postUserIconUrl = userIcon.convertUserIconUrl(false, entity.postUser.userId, rounded = true)

    /**
     * Returns a new Action, and the event is sent only when it runs, carrying both the topic id
     * and the post sequence id.
     */
    fun onClickTopicsPost() = Action {
        CoroutineBus.send(
            NewsFeedTopicPostDetailClickEventType(
                FeedSectionType.TOPICS_POST,
                entity.topicNameId,
                entity.postSequenceId,
                attribute,
                additionalLogParam
            )
        )
    }

    /**
     * Sends the same event type as the topics card, but with TOPICS_POST as the section type and
     * no post id.
     */
    fun onClickTopicsDetail() = Action {
        CoroutineBus.send(
            NewsFeedTopicDetailClickEventType(
                FeedSectionType.TOPICS_POST,
                entity.topicNameId,
                attribute,
                additionalLogParam
            )
        )
    }
}
