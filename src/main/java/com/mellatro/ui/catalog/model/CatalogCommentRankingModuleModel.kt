/*
 * Supplies the catalog entry for the comment ranking module: a view holder name, a title, one
 * label per Type constant and a FeedResponseModel to display. getDisplayItem picks its source from
 * useJson. When useJson is true, it reads and parses a bundled asset fixture and maps every Type
 * through getDto and CommentRankingModuleModel.from. Otherwise it wraps the hard-coded model.
 * Labels and items line up by position, so with the single DEFAULT constant both lists hold one
 * entry.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.CommentRankingModuleModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserDetailModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.CommentRankingModuleDto

class CatalogCommentRankingModuleModel : CatalogModel {
    override fun getViewHolderName(): String = "CommentRankingViewHolder"
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_discover_comment_ranking)
    }

    /**
     * One label per Type constant in declaration order, which gives a one-element list here.
     */
    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    /**
     * Can be changed only inside the class; while it is false, getDisplayItem returns the
     * hard-coded model and never touches the assets.
     */
    var useJson = false
        private set

    override fun getDisplayItem(context: Context): FeedResponseModel =
            if (useJson) {
                // use closes the stream even if reading throws, and a missing asset or malformed
                // JSON surfaces as an exception from getDisplayItem rather than an empty response.
                val json = context.assets.open("submodule/catalog/fixtures/discover/comment_ranking.json")
                        .use { it.reader().readText() }
                val dto = json.fromJson(CommentRankingModuleDto::class.java)
                // Each Type yields exactly one item, so the response holds as many entries as
                // getListLabels returns labels; both trailing constructor arguments are passed as
                // null.
                FeedResponseModel(Type.values().map { CommentRankingModuleModel.from(it.getDto(dto)) },
                        null,
                        null
                )
            } else {
                FeedResponseModel(
                        generateModelWithoutJson(),
                        null,
                        null
                )
            }

    /**
     * A single-element list, so it matches the single DEFAULT label by position.
     */
    private fun generateModelWithoutJson(): List<CommentRankingModuleModel> {
        return listOf(model)
    }

    /**
     * Built once when the instance is created and returned by every hard-coded call, so repeated
     * calls share the same object; it holds three users.
     */
    val model = CommentRankingModuleModel(
            id = "CR",
            type = "COMMENT_RANKING",
            sectionInfo = null,
            title = "コメントランキング",
            users = listOf(
                    FeedUserDetailModel(
                            FeedUserModel(
                                    3246554,
                                    "山田 花子",
                                    "産婦人科専門医・医学博士",
                                    "https://contents.feedsite.example/users/3246554/cover?updatedAt=20210315062556",
                                    listOf(BadgeModel("https://resources.feedsite.example/for_clients/icons/pro_black.png"))
                            ),
                            12420,
                            false,
                            null,
                            372
                    ),
                    FeedUserDetailModel(
                            FeedUserModel(
                                    5351485,
                                    "佐藤 健",
                                    "サンプル医科大学附属病院 小児科医・アレルギー科医・医学博士",
                                    "https://contents.feedsite.example/users/5351485/cover?updatedAt=20210713144135",
                                    listOf(BadgeModel("https://resources.feedsite.example/for_clients/icons/pro_black.png"))
                            ),
                            3179,
                            false,
                            null,
                            292
                    ),
                    FeedUserDetailModel(
                            FeedUserModel(
                                    144987,
                                    "鈴木 一郎",
                                    "サンプル株式会社 代表取締役",
                                    "https://contents.feedsite.example/users/144987/cover?updatedAt=20210619001054",
                                    listOf()
                            ),
                            3938,
                            false,
                            null,
                            257
                    )
            )
    )

    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String = ""

            // Returns a copy with every property unchanged, so the fixture is shown exactly as
            // parsed.
            override fun getDto(org: CommentRankingModuleDto): CommentRankingModuleDto =
                    org.copy()

            override fun isMine(type: Type): Boolean = type == this
        };

        abstract fun getDto(org: CommentRankingModuleDto): CommentRankingModuleDto
        abstract fun getLabel(context: Context): String
        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Looks up by position: of(0) returns DEFAULT, while of(1) or any negative value
             * throws because only one constant exists.
             */
            @Throws(Exception::class)
            fun of(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")

            /**
             * Each isMine compares against its own constant, so this returns the argument itself
             * and the throw is not reached with the current constants.
             */
            @Throws(Exception::class)
            fun getType(type: Type) =
                    values().firstOrNull { it.isMine(type) }
                            ?: throw Exception("unknown type")

            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }
}
