/*
 * Supplies the topics catalog's following tab, which has the same shape as the discover tab: a
 * title and single label from R.string.catalog_topics_tab_following, a view holder class name and
 * a short list of view models. Fixed user, post and topic entities are built once per instance and
 * combined into one TopicFollowingPostItemEntity. getDisplayItem hands that entity, with only the
 * caller's analytics, to a single TopicFollowingItemViewModel followed by a divider.
 */
package com.mellatro.ui.catalog.model

import android.content.Context

import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.topic.FollowTopicEntity
import com.mellatro.model.entity.topic.TopicFollowingPostItemEntity
import com.mellatro.model.entity.topic.TopicPostEntity
import com.mellatro.model.entity.topic.TopicUserEntity
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.catalog.topics.CatalogTopicsTabTypeModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.NewsFeedDividerItemViewModel
import com.mellatro.ui.controllers.topic.TopicFollowingItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState

import java.util.Date

import kotlinx.coroutines.CoroutineScope

class CatalogTopicsTabFollowingItemViewModel : CatalogTopicsTabTypeModel {

    /**
     * This one user object is the post's author and the first of its reacted users.
     */
    private val topicUserEntity = TopicUserEntity(
        id = 2759501,
        name = "山田 太郎",
        title = "オーナー",
        following = false,
        roleName = "オーナー",
        topicBadgeUrl = "https://static.example/icons/topics_owner.png",
        badges = emptyList(),
        userIconUrl = "https://images.example/users/1/cover?updatedAt=20161217130157"
    )

    /**
     * created and published each call Date() when this object is constructed. They hold the
     * construction time, which may differ by a few milliseconds, and they stay the same across
     * every getDisplayItem call.
     */
    private val postEntity = TopicPostEntity(
        topicId = 12345,
        topicName = "自動車業界最前線",
        title = "「最後の巨大市場」アフリカ。デジタル革命で広がる、ビジネスの可能性",
        sequenceId = 12345,
        user = topicUserEntity,
        created = Date(),
        published = Date(),
        isPublic = false,
        visibilityLabel = "読者限定",
        text = "複素数体であれば、任意のCM-タイプの A は、実際、数体である定義体（英語版）(field of definition)を持っている。自己準同型環が可能なタイプは、対合（ロサチの対合（英語版）(Rosati involution）をもつ環として既に分類されていて、CM-タイプのアーベル多様体の分類を導き出す。",
        canRead = true,
        commentUserIconUrls = listOf(
            "https://images.example/users/1/cover?updatedAt=20161217130157",
            "https://images.example/users/1/cover?updatedAt=20161217130157",
            "https://images.example/users/1/cover?updatedAt=20161217130157",
            "https://images.example/users/1/cover?updatedAt=20161217130157"
        ),
        commentCounts = 100,
        likeCounts = 100,
        reactedUsers = listOf(topicUserEntity, topicUserEntity.copy(), topicUserEntity.copy())
    )

    private val followTopicEntity = FollowTopicEntity(
        id = 1,
        nameId = "1",
        name = "その論文が世界を変える",
        iconImageUrl = "https://contents.example/topics/24/images/cover?updatedAt=20211027175450",
    )

    /**
     * Kotlin runs property initializers in declaration order, so postEntity and followTopicEntity
     * must stay above this line. If either were declared below it, that value would not yet be set
     * when this entity is built.
     */
    private val entity = TopicFollowingPostItemEntity(
        post = postEntity,
        postUserRoleLabel = "オーナー",
        topic = followTopicEntity
    )

    override fun getTitle(context: Context): String =
        context.getString(R.string.catalog_topics_tab_following)

    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)
    override fun getViewHolderName(): String = TopicFollowingItemViewModel::class.java.simpleName

    /**
     * Each call returns two new objects: the following item at position 0 and a divider. Every
     * call uses the same entity instance.
     */
    override fun getDisplayItem(
        userIcon: UserIcon,
        repository: TopicRepository,
        errorState: ApiErrorState,
        scope: CoroutineScope,
        analytics: Analytics,
        selfLogicInterface: SelfLogicInterface
    ): List<CollectionItemViewModel> = listOf(
        // 通常
        TopicFollowingItemViewModel(
            entity = entity,
            analytics = analytics,
            position = 0
        ),
        NewsFeedDividerItemViewModel(),
    )

    /**
     * DEFAULT is the only constant, so getLabels yields a one-element list that matches getTitle.
     */
    enum class Type {

        DEFAULT {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_topics_tab_following)
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * One getLabel call is made per constant, in declaration order.
             */
            fun getLabels(context: Context): List<String> =
                values().map { it.getLabel(context) }
        }
    }
}
