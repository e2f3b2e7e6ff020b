/*
 * Supplies a catalog entry for the topic-post recommendation module: a title, one list label, a
 * view holder name and a display item built from module data written out in code. getDisplayItem
 * wraps the list from generateModelWithoutJson, whose only element is the model property. The
 * nested Type enum has one value, DEFAULT, and feeds getListLabels.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.TopicPostRecommendModuleModel
import com.mellatro.model.dto.legacy.onefeed.BadgeDto
import com.mellatro.model.dto.legacy.onefeed.PostUserDto
import com.mellatro.model.dto.legacy.onefeed.TopicPostDto
import com.mellatro.model.dto.legacy.onefeed.TopicPostRecommendModuleDto
import java.util.Date

class CatalogTopicPostRecommendModuleModel : CatalogModel {

    /**
     * Ignores context and returns a response holding one module, with both other constructor
     * arguments null. Every call wraps the same model instance, which is built once when this
     * object is constructed.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        return FeedResponseModel(generateModelWithoutJson(), null, null)
    }

    override fun getViewHolderName(): String = "TopicPostRecommendViewHolder"

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_discover_topic_post_recommend)
    }

    /**
     * Returns one label per Type value in declaration order. With DEFAULT alone, this is a
     * one-element list holding the same string as getTitle.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    enum class Type {
        DEFAULT {
            // Returns org copied with every field left unchanged.
            override fun getDto(org: TopicPostRecommendModuleDto) = org.copy()

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_discover_topic_post_recommend)
            }

            override fun isMine(type: Type): Boolean = type == this
        };

        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: TopicPostRecommendModuleDto): TopicPostRecommendModuleDto
        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Each isMine compares identity, so this returns its own argument. The throw is
             * reached only if no value's isMine accepts it.
             */
            fun getType(type: Type): Type {
                return values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")
            }

            /**
             * Maps a position back to a value. Only 0 yields DEFAULT; any other number, such as 1
             * or -1, throws a plain Exception.
             */
            fun of(ordinal: Int): Type =
                values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")

            fun getLabels(context: Context) = values().map { it.getLabel(context) }
        }
    }

    /**
     * Each call builds a new one-element list, but its element is the shared model property, not a
     * copy.
     */
    fun generateModelWithoutJson(): List<TopicPostRecommendModuleModel> {
        val models = listOf(model)
        return models
    }

    /**
     * Initialized when the object is constructed, so every post's published date is that moment.
     * The three posts differ in canRead (true, false, true), isPublic (false, false, true) and
     * badges (one, one, none). The public post has an empty visibilityLabel.
     */
    val model = TopicPostRecommendModuleModel("TPR", "TOPIC_POST_RECOMMEND", null, "最新のトピックス投稿",

    listOf<TopicPostDto>(
            TopicPostDto(topicId = 7, topicNameId = "aidxsociety", topicName = "エスノグラフィパーク", postSequenceId = 17,
                postUser = PostUserDto(
                    userId = 3001652,
                    displayName = "山田 太郎",
                    displayTitle = "慶応義塾大学大学院 政策・メディア研究科　特任准教授" ,
                    image = "https://dev-contents.example/users/3001652/cover?updatedAt=20211202025603",
                    badges = listOf(BadgeDto(imageUrl = "https://resources.example/for_clients/icons/pro_black.png"))
                ),
                title = "投票率問題とコミュニティ通貨",
                text = "先般、第49回衆議院選挙が行われました。月並みなご質問ですが、皆さん選挙に行きましたか？総務省によれば、今回の選挙の投票率は55.93%と戦後3番目に低い先般、第49回衆議院選挙が行われました。月並みなご質問ですが、皆さん選挙に行きましたか？総務省によれば、今回の選挙の投票率は55.93%と戦後3番目に低い",
                published = Date(),
                isPublic = false,
                visibilityLabel = "フォロワー限定",
                canRead = true
            ),
            TopicPostDto(topicId = 17, topicNameId = "maasandsmartcity", topicName = "ファイナンスから見るスタートアップと経営", postSequenceId = 7,
                postUser = PostUserDto(
                    userId = 1445657,
                    displayName = "鈴木一郎",
                    displayTitle = "「サステナブル資本主義」 9/30発売",
                    image = "https://dev-contents.example/users/1445657/cover?updatedAt=20211101171946",
                    badges = listOf(BadgeDto(imageUrl = "https://resources.example/for_clients/icons/pro_black.png"))
                ),
                title = "投票率問題とコミュニティ通貨タイトルが長い場合の表示は2行目まで表示するかどう投票率問題とコミュニティ通貨タイトルが",
                text = "コロナが最も厳しかった4月にシルバーレイクはairbnbに対して10億ドルを10%の金利＋180億ドル転換権のCBで投資している。(因みにその前、2017年に資金を調コロナが最も厳しかった4月にシルバーレイクはairbnbに対して10億ドルを10%の金利＋180億ドル転換権のCBで投資している。(因みにその前、2017年に資金を調",
                published = Date(),
                isPublic = false,
                visibilityLabel = "フォロワー限定",
                canRead = false
            ),
            TopicPostDto(topicId = 6, topicNameId = "hanako_sato", topicName = "最先端の脳神経科学は、私たちの生活をどう変えるのか？", postSequenceId = 4,
                postUser = PostUserDto(
                    userId = 2824351,
                    displayName = "田中 健",
                    displayTitle = "脳神経科学研究者",
                    image = "https://dev-contents.example/users/2824351/cover?updatedAt=20170929085111",
                    badges = emptyList()
                ),
                title = "【第4回】神経細胞たちの声を聴く",
                text = "さて、ここまで脳の活動を「操作する」技術についてお話ししてきたが、「操作」と対になるのが、脳の活動を「観察」する技術である。基本的には神経科学者はさて、ここまで脳の活動を「操作する」技術についてお話ししてきたが、「操作」と対になるのが、脳の活動を「観察」する技術である。基本的には神経科学者は",
                published = Date(),
                isPublic = true,
                visibilityLabel = "",
                canRead = true
            )
            )
    )
}
