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
     * followDescription is set or null, and in title and body length, so the rendered section
     * includes each of these layout cases.
     */
    val topics = listOf(
        FeedTopicEntity(
            feedId = "T:12345",
            feedScore = 123,
            linkUrl = "automobile-industry",
            title = "知財の歩き方ー新市場を創る経営戦略を考える",
            body = "スタートアップ経営について、コーポレート・ファイナンスの視点からメジャーなトピックからニッチすぎる話題まで幅広く情報発信します。",
            bannerLink = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            leader = FeedUserDto(
                id = 171454,
                name = "青木 一郎",
                biography = "サンプルメディア 副編集長（サンフランシスコ支局長）",
                imageLink = "https://contents.media.example/users/171454/cover?updatedAt=20211224022436",
                badges = listOf(BadgeDto(link = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            followDescription = "オーナー",
            followerIds = listOf(
                171454,
                4450606,
                1445657,
                201553
            ),
            summary = "佐藤佐藤佐藤佐藤佐藤佐藤 明子さん、他21人がフォローしています"
        ),
        FeedTopicEntity(
            feedId = "T:12345",
            feedScore = 123,
            linkUrl = "automobile-industry",
            title = "自動車業界最前線",
            body = "スタートアップ経営について、コーポレート・ファイナンスの視点からメジャーなトピックからニッチすぎる話題まで幅広く情報発信します。",
            bannerLink = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            leader = FeedUserDto(
                id = 4450606,
                name = "石井 次郎",
                biography = "国際技術ジャーナリスト",
                imageLink = "https://contents.media.example/users/4450606/cover?updatedAt=20211123100701",
                badges = listOf(BadgeDto(link = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            followDescription = null,
            followerIds = listOf(
                171454,
                4450606,
                1445657
            ),
            summary = "佐藤 明子さん、他2人がフォローしています"
        ),
        FeedTopicEntity(
            feedId = "T:12345",
            feedScore = 123,
            linkUrl = "automobile-industry",
            title = "Breakthrough topics in tech and business.",
            body = "アメリカのテック業界をにぎわせている最先端のテクノロジーとビジネスのリアルな「今」を発信していきます。ニュースメディアにはまだ登場してない、SNSのトレンドトピックを中心に解説します。テック業界のビジネスパーソン、起業家、イノベーションや事業開発に携わる方、スタートアップの担い手に役立つナマの情報を、隔週でお届けします。",
            bannerLink = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            leader = FeedUserDto(
                id = 1445657,
                name = "上野 三郎",
                biography = "株式会社サンプルテック 代表取締役社長",
                imageLink = "https://contents.media.example/users/1445657/cover?updatedAt=20220101182036",
                badges = listOf(BadgeDto(link = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            followDescription = "オーナー",
            followerIds = listOf(
                171454,
                4450606
            ),
            summary = "佐藤 明子さん、他1人がフォローしています"
        ),
        FeedTopicEntity(
            feedId = "T:12345",
            feedScore = 123,
            linkUrl = "automobile-industry",
            title = "自動車業界最前線",
            body = "スタートアップ経営について、コーポレート・ファイナンスの視点からメジャーなトピックからニッチすぎる話題まで幅広く情報発信します。",
            bannerLink = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            leader = FeedUserDto(
                id = 3618331,
                name = "江藤 花子",
                biography = "サンプルメディア 副編集長 / 科学ジャーナリスト",
                imageLink = "https://media.example/users/3618331/enterprise-cover?width=160&height=160&circle=true",
                badges = listOf(BadgeDto(link = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            followDescription = "オーナー",
            followerIds = listOf(),
            summary = "1人がフォローしています"
        ),
        FeedTopicEntity(
            feedId = "T:12345",
            feedScore = 123,
            linkUrl = "automobile-industry",
            title = "Next Billionーアフリカの路上から生まれる新産業",
            body = "ユニコーンが続々と生まれ、セコイアにソフトバンク、タイガーグローバルも投資を加速するアフリカ。ナイジェリア在住6年半で、アフリカを拠点にVC投資をおこなっている著者が、アフリカのスタートアップの動向を世界のトレンドと結び付けて解説します。",
            bannerLink = "https://contents.media.example/topics/24/images/cover?updatedAt=20211027175450",
            leader = FeedUserDto(
                id = 2686074,
                name = "小川 四郎",
                biography = "サンプル大学病院 米国内科専門医",
                imageLink = "https://media.example/users/2686074/enterprise-cover?width=160&height=160&circle=true",
                badges = listOf(BadgeDto(link = "https://resources.media.example/for_clients/icons/pro_black.png"))
            ),
            followDescription = "オーナー",
            followerIds = listOf(),
            summary = "最初のフォロワーになりませんか？"
        )
    )

    /**
     * Built once per catalog instance, so every call to getDisplayItem renders the same entity and
     * topic list.
     */
    val entity: TopicSectionEntity = TopicSectionEntity(
        id = "TBD",
        title = "トピックス",
        sectionId = FeedSectionType.TOPICS.name,
        description = "トピックスは、業界の専門家が知見を発信し、読者と繋がるコミュニティです。[トピックスについてもっと詳しく](https://google.com)",
        actionLabel = "トピックスをもっと見る",
        topics = topics
    )

    /**
     * Uses the same string resource as Type.DEFAULT, so the page title and the only list label
     * read the same.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_news_feed_topics)
    }

    /**
     * Returns one label per Type constant in declaration order, currently a single entry.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Always yields exactly one item; the injected collaborators are handed straight to the
        // section view model together with the shared entity.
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
     * This string equals the simple name of the class built in getDisplayItem and is a literal, so
     * renaming that class does not update it.
     */
    override fun getViewHolderName(): String {
        return "TopicsSectionItemViewModel"
    }

    /**
     * Each constant overrides getLabel itself, so adding a constant requires its own label
     * implementation before it compiles.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_news_feed_topics)
            }
        };

        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * values() returns a fresh array on each call, and the mapped labels keep declaration
             * order.
             */
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }

    private val attribute = NewsFeedItemAttributeDto(
        type = 0,
        id = null,
        title = "",
        urlName = "",
        sendLogType = SendLogType.VERTICAL_ONCE,
        urlType = ScreenNameType.MOCK,
        themeType = ThemeIdType.TOP.name
    )

}
