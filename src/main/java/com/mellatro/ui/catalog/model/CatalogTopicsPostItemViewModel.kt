/*
 * Supplies a hardcoded sample of a topics-post feed section and turns it into list items for
 * display. Five fixed posts feed two section entities: one holds all five and the other only the
 * first. getDisplayItem wraps each entity in a TopicsSectionItemViewModel, so a long and a
 * single-post section render one after the other. The title and the label list come from string
 * resources, and the label list is built from the nested Type enum. Nothing is loaded or changed
 * after construction, so calls can come in any order.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.legacy.onefeed.BadgeDto
import com.mellatro.model.dto.legacy.onefeed.FeedUserDto
import com.mellatro.model.entity.newsfeed.section.FeedTopicPostEntity
import com.mellatro.model.entity.newsfeed.section.TopicPostSectionEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.CatalogNewsFeedModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.TopicsSectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.Date

/**
 * All data is built when an instance is constructed. Each instance gets its own post list, and
 * every published value is the Date() taken at that moment, so all five posts show the same
 * timestamp, close to creation time.
 */
class CatalogTopicsPostItemViewModel : CatalogNewsFeedModel {

    /**
     * All five posts share contentId "T:12345", topicId 123 and postSequenceId 123. They differ in
     * postUser, title, text, and in whether postUserRoleLabel and visibilityLabel are null, so the
     * null and non-null layouts both get shown.
     */
    private val posts: List<FeedTopicPostEntity> = listOf(
        FeedTopicPostEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "脳科学最前線から見る人間とテクノロジー",
            topicImageUrl = "https://contents.feedapp.example/topics/24/images/cover?updatedAt=20211027175450",
            postSequenceId = 123,
            postUser = FeedUserDto(
                userId = 171454,
                displayName = "佐藤 一郎",
                displayTitle = "サンプルメディア 副編集長（サンフランシスコ支局長）",
                image = "https://contents.feedapp.example/users/171454/cover?updatedAt=20211224022436",
                badges = listOf(
                    BadgeDto("https://resources.feedapp.example/for_clients/icons/pro_black.png")
                )
            ),
            postUserRoleLabel = "（オーナー）",
            published = Date(),
            visibilityLabel = "フォロワー限定",
            title = "【第５回】脳活動デバイスが可能にする、未来のニューロマーケティングの世界",
            text = "さて、前回のコラムから、脳の中の活動を観察する技術についてお話ししています。（よろしければ前回のコラムを先に読んで頂けると、今回の内容が分かりやすいかもしれません）"
        ),
        FeedTopicPostEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "2020s",
            topicImageUrl = "https://contents.feedapp.example/topics/24/images/cover?updatedAt=20211027175450",
            postSequenceId = 123,
            postUser = FeedUserDto(
                userId = 4450606,
                displayName = "鈴木 次郎",
                displayTitle = "国際技術ジャーナリスト",
                image = "https://contents.feedapp.example/users/4450606/cover?updatedAt=20211123100701",
                badges = listOf(
                    BadgeDto("https://resources.feedapp.example/for_clients/icons/pro_black.png")
                )
            ),
            postUserRoleLabel = null,
            published = Date(),
            visibilityLabel = null,
            title = "お金とは何か",
            text = "プロピッカーの佐藤一郎です。米国の利上げによる長期金利動向を背景に、米国でハイテク株の株価調整が始まり、日本でも昨年11月以降新興企業の株価調整が一気に進みました。株式市場ですから、一定のボラティリティがあることは前提ですし、それ自体は長い目で見れば目新しいことではないでしょう"
        ),
        FeedTopicPostEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "脳科学最前線から見る人間とテクノロジー",
            topicImageUrl = "https://contents.feedapp.example/topics/24/images/cover?updatedAt=20211027175450",
            postSequenceId = 123,
            postUser = FeedUserDto(
                userId = 1445657,
                displayName = "伊藤 三郎",
                displayTitle = "株式会社サンプルテック 代表取締役社長",
                image = "https://contents.feedapp.example/users/1445657/cover?updatedAt=20220101182036",
                badges = listOf(
                    BadgeDto("https://resources.feedapp.example/for_clients/icons/pro_black.png")
                )
            ),
            postUserRoleLabel = "（オーナー）",
            published = Date(),
            visibilityLabel = "フォロワー限定",
            title = "【第５回】脳活動デバイスが可能にする、未来のニューロマーケティングの世界",
            text = "さて、前回のコラムから、脳の中の活動を観察する技術についてお話ししています。（よろしければ前回のコラムを先に読んで頂けると、今回の内容が分かりやすいかもしれません）"
        ),
        FeedTopicPostEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "脳科学最前線から見る人間とテクノロジー",
            topicImageUrl = "https://contents.feedapp.example/topics/24/images/cover?updatedAt=20211027175450",
            postSequenceId = 123,
            postUser = FeedUserDto(
                userId = 3618331,
                displayName = "中村 花子",
                displayTitle = "サンプルメディア 副編集長 / 科学ジャーナリスト",
                image = "https://feedapp.example/users/3618331/enterprise-cover?width=160&height=160&circle=true",
                badges = listOf(
                    BadgeDto("https://resources.feedapp.example/for_clients/icons/pro_black.png")
                )
            ),
            postUserRoleLabel = "（オーナー）",
            published = Date(),
            visibilityLabel = null,
            title = "海外の視点で日本を見る",
            text = "皆様初めまして、国際技術ジャーナリストの鈴木次郎です。\n" +
                    "これから半導体を中心にテクノロジーのニュース解説をお送りします。第1回は簡単に自己紹介という自分報告をさせていただきます。私は、大学卒業後、ある半導体メーカーで4年強、チップの評価やマイクロ波半導体の開発に携わっていました。"
        ),
        FeedTopicPostEntity(
            contentId = "T:12345",
            topicId = 123,
            topicNameId = "automobile-industry",
            topicName = "脳科学最前線から見る人間とテクノロジー",
            topicImageUrl = "https://contents.feedapp.example/topics/24/images/cover?updatedAt=20211027175450",
            postSequenceId = 123,
            postUser = FeedUserDto(
                userId = 2686074,
                displayName = "小林 四郎",
                displayTitle = "マウントサイナイ大学病院 米国内科専門医",
                image = "https://feedapp.example/users/2686074/enterprise-cover?width=160&height=160&circle=true",
                badges = listOf(
                    BadgeDto("https://resources.feedapp.example/for_clients/icons/pro_black.png")
                )
            ),
            postUserRoleLabel = null,
            published = Date(),
            visibilityLabel = "フォロワー限定",
            title = "【第５回】脳活動デバイスが可能にする、未来のニューロマーケティングの世界",
            text = "さて、前回のコラムから、脳の中の活動を観察する技術についてお話ししています。（よろしければ前回のコラムを先に読んで頂けると、今回の内容が分かりやすいかもしれません）"
        )
    )

    /**
     * sectionType takes the enum constant's name, so it follows any rename of
     * FeedSectionType.TOPICS_POST.
     */
    private val entity1 = TopicPostSectionEntity(
        id = "TBD",
        sectionTitle = "新着のトピックス投稿",
        sectionType = FeedSectionType.TOPICS_POST.name,
        lead = "トピックスは、業界の専門家が知見を発信し、読者と繋がるコミュニティです。",
        continueMessage = "トピックスをもっと見る",
        posts = posts
    )

    /**
     * Holds the same fields as entity1, but posts.take(1) makes a new one-element list with only
     * the first post. That post has both postUserRoleLabel and visibilityLabel set, so the
     * single-post layout shows both labels.
     */
    private val entity2 = TopicPostSectionEntity(
        id = "TBD",
        sectionTitle = "新着のトピックス投稿",
        sectionType = FeedSectionType.TOPICS_POST.name,
        lead = "トピックスは、業界の専門家が知見を発信し、読者と繋がるコミュニティです。",
        continueMessage = "トピックスをもっと見る",
        posts = posts.take(1)
    )

    /**
     * Builds new view models on every call, but they share the entity objects built once per
     * instance. The logging, analytics, self-logic and icon arguments are passed straight through
     * to each view model.
     */
    override fun getDisplayItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ): List<CollectionItemViewModel> {
        // Order is fixed: the five-post section comes first, then the one-post section. Both get 0
        // as their third constructor argument.
        return listOf(
            TopicsSectionItemViewModel(userIcon, entity1, 0, logCache, analytics, selfLogic),
            TopicsSectionItemViewModel(userIcon, entity2, 0, logCache, analytics, selfLogic)
        )
    }

    /**
     * Returns the simple name of the view model class that getDisplayItem creates. It is a plain
     * string literal, so renaming TopicsSectionItemViewModel will not update it.
     */
    override fun getViewHolderName() = "TopicsSectionItemViewModel"

    /**
     * Uses the same string resource as Type.DEFAULT's label, so the title and the only list label
     * show the same text.
     */
    override fun getTitle(context: Context) =
        context.getString(R.string.catalog_news_feed_topics_post)

    /**
     * Produces one label per Type constant, in declaration order. With only DEFAULT declared, the
     * result is a one-element list.
     */
    override fun getListLabels(context: Context) = Type.getLabels(context)

    /**
     * Exposes the five-post list that entity1 holds directly. entity2 holds its own copy of the
     * first element only, so this list's size is 5, not 1.
     */
    fun getPosts() = posts

    /**
     * Each constant supplies its own label through an override. Adding a constant forces a
     * getLabel implementation and adds one entry to getListLabels in declaration position.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context) =
                context.getString(R.string.catalog_news_feed_topics_post)
        };

        /**
         * Declared abstract so every constant must define its label, and getLabels can call it on
         * any constant without a default.
         */
        abstract fun getLabel(context: Context): String

        companion object {
            fun getLabels(context: Context): List<String> {
                // values() returns the constants in declaration order as a new array on each call.
                // Mapping over it yields a list whose size equals the constant count, here one
                // string.
                return values().map { it.getLabel(context) }
            }
        }
    }
}
