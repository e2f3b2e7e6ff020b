/*
 * Supplies a catalog entry that shows one news-pick feed module in each display pattern listed by
 * the nested Type enum. getDisplayItem builds one module per pattern in one of two ways. By
 * default it copies the fixed model built in init; when useJson is true it reads a bundled JSON
 * fixture and passes it through each Type's getDto. Both paths emit the patterns in Type
 * declaration order, which is also the order of the labels from getListLabels, so the i-th label
 * describes the i-th module. Type's companion maps ordinals and types back to constants.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.NewsPickModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.FeedAdDto
import com.mellatro.model.dto.legacy.onefeed.FeedArticleDto
import com.mellatro.model.dto.legacy.onefeed.NewsPickModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.video.MoviePlayModeType
import java.io.InputStreamReader
import java.util.Date

/**
 * Catalog screen model for the news-pick module. Its only state is the base model and the useJson
 * switch, and each getDisplayItem call builds a new variant list.
 */
class CatalogNewsPickModuleModel : CatalogModel {

    /**
     * Base module that every in-memory variant is copied from. It carries id A-NP-N:5758924, one
     * article with one comment, and imageSize BIG, and the reference cannot be reassigned after
     * init.
     */
    val model: NewsPickModuleModel

    /**
     * Selects the JSON fixture path in getDisplayItem. It starts false and its setter is private,
     * so only code inside this class can switch it.
     */
    var useJson: Boolean = false
        private set

    /**
     * Runs once per instance. Each Date() call captures the construction time, and every variant
     * copied from model keeps those published and picked timestamps rather than taking new ones
     * per call.
     */
    init {
        model = NewsPickModuleModel(
            id = "A-NP-N:5758924",
            type = "NEWS_PICK",
            sectionInfo = null,
            articleWithComment = FeedArticleModel(
                newsId = 5758924,
                link = "https://forbesjapan.com/articles/detail/40717/1/1/1?s=ns",
                title = "ジェンダーギャップの解消は135年後？　他の先進国に遅れる日本に求められる視点",
                image = "https://2019.images.forbesjapan.media/articles/40000/40717/photos/410x618/40717266c96e07f992f0402e07f2f666be7de.jpg",
                publisherName = "Forbes JAPAN",
                sponsorName = null,
                myComment = null,
                published = Date(),
                pickCount = 79,
                publisherId = 2085,
                flash = false,
                videoUrl = null,
                forbiddenReason = ForbiddenReasonType.NONE,
                videoId = null,
                videoRatio = null,
                publisherImage = null,
                premium = false,
                pickerIds = listOf(826653, 4733107, 4055213, 321833),
                comments = listOf(
                    FeedCommentModel(
                        newsId = 5758924,
                        picker = FeedUserModel(
                            userId = 765963,
                            displayName = "山本 美咲",
                            displayTitle = "相模女子大学特任教授　新刊「働かないおじさんが御社をダメにする」",
                            image = "https://contents.catalog-mock.example/users/765963/cover?updatedAt=20210223125928",
                            badges = listOf(BadgeModel("https://resources.catalog-mock.example/for_clients/icons/pro_black.png"))
                        ),
                        comment = "コロナの影響でさらなる遅れが生じることが懸念されています。今できることはリーダーで決定権がある人は、全ての場に、女性を少なくとも３割、できれば５割の確率で参加させること。様々な委員会や会議、学校長の男女比、企業のプロジェクト・・・できることから。そして「女性の進学を諦めさせない」こと。もし「女の子だから大学までやらなくても」とか「女の子だから県外に出さない」などの選択をしそうな親戚や友人などがいたら、説得してください。先進国唯一女性の大学進学率が男性より劣る日本。これは親の意思決定が入っています。",
                        picked = Date(),
                        version = "1"
                    )
                ),
                type = "STANDARD",
                accountName = null,
                recruitmentSummary = null,
                displayOriginalSponsorName = null,
                ad = null
            ),
            ad = null,
            imageSize = "BIG"
        )
    }

