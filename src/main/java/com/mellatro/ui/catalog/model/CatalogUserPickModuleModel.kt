/*
 * Supplies a catalog entry for the user picks feed module: a picker user with two sample articles,
 * each carrying one comment. getDisplayItem returns either two hard-coded variants of that sample
 * or, when useJson is set, one variant per Type derived from a bundled JSON fixture, wrapped in a
 * FeedResponseModel. In both paths the first item keeps the original data, and the second has id
 * "2" with every article image replaced by the same fixed image. So the list order matches the
 * label order from getListLabels, and getViewHolderName and getTitle name the renderer and the
 * entry's title.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.UserPicksModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.UserPicksModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

class CatalogUserPickModuleModel : CatalogModel {

    /**
     * Has no initializer, so the init block below must assign it exactly once before construction
     * finishes.
     */
    private val model: UserPicksModuleModel

    init {
        val badges = listOf(BadgeModel(""))
        // Author shown at the head of the module; the same userId also appears in the second
        // article's pickerIds.
        val authorUser = FeedUserModel(
            userId = 158042,
            displayName = "山田 太郎",
            displayTitle = "Sampleエディター／音声事業 プロデューサー",
            image = "https://contents-preview.portal.example/users/158042/cover?updatedAt=20200402175355",
            badges = badges
        )
        // published is taken when this object is built, not fixed, so rendered dates change from
        // run to run.
        val firstArticle = FeedArticleModel(
            published = Date(),
            newsId = 4896333,
            link = "/news/4896333/index",
            title = "【田中次郎】「ポケモンGO」は画期的、楽しさの先にある健康",
            image = "https://contents-preview.portal.example/images/news/4896333/share?updatedAt=20200622071430",
            publisherName = "Sample編集部",
            pickCount = 43,
            publisherId = 9660,
            flash = false,
            forbiddenReason = ForbiddenReasonType.PAYMENT,
            premium = true,
            pickerIds = listOf(2266190, 276169, 2962977, 135228),
            comments = listOf(
                FeedCommentModel(
                    newsId = 4896333,
                    picker = FeedUserModel(
                        userId = 3246554,
                        displayName = "佐藤 花子",
                        displayTitle = "産婦人科専門医・医学博士",
                        image = "https://contents-preview.portal.example/users/3246554/cover?updatedAt=20210315062556",
                        badges = listOf(
                            BadgeModel(imageUrl = "https://resources.portal.example/for_clients/icons/pro_black.png")
                        ),
                    ),
                    comment = """
                        『行動変容』をうながすってすごい重要かつ難しくて、
                        正しいことを発信するのは簡単、理解してもらうところまではなんとかできても、行動に移してもらうとなるとハードル高い。

                        行動変容という観点では、ポケモンGOは秀逸。見習うとこは多いです。
                        行動変容が達成されれば、たとえ目的が違くてもいいんです。
                    """.trimIndent(),
                    picked = null,
                    version = "1"
                )
            ),
            type = "STANDARD",
            sponsorName = null,
            videoId = null,
            videoUrl = null,
            videoRatio = null,
            displayOriginalSponsorName = null,
            ad = null,
        )
        // Uses the same structure as firstArticle, including premium with a PAYMENT
        // forbiddenReason and a single comment, so the two articles differ only in content and
        // counts.
        val secondArticle = FeedArticleModel(
            published = Date(),
            newsId = 4900824,
            link = "/news/4900824/index",
            title = "【鈴木×高橋】1つのことを極めるより、いろんな場所が見たい",
            image = "https://contents-preview.portal.example/images/news/4900824/share?updatedAt=20210509023044",
            publisherName = "Sample編集部",
            pickCount = 228,
            publisherId = 9701,
            flash = false,
            forbiddenReason = ForbiddenReasonType.PAYMENT,
            premium = true,
            pickerIds = listOf(158042, 822307, 1806494, 129130),
            comments = listOf(
                FeedCommentModel(
                    newsId = 4900824,
                    picker = FeedUserModel(
                        userId = 227703,
                        displayName = "鈴木 一郎",
                        displayTitle = "サンプル社  取り仕切り役　会長",
                        image = "https://contents-preview.portal.example/users/227703/cover?updatedAt=20191115092013",
                        badges = listOf(
                            BadgeModel(imageUrl = "https://resources.portal.example/for_clients/icons/pro_black.png")
                        ),
                    ),
                    comment = """
                        やりたいことを追求するよりも、「やりたくないことをしない」という高橋くん。音声のほうが面白い対談だよ。
                    """.trimIndent(),
                    picked = null,
                    version = "3"
                )
            ),
            type = "STANDARD",
            sponsorName = null,
            videoId = null,
            videoUrl = null,
            videoRatio = null,
            displayOriginalSponsorName = null,
            ad = null,
        )
        // id "9" marks the unmodified variant; the altered copy in generateModelWithoutJson and
        // the CRITERIA_USER_PICK result both use id "2", so the two display entries carry
        // different ids.
        model = UserPicksModuleModel(
            id = "9",
            type = "USER_PICKS",
            sectionInfo = null,
            user = authorUser,
            articles = listOf(firstArticle, secondArticle)
        )
    }

    private var useJson: Boolean = false

    /**
     * In the JSON path the fixture is read whole, with use closing the stream, and parsed into one
     * UserPicksModuleDto. It is then mapped through getDto of each Type in declaration order:
     * DEFAULT yields an unchanged copy and CRITERIA_USER_PICK the id "2" variant, so the list
     * holds two models.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            context.assets.open("submodule/catalog/fixtures/feed/carousel/user_pick_list.json")
                .use { it.reader().readText() }
                .let {
                    it.fromJson(UserPicksModuleDto::class.java)
                }
                .let {
                    Type.values().map { type ->
                        UserPicksModuleModel.from(type.getDto(it))
                    }
                }
                .run { FeedResponseModel(this, null, null) }
        }
        else {
            generateModelWithoutJson().run { FeedResponseModel(this, null, null) }
        }
    }

    override fun getViewHolderName(): String = "UserPicksViewHolder"

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_user_pick)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Mirrors the JSON path without reading assets. The first element is the model instance
     * itself, and the second is a copy with id "2" whose articles are rebuilt with the replacement
     * image, leaving model unchanged since copy returns new objects.
     */
    private fun generateModelWithoutJson(): List<UserPicksModuleModel> =
        listOf(
            model,
            model.copy(
                id = "2",
                articles = model.articles.map {
                    // Only image changes; every other article field, including comments and
                    // published, is carried over from the original article.
                    it.copy(
                        image = "https://resources.portal.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png"
                    )
                }
            )

        )

    /**
     * Returns the instance built in init, which is the same object used as the first non-JSON
     * display item.
     */
    fun getModel(): UserPicksModuleModel {
        return model
    }

    fun getUseJson(): Boolean {
        return useJson
    }

    enum class Type {
        DEFAULT {
            override fun isMine(type: Type): Boolean = type == DEFAULT

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_user_pick_default)
            }

            override fun getDto(org: UserPicksModuleDto): UserPicksModuleDto {
                // NOTE
                // なにもしない org copy
                return org.copy()
            }
        },
        CRITERIA_USER_PICK {
            override fun isMine(type: Type): Boolean = type == CRITERIA_USER_PICK

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_user_pick_default_criteria)
            }

            // Keeps every field of the parsed DTO except id and each article's image; an empty
            // articles list stays empty.
            override fun getDto(org: UserPicksModuleDto): UserPicksModuleDto {
                return org.copy(
                    id = "2",
                    articles = org.articles.map {
                        // NOTE
                        // 画像を1.91:1のものに差し替える
                        it.copy(image = "https://resources.portal.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png")
                    }
                )
            }

        };

        companion object {

            /**
             * Each isMine is an equality test against its own entry, so this returns its argument;
             * the exception is reached only when no entry accepts the type.
             */
            fun getType(type: Type): Type {
                val found = Type.values().find {
                    it.isMine(type)
                }
                return found ?: throw Exception("unknown type")
            }

            /**
             * Labels come in declaration order, DEFAULT then CRITERIA_USER_PICK, which is the same
             * order as the models getDisplayItem builds, so label i describes item i.
             */
            fun getLabels(context: Context): List<String> {
                return values().map {
                    it.getLabel(context)
                }
            }

            /**
             * Position lookup: of(0) is DEFAULT, of(1) is CRITERIA_USER_PICK, and any other value,
             * such as 2 or -1, throws.
             */
            fun of(ordinal: Int): Type {
                val found = Type.values().find {
                    it.ordinal == ordinal
                }
                return found ?: throw Exception("unknown type")
            }
        }

        abstract fun isMine(type: Type): Boolean

        abstract fun getLabel(context: Context): String

        abstract fun getDto(org: UserPicksModuleDto): UserPicksModuleDto
    }
}
