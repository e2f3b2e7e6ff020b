/*
 * Builds a fixed topics section from five hard-coded topic entities and gives it to the catalog as
 * a single TopicsSectionItemViewModel. The topics list is set up first, then entity wraps it with
 * a section title, type, lead and continue message. getDisplayItem passes that entity, together
 * with the caller's log cache, analytics, self-logic and user icon, into the section view model.
 * The title and the list label both resolve the same string resource through the Type enum.
 * getViewHolderName names the view model class as a plain string.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.legacy.onefeed.BadgeDto
import com.mellatro.model.dto.legacy.onefeed.FeedUserDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.FeedTopicEntity
import com.mellatro.model.entity.newsfeed.section.TopicSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.TopicsSectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

// Catalog entry that renders the topics section with mock data.
class CatalogTopicsItemViewModel : CatalogNewsFeedModel {

    /**
     * The five mock topics differ in follower count (four, three, two, none, none), in whether
     * topicOwnerRoleLabel is set or null, and in title and body length, so the rendered section
     * includes each of these layout cases.
     */
    val topics = listOf(
        FeedTopicEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "知財の歩き方ー新市場を創る経営戦略を考える",
            topicLead = "スタートアップ経営について、コーポレート・ファイナンスの視点からメジャーなトピックからニッチすぎる話題まで幅広く情報発信します。",
            topicImageUrl = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            topicOwner = FeedUserDto(
                userId = 171454,
                displayName = "青木 一郎",
                displayTitle = "サンプルメディア 副編集長（サンフランシスコ支局長）",
                image = "https://contents.media.example/users/171454/cover?updatedAt=20211224022436",
                badges = listOf(BadgeDto(imageUrl = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            topicOwnerRoleLabel = "オーナー",
            memberIds = listOf(
                171454,
                4450606,
                1445657,
                201553
            ),
            memberMessage = "佐藤佐藤佐藤佐藤佐藤佐藤 明子さん、他21人がフォローしています"
        ),
        FeedTopicEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "自動車業界最前線",
            topicLead = "スタートアップ経営について、コーポレート・ファイナンスの視点からメジャーなトピックからニッチすぎる話題まで幅広く情報発信します。",
            topicImageUrl = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            topicOwner = FeedUserDto(
                userId = 4450606,
                displayName = "石井 次郎",
                displayTitle = "国際技術ジャーナリスト",
                image = "https://contents.media.example/users/4450606/cover?updatedAt=20211123100701",
                badges = listOf(BadgeDto(imageUrl = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            topicOwnerRoleLabel = null,
            memberIds = listOf(
                171454,
                4450606,
                1445657
            ),
            memberMessage = "佐藤 明子さん、他2人がフォローしています"
        ),
        FeedTopicEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "Breakthrough topics in tech and business.",
            topicLead = "アメリカのテック業界をにぎわせている最先端のテクノロジーとビジネスのリアルな「今」を発信していきます。ニュースメディアにはまだ登場してない、SNSのトレンドトピックを中心に解説します。テック業界のビジネスパーソン、起業家、イノベーションや事業開発に携わる方、スタートアップの担い手に役立つナマの情報を、隔週でお届けします。",
            topicImageUrl = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            topicOwner = FeedUserDto(
                userId = 1445657,
                displayName = "上野 三郎",
                displayTitle = "株式会社サンプルテック 代表取締役社長",
                image = "https://contents.media.example/users/1445657/cover?updatedAt=20220101182036",
                badges = listOf(BadgeDto(imageUrl = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            topicOwnerRoleLabel = "オーナー",
            memberIds = listOf(
                171454,
                4450606
            ),
            memberMessage = "佐藤 明子さん、他1人がフォローしています"
        ),
        FeedTopicEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "自動車業界最前線",
            topicLead = "スタートアップ経営について、コーポレート・ファイナンスの視点からメジャーなトピックからニッチすぎる話題まで幅広く情報発信します。",
            topicImageUrl = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            topicOwner = FeedUserDto(
                userId = 3618331,
                displayName = "江藤 花子",
                displayTitle = "サンプルメディア 副編集長 / 科学ジャーナリスト",
                image = "https://media.example/users/3618331/enterprise-cover?width=160&height=160&circle=true",
                badges = listOf(BadgeDto(imageUrl = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            topicOwnerRoleLabel = "オーナー",
            memberIds = listOf(),
            memberMessage = "1人がフォローしています"
        ),
        FeedTopicEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "Next Billionーアフリカの路上から生まれる新産業",
            topicLead = "ユニコーンが続々と生まれ、セコイアにソフトバンク、タイガーグローバルも投資を加速するアフリカ。ナイジェリア在住6年半で、アフリカを拠点にVC投資をおこなっている著者が、アフリカのスタートアップの動向を世界のトレンドと結び付けて解説します。",
            topicImageUrl = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            topicOwner = FeedUserDto(
                userId = 2686074,
                displayName = "小川 四郎",
                displayTitle = "サンプル大学病院 米国内科専門医",
                image = "https://media.example/users/2686074/enterprise-cover?width=160&height=160&circle=true",
                badges = listOf(BadgeDto(imageUrl = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            topicOwnerRoleLabel = "オーナー",
            memberIds = listOf(),
            memberMessage = "最初のフォロワーになりませんか？"
        )
    )

    /**
     * This depends on topics being declared above it. Kotlin runs property initializers in textual
     * order, so moving this property above topics would pass null at runtime. sectionType stores
     * the enum constant's name rather than the constant itself.
     */
    val entity: TopicSectionEntity = TopicSectionEntity(
        id = "TBD",
        sectionTitle = "トピックス",
        sectionType = FeedSectionType.TOPICS.name,
        lead = "トピックスは、業界の専門家が知見を発信し、読者と繋がるコミュニティです。[トピックスについてもっと詳しく](https://google.com)",
        continueMessage = "トピックスをもっと見る",
        topics = topics
    )

    /**
     * This reads the same resource as Type.DEFAULT, so the catalog title and the only list label
     * are identical text.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_topics)
    }

    /**
     * The labels come from the Type enum rather than from the topics. With one constant defined,
     * this is always a one-element list.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * The display list always has exactly one entry: the whole topics section, not one item per
     * topic.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Each call builds a new TopicsSectionItemViewModel, but every one of them receives the
        // same entity instance held by this object. Any change the view model makes to that entity
        // would therefore show up in later calls.
        return listOf(
            TopicsSectionItemViewModel(
                userIcon,
                entity,
                0,
                logCache,
                analytics,
                selfLogic
            )
        )
    }

    /**
     * This is a string literal rather than a class reference, so it must be kept equal to
     * TopicsSectionItemViewModel's simple name by hand if that class is renamed.
     */
    override fun getViewHolderName(): String {
        return "TopicsSectionItemViewModel"
    }

    /**
     * Each constant supplies its own getLabel body because the function is abstract. A new
     * constant will not compile without an override, and it would add one more entry to
     * getListLabels.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                // DEFAULT resolves the same string resource that getTitle uses.
                return context.getString(R.string.catalog_news_feed_topics)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * values() returns the constants in declaration order, so the labels follow that
             * order. For the single DEFAULT constant, this gives a list of one string.
             */
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }

    /**
     * The attribute has position 0, no carousel position, VERTICAL_ONCE as its send type and the
     * MOCK screen as its place. themeId holds the TOP constant's name as a string, the same way
     * entity stores its section type.
     */
    private val attribute = NewsFeedItemAttributeDto(
        position = 0,
        carouselPosition = null,
        moduleId = "",
        moduleType = "",
        sendType = SendLogType.VERTICAL_ONCE,
        place = ScreenNameType.MOCK,
        themeId = ThemeIdType.TOP.name
    )

}