    /**
     * Returns the whole variant list in a single FeedResponseModel, with nextCursor and theme left
     * null.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        val model =
            if (useJson) {
                // The path is relative to the app's assets. A missing file makes AssetManager.open
                // throw IOException, and that exception is not caught here.
                val assetName = "submodule/catalog/fixtures/feed/normal/news.json"
                // use closes the asset stream even if reading fails, and the whole file is read
                // into one UTF-8 string.
                val jsonString = context.assets.open(assetName).use {
                    InputStreamReader(it, Charsets.UTF_8).readText()
                }

                // This one parsed DTO is the shared source for every pattern. Each Type returns a
                // copy instead of changing it, so the patterns do not affect each other.
                val dto = jsonString.fromJson(NewsPickModuleDto::class.java)
                // Maps every Type constant, in declaration order, to a model, so the list has
                // eight entries and lines up with getListLabels. For example, index 3 is AD's copy
                // with the ad DTO attached.
                Type.values().map { NewsPickModuleModel.from(it.getDto(dto)) }
            } else {
                // Builds the same eight patterns in the same order from the in-memory base model,
                // without touching assets.
                generateModelWithoutJson()
            }

        return FeedResponseModel(
            modules = model,
            nextCursor = null,
            theme = null
        )
    }


    /**
     * Returns a plain string rather than a class reference, so renaming that holder is not caught
     * at compile time.
     */
    override fun getViewHolderName(): String {
        return "NewsPickViewHolder"
    }

    /**
     * The title comes from string resources, so it follows the current locale.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_article)
    }

    /**
     * One label per Type constant in declaration order, matching the order of the modules from
     * getDisplayItem.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Produces eight copies of model, one per Type constant and in the same order. Each copy
     * differs only in id, the article fields named in its copy call, and imageSize, so all keep
     * the base title, comment, pick count and timestamps. It mirrors Type.getDto for the in-memory
     * path, so a new pattern must be added both here and in Type to keep labels and modules
     * aligned.
     */
    private fun generateModelWithoutJson(): List<NewsPickModuleModel> {
        // Keeps the base id, so this is the only variant with A-NP-N:5758924. It still sets
        // premium and imageSize explicitly.
        val default = model.copy(
            articleWithComment = model.articleWithComment.copy(
                premium = false
            ),
            imageSize = "BIG"
        )
        // Same article with premium set to true. The ids run from 5758924 to 5758931 in list
        // order, so each variant has a distinct id.
        val premium = model.copy(
            id = "A-NP-N:5758925",
            articleWithComment = model.articleWithComment.copy(
                premium = true
            ),
            imageSize = "BIG"
        )
        // Apart from the id, this differs from default only by imageSize SMALL.
        val smallThumbnail = model.copy(
            id = "A-NP-N:5758926",
            articleWithComment = model.articleWithComment.copy(
                premium = false
            ),
            imageSize = "SMALL"
        )
        // Sets a sponsorName on the article and attaches an ad converted from a FeedAdDto through
        // FeedAdModel.from. Type.AD.getDto places the same DTO values on the JSON path.
        val ad = model.copy(
            id = "A-NP-N:5758927",
            articleWithComment = model.articleWithComment.copy(
                sponsorName = "test sponsore",
                premium = false
            ),
            imageSize = "BIG",
            ad = FeedAdModel.from(
                FeedAdDto(
                    adId = "17845",
                    notationPosition = "BOTTOM",
                    imageUrl = "",
                    moviePlayMode = MoviePlayModeType.ALWAYS,
                    callToAction = null,
                    adInfo = "QIqxiaSUsM0qRrYUw8yY4ZfegilAwUGxMOzVEhFfvmWAEOKFG1i/CfF/D2f9HzujkElAcXu7+PCk3QVm7RSL4UOu5TSvNhIfYblr/L6IjonSuwRd7nhSOij/06/Nk0F9eLaX5NawcjxF9Qf3OGciFHIwiXnLhoQi8QDPfsByzgBbLVodvgWXkoKKRDcSHrV/jqBpPeqjBSD9Xui56uhyXxo8hzHnG3IR0J0c4GzW0iiMYf0ZeTNLLqhFSsBs6vZZ60gHc9NP77azx09rVBz0iAqJSCbHm4xjpjBn3Ij/hYJSTLhu6GXSpMmBqlex1i2KY4Vj7XXF3zzr2UB5AUEMxmh6oKAgh4aKXuVtekdu5KZPOq8UaeX0tg2Omf0s8km4"
                )
            )
        )
        // Swaps in the large mock image with imageSize BIG.
        val largeImage = model.copy(
            id = "A-NP-N:5758928",
            articleWithComment = model.articleWithComment.copy(
                image = "https://resources.catalog-mock.example/mock/images/ic_catalog_article_l_191_1.png",
                premium = false
            ),
            imageSize = "BIG"
        )
        // Uses the medium mock image with imageSize SMALL; movieImage below reuses this same
        // image.
        val mediumImage = model.copy(
            id = "A-NP-N:5758929",
            articleWithComment = model.articleWithComment.copy(
                image = "https://resources.catalog-mock.example/mock/images/ic_catalog_article_m_191_1.png",
                premium = false
            ),
            imageSize = "SMALL"
        )
        // Points the article at a separate mock image with imageSize BIG, as the counterpart of
        // CRITERIA_ERROR_IMAGE.
        val errorImage = model.copy(
            id = "A-NP-N:5758930",
            articleWithComment = model.articleWithComment.copy(
                image = "https://resources.catalog-mock.example/mock/images/ic_catalog_short_content.png",
                premium = false
            ),
            imageSize = "BIG"
        )

        // Same image and imageSize as mediumImage plus videoId 1 and a videoUrl, so only the video
        // fields separate the two patterns.
        val movieImage = model.copy(
            id = "A-NP-N:5758931",
            articleWithComment = model.articleWithComment.copy(
                image = "https://resources.catalog-mock.example/mock/images/ic_catalog_article_m_191_1.png",
                videoId = 1,
                videoUrl = "https://resources.catalog-mock.example/mock/mp4/movie_l.mp4",
                premium = false
            ),
            imageSize = "SMALL"
        )

        // This order must match Type's declaration order, because the labels are taken from Type
        // while these modules are returned as they are.
        return listOf(
            default,
            premium,
            smallThumbnail,
            ad,
            largeImage,
            mediumImage,
            errorImage,
            movieImage
        )
    }

