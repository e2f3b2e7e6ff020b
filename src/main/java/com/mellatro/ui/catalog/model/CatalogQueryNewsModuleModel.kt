/*
 * Supplies sample query-news carousel content for a catalog screen, built either in code or from a
 * bundled JSON asset. The constructor builds one QueryNewsModuleModel holding four fixed articles,
 * and getDisplayItem wraps it together with one derived variant in a FeedResponseModel whose other
 * two fields are null. When useJson is true, the asset is parsed into a QueryNewsModuleDto and
 * each Type entry derives its own DTO from it. The Type entries also give the list labels, in the
 * same order as the displayed modules.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.QueryNewsModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.FeedArticleDto
import com.mellatro.model.dto.legacy.onefeed.QueryNewsModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.holder.QueryNewsViewHolder
import java.util.Date

internal class CatalogQueryNewsModuleModel : CatalogModel {


    // JSONに切り分けたい場合に使う
    var useJson = false
        /**
         * Only this class can change the flag; while it stays false, getDisplayItem builds its
         * modules in code and reads no asset.
         */
        private set


    constructor() {
        // Every article timestamp comes from Date(), so it is the time this object was built, not
        // a fixed value; only the first article carries a comment.
        model = QueryNewsModuleModel(
            "19",
            "QUERY_NEWS",
            null,
            42654,
            "新型コロナ",
            listOf(
                FeedArticleModel(
                    4936152,
                    "https://www.sankei.com/politics/news/200526/plt2005260012-n1.html",
                    "公明・山口代表、９月入学に否定的「時間をかけた議論必要」",
                    "https://contents-preview.app.example/users/3942373/cover?updatedAt=20210316062620",
                    "産経ニュース",
                    null,
                    Date(),
                    22,
                    2055,
                    false,
                    null,
                    ForbiddenReasonType.NONE,
                    null,
                    null,
                    null,
                    false,
                    listOf(6000555, 5881330, 2055),
                    listOf(
                        FeedCommentModel(
                            newsId = 4936152,
                            picker = FeedUserModel(
                                userId = 3942373,
                                displayName = "Taro Yamada",
                                displayTitle = "Example 開発等",
                                image = "https://contents-preview.app.example/users/3942373/cover?updatedAt=20210316062620",
                                badges = listOf(
                                    BadgeModel(
                                        imageUrl = ""
                                    )
                                ),
                            ),
                            comment = "あとで",
                            picked = Date(),
                            version = "1",
                        )
                    ),
                    "STANDARD",
                    ad = null,
                    displayOriginalSponsorName = null,
                ),
                FeedArticleModel(
                    4936122,
                    "https://premium.toyokeizai.net/articles/-/23685",
                    "「アプリ改善を加速しラジオ“復権”目指す」",
                    "https://contents.app.example/images/news/5767875/feed-v2-image?updatedAt=20210422035001",
                    "週刊東洋経済プラス",
                    null,
                    Date(),
                    3,
                    3684,
                    false,
                    null,
                    ForbiddenReasonType.NONE,
                    null,
                    null,
                    null,
                    false,
                    listOf(1658964, 1081633, 139560),
                    emptyList(),
                    "STANDARD",
                    ad = null,
                    displayOriginalSponsorName = null,
                ),
                FeedArticleModel(
                    4936180,
                    "https://www3.nhk.or.jp/news/html/20200526/k10012445301000.html",
                    "“宣言解除” 当面は在宅勤務続ける企業も 新型コロナ",
                    "https://contents-preview.app.example/images/news/4936180?updatedAt=20200526050809",
                    "NHKニュース",
                    null,
                    Date(),
                    1,
                    3684,
                    false,
                    null,
                    ForbiddenReasonType.NONE,
                    null,
                    null,
                    null,
                    false,
                    listOf(397505),
                    emptyList(),
                    "STANDARD",
                    ad = null,
                    displayOriginalSponsorName = null,
                ),
                FeedArticleModel(
                    4935651,
                    "https://www.bloomberg.co.jp/news/articles/2020-05-25/QAWK0XDWX2PX01",
                    "【新型コロナ】シンガポール追加経済対策公表へ－英首相相顧問辞任せず",
                    "https://contents.app.example/images/news/5767875/feed-v2-image?updatedAt=20210422035001",
                    "Bloomberg.com",
                    null,
                    Date(),
                    3,
                    3684,
                    false,
                    null,
                    ForbiddenReasonType.NONE,
                    null,
                    null,
                    null,
                    false,
                    listOf(5667897, 1930741, 100438),
                    emptyList(),
                    "STANDARD",
                    ad = null,
                    displayOriginalSponsorName = null,
                )
            )
        )
    }

    /**
     * Returns the simple class name, without the package.
     */
    override fun getViewHolderName(): String =
        QueryNewsViewHolder::class.java.simpleName

    override fun getDisplayItem(context: Context): FeedResponseModel {
        // The asset path is relative to the app's assets folder, and use closes the stream even if
        // reading throws.
        if (useJson) {
            val json =
                context.assets.open("submodule/catalog/fixtures/feed/carousel/query_news.json")
                    .use { it.reader().readText() }
            val dto = json.fromJson(QueryNewsModuleDto::class.java)
            // One module is made per Type entry in declaration order, so DEFAULT comes first and
            // CRITERIA_QUERY_NEWS second; mapNotNull drops any DTO that QueryNewsModuleModel.from
            // turns into null, which can leave fewer than two modules.
            return FeedResponseModel(
                Type.values()
                    .mapNotNull { QueryNewsModuleModel.from(it.getDto(dto)) },
                null,
                null
            )
        }

        // This path always yields exactly two modules, in the same order as the Type labels.
        return FeedResponseModel(generateModelWithoutJson(), null, null)
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_query_news)
    }

    /**
     * Each label's index equals the ordinal of its Type entry, so label 1 belongs to
     * CRITERIA_QUERY_NEWS.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Repeats in code what CRITERIA_QUERY_NEWS.getDto does to a DTO: the second module keeps every
     * field of the first but has id "3" and one shared image URL on each article.
     */
    private fun generateModelWithoutJson(): List<QueryNewsModuleModel> {
        return listOf(
            model,
            model.copy(
                id = "3",
                articles = model.articles.map { article ->
                    article.copy(image = "https://resources.app.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png")
                }
            )
        )
    }

    /**
     * Assigned in the constructor; generateModelWithoutJson reads it, so the constructor must set
     * it before getDisplayItem runs.
     */
    val model: QueryNewsModuleModel

    /**
     * Each entry names one variant of the module, gives its label and derives its DTO from the
     * parsed asset.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_query_news_default)
            }

            // Data-class copy with no arguments, so the result has the same field values as the
            // parsed DTO.
            override fun getDto(org: QueryNewsModuleDto): QueryNewsModuleDto {
                return org.copy()
            }

            // Each entry matches only itself.
            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        CRITERIA_QUERY_NEWS {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_query_news_default_criteria)
            }

            // Only the id and each article's image change; the article list keeps its length and
            // order.
            override fun getDto(org: QueryNewsModuleDto): QueryNewsModuleDto {
                return org.copy(
                    id = "3",
                    articles = org.articles.map { article ->
                        article.copy(image = "https://resources.app.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png")
                    }
                )
            }

            override fun isMine(type: Type): Boolean {
                return type == this
            }
        };

        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: QueryNewsModuleDto): QueryNewsModuleDto
        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Because every isMine is an identity check, this returns its argument unchanged; the
             * exception is reached only if no entry matches.
             */
            @Throws(Exception::class)
            fun getType(type: Type): Type = values().firstOrNull { it.isMine(type) }
                ?: throw Exception("unknown type")

            /**
             * Maps an index back to an entry, for example of(0) gives DEFAULT and of(1) gives
             * CRITERIA_QUERY_NEWS; any other value, negatives included, throws.
             */
            @Throws(Exception::class)
            fun of(ordinal: Int): Type = values().firstOrNull { it.ordinal == ordinal }
                ?: throw Exception("unknown type")

            /**
             * Follows values() order, which is the same order getDisplayItem uses on the JSON
             * path.
             */
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }

}
