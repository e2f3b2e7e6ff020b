/*
 * Supplies the topics catalog's discover tab with its title, its label list, a view holder name
 * and a fixed list of item view models built from one hard-coded topic entity. The title and the
 * only label both come from R.string.catalog_topics_tab_discover. getDisplayItem passes the
 * caller's repository, error state, scope, analytics and self logic into each
 * TopicDiscoverItemViewModel. The TopicsSubscribeExplanationItemViewModel entries get only a
 * follow status, a limit and a leading entity. A NewsFeedDividerItemViewModel follows every other
 * entry, so the list alternates content and dividers.
 */
package com.mellatro.ui.catalog.model

import android.content.Context

import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.legacy.onefeed.BadgeDto
import com.mellatro.model.entity.topic.FollowStatusType
import com.mellatro.model.entity.topic.TopicDiscoverItemEntity
import com.mellatro.model.entity.topic.TopicDiscoverLeadingEntity
import com.mellatro.model.entity.topic.TopicUserEntity
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.catalog.topics.CatalogTopicsTabTypeModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.NewsFeedDividerItemViewModel
import com.mellatro.ui.controllers.topic.TopicDiscoverItemViewModel
import com.mellatro.ui.controllers.topic.TopicsSubscribeExplanationItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState

import kotlinx.coroutines.CoroutineScope

class CatalogTopicsTabDiscoverItemViewModel : CatalogTopicsTabTypeModel {

    private val topicDiscoverLeadingEntity = TopicDiscoverLeadingEntity(
        message = "トピックスは、業界の専門家が知見を発信し、読者と繋がるコミュニティです。"
    )

    /**
     * One instance is built per view model object and passed to all three
     * TopicDiscoverItemViewModel entries, so those entries share the same entity and differ only
     * in position.
     */
    private val topicDiscoverItemEntity = TopicDiscoverItemEntity(
        id = 1,
        nameId = "トピックタイトル",
        name = "トピックタイトル",
        following = false,
        iconImageUrl = "https://contents.example/topics/24/images/cover?updatedAt=20211027175450",
        userText = "鈴木 一郎さん、他91人がフォローしています",
        userIconUrls = listOf(
            "https://images.example/users/1/cover?updatedAt=20161217130157",
            "https://images.example/users/1/cover?updatedAt=20161217130157",
            "https://images.example/users/1/cover?updatedAt=20161217130157",
            "https://images.example/users/1/cover?updatedAt=20161217130157"
        ),
        ownerInfo = TopicUserEntity(
            id = 2759501,
            name = "山田 太郎",
            title = "サンプル株式会社 マーケティング統括",
            badges = listOf(
                BadgeDto("https://static.example/icons/pro_black.png")
            ),
            roleName = "オーナー",
            topicBadgeUrl = "https://static.example/icons/topics_owner.png",
            following = false,
            userIconUrl = "https://images.example/users/1/cover?updatedAt=20161217130157"
        )
    )

    /**
     * This reads the same resource as Type.DEFAULT, so the title matches the only label in
     * getListLabels.
     */
    override fun getTitle(context: Context): String =
        context.getString(R.string.catalog_topics_tab_discover)

    /**
     * Type declares only DEFAULT, so this list always has exactly one entry.
     */
    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)
    /**
     * Only the simple class name string is returned, not an instance or a class object.
     */
    override fun getViewHolderName(): String = TopicDiscoverItemViewModel::class.java.simpleName

    /**
     * Each call builds new view model instances in a 12-entry list: three groups of explanation,
     * divider, discover item and divider. The groups use follow statuses MAX, ENABLED and DISABLED
     * in that order, and the discover positions run 1, 2 and 3.
     */
    override fun getDisplayItem(
        userIcon: UserIcon,
        repository: TopicRepository,
        errorState: ApiErrorState,
        scope: CoroutineScope,
        analytics: Analytics,
        selfLogicInterface: SelfLogicInterface
    ): List<CollectionItemViewModel> = listOf(
        TopicsSubscribeExplanationItemViewModel(
            followStatus = FollowStatusType.MAX,
            topicSubscriptionLimit = 0,
            leadingEntity = null
        ),
        NewsFeedDividerItemViewModel(),

        TopicDiscoverItemViewModel(
            errorState = errorState,
            entity = topicDiscoverItemEntity,
            topicRepository = repository,
            analytics = analytics,
            selfLogic = selfLogicInterface,
            position = 1,
            scope = scope
        ),
        NewsFeedDividerItemViewModel(),

        TopicsSubscribeExplanationItemViewModel(
            followStatus = FollowStatusType.ENABLED,
            topicSubscriptionLimit = 0,
            leadingEntity = null,
        ),
        NewsFeedDividerItemViewModel(),

        TopicDiscoverItemViewModel(
            errorState = errorState,
            entity = topicDiscoverItemEntity,
            topicRepository = repository,
            analytics = analytics,
            selfLogic = selfLogicInterface,
            position = 2,
            scope = scope
        ),
        NewsFeedDividerItemViewModel(),

        TopicsSubscribeExplanationItemViewModel(
            followStatus = FollowStatusType.DISABLED,
            topicSubscriptionLimit = 0,
            leadingEntity = null,
        ),
        NewsFeedDividerItemViewModel(),

        TopicDiscoverItemViewModel(
            errorState = errorState,
            entity = topicDiscoverItemEntity,
            topicRepository = repository,
            analytics = analytics,
            selfLogic = selfLogicInterface,
            position = 3,
            scope = scope
        ),
        NewsFeedDividerItemViewModel()
    )

    /**
     * Each constant must override the abstract getLabel, so adding a constant forces a label for
     * it and also adds one entry to getListLabels.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_topics_tab_discover)
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * values() returns the constants in declaration order, so the labels come back in that
             * order, one per constant.
             */
            fun getLabels(context: Context): List<String> =
                values().map { it.getLabel(context) }
        }
    }
}
