/*
 * Presents one discussion as a tappable featured archive item. Display fields are copied from the
 * DiscussionEntity at construction, and an aspect ratio is chosen by whether the item is a video.
 * onClickArticle builds an Action that sends an article-launch event on CoroutineBus and then logs
 * the tap through Analytics. Which event and which log arguments are used depends on fromType,
 * with moduleIndex placing the containing module and innerIndex the item's position.
 */
package com.mellatro.ui.controllers.enterprise.archive

import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.entity.common.ArticleEntity
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.entity.enterprise.DiscussionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.EnterpriseArchiveLogType
import com.mellatro.model.valueobject.log.event.EnterpriseArchiveCategoryViewTapArticle
import com.mellatro.model.valueobject.log.event.EnterpriseArchiveViewTapModule
import com.mellatro.model.valueobject.type.LaunchArticleEvent
import com.mellatro.model.valueobject.type.LaunchArticleFromCategoryDetailEvent
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import java.util.Date

class ArchiveFeaturedItemViewModel(
    private val communityEntity: CommunityEntity,
    val categoryId: Int?,
    entity: DiscussionEntity,
    private val fromType: EnterpriseArchiveLogType,
    private val headerManager: HeaderManager,
    private val analytics: Analytics,
    private val innerIndex: Int?,
    private val moduleIndex: Int?
) : CollectionItemViewModel {
    val publisherName: String? = entity.publisherName
    val thumbnailUrl: String? = entity.thumbnailUrl
    val title: String? = entity.title
    val publishDate: Date? = entity.publishDate
    val isNeedPlayIcon = entity.type.isVideo
    val newsId = entity.id
    /**
     * Video items use a 16:9 ratio and all others use 191:100, so a width of 382 gives a height of
     * 200.
     */
    val ratioWidth = if (isNeedPlayIcon) 16 else 191
    val ratioHeight = if (isNeedPlayIcon) 9 else 100

    /**
     * A null thumbnailUrl reaches simpleHeaders as an empty string.
     */
    fun headers(): Map<String, String> {
        return headerManager.simpleHeaders(thumbnailUrl ?: "")
    }

    /**
     * Each handled branch sends its event before logging; fromType values not listed fall to the
     * empty else and do nothing.
     */
    fun onClickArticle() =
        Action {
            when (fromType) {
                // Featured module: the article index is moduleIndex, or 0 when it is null. For
                // example, moduleIndex 0 and innerIndex 4 log (org, 0, newsId, 4, null, null).
                EnterpriseArchiveLogType.CommunityArchiveFeaturedModule -> {
                    val articleEntity = ArticleEntity(
                        index = moduleIndex ?: 0,
                        newsId = newsId,
                        from = ScreenNameType.ENTERPRISE_ARCHIVE_VIEW.name,
                        communityEntity = communityEntity,
                        isVideo = isNeedPlayIcon
                    )
                    CoroutineBus.send(
                        LaunchArticleEvent(
                            articleEntity = articleEntity, fromType = fromType
                        )
                    )
                    // organizationId must be non-null; otherwise !! throws after the launch event
                    // has already been sent.
                    analytics.sendLog(
                        EnterpriseArchiveViewTapModule(
                            communityEntity.organizationId!!,
                            moduleIndex ?: 0,
                            newsId,
                            innerIndex,
                            null,
                            null
                        )
                    )
                }
                // Category module: sends the same launch event as the featured case, but
                // innerIndex is logged sixth, categoryId fifth, and the fourth argument is null.
                EnterpriseArchiveLogType.CommunityArchiveCategoryModule -> {
                    val articleEntity = ArticleEntity(
                        index = moduleIndex ?: 0,
                        newsId = newsId,
                        from = ScreenNameType.ENTERPRISE_ARCHIVE_VIEW.name,
                        communityEntity = communityEntity,
                        isVideo = isNeedPlayIcon
                    )
                    CoroutineBus.send(
                        LaunchArticleEvent(
                            articleEntity = articleEntity, fromType = fromType
                        )
                    )
                    analytics.sendLog(
                        EnterpriseArchiveViewTapModule(
                            communityEntity.organizationId!!,
                            moduleIndex ?: 0,
                            newsId,
                            null,
                            categoryId,
                            innerIndex
                        )
                    )
                }
                // Category detail: innerIndex, not moduleIndex, becomes the article index, and a
                // different launch event is sent. The log uses no organizationId, so this path
                // does not throw on a null one.
                EnterpriseArchiveLogType.CommunityArchiveCategoryDetail -> {
                    val articleEntity = ArticleEntity(
                        index = innerIndex ?: 0,
                        newsId = newsId,
                        from = ScreenNameType.ENTERPRISE_ARCHIVE_VIEW.name,
                        communityEntity = communityEntity,
                        isVideo = isNeedPlayIcon
                    )
                    CoroutineBus.send(
                        LaunchArticleFromCategoryDetailEvent(
                            articleEntity = articleEntity, fromType = fromType
                        )
                    )
                    analytics.sendLog(
                        EnterpriseArchiveCategoryViewTapArticle(
                            index = innerIndex ?: 0,
                            discussionId = newsId
                        )
                    )
                }
                else -> {
                }
            }
        }
}
