/*
 * Builds sample brand-series feed data for the catalog screen: one fixed BrandSeriesModuleModel
 * created at construction, plus a variant of it. getDisplayItem returns a FeedResponseModel with
 * one module per Type constant. Which source it uses depends on useJson: false copies the in-code
 * model through generateModelWithoutJson, true parses a bundled JSON asset and passes it through
 * each constant's getDto. Labels from Type and the returned modules are both produced in
 * declaration order, so index 0 is the default variant and index 1 the criteria variant in both
 * lists.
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
import com.mellatro.model.dto.legacy.onefeed.FeedArticleDto
import com.mellatro.model.dto.legacy.onefeed.InFeedAdDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

/**
 * Catalog entry for the brand-series module; the model field is filled once in init and shared by
 * every later getDisplayItem call on this instance.
 */
class CatalogBrandSeriesModuleModel : CatalogModel {

    /**
     * Chooses the data source in getDisplayItem. With false, the modules are built from model.
     * With true, the JSON asset is read on every call.
     */
    val useJson = false

    /**
     * Assigned once in init. It is the base for both modules returned when useJson is false.
     */
    val model: BrandSeriesModuleModel

    /**
     * Each constant describes one variant of the module. The declaration order matters: of() looks
     * constants up by ordinal, and getLabels and getDisplayItem both follow this order, so their
     * lists line up by index.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_brand_series_default)
            }

            // Returns copy() with no field changed, so the default variant keeps the parsed data
            // as it is.
            override fun getDto(org: BrandSeriesModuleDto): BrandSeriesModuleDto {
                return org.copy()
            }

            // Accepts only itself, which makes getType return the same constant it is given.
            override fun isMine(type: Type): Boolean {
                return type == DEFAULT
            }
        },

        CRITERIA_BRAND_SERIES {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_brand_series_default_criteria)
            }

            // Every article image is replaced with one fixed image, and the id and adId move to
            // 17901 so this module can be told apart from the default one. These values must match
            // generateModelWithoutJson().
            override fun getDto(org: BrandSeriesModuleDto): BrandSeriesModuleDto {
                // map keeps the number and order of the articles; an empty articles list stays
                // empty.
                val articles = org.articles.map {
                    it.copy(image = "https://resources.mellatro.com/mock/images/ic_catalog_video_article_m_carousel_191_1.png")
                }

                return org.copy(id = "AD-BS-AD:17901",
                    articles = articles,
                    ad = org.ad.copy(adId = "17901"))
            }

            override fun isMine(type: Type): Boolean {
                return type == CRITERIA_BRAND_SERIES
            }
        };

        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: BrandSeriesModuleDto): BrandSeriesModuleDto
        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Finds a constant by position, for example 0 gives DEFAULT and 1 gives
             * CRITERIA_BRAND_SERIES. Any other value, such as 2 or -1, throws a plain Exception
             * rather than returning null.
             */
            fun of(ordinal: Int): Type {
                return values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }

            /**
             * Returns the first constant whose isMine accepts the argument. Each constant accepts
             * only itself, so with these constants the result is the argument itself.
             */
            fun getType(type: Type): Type {
                return values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")
            }