    // カタログに表示するニュースピックモジュールの表示パターン
    enum class Type {
        /**
         * Each constant supplies its label, its transform of the fixture DTO for the JSON path,
         * and an isMine test that getType uses.
         */
        DEFAULT {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_news_pick_default)

            // Keeps the fixture's own id and forces premium false and imageSize BIG, matching
            // default in generateModelWithoutJson.
            override fun getDto(org: NewsPickModuleDto): NewsPickModuleDto =
                org.copy(
                    article = org.article.copy(premium = false),
                    imageSize = "BIG"
                )

            // Accepts only itself. Every constant except CRITERIA_SMALL_IMAGE_VIDEO uses this
            // equality test.
            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        PREMIUM {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_news_pick_premium)

            // Same as DEFAULT but with premium true and id 5758925.
            override fun getDto(org: NewsPickModuleDto): NewsPickModuleDto =
                org.copy(
                    id = "A-NP-N:5758925",
                    article = org.article.copy(premium = true),
                    imageSize = "BIG"
                )

            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        SMALL_THUMBNAIL {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_news_pick_small_thumbnail)

            // Apart from the id, only imageSize SMALL separates this pattern from DEFAULT.
            override fun getDto(org: NewsPickModuleDto): NewsPickModuleDto =
                org.copy(
                    id = "A-NP-N:5758926",
                    article = org.article.copy(premium = false),
                    imageSize = "SMALL"
                )

            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        AD {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_news_pick_ad)

            // Overwrites whatever ad the fixture held with a fixed FeedAdDto and sets a
            // sponsorName, so this pattern always has an ad on the JSON path.
            override fun getDto(org: NewsPickModuleDto): NewsPickModuleDto =
                org.copy(
                    id = "A-NP-N:5758927",
                    article = org.article.copy(
                        sponsorName = "test sponsore",
                        premium = false
                    ),
                    imageSize = "BIG",
                    ad = FeedAdDto(
                        adId = "17845",
                        notationPosition = "BOTTOM",
                        imageUrl = "",
                        moviePlayMode = MoviePlayModeType.ALWAYS,
                        callToAction = null,
                        adInfo = "QIqxiaSUsM0qRrYUw8yY4ZfegilAwUGxMOzVEhFfvmWAEOKFG1i/CfF/D2f9HzujkElAcXu7+PCk3QVm7RSL4UOu5TSvNhIfYblr/L6IjonSuwRd7nhSOij/06/Nk0F9eLaX5NawcjxF9Qf3OGciFHIwiXnLhoQi8QDPfsByzgBbLVodvgWXkoKKRDcSHrV/jqBpPeqjBSD9Xui56uhyXxo8hzHnG3IR0J0c4GzW0iiMYf0ZeTNLLqhFSsBs6vZZ60gHc9NP77azx09rVBz0iAqJSCbHm4xjpjBn3Ij/hYJSTLhu6GXSpMmBqlex1i2KY4Vj7XXF3zzr2UB5AUEMxmh6oKAgh4aKXuVtekdu5KZPOq8UaeX0tg2Omf0s8km4"
                    )
                )

            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        CRITERIA_LARGE_IMAGE {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_news_pick_criteria_large)

