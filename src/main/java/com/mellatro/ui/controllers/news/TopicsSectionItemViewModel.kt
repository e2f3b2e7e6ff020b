/*
 * Builds the view model for one topic feed section, which holds either topics or posts, and turns
 * each entry into a child view model stored in viewModels. Property initializers and the init
 * block run in declaration order, so the section-level attribute and additionalLogParam exist
 * before init calls buildParam to derive each child's log data from them. The hosting view calls
 * onReady and onScrolled to report which child is visible, and each report sends a viewable log
 * for that child. Taps on the lead's link or on "see more" become events posted on CoroutineBus.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.TopicPostSectionEntity
import com.mellatro.model.entity.newsfeed.section.TopicSectionBaseEntity
import com.mellatro.model.entity.newsfeed.section.TopicSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.log.event.ShowArticle
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.NewsFeedMarkDownTapEventType
import com.mellatro.model.valueobject.type.NewsFeedSectionClickMoreEventType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.Action
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicsSectionItemViewModel(
        val userIcon: UserIcon,
        private val section: TopicSectionBaseEntity,
        private val position: Int,
        private val logCache: AnalyticsLogRepository,
        private val analytics: Analytics,
        private val selfLogic: SelfLogicInterface)
    : CollectionItemViewModel{

    val sectionTitle: String = section.sectionTitle

    val lead: String = section.lead

    val continueMessage: String? = section.continueMessage

    /** 引用されたURLを得る。(正規表現で自前解析する). */
    private val leadLink: String?
        get() {
            // Only the first match in lead is used, and the getter runs the regex again on every
            // read.
            val re = "http(s)?://([\\w-]+.)+[\\w-]+(/[\\w-./?%&=]*)?".toRegex()
            return re.find(lead)?.value
        }

    /**
     * Filled once in init and never changed afterwards in this class.
     */
    val viewModels = ObservableArrayList<CollectionItemViewModel>()
    /**
     * Set only in init: always false for a topic section, and true for a post section only when it
     * has exactly one post.
     */
    val isSingleContent: Boolean

    /**
     * Section-level attribute with no carouselPosition, used as the template that buildParam
     * copies for each child and sent unchanged with URL taps.
     */
    private val attribute = NewsFeedItemAttributeDto(
            position = position,
            carouselPosition = null,
            moduleId = section.id,
            moduleType = section.sectionType,
            sendType = SendLogType.VERTICAL_ONCE,
            place = ScreenNameType.FEED_VIEW,
            themeId = ThemeIdType.TOP.name
    )
    /**
     * Unlike the attribute's position, this one is shifted by one: a section at position 4 logs
     * position 5.
     */
    private val additionalLogParam = AdditionalNewsLogParamDto(
            position = position + 1,
            adId = null,
            moduleId = section.id,
            moduleType = section.sectionType,
            from = ScreenNameType.FEED_VIEW.name,
            place = attribute.place.name,
            feedSectionId = section.id,
            carouselPosition = null
    )


    /**
     * Starts at 0 and is updated only by onScrolled; onReady leaves it unchanged.
     */
    var currentItemPosition: Int = 0

    fun onReady() {
        // An empty section has no first child to log, and indexing into it would throw.
        if (viewModels.size == 0) return
        sendViewableLog(0)
    }

    fun onScrolled(viewableItemPosition: Int?) {
        // A null position means no item is visible, so neither the stored position nor the log
        // changes.
        if (viewableItemPosition == null) return
        currentItemPosition = viewableItemPosition
        sendViewableLog(viewableItemPosition)
    }

    /**
     * index must lie within viewModels. Children of any other type, or with a null
     * carouselPosition, send nothing; children built in init always have one.
     */
    private fun sendViewableLog(index: Int) {
        val model = viewModels[index]
        if (model is TopicsDetailItemViewModel) {
            val carouselPosition = model.attribute.carouselPosition ?: return
            logCache.sendViewableLog(
                ScreenNameType.FEED_VIEW,
                buildShowArticleParam(model.attribute,model.contentId),
                analytics,
                model.attribute.topicNameId.orEmpty(),
                carouselPosition
            )
        } else if (model is TopicsPostDetailItemViewModel) {
            val carouselPosition = model.attribute.carouselPosition ?: return
            logCache.sendViewableLog(
                ScreenNameType.FEED_VIEW,
                buildShowArticleParam(model.attribute,model.contentId),
                analytics,
                model.attribute.topicNameId.orEmpty(),
                carouselPosition
            )
        }
    }

    private fun buildShowArticleParam(
            attributeDto: NewsFeedItemAttributeDto,
            contentId: String?
    ): ShowArticle {
        // The copy clears moduleType and sets moduleId to an empty string before conversion, so
        // the child's own attribute stays unchanged.
        return ShowArticle.convertFromParams(
                attributeDto.copy(
                        moduleType = null,
                        moduleId = ""
                ),
                selfLogic,
                contentId,
                null
        )
    }

    init {
        // Any other subtype of TopicSectionBaseEntity throws, so only these two section kinds can
        // be shown.
        val items = when (section) {
            is TopicSectionEntity -> {
                isSingleContent = false
                section.topics.mapIndexed { index, detailEntity ->
                    val (attribute, logParam) = buildParam(
                        contentId = detailEntity.contentId,
                        topicNameId = detailEntity.topicNameId,
                        topicPostSequenceId = null,
                        position = index
                    )
                    TopicsDetailItemViewModel(
                        userIcon = userIcon,
                        topic = detailEntity,
                        attribute = attribute,
                        additionalLogParam = logParam
                    )
                }
            }
            is TopicPostSectionEntity -> {
                isSingleContent = section.posts.size == 1
                section.posts.mapIndexed { index, postDetailEntity ->
                    val (attribute, logParam) = buildParam(
                        contentId = postDetailEntity.contentId,
                        topicNameId = postDetailEntity.topicNameId,
                        topicPostSequenceId = postDetailEntity.postSequenceId,
                        position = index
                    )
                    TopicsPostDetailItemViewModel(
                        userIcon = userIcon,
                        entity = postDetailEntity,
                        isSingleContent = isSingleContent,
                        attribute = attribute,
                        additionalLogParam = logParam
                    )
                }
            }
            else -> throw IllegalStateException()
        }
        // Added in one batch after the children are built, so observers of the list see a single
        // insertion.
        viewModels.addAll(items)
    }

    fun onClickUrl() = Action {
        // If the lead contains no URL, the tap does nothing.
        val leadLink = leadLink ?: return@Action
        CoroutineBus.send(
            NewsFeedMarkDownTapEventType(
                type = FeedSectionType.of(section.sectionType),
                link = leadLink,
                attributeDto = attribute,
                logParamDto = additionalLogParam
            )
        )
    }

    fun onClickSeeMore() = Action {
        CoroutineBus.send(NewsFeedSectionClickMoreEventType(FeedSectionType.of(section.sectionType)))
    }

    /**
     * The two positions differ by one: the entry at index 2 gets carouselPosition 3 in the
     * attribute but 2 in the log parameters. Both are copies, so the section-level templates stay
     * unchanged.
     */
    private fun buildParam(
        contentId: String,
        topicNameId: String?,
        topicPostSequenceId: Int?,
        position: Int
    ): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        val attribute = attribute.copy(
            carouselPosition = position + 1,
            topicNameId = topicNameId,
            topicPostSequenceId = topicPostSequenceId
        )
        val logParam = additionalLogParam.copy(
            carouselPosition = position,
            feedContentId = contentId
        )
        return attribute to logParam
    }
}
