/*
 * Supplies the catalog entry for the featured-comment module: a title, a view holder name, one
 * label per variant and the items to render. getDisplayItem builds the items either by parsing a
 * bundled JSON fixture and deriving one variant per Type constant, or from the in-code sample and
 * an edited copy of it. Type keeps labels, variant order and DTO edits together, so label i lines
 * up with item i.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeaturedCommentModuleModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

class CatalogFeatureCommentModuleModel : CatalogModel {

    /**
     * Picks the source in getDisplayItem; it starts false and only this class can change it, so
     * the in-code sample is the default.
     */
    var useJson: Boolean = false
        private set

    /**
     * Built once per instance, so both Date() values hold the construction time rather than the
     * display time.
     */
    val model = FeaturedCommentModuleModel(
            "26",
            "FEATURED_COMMENT",
            null,
            FeedCommentModel(
                    4935006,
                    FeedUserModel(
                            2999336,
                            "山田 太郎",
                            "多摩大学ルール形成戦略研究所 首席研究員",
                            "https://contents-preview.catalog.example/users/2999336/cover?updatedAt=20201107142924",
                            listOf(BadgeModel("https://resources.catalog.example/for_clients/icons/pro_black.png"))
                    ),
                    "これはすごい\nそもそも厚労省にデータ分析なんて不可能なことは周知の事実なので何の期待もしていませんでしたが同社が参画されて一気に変わりましたね\n加えて適切なセキュリティ対策にも力を入れていたようで非常によろしいと思います\nただそれでも水準としては米国のHIPPAが採用するSP800-53の水準には遠く及びません\nまた、情報のソースの確からしさについての調査、スクリーニングもファイブアイズカントリーでは安全保障観点で行います\n例えば記事の中に名前の挙がったようなキャリアの資本が入っている企業の情報は信頼しないのが基本です\nとはいえ緊急事態時に迅速に対応しないとならなかったこのタイミングではベストが尽くされたと思います\n今後は情報元の選別と民間企業とのタイアップを強化してほしいですね",
                    Date(),
                    "1"
            ),
            FeedArticleModel(
                    4935006,
                    "https://forbesjapan.com/articles/detail/34658/1/1/1?s=ns",
                    "民間のデータサイエンティストが見た「驚きの内幕」、厚労省のコロナ分析",
                    "https://contents-preview.catalog.example/images/news/4935006?updatedAt=20200526070138",
                    "Forbes JAPAN",
                    null,
                    Date(),
                    777,
                    2085,
                    false,
                    null,
                    ForbiddenReasonType.NONE,
                    null,
                    null,
                    null,
                    false,
                    listOf(2999336, 115610, 2487773, 100438),
                    emptyList(),
                    "STANDARD",
                    null,
                    null,
                    null,
                    null,
                    null
            )
    )

    /**
     * The first item is the sample as is; the second has id 4 and another article image, the same
     * edits CRITERIA_MOVIE_IMAGE.getDto makes. Both branches therefore return two items in the
     * same order.
     */
    private fun generateModelWithoutJson(): List<FeaturedCommentModuleModel> {
        return listOf(
                model,
                model.copy(
                        id = "4",
                        article = model.article.copy(
                                image = "https://resources.catalog.example/mock/images/ic_catalog_article_m_191_1.png"
                        )
                )
        )
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_feature_comment)
    }

    /**
     * The name is a string literal, so the compiler does not tie it to any class.
     */
    override fun getViewHolderName(): String {
        return "FeaturedCommentViewHolder"
    }

    /**
     * Labels come in enum declaration order, so position i here is Type.of(i).
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // Reads the whole asset as UTF-8 text; use closes the stream even when reading throws,
            // and open throws if the file is missing.
            val str = context.assets
                    .open("submodule/catalog/fixtures/feed/normal/featured_comment.json")
                    .use { it.reader().readText() }

            val dto = str.fromJson(FeaturedCommentModuleDto::class.java)
            // The single parsed DTO is turned into one variant per constant, giving DEFAULT's item
            // first and then CRITERIA_MOVIE_IMAGE's.
            FeedResponseModel(Type.values().map { FeaturedCommentModuleModel.from(it.getDto(dto)) }, null, null)
        } else {
            FeedResponseModel(generateModelWithoutJson(), null, null)
        }
    }

    /**
     * Each constant supplies its label and how its DTO is derived from the fixture.
     */
    enum class Type {
        DEFAULT {
            override fun isMine(type: Type): Boolean {
                return type == DEFAULT
            }

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_feature_comment_default)
            }

            override fun getDto(org: FeaturedCommentModuleDto): FeaturedCommentModuleDto {
                return org.copy()
            }
        },
        CRITERIA_MOVIE_IMAGE {
            override fun isMine(type: Type): Boolean {
                return type == CRITERIA_MOVIE_IMAGE
            }

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_feature_comment_default_criteria)
            }

            override fun getDto(org: FeaturedCommentModuleDto): FeaturedCommentModuleDto {
                // The nested copy changes only the article image, so every other article field
                // stays as parsed.
                return org.copy(
                        id = "4",
                        article = org.article.copy(
                                image = "https://resources.catalog.example/mock/images/ic_catalog_article_m_191_1.png"
                        )
                )
            }
        };

        abstract fun isMine(type: Type): Boolean

        abstract fun getLabel(context: Context): String

        abstract fun getDto(org: FeaturedCommentModuleDto): FeaturedCommentModuleDto

        companion object {
            /**
             * Each constant accepts only itself, so this returns its argument.
             */
            fun getType(type: Type): Type {
                return values().find { it.isMine(type) } ?: throw Exception("unknown type")
            }

            /**
             * Maps a position back to a constant: 1 gives CRITERIA_MOVIE_IMAGE, and any value
             * outside 0..1, such as -1 or 2, throws.
             */
            fun of(ordinal: Int): Type {
                return values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }

            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }
}
