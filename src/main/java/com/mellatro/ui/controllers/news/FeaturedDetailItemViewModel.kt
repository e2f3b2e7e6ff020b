/*
 * Builds the item for a featured follow target, either a user picker or a search query, shown with
 * a row of article thumbnails. During construction, each article of the follow entity becomes an
 * ArticleSmallThumbnailWrapItemViewModel with its own attribute and log DTO from buildParams.
 * Their attributes are then gathered into attributes. Follow state lives in the observable
 * isFollowing field. onClickFollow sends a change event with the inverted value and then flips the
 * field locally. Only FeedPickerEntity and FeedQueryEntity are supported, and any other follow
 * type throws during construction.
 */
package com.mellatro.ui.controllers.news

import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.FeedFollowEntity
import com.mellatro.model.entity.newsfeed.FeedPickerEntity
import com.mellatro.model.entity.newsfeed.FeedQueryEntity
import com.mellatro.model.entity.newsfeed.section.SectionEntity
import com.mellatro.model.valueobject.newsfeed.FeedFollowContentType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.type.NewsFeedFeaturedKeywordClickEventType
import com.mellatro.model.valueobject.type.NewsFeedQueryFollowingChangeEventType
import com.mellatro.model.valueobject.type.NewsFeedUserClickEventType
import com.mellatro.model.valueobject.type.NewsFeedUserFollowingChangeEventType
import com.mellatro.ui.Action
import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase

class FeaturedDetailItemViewModel(
    selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    useCase: ReadArticleUseCase,
    private val section: SectionEntity,
    private val feedFollowEntity: FeedFollowEntity,
    var isSingleContent: Boolean = false,
    val attribute: NewsFeedItemAttributeDto,
    val sectionType: FeedSectionType,
    val parentId: Int
) : CollectionItemViewModel {

    /**
     * Filled once in init with one thumbnail item per article, in article order.
     */
    val viewModels: ObservableArrayList<CollectionItemViewModel> = ObservableArrayList()

    val isQuerySection = feedFollowEntity is FeedQueryEntity

    val followId = feedFollowEntity.id

    val followType: FeedFollowContentType = feedFollowEntity.type

    val contentId = feedFollowEntity.contentId

    /**
     * Bundled asset used for any article whose image is null or blank.
     */
    private val dummyImageUrl: String = "file:///android_asset/image/ic_image_news_dummy.webp"

    /**
     * A query target gets the query description string, and every other target gets the user
     * description.
     */
    @StringRes
    val description: Int = when {
        isQuerySection -> {
            R.string.news_feed_featured_query_description
        }
        else -> {
            R.string.news_feed_featured_user_description
        }
    }

    /**
     * These three picker-only fields become empty strings for query targets, and displayTitle also
     * maps a null title to an empty string.
     */
    val userIconUrl: String =
        if (feedFollowEntity is FeedPickerEntity) feedFollowEntity.picker.user.image else ""

    val displayName: String =
        if (feedFollowEntity is FeedPickerEntity) feedFollowEntity.picker.user.displayName else ""

    val displayTitle: String =
        if (feedFollowEntity is FeedPickerEntity) feedFollowEntity.picker.user.displayTitle ?: "" else ""

    val query: String = if (feedFollowEntity is FeedQueryEntity) feedFollowEntity.name else ""

    /**
     * Holds the starting follow state. A follow entity of any other subtype throws
     * IllegalStateException here, so the view model cannot be built.
     */
    val isFollowing: ObservableField<Boolean> =
        ObservableField(
            when (feedFollowEntity) {
                is FeedPickerEntity -> {
                    feedFollowEntity.picker.following
                }
                is FeedQueryEntity -> {
                    feedFollowEntity.following
                }
                else -> throw IllegalStateException()
            }
        )
    /**
     * Assigned in init after viewModels is filled, so it is a snapshot taken at construction. The
     * cast holds because init adds only thumbnail wrappers.
     */
    val attributes : List<NewsFeedItemAttributeDto>
    init {
        // The index becomes the carousel position. For example, the third article gets
        // carouselPosition 2, while its log position is the section position plus one.
        viewModels.addAll(feedFollowEntity.articles.mapIndexed { index, entity ->
            val (attribute, additionalLogDto) = buildParams(entity, attribute, index)
            ArticleSmallThumbnailWrapItemViewModel(
                selfLogic,
                userIcon,
                // Articles without an image fall back to the bundled placeholder
                entity.copy(
                    image = if(entity.image.isNullOrBlank().not()) entity.image else dummyImageUrl
                ),
                additionalLogDto,
                attribute,
                useCase
            )
        })
        attributes = viewModels.map { (it as ArticleSmallThumbnailWrapItemViewModel).smallThumbnailItem.attribute }
    }

    /**
     * Changes only the local observable and sends no event.
     */
    fun updateFollowing(following: Boolean) {
        isFollowing.set(following)
    }

    /**
     * A null state counts as not following, so the event requests the opposite. For example, when
     * following is true, the event carries false and the field then becomes false.
     */
    fun onClickFollow() = Action {
        val following = isFollowing.get() ?: false

        when (feedFollowEntity) {
            is FeedQueryEntity -> {
                CoroutineBus.send(
                    NewsFeedQueryFollowingChangeEventType(
                        feedFollowEntity.id,
                        query,
                        following.not(),
                        parentId
                    )
                )
            }
            is FeedPickerEntity -> {
                CoroutineBus.send(
                    NewsFeedUserFollowingChangeEventType(
                        feedFollowEntity.id,
                        following.not(),
                        newsId = null,
                        categoryId = null,
                        sectionType = sectionType,
                        parentId = parentId
                    )
                )
            }

        }
        // The field flips right after the event is sent, without waiting for any response.
        updateFollowing(following.not())
    }

    /**
     * Does nothing for query targets.
     */
    fun onClickUser() = Action {
        if (feedFollowEntity is FeedPickerEntity) {
            CoroutineBus.send(NewsFeedUserClickEventType(attribute, feedFollowEntity.picker.user.userId))
        }
    }

    /**
     * Does nothing for picker targets, and the event carries the whole query entity.
     */
    fun onClickKeyword() = Action {
        if (feedFollowEntity is FeedQueryEntity) {
            CoroutineBus.send(NewsFeedFeaturedKeywordClickEventType(attribute, feedFollowEntity))
        }
    }

    /**
     * Copies the section-level attribute into a per-article one. The copy adds the news id, video
     * id, carousel position, premium flag, and, for pickers only, the picker id.
     */
    private fun buildParams(
        article: FeedArticleEntity,
        attribute : NewsFeedItemAttributeDto,
        position: Int
    ): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        // This local attribute shadows the parameter, so the log DTO below reads the per-article
        // copy.
        val attribute = attribute.copy(
            newsId = article.newsId,
            videoId = article.video?.id,
            carouselPosition = position,
            pickerId = if(feedFollowEntity is FeedPickerEntity)feedFollowEntity.id else null,
            premium = article.premium
        )
        // Unlike the daily briefing item, from holds the attribute's themeId. feedSectionId comes
        // from the section, not from the follow entity.
        val additionalNewsLogDto = AdditionalNewsLogParamDto(
            position = attribute.position + 1,
            carouselPosition = position,
            moduleId = attribute.moduleId,
            moduleType = attribute.moduleType,
            from = attribute.themeId,
            feedSectionId = section.id,
            feedContentId = article.contentId,
            adId = null
        )
        return attribute to additionalNewsLogDto
    }

}
