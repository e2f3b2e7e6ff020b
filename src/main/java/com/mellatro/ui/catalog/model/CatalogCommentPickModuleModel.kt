/*
 * Supplies a catalog entry for the comment-pick module and returns a FeedResponseModel built
 * either from a bundled JSON asset or from a hardcoded model. useJson chooses between the two
 * paths; it starts false and can only be changed from inside this class. On the JSON path, the
 * asset is parsed into a CommentPickModuleDto, each Type rewrites that DTO, and each result is
 * converted into a module. Otherwise the single prebuilt model is returned.
 */
package com.mellatro.ui.catalog.model

import android.content.Context

import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.CommentPickModuleModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedCommentPickModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.CommentPickModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType

class CatalogCommentPickModuleModel : CatalogModel {
    /**
     * Each constant describes one variant derived from the parsed DTO. DEFAULT has an empty label,
     * passes a copy of the DTO through getDto, and matches only itself in isMine.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return ""
            }

            override fun getDto(org: CommentPickModuleDto): CommentPickModuleDto {
                return org.copy()
            }

            override fun isMine(type: Type): Boolean {
                return type == this
            }
        };

        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: CommentPickModuleDto): CommentPickModuleDto
        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * The lookup is by ordinal. With only DEFAULT present, 0 returns DEFAULT and any other
             * value, such as 1, throws Exception("unknown type").
             */
            fun of(ordinal: Int) = values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            /**
             * This returns the first constant whose isMine accepts the argument. Because DEFAULT
             * matches only itself, getType(DEFAULT) returns DEFAULT.
             */
            fun getType(type: Type) = values().find { it.isMine(type) } ?: throw Exception("unknown type")
            /**
             * Labels are produced in declaration order. Today that is a single empty string, so
             * the result is [""].
             */
            fun getLabels(context: Context) = values().map { it.getLabel(context) }
        }
    }
    var useJson: Boolean = false
        private set

    /**
     * Built once per instance and public, so callers share this object. Its article id 4598096 is
     * repeated as the first argument of the nested comment, and the comment author's user id
     * 102706 is among the article's picker ids.
     */
    val model = CommentPickModuleModel(
        id = "25",
        type = "COMMENT_PICK",
        sectionInfo = null,
        commentPick = FeedCommentPickModel(
            FeedUserModel(
                userId = 245433,
                displayName = "中村 健太",
                displayTitle = "NewsPicks編集部 Producer",
                image = "https://contents-preview.example/users/245433/cover?updatedAt=20210220233125",
                badges = listOf(BadgeModel(""))
            ),
            "共感できる",
            FeedArticleModel(
                4598096,
                "https://www.company.example/company/news/new-cto-and-vpopd/",
                "NewsPicksの新CTOに田中一郎、VP of Product Developmentに佐藤次郎が就任",
                "https://contents-preview.example/images/news/4598096?updatedAt=20200203091419",
                " 株式会社ユーザベース | UZABASE, Inc.",
                null,
                null,
                14,
                null,
                false,
                null,
                ForbiddenReasonType.NONE,
                null,
                null,
                null,
                false,
                listOf(102706, 100354, 291503, 245433),
                listOf(),
                "STANDARD",
                "",
                "",
                "",
                "",
                null
            ),
            null,
            FeedCommentModel(
                4598096,
                FeedUserModel(
                    userId = 102706,
                    displayName = "小林 誠",
                    displayTitle = "Uzabase USA プログラマー",
                    image = "https://contents-preview.example/users/102706/cover?updatedAt=20200203023351",
                    badges = listOf()
                ),
                "元Pixiv CTOの田中にNewsPicks CTOの役割をバトンタッチします。\n"
                +   "また、今までずっと一緒にプロダクト作りを担ってくれていた佐藤（さとう）に執行役員 VP of Product Development に就任してもらいます。\n"
                +   "2020年、NewsPicksはこの2人の強力なリーダーシップのもとテクノロジーを飛躍させ、みなさまにより良いサービスをお届けできるよう努力して参ります。引き続き、NewsPicksをよろしくお願いいたします。"
                +   "\n\n"
                +   "なお私の今後ですが、UZABASE USAに転籍して、アメリカ市場向けの新サービスを作る予定です。こちらの新サービスについては形になってきたら、改めてPickerのみなさまにお知らせさせていただきます。ぜひフィードバック等をいただけると幸いです。"
                +   "\n\n"
                +   "UZABASEが掲げる「経済情報で世界を変える」ミッションを実現すべく2020年もグループ一丸となって努力して参ります。",
                null,
                "1"
            )
        )
    )

    /**
     * Both branches pass null for the second and third FeedResponseModel arguments, so only the
     * module list differs between them.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // The asset is read fully as text inside use, which closes the stream even if reading
            // throws, and only then is the text parsed.
            context.assets.open("submodule/catalog/fixtures/feed/normal/comment_pick.json").use { it.reader().readText() }.let { it.fromJson(CommentPickModuleDto::class.java) }.run {
                // One module is produced per Type constant, in declaration order. With only
                // DEFAULT that means a single module built from a copy of the parsed DTO.
                Type.values().map { type ->
                    CommentPickModuleModel.from(type.getDto(this))
                }.run {
                    FeedResponseModel(this, null, null)
                }
            }
        } else {
            FeedResponseModel(generateModelWithoutJson(), null, null)
        }
    }

    /**
     * This literal does not follow a rename of the view holder class and must be updated by hand.
     */
    override fun getViewHolderName(): String =
        "CommentPickViewHolder"

    override fun getTitle(context: Context): String = context.getString(R.string.catalog_module_comment_pick)

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Every call returns a new one-element list that holds the same model instance, so changes to
     * that instance show up in every result.
     */
    private fun generateModelWithoutJson(): List<CommentPickModuleModel> {
        return listOf(model)
    }
}