            /**
             * One label per constant in declaration order; the list has the same length as the
             * module list from the JSON branch of getDisplayItem.
             */
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }

    init {
        // Every article's published is set to the moment this object is created, so the shown
        // dates change with each new instance. The articles list is handed over as a read-only
        // copy.
        model = BrandSeriesModuleModel(
                id = "AD-BS-AD:17900",
                type = "BRAND_SERIES",
                sectionInfo = null,
                coverImage = "https://contents.mellatro.com/images/book/2825?type=EDITORS_LOGO_LIGHT&updatedAt=20210422035029",
                description = "この数年で「宇宙」はビジネス創出のフィールドになった。民間企業の宇宙進出は、もはや遠い未来のビジョンではない。" +
                    "MellaTro LIVE×JAXAが、業種を超えて地上とつながる「宇宙ビジネス」の最前線を特集する。",
                articles = mutableListOf<FeedArticleModel>().apply {
                    // The four articles are added in this order, and the criteria copy in
                    // generateModelWithoutJson keeps that order because it maps over this list.
                    add(FeedArticleModel(
                            newsId = 5781733,
                            link = "/news/5781733/index",
                            title = "【徹底議論】先駆者たちが語る「宇宙ビジネスは巨大産業になるか？」",
                            image = "https://contents.mellatro.com/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                            sponsorName = "MellaTro LIVE",
                            publisherName = "MellaTro LIVE",
                            published = Date(),
                            pickCount = 43,
                            publisherId = 3684,
                            flash = false,
                            myComment = null,
                            forbiddenReason = ForbiddenReasonType.NONE,
                            videoId = null,
                            videoUrl = "https://vod.mellatro.com/news/5202472/ogp/digest-movie-encoded.mp4",
                            videoRatio = null,
                            premium = false,
                            pickerIds = listOf(2108147, 882503, 5241982, 1903021),
                            comments = listOf(),
                            type = "STANDARD",
                            ad = null,
                            displayOriginalSponsorName = null
                    ))

                    add(FeedArticleModel(
                            newsId = 5773221,
                            link = "/news/5773221/index",
                            title = "初の民間衛星から30年。宇宙はいかに「事業創出」の現場になったのか",
                            image = "https://contents.mellatro.com/images/news/5773221/feed-v2-image?updatedAt=20210422034951",
                            sponsorName = "スカパーＪＳＡＴ",
                            publisherName = "MellaTro LIVE",
                            published = Date(),
                            pickCount = 54,
                            publisherId = 3684,
                            flash = false,
                            myComment = null,
                            forbiddenReason = ForbiddenReasonType.NONE,
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            premium = false,
                            pickerIds = listOf(882503, 1444340, 321885, 132541),
                            comments = listOf(),
                            type = "STANDARD",
                            ad = null,
                            displayOriginalSponsorName = null
                    ))

                    add(FeedArticleModel(
                            newsId = 5767875,
                            link = "/news/5767875/index",
                            title = "【山口周×Space BD永崎】なぜ「宇宙」に“ビジネスの未来”があるのか",
                            image = "https://contents.mellatro.com/images/news/5767875/feed-v2-image?updatedAt=20210422035001",
                            sponsorName = "MellaTro LIVE",
                            publisherName = "MellaTro LIVE",
                            published = Date(),
                            pickCount = 22,
                            publisherId = 3684,
                            flash = false,
                            myComment = null,
                            forbiddenReason = ForbiddenReasonType.NONE,
                            videoId = null,
                            videoUrl = "https://vod.mellatro.com/news/5202472/ogp/digest-movie-encoded.mp4",
                            videoRatio = null,
                            premium = false,
                            pickerIds = listOf(555569, 6524547, 6016303, 5365695),
                            comments = listOf(),
                            type = "STANDARD",
                            ad = null,
                            displayOriginalSponsorName = null
                    ))

                    add(FeedArticleModel(
                            newsId = 5759985,
                            link = "/news/5759985/index",
                            title = "人類最大のR&D。火星から先端科学×新素材のブレイクスルーを起こせるか",
                            image = "https://contents.mellatro.com/images/news/5759985/feed-v2-image?updatedAt=20210422035026",
                            sponsorName = "東レ",
                            publisherName = "MellaTro LIVE",
                            published = Date(),
                            pickCount = 63,
                            publisherId = 3684,
                            flash = false,
                            myComment = null,
                            forbiddenReason = ForbiddenReasonType.NONE,
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            premium = false,
                            pickerIds = listOf(882503, 3164968, 5369518, 260952),
                            comments = listOf(),
                            type = "STANDARD",
                            ad = null,
                            displayOriginalSponsorName = null
                    ))
                }.toList(),
                ad = InFeedAdModel(
                        adInfo = "QIqxiaSUsM0qRrYUw8yY4XvKmrgg3TJHMc82n7ROwJCWFO5azI1Rw1LoXefYirynUiLW88S98wg6wvd8V0eqAhmSqvtafO5kYblr/L6IjonSuwRd7nhSOij/06/Nk0F92UGN3FB5wLhzm5ifaX35iRbPHtvLfyeH8QDPfsByzgBbLVodvgWXkoKKRDcSHrV/jqBpPeqjBSD9Xui56uhyX17T0+G/+Aqin21/KG5KyqWP/DyrSOP4420lxbL2dvw2LNz/h9tkkdM0s0QR5qYbVOKVTVbCEn0bdOE85g7AENq3FlzRCEHpg6UF9oqtY09WSxuaPKPh4g2qHp9VfacSY6Q7TGE9HIWais+cuDFtIBMgSellXTbDPFhEcuk5W38G",
                        adId = "17900",
                        notationPosition = "BOTTOM")
        )
    }

    /**
     * Returned as a plain string naming the view holder for this module, not as a class reference.
     */
    override fun getViewHolderName(): String {
        return "BrandSeriesViewHolder"
    }

    /**
     * Title for the module as a whole, separate from the per-variant labels that getListLabels
     * returns.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_brand_series)
    }

    /**
     * Delegates to Type so the labels follow the same index order as the modules that
     * getDisplayItem returns.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * 取得するデータを出しわける
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        // The JSON branch builds a new result on every call; nothing from it is stored on this
        // object.
        if (useJson) {
            // The asset is opened and read to the end as text, and use closes the stream even if
            // reading throws. A missing asset makes AssetManager.open throw IOException, which is
            // not caught here.
            val sample = context.assets.open("submodule/catalog/fixtures/feed/carousel/brand_seriese.json").use { it.reader().readText() }
            // Parses a single DTO. Every variant is then derived from this one parsed object.
            val dto = sample.fromJson<BrandSeriesModuleDto>(BrandSeriesModuleDto::class.java)
            // Maps each Type constant, in declaration order, to a model built from its own getDto
            // result, so the response holds one module per constant. The other two response
            // arguments are passed as null.
            return FeedResponseModel(Type.values().map { BrandSeriesModuleModel.from(it.getDto(dto)) }, null, null)
        }

        // Same shape as the JSON branch: two modules, default first, criteria second, and null for
        // the other two arguments.
        return FeedResponseModel(generateModelWithoutJson(), null, null)
    }

    /**
     * Returns a read-only list of two modules. The first is the model instance itself, not a copy,
     * so every call returns that same object together with the article dates set when this
     * instance was created.
     */
    private fun generateModelWithoutJson(): List<BrandSeriesModuleModel> {
        return mutableListOf<BrandSeriesModuleModel>().apply {
            add(model)
            // This mirrors CRITERIA_BRAND_SERIES.getDto(): the same image replacement and the same
            // 17901 id and adId. Every other field is carried over from model unchanged.
            add(model.copy(
                    id = "AD-BS-AD:17901",
                    articles = model.articles.map {
                        // This URL must stay the same as the one in CRITERIA_BRAND_SERIES.getDto
                        // so that both data sources produce the same images.
                        it.copy(image = "https://resources.mellatro.com/mock/images/ic_catalog_video_article_m_carousel_191_1.png")
                    },
                    ad = model.ad.copy(adId = "17901")))
        }.toList()
    }

}
