/*
 * Provides the catalog entry for the topic post like module. getDisplayItem returns a single-page
 * FeedResponseModel, built either from a bundled JSON fixture or from the in-memory model. In the
 * JSON path the fixture is parsed once into a TopicPostLikeModuleDto. Each Type value then derives
 * its own DTO through getDto, and TopicPostLikeModuleModel.from converts it, so modules follow
 * Type.values() order, the same order getListLabels uses. useJson picks the path and can change
 * only inside this class.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.TopicFeedPostModel
import com.mellatro.comm2.onefeed.model.TopicPostLikeModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.FeedModuleType
import com.mellatro.model.dto.legacy.onefeed.TopicPostLikeModuleDto
import java.util.Date

class CatalogTopicPostLikeModuleModel : CatalogModel {

    /**
     * Starts false and has a private setter, so getDisplayItem takes the path without JSON unless
     * code inside this class switches it.
     */
    var useJson = false
        private set

    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // The asset is read whole as text and closed by use before parsing. Mapping over every
            // Type value gives one module per constant, so with only DEFAULT declared the list has
            // one element.
            val modules =
                context.assets
                    .open("submodule/catalog/fixtures/feed/normal/topic_post_like.json")
                    .use { it.reader().readText() }
                    .fromJson(TopicPostLikeModuleDto::class.java)
                    .let { dto ->
                        Type.values()
                            .map { TopicPostLikeModuleModel.from(it.getDto(dto)) }
                    }

            FeedResponseModel(
                modules = modules,
                nextCursor = null,
                theme = null
            )
        } else {
            FeedResponseModel(
                modules = generateModelWithoutJson(),
                nextCursor = null,
                theme = null
            )
        }
    }

    override fun getTitle(context: Context) = context.getString(R.string.catalog_module_topic_post_like)

    /**
     * A literal string, so renaming the view holder class does not change what this returns.
     */
    override fun getViewHolderName() = "TopicPostLikeViewHolder"

    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    /**
     * Built when the instance is constructed. likeDate and the post's created both call Date()
     * here, so both hold that moment, and repeated calls to getDisplayItem without JSON return
     * this same object.
     */
    val model = TopicPostLikeModuleModel(
        id = "A-TP-123:9",
        type = FeedModuleType.TOPIC_POST_LIKE.name,
        likeUser = FeedUserModel(
            userId = 201553,
            displayName = "山田 太郎",
            displayTitle = "サンプル 副編集長",
            image = "https://contents-preview.example/users/201553/cover?updatedAt=20200914033215",
            badges = listOf(BadgeModel("https://resources.example/for_clients/icons/pro_black.png"))
        ),
        likeDate = Date(),
        post = TopicFeedPostModel(
            topicId = 12345,
            topicNameId = "automobile-industry",
            topicName = "自動車業界最前線",
            postSequenceId = 12345,
            postUser = FeedUserModel(
                userId = 201553,
                displayName = "山田 太郎",
                displayTitle = "サンプル 副編集長",
                image = "https://contents-preview.example/users/201553/cover?updatedAt=20200914033215",
                badges = listOf(BadgeModel("https://resources.example/for_clients/icons/pro_black.png"))
            ),
            title = "【3分解説】教養としての、次世代ヘルスケアの「勝ち組」",
            text = "複素数体であれば、任意のCM-タイプの A は、実際、数体である定義体（英語版）(field of definition)を持っている。自己準同型環の可能なタイプは、対合（ロサチの対合（英語版）(Rosati involution）をもつ環として既に分類されていて、CM-タイプのアーベル多様体の分類を導き出す。\",\n",
            created = Date()
        )
    )

    private fun generateModelWithoutJson(): List<TopicPostLikeModuleModel> {
        return listOf(model)
    }

    /**
     * Each constant supplies its catalog label, the DTO it derives from the parsed fixture, and
     * the match rule that getType uses.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_module_topic_post_like)

            override fun getDto(org: TopicPostLikeModuleDto): TopicPostLikeModuleDto = org.copy()

            override fun isMine(type: Type): Boolean = type == DEFAULT
        },
        ;

        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: TopicPostLikeModuleDto): TopicPostLikeModuleDto

        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Returns the first value whose isMine accepts the argument, so DEFAULT gives DEFAULT.
             * A constant whose isMine matched nothing would throw.
             */
            @Throws(Exception::class)
            fun getType(type: Type): Type = values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")

            /**
             * Matches by declaration position: 0 gives DEFAULT, and any other number, negatives
             * included, throws Exception("unknown type").
             */
            @Throws(Exception::class)
            fun of(ordinal: Int): Type = values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")

            /**
             * Labels come in declaration order, the same order getDisplayItem maps Type.values(),
             * so label i names module i in the JSON path.
             */
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }
}
