/*
 * Supplies fixed sample content for a catalog screen that previews the premium brand series
 * module. getDisplayItem wraps a list of BrandSeriesModuleModel entries in a FeedResponseModel
 * with no cursor or theme. The entries come either from the in-code model or, when useJson is set,
 * from a bundled JSON asset turned into one module per Type entry. Both paths give the same two
 * variants in the same order: the base module, then a copy with another id and ad id and one mock
 * image on every article. getListLabels returns one label per Type entry in declaration order, so
 * label i lines up with module i in either path.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BrandSeriesModuleModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.BrandSeriesModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

class CatalogPremiumBrandSeriesModuleModel : CatalogModel {
    /**
     * As a val set to false, every instance takes the in-code branch of getDisplayItem; true would
     * read the JSON asset instead.
     */
    val useJson = false

    /**
     * published uses Date() for every article, so the timestamps are the moment this instance
     * was built, not fixed values.
     */
    val model = BrandSeriesModuleModel(
        id = "AD-BS-AD:17900",
        type = "BRAND_SERIES",
        sectionInfo = null,
        coverImage = "https://contents.media.example/images/book/2825?type=EDITORS_LOGO_LIGHT&updatedAt=20210422035029",
        backgroundImage = "https://pics.prcm.jp/sampleuser/84475654/jpeg/84475654.jpeg",
        description = "この数年で「宇宙」はビジネス創出のフィールドになった。民間企業の宇宙進出は、もはや遠い未来のビジョンではない。MellaTro LIVE×JAXAが、業種を超えて地上とつながる「宇宙ビジネス」の最前線を特集する。",
        articles = listOf(
            FeedArticleModel(
                newsId = 5781733,
                link = "/news/5781733/index",
                title = "【徹底議論】先駆者たちが語る「宇宙ビジネスは巨大産業になるか？」",
                image = "https://contents.media.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                sponsorName = "MellaTro LIVE", publisherName = "MellaTro LIVE",
                published = Date(), pickCount = 43, publisherId = 3684,
                flash = false, myComment = null, forbiddenReason = ForbiddenReasonType.NONE,
                videoUrl = "https://vod.media.example/news/5202472/ogp/digest-movie-encoded.mp4",
                videoRatio = null, premium = false,
                pickerIds = listOf(2108147, 882503, 5241982, 1903021),
                comments = emptyList(),
                type = "STANDARD",
                videoId = null, displayOriginalSponsorName = null, ad = null
            ),
            FeedArticleModel(
                newsId = 5773221,
                link = "/news/5773221/index",
                title = "初の民間衛星から30年。宇宙はいかに「事業創出」の現場になったのか",
                image = "https://contents.media.example/images/news/5773221/feed-v2-image?updatedAt=20210422034951",
                sponsorName = "スカパーＪＳＡＴ", publisherName = "MellaTro LIVE",
                published = Date(), pickCount = 54, publisherId = 3684,
                flash = false, myComment = null, forbiddenReason = ForbiddenReasonType.NONE,
                videoUrl = null,
                videoRatio = null, premium = false,
                pickerIds = listOf(882503, 1444340, 321885, 132541),
                comments = emptyList(),
                type = "STANDARD",
                videoId = null, displayOriginalSponsorName = null, ad = null
            ),
            FeedArticleModel(
                newsId = 5767875,
                link = "/news/5767875/index",
                title = "【山口周×Space BD永崎】なぜ「宇宙」に“ビジネスの未来”があるのか",
                image = "https://contents.media.example/images/news/5767875/feed-v2-image?updatedAt=20210422035001",
                sponsorName = "MellaTro LIVE", publisherName = "MellaTro LIVE",
                published = Date(), pickCount = 22, publisherId = 3684,
                flash = false, myComment = null, forbiddenReason = ForbiddenReasonType.NONE,
                videoUrl = null,
                videoRatio = null, premium = false,
                pickerIds = listOf(555569, 6524547, 6016303, 5365695),
                comments = emptyList(),
                type = "STANDARD",
                videoId = null, displayOriginalSponsorName = null, ad = null
            ),
            FeedArticleModel(
                newsId = 5759985,
                link = "/news/5759985/index",
                title = "人類最大のR&D。火星から先端科学×新素材のブレイクスルーを起こせるか",
                image = "https://contents.media.example/images/news/5759985/feed-v2-image?updatedAt=20210422035026",
                sponsorName = "東レ", publisherName = "MellaTro LIVE",
                published = Date(), pickCount = 63, publisherId = 3684,
                flash = false, myComment = null, forbiddenReason = ForbiddenReasonType.NONE,
                videoUrl = "https://vod.media.example/news/5202472/ogp/digest-movie-encoded.mp4",
                videoRatio = null, premium = false,
                pickerIds = listOf(882503, 3164968, 5369518, 260952),
                comments = emptyList(),
                type = "STANDARD",
                videoId = null, displayOriginalSponsorName = null, ad = null
            )
        ),
        ad = InFeedAdModel(
            adId = "17900",
            adInfo = "QIqxiaSUsM0qRrYUw8yY4XvKmrgg3TJHMc82n7ROwJCWFO5azI1Rw1LoXefYirynUiLW88S98wg6wvd8V0eqAhmSqvtafO5kYblr/L6IjonSuwRd7nhSOij/06/Nk0F92UGN3FB5wLhzm5ifaX35iRbPHtvLfyeH8QDPfsByzgBbLVodvgWXkoKKRDcSHrV/jqBpPeqjBSD9Xui56uhyX17T0+G/+Aqin21/KG5KyqWP/DyrSOP4420lxbL2dvw2LNz/h9tkkdM0s0QR5qYbVOKVTVbCEn0bdOE85g7AENq3FlzRCEHpg6UF9oqtY09WSxuaPKPh4g2qHp9VfacSY6Q7TGE9HIWais+cuDFtIBMgSellXTbDPFhEcuk5W38G",
            notationPosition = "BOTTOM"
        )
    )

    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // Reads the whole asset as text through Kotlin's reader(), which decodes UTF-8 by
            // default; use closes the stream even if reading throws, and a missing asset makes
            // getDisplayItem throw.
            val json = context.assets.open("submodule/catalog/fixtures/feed/carousel/brand_seriese.json").use {
                it.reader().readText()
            }
            // Overrides backgroundImage after parsing so the JSON modules get the same background
            // as the in-code model.
            val dto = json.fromJson(BrandSeriesModuleDto::class.java)
                .copy(backgroundImage = "https://pics.prcm.jp/sampleuser/84475654/jpeg/84475654.jpeg")
            // Type.values() yields DEFAULT then CRITERIA_PREMIUM_BRAND_SERIES, so this gives two
            // modules: the parsed DTO unchanged, then the variant with id AD-BS-AD:17901 and ad id
            // 17901.
            FeedResponseModel(
                modules = Type.values().map { BrandSeriesModuleModel.from(it.getDto(dto)) },
                nextCursor = null, theme = null
            )
        } else {
            // Mirrors the JSON branch with the two in-code modules, in the same variant order, so
            // the labels from getListLabels still match by index.
            FeedResponseModel(
                modules = generateModelWithoutJson(),
                nextCursor = null, theme = null
            )
        }
    }

    override fun getViewHolderName(): String {
        return "PremiumBrandSeriesViewHolder"
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_premium_brand_series)
    }

    override fun getListLabels(context: Context): List<String> {
        // Delegates to the enum, so there is one label per Type entry, two here.
        return Type.getLabels(context)
    }

    /**
     * Each entry pairs a display label with the DTO transform that builds its module in the JSON
     * branch; declaration order fixes both the label order and the module order.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_premium_brand_series_default)

            // Returns org.copy() with no field changed, so the first module equals the parsed
            // fixture.
            override fun getDto(org: BrandSeriesModuleDto): BrandSeriesModuleDto {
                return org.copy()
            }

            override fun isMine(type: Type): Boolean = type == this
        },
        CRITERIA_PREMIUM_BRAND_SERIES {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_premium_brand_series_default_criteria)

            // Sets id to AD-BS-AD:17901 and the ad id to 17901, and gives every article one mock
            // image URL; titles, pick counts and all other fields come from org.
            // generateModelWithoutJson applies the same changes to the in-code model, so the two
            // have to change together.
            override fun getDto(org: BrandSeriesModuleDto): BrandSeriesModuleDto =
                org.copy(
                    id = "AD-BS-AD:17901",
                    articles = org.articles.map { article ->
                        article.copy(
                            image = "https://resources.media.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png"
                        )
                    },
                    ad = org.ad.copy(adId = "17901")
                )

            override fun isMine(type: Type): Boolean = type == this
        };

        abstract fun getDto(org: BrandSeriesModuleDto): BrandSeriesModuleDto

        abstract fun getLabel(context: Context): String

        /**
         * Every entry returns true only for itself.
         */
        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Maps an ordinal back to its entry: 0 gives DEFAULT and 1 gives
             * CRITERIA_PREMIUM_BRAND_SERIES; any other value, negatives included, throws a plain
             * Exception.
             */
            @Throws(Exception::class)
            fun of(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal }
                ?: throw Exception("unknown type")

            fun getLabels(context: Context): List<String> =
                values().map { it.getLabel(context) }

            /**
             * Searches with isMine, and since every isMine is an equality test, getType(x) returns
             * x itself.
             */
            @Throws(Exception::class)
            fun getType(type: Type) =
                values().find { it.isMine(type) } ?: throw Exception("unknown type")
        }
    }

    /**
     * The variant is built with copy, so model stays unchanged, and because article.copy keeps
     * published, both modules show the same timestamps taken when model was built.
     */
    private fun generateModelWithoutJson(): List<BrandSeriesModuleModel> {
        // Second module: same content with another ad id and mock article images
        return listOf(
            model,
            model.copy(
                id = "AD-BS-AD:17901",
                articles = model.articles.map { article ->
                    article.copy(
                        image = "https://resources.media.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png"
                    )
                },
                ad = model.ad.copy(adId = "17901")
            )
        )
    }
}
