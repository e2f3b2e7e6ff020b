/*
 * Presents one discussion as a tappable archive item. Display fields are copied from the
 * DiscussionEntity once, at construction. onClickArticle builds an Action that picks a branch by
 * fromType, sends an article-launch event on CoroutineBus and then logs the tap through Analytics.
 * moduleIndex gives the position of the containing module and innerIndex the position of the item
 * inside it.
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

class ArchiveCategoryItemViewModel(
    private val communityEntity: CommunityEntity,
    private val categoryId: Int?,
    entity: DiscussionEntity,
    private val fromType: EnterpriseArchiveLogType,
    private val headerManager: HeaderManager,
    private val analytics: Analytics,
    private val innerIndex: Int?,
    private val moduleIndex: Int?
) : CollectionItemViewModel {
    /**
     * These vals are read from entity only once, at construction, so later changes to the entity's
     * properties do not show here.
     */
    val publisherName: String? = entity.publisherName
    val thumbnailUrl: String? = entity.thumbnailUrl
    val title: String? = entity.title
    val publishDate: Date? = entity.publishDate
    val isNeedPlayIcon = entity.type.isVideo
    val newsId = entity.id
    /**
     * False when thumbnailUrl is null and also when it is empty; any non-empty string, even
     * whitespace, gives true.
     */
    val isValidThumbnailUrl
        get() = thumbnailUrl?.isNotEmpty() ?: false

    /**
     * A null thumbnailUrl reaches simpleHeaders as an empty string.
     */
    fun headers(): Map<String, String> {
        return headerManager.simpleHeaders(thumbnailUrl ?: "")
    }

    /**
     * Builds an Action around the block. Each handled branch sends its event before logging, and
     * any fromType not listed falls to the empty else, which neither sends nor logs.
     */
    fun onClickArticle() =
        Action {
            when (fromType) {
                // Featured module: the article index is moduleIndex, or 0 when it is null, and the
                // log carries innerIndex as its fourth argument with the last two null.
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
                    // organizationId must be non-null; otherwise !! throws here, after the launch
                    // event has already been sent.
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
                // Category module: sends the same launch event as the featured case, but the log
                // puts categoryId fifth and innerIndex sixth, with the fourth argument null. For
                // example, moduleIndex 2, innerIndex 1 and categoryId 7 log (org, 2, newsId, null,
                // 7, 1).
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
                // different launch event is sent. The log needs no organizationId, so a null one
                // does not throw on this path.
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