            // Replaces the fixture image with the large mock image and keeps imageSize BIG.
            override fun getDto(org: NewsPickModuleDto): NewsPickModuleDto =
                org.copy(
                    id = "A-NP-N:5758928",
                    article = org.article.copy(
                        image = "https://resources.catalog-mock.example/mock/images/ic_catalog_article_l_191_1.png",
                        premium = false
                    ),
                    imageSize = "BIG"
                )

            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        CRITERIA_SMALL_IMAGE {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_news_pick_criteria_small)

            // Uses the medium mock image with imageSize SMALL; CRITERIA_SMALL_IMAGE_VIDEO uses the
            // same image and size.
            override fun getDto(org: NewsPickModuleDto): NewsPickModuleDto =
                org.copy(
                    id = "A-NP-N:5758929",
                    article = org.article.copy(
                        image = "https://resources.catalog-mock.example/mock/images/ic_catalog_article_m_191_1.png",
                        premium = false
                    ),
                    imageSize = "SMALL"
                )

            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        CRITERIA_ERROR_IMAGE {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_news_pick_criteria_error)

            // Replaces the image with a separate mock image and keeps imageSize BIG.
            override fun getDto(org: NewsPickModuleDto): NewsPickModuleDto =
                org.copy(
                    id = "A-NP-N:5758930",
                    article = org.article.copy(
                        image = "https://resources.catalog-mock.example/mock/images/ic_catalog_short_content.png",
                        premium = false
                    ),
                    imageSize = "BIG"
                )

            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        /**
         * This is the last constant, so its ordinal is 7 and of(7) returns it.
         */
        CRITERIA_SMALL_IMAGE_VIDEO {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_news_pick_criteria_small_video)

            // Accepts CRITERIA_SMALL_IMAGE rather than itself. CRITERIA_SMALL_IMAGE is declared
            // earlier and matches itself first, so getType(CRITERIA_SMALL_IMAGE) still returns
            // CRITERIA_SMALL_IMAGE.
            override fun isMine(type: Type): Boolean {
                return type == CRITERIA_SMALL_IMAGE
            }

            // Same image and imageSize as CRITERIA_SMALL_IMAGE, plus videoId 1 and a videoUrl.
            override fun getDto(org: NewsPickModuleDto): NewsPickModuleDto =
                org.copy(
                    id = "A-NP-N:5758931",
                    article = org.article.copy(
                        image = "https://resources.catalog-mock.example/mock/images/ic_catalog_article_m_191_1.png",
                        videoId = 1,
                        videoUrl = "https://resources.catalog-mock.example/mock/mp4/movie_l.mp4",
                        premium = false
                    ),
                    imageSize = "SMALL"
                )
        };

        /**
         * Resolved from string resources through the given context.
         */
        abstract fun getLabel(context: Context): String

        /**
         * Implementations return a modified copy and leave org unchanged, because getDisplayItem
         * passes the same parsed DTO to every constant.
         */
        abstract fun getDto(org: NewsPickModuleDto): NewsPickModuleDto

        /**
         * Tells getType whether this constant claims the given type.
         */
        abstract fun isMine(type: Type): Boolean

        companion object {

            /**
             * One label per constant in declaration order, giving eight labels.
             */
            fun getLabels(context: Context): List<String> {
                return values().map {
                    it.getLabel(context)
                }
            }

            /**
             * Looks a constant up by ordinal: of(0) is DEFAULT and of(3) is AD. Any value outside
             * 0 to 7, including negatives, throws a plain Exception.
             */
            fun of(ordinal: Int): Type {
                return values().firstOrNull { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
            }

            /**
             * Returns the first constant, in declaration order, whose isMine accepts type, and
             * throws a plain Exception when none does. For most constants the result is the
             * argument itself.
             */
            fun getType(type: Type): Type {
                return values().firstOrNull { it.isMine(type) }
                    ?: throw Exception("unknown type")
            }
        }
    }
}
