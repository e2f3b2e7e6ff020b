/*
 * Supplies the catalog entry for the important-news module: its title, its label list, the view
 * holder name and the feed items that holder shows. getDisplayItem builds the items either from a
 * bundled JSON asset, turned into one module per Type entry through Type.getDto, or from the
 * in-code model through generateModelWithoutJson. Both paths give three modules in the same order:
 * an unchanged base, one with id "2" and a replaced image on allArticles, and one with id "3" and
 * video fields on allArticles. getListLabels also follows Type declaration order, so label index n
 * describes display item n.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.LabelInfoDto
import com.mellatro.model.dto.legacy.onefeed.TopNewsModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.holder.ImportantNewsViewHolder
import java.util.Date

class CatalogImportantNewsModuleModel : CatalogModel {
    // When true, the items are built from the bundled JSON fixture instead of the in-code mock.
    var useJson = false
        /**
         * Code outside this class can read the flag but cannot change it.
         */
        private set

    /**
     * Returns three TopNewsModuleModel items in either branch, so their count and order match the
     * three labels from getListLabels.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // use closes the asset stream even if reading throws, and reader() decodes as UTF-8. A
            // missing asset makes AssetManager.open throw IOException, which propagates out of
            // this method.
            val json = context.assets.open("submodule/catalog/fixtures/feed/normal/important_news.json")
                .use { stream ->
                    stream.reader().readText()
                }
            // The parsed DTO is only a base: each Type entry derives its own variant from it, and
            // the DTO itself is never displayed directly.
            val dto = json.fromJson(TopNewsModuleDto::class.java)
            // Maps in declaration order, so the list is DEFAULT (unchanged copy),
            // CRITERIA_IMPORTANT_NEWS (id "2") and then CRITERIA_IMPORTANT_NEWS_VIDEO (id "3").
            val modelList = Type.values().map { type ->
                TopNewsModuleModel.from(type.getDto(dto))
            }
            return FeedResponseModel(modelList, null, null)
        } else {
            FeedResponseModel(generateModelWithoutJson(), null, null)
        }
    }

    override fun getViewHolderName(): String {
        // Returns only the simple class name, so renaming ImportantNewsViewHolder changes the
        // string this returns.
        return ImportantNewsViewHolder::class.java.simpleName
    }

    override fun getTitle(context: Context): String {
        // Uses the same string resource as the DEFAULT label, so the title and the first label
        // read the same.
        return context.getString(R.string.catalog_module_important_news)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Built once when the instance is created, so every published holds that creation time
     * rather than the time of display.
     */
    val model = run {
        // Four identical article entries that become the module's articles list; none of the
        // variants built later rewrites them.
        val models = listOf(
            FeedArticleModel(
                newsId = 5781733,
                link = "/news/5781733/index",
                title = "【徹底議論】先駆者たちが語る「宇宙ビジネスは巨大産業になるか？」",
                image = "https://contents.app.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                publisherName = "MellaTro LIVE",
                sponsorName = "MellaTro LIVE",
                published = Date(),
                pickCount = 43,
                publisherId = 3684,
                forbiddenReason = ForbiddenReasonType.NONE,
                pickerIds = listOf(
                    2108147,
                    882503,
                    5241982,
                    1903021
                ),
                comments = emptyList(),
                type = "STANDARD",
                videoId = null,
                videoUrl = null,
                videoRatio = null,
                displayOriginalSponsorName = null,
                ad = null
            ),
            FeedArticleModel(
                newsId = 5781733,
                link = "/news/5781733/index",
                title = "【徹底議論】先駆者たちが語る「宇宙ビジネスは巨大産業になるか？」",
                image = "https://contents.app.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                publisherName = "MellaTro LIVE",
                sponsorName = "MellaTro LIVE",
                published = Date(),
                pickCount = 43,
                publisherId = 3684,
                forbiddenReason = ForbiddenReasonType.NONE,
                pickerIds = listOf(
                    2108147,
                    882503,
                    5241982,
                    1903021
                ),
                comments = emptyList(),
                type = "STANDARD",
                videoId = null,
                videoUrl = null,
                videoRatio = null,
                displayOriginalSponsorName = null,
                ad = null
            ),
            FeedArticleModel(
                newsId = 5781733,
                link = "/news/5781733/index",
                title = "【徹底議論】先駆者たちが語る「宇宙ビジネスは巨大産業になるか？」",
                image = "https://contents.app.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                publisherName = "MellaTro LIVE",
                sponsorName = "MellaTro LIVE",
                published = Date(),
                pickCount = 43,
                publisherId = 3684,
                forbiddenReason = ForbiddenReasonType.NONE,
                pickerIds = listOf(
                    2108147,
                    882503,
                    5241982,
                    1903021
                ),
                comments = emptyList(),
                type = "STANDARD",
                videoId = null,
                videoUrl = null,
                videoRatio = null,
                displayOriginalSponsorName = null,
                ad = null
            ),
            FeedArticleModel(
                newsId = 5781733,
                link = "/news/5781733/index",
                title = "【徹底議論】先駆者たちが語る「宇宙ビジネスは巨大産業になるか？」",
                image = "https://contents.app.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                publisherName = "MellaTro LIVE",
                sponsorName = "MellaTro LIVE",
                published = Date(),
                pickCount = 43,
                publisherId = 3684,
                forbiddenReason = ForbiddenReasonType.NONE,
                pickerIds = listOf(
                    2108147,
                    882503,
                    5241982,
                    1903021
                ),
                comments = emptyList(),
                type = "STANDARD",
                videoId = null,
                videoUrl = null,
                videoRatio = null,
                displayOriginalSponsorName = null,
                ad = null
            )
        )

        // The base module: topNews is a separate article carrying one comment, and allArticles
        // holds a single article, which is the only field that the id "2" and id "3" variants
        // rewrite besides id.
        TopNewsModuleModel(
            id = "0",
            type = "TOP_NEWS",
            sectionInfo = null,
            topImage = "https://resources.app.example/tmp/feed/top-image/02C.jpg",
            topMonoImage = "https://resources.app.example/tmp/feed/top-image/02K.jpg",
            articles = models,
            topNews = FeedArticleModel(
                newsId = 5044876,
                link = "https://notes.example/n/sample",
                title = "Q. コロナ禍でより大きく成長したのはZoom vs Slackのどちら？",
                image = "https://contents-preview.app.example/images/news/5044876?updatedAt=20200705225314",
                publisherName = "決算が読めるようになるノート",
                sponsorName = "MellaTro LIVE",
                published = Date(),
                pickCount = 130,
                publisherId = 3684,
                forbiddenReason = ForbiddenReasonType.NONE,
                pickerIds = listOf(
                    4310863,
                    1400096,
                    135067,
                    1304243
                ),
                comments = listOf(
                    FeedCommentModel(
                        newsId = 5044876,
                        picker = FeedUserModel(
                            userId = 147831,
                            displayName = "佐藤 太郎",
                            displayTitle = "株式会社サンプル 代表取締役社長",
                            image = "https://contents-preview.app.example/users/147831/cover?updatedAt=20200106055707",
                            badges = listOf(BadgeModel(imageUrl = "https://resources.app.example/for_clients/icons/pro_black.png"))
                        ),
                        comment = "zoomはMAの巨人どこかに買収されそうですね。セールスフォースかAdobeかGoogleか。。",
                        picked = Date(),
                        version = "1"
                    )
                ),
                type = "STANDARD",
                videoId = null,
                videoUrl = null,
                videoRatio = null,
                displayOriginalSponsorName = null,
                ad = null
            ),
            imageProviderName = "gettyimages",
            ad = InFeedAdModel(),
            allArticles = listOf(
                FeedArticleModel(
                    newsId = 5781733,
                    link = "/news/5781733/index",
                    title = "【徹底議論】先駆者たちが語る「宇宙ビジネスは巨大産業になるか？」",
                    image = "https://contents.app.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                    publisherName = "MellaTro LIVE",
                    sponsorName = "MellaTro LIVE",
                    published = Date(),
                    pickCount = 43,
                    publisherId = 3684,
                    forbiddenReason = ForbiddenReasonType.NONE,
                    pickerIds = listOf(
                        2108147,
                        882503,
                        5241982,
                        1903021
                    ),
                    comments = emptyList(),
                    type = "STANDARD",
                    videoId = null,
                    videoUrl = null,
                    videoRatio = null,
                    displayOriginalSponsorName = null,
                    ad = null
                )
            ),
            labelInfo = LabelInfoDto("test", "test")
        )
    }

    /**
     * Mirrors Type.getDto for the in-code path: the second item changes only the image of each
     * allArticles entry, and the third sets videoId, videoUrl and image. If allArticles is null,
     * the safe call leaves it null in both variants. With the single base article, each variant
     * ends up with exactly one rewritten article.
     */
    private fun generateModelWithoutJson(): List<TopNewsModuleModel> {
        return listOf(
            model,
            model.copy(
                id = "2",
                allArticles = model.allArticles?.map {
                    // Only image changes here; videoId and videoUrl stay null, so this variant
                    // still shows a standard article.
                    it.copy(image = "https://resources.app.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png")
                }
            ),
            model.copy(
                id = "3",
                allArticles = model.allArticles?.map {
                    // Setting videoId and videoUrl together with the image is what separates the
                    // video variant from the id "2" one.
                    it.copy(
                        videoId = 1,
                        videoUrl = "https://resources.app.example/mock/mp4/movie_l.mp4",
                        image = "https://resources.app.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png"
                    )
                }
            )
        )
    }

    /**
     * Each entry supplies a label, a transformation of the base DTO and a self-match. Declaration
     * order is significant: of() looks entries up by ordinal, and getLabels and getDisplayItem
     * both follow it, so reordering entries reorders labels and items together.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_important_news)
            }

            override fun getDto(org: TopNewsModuleDto): TopNewsModuleDto {
                // Returns an unchanged copy, so the first displayed item matches the parsed JSON.
                return org.copy()
            }

            override fun isMine(type: Type) = type == this
        },
        CRITERIA_IMPORTANT_NEWS {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_important_news_criteria)
            }

            override fun getDto(org: TopNewsModuleDto): TopNewsModuleDto {
                // Same change as the id "2" entry in generateModelWithoutJson, applied to the DTO;
                // every other field keeps its parsed value.
                return org.copy(
                    id = "2",
                    allArticles = org.allArticles?.map {
                        it.copy(image = "https://resources.app.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png")
                    }
                )
            }

            override fun isMine(type: Type) = type == this
        },
        CRITERIA_IMPORTANT_NEWS_VIDEO {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_important_news_criteria_video)
            }

            override fun getDto(org: TopNewsModuleDto): TopNewsModuleDto {
                // Same change as the id "3" entry in generateModelWithoutJson. A null allArticles
                // stays null, and no video fields are added anywhere else.
                return org.copy(
                    id = "3",
                    allArticles = org.allArticles?.map {
                        it.copy(
                            videoId = 1,
                            videoUrl = "https://resources.app.example/mock/mp4/movie_l.mp4",
                            image = "https://resources.app.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png"
                        )
                    }
                )
            }

            // Like the other entries, this accepts only itself.
            override fun isMine(type: Type) = type == this
        };

        /**
         * getType uses this to choose an entry. Because each entry matches only itself, the result
         * is the entry that was passed in.
         */
        abstract fun isMine(type: Type): Boolean
        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: TopNewsModuleDto): TopNewsModuleDto

        companion object {
            /**
             * One label per entry in declaration order, for example index 0 → DEFAULT's
             * important-news label and index 2 → the video label.
             */
            fun getLabels(context: Context) = values().map { it.getLabel(context) }

            /**
             * Maps a position back to an entry: of(2) returns CRITERIA_IMPORTANT_NEWS_VIDEO, while
             * of(3) or of(-1) finds no match and throws Exception("unknown type").
             */
            @Throws(Exception::class)
            fun of(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal }
                ?: throw Exception("unknown type")

            /**
             * Scans the entries in order and returns the first whose isMine accepts the argument,
             * so getType(CRITERIA_IMPORTANT_NEWS) returns CRITERIA_IMPORTANT_NEWS.
             */
            @Throws(Exception::class)
            fun getType(type: Type) = values().firstOrNull { it.isMine(type) }
                ?: throw Exception("unknown type")
        }
    }
}
