/*
 * Provides the catalog entry for the topic post module and mirrors the like-module catalog class.
 * getDisplayItem reads topic_post.json into one TopicPostModuleDto when useJson is set. Each Type
 * value then turns it into a TopicPostModuleModel through getDto and TopicPostModuleModel.from.
 * Otherwise it wraps the prebuilt model, and Type also supplies the list labels in the same
 * declaration order.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.TopicPostModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.BadgeDto
import com.mellatro.model.dto.legacy.onefeed.FeedUserDto
import com.mellatro.model.dto.legacy.onefeed.TopicPostModuleDto
import java.util.Date

class CatalogTopicPostModuleModel : CatalogModel {

    /**
     * Defaults to false, and only code in this class can set it, so the prebuilt model is what
     * getDisplayItem shows by default.
     */
    var useJson = false
        private set

    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // The fixture is opened from the app assets and closed by use once its text is read.
            // An asset that is missing or fails to parse throws here and is not caught inside this
            // method.
            val modules =
                context.assets
                    .open("submodule/catalog/fixtures/feed/normal/topic_post.json")
                    .use { it.reader().readText() }
                    .fromJson(TopicPostModuleDto::class.java)
                    .let { dto ->
                        Type.values()
                            .map { TopicPostModuleModel.from(it.getDto(dto)) }
                    }

            // nextCursor and theme are null, so the list is a single complete page.
            FeedResponseModel(
                modules = modules,
                nextCursor = null,
                theme = null
            )
        } else {
            // Wraps the prebuilt model as a single-element list, with the same null cursor and
            // theme as the JSON path.
            FeedResponseModel(
                modules = generateModelWithoutJson(),
                nextCursor = null,
                theme = null
            )
        }
    }

    override fun getTitle(context: Context) = context.getString(R.string.catalog_module_topic_post)

    /**
     * A literal string, so it does not follow renames of the view holder class.
     */
    override fun getViewHolderName() = "TopicPostViewHolder"

    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    /**
     * Created with the instance: created is fixed at construction, and the path without JSON
     * hands out this one object each time. sectionInfo stays null while created is set.
     */
    val model = TopicPostModuleModel(
        id = "A-TP-123:9",
        type = "TOPIC_POST",
        sectionInfo = null,
        topicId = 12345,
        topicNameId = "automobile-industry",
        topicName = "自動車業界最前線",
        postSequenceId = 12345,
        user = FeedUserDto(
            userId = 201553,
            displayName = "山田 太郎",
            displayTitle = "サンプル 副編集長",
            image = "https://contents-preview.example/users/201553/cover?updatedAt=20200914033215",
            badges = listOf(BadgeDto("https://resources.example/for_clients/icons/pro_black.png"))
        ),
        created = Date(),
        title = "現在の自動運転技術のレベルと、今後どのようなスピード感で実用化に向けて進んでいくのかについて考えてみました。",
        text = "複素数体であれば、任意のCM-タイプの A は、実際、数体である定義体（英語版）(field of definition)を持っている。自己準同型環の可能なタイプは、対合（ロサチの対合（英語版）(Rosati involution）をもつ環として既に分類されていて、CM-タイプのアーベル多様体の分類を導き出す。",
        commentUserIconUrls = listOf("https://contents.example/users/1/cover", "https://contents.example/users/2/cover", "https://contents.example/users/3/cover", "https://contents.example/users/4/cover", "https://contents.example/users/5/cover"),
        commentCount = 100,
        likeCount = 100
    )

    private fun generateModelWithoutJson(): List<TopicPostModuleModel> {
        return listOf(model)
    }

    /**
     * Only DEFAULT is declared, so every list built from values() here holds exactly one entry.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_module_topic_post)

            // Each constant receives the same parsed fixture and returns its own DTO from it.
            // DEFAULT returns org.copy() with no fields changed.
            override fun getDto(org: TopicPostModuleDto): TopicPostModuleDto = org.copy()

            override fun isMine(type: Type): Boolean = type == DEFAULT
        },
        ;

        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: TopicPostModuleDto): TopicPostModuleDto

        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Picks the first value whose isMine accepts the argument. DEFAULT accepts only
             * DEFAULT, so passing DEFAULT returns DEFAULT.
             */
            @Throws(Exception::class)
            fun getType(type: Type): Type = values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")

            /**
             * Looks up by ordinal: 0 returns DEFAULT, and 1 or -1 throws Exception("unknown
             * type").
             */
            @Throws(Exception::class)
            fun of(ordinal: Int): Type = values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")

            /**
             * Labels keep declaration order, matching the order of modules that getDisplayItem
             * builds from the fixture.
             */
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }
}
