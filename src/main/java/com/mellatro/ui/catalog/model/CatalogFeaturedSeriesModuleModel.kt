/*
 * Supplies catalog preview data for a featured-series feed module, built either from a hard-coded
 * FeaturedSeriesModuleModel or from a JSON asset bundled with the app. getDisplayItem chooses the
 * source from useJson. When useJson is false, it wraps the single in-memory model in a
 * FeedResponseModel. When useJson is true, it parses the asset into a FeaturedSeriesModuleDto and
 * passes it through every Type variant, so the response holds one module per variant. The Type
 * enum also supplies the list labels, and the order of its constants fixes the order of both
 * labels and modules.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.EditorsCommentModel
import com.mellatro.comm2.onefeed.model.FeaturedSeriesModuleModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.FeaturedSeriesModuleDto
import com.mellatro.model.dto.legacy.onefeed.FeedVideoRatioDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.io.InputStreamReader
import java.util.Date

/**
 * Implements CatalogModel so the catalog can ask this entry for its title, labels, view holder
 * name and display data.
 */
class CatalogFeaturedSeriesModuleModel : CatalogModel {

    /**
     * Built once when the object is constructed, so each Date() inside records construction time,
     * not display time.
     */
    val model: FeaturedSeriesModuleModel = FeaturedSeriesModuleModel(
        "12",
        "FEATURED_SERIES",
        null,
        title = "商社の未来",
        summary = "この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、量、字間、行間等を確認するために入れています。この文章はダミーです。文字の大きさ、",
        logoImage = "https://contents.demonews.example/organizations/14/images/brand",
        articles = listOf(
            FeedArticleModel(
                5202472,
                "/news/5202472/index",
                "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
                "https://contents-preview.demonews.example/images/news/5202472/feed-v2-image?updatedAt=20210106020419",
                "DemoNews編集部",
                null,
                Date(),
                627,
                9050,
                false,
                null,
                ForbiddenReasonType.PAYMENT,
                863,
                "https://vod.demonews.example/news/5202472/ogp/digest-movie-encoded.mp4",
                FeedVideoRatioDto(1200, 630),
                true,
                listOf(3821826, 1517694, 873342, 265230),
                listOf(
                    FeedCommentModel(
                        newsId = 5202472,
                        picker = FeedUserModel(
                            userId = 264656,
                            displayName = "山田 太郎",
                            displayTitle = "DemoNews編集部／映像ディレクター・プロデューサー",
                            image = "https://contents-preview.demonews.example/users/264656/cover?updatedAt=20200312055052",
                            badges = listOf(BadgeModel(""))
                        ),
                        comment = "数ヶ月続く金高騰の背景をそもそもからわかるよう、動画にしました。投資の知識がない人でも見やすく作れないかと取材をしていくうち、「お金のおおもと」みたいなところに話が繋がっていきました。\n\nそもそもなんで私はお金を「お金」と思って使っているのだろう。そんなに難しい話でもないのですが知っておくと自分の世界が広がると思います。ぜひ。イラストもモーションもすごい気合い入れて作ってくれています。\n\nそして、この動画を作り終えた昨日、アメリカの株式市場が急落しました。本編には盛り込めなかったのですが、江守哲さんは、FRBは株価維持のためにもし株が下がったらさらにドルを刷り続けるしかないが、いずれ行き詰まると指摘していました。実体経済からかけ離れた株価上昇はいずれ終わり、株価も上がらないし、ドルも供給過剰になり、ドルの価値が徐々に低下していき、それが金の価値をさらに上げると。いわゆる基軸通貨ドルの「終わりの始まり」ですが一方、野口悠紀雄さんはドルの基軸通貨としての価値は今は低下していないとの見解で、現状認識や変化のスパンについて相違があったことも付け加えます（お二人とも、国際通貨という観点で、中国のデジタル人民元の動向に非常に注目されていました）。\n\nお二人の直近のDemoNewsでの取材記事もあわせてお読みください。\n【野口悠紀雄】アリペイとデジタル人民元の未来（9/3）\nhttps://demonews.example/news/5195959/\n\n【3分解説】金価格の最高値更新を理解する4つのポイント（7/29）江守さん\nhttps://demonews.example/news/5103199/",
                        picked = Date(),
                        version = "7"
                    )
                ),
                "STANDARD",
                null,
                null,
                null,
                null,
                null
            ),
            FeedArticleModel(
                5144005,
                "/news/5144005/index",
                "【落合陽一】Withコロナ時代の中国ビジネス新常態",
                "https://resources.demonews.example/for_clients/live_movie/day/20200812/ogp.jpg",
                "DemoNews Studios",
                null,
                Date(),
                57,
                2085,
                false,
                null,
                ForbiddenReasonType.NONE,
                834,
                "https://vod.demonews.example/news/5202472/ogp/digest-movie-encoded.mp4",
                null,
                false,
                listOf(2250, 3287312, 6555550, 6501747),
                listOf(
                    FeedCommentModel(
                        newsId = 5144005,
                        picker = FeedUserModel(
                            userId = 144987,
                            displayName = "佐藤 花子",
                            displayTitle = "サンプル株式会社 代表取締役",
                            image = "https://contents-preview.demonews.example/users/144987/cover?updatedAt=20210411123633",
                            badges = listOf(BadgeModel(""))
                        ),
                        comment = "非常にためになりました。中国から学ぶことは多いですね、藤井さんの「フラットに学ぶ」は至言だと思いました。\n一方で、DNで日本語の番組でも、共産党政府に対する批判と取られる発言は避けるのが原則なんですね。中国と関わる時の注意点だなとそれも勉強になりました。",
                        picked = Date(),
                        version = "1"
                    )
                ),
                "STANDARD",
                null,
                null,
                null,
                null,
                null
            )
        ),
        editorsComment = EditorsCommentModel(
            FeedUserModel(
                userId = 4313892,
                displayName = "鈴木 一郎",
                displayTitle = "DemoNews特約記者",
                image = "https://contents-preview.demonews.example/users/4313892/cover?updatedAt=20190620083043",
                badges = listOf(BadgeModel(""))
            ),
            "アフターコロナの時代に都市競争力はどう変わるのか。東京は世界一になれるのか。現状を分析し、「次なる一手」を提示します。"
        ),
        backgroundImage = "https://contents-preview.demonews.example/images/news/5202472/eyecatch?updatedAt=20210106020419&width=400&height=186"
    )

    /**
     * Names the view holder with a fixed string rather than a class reference.
     */
    override fun getViewHolderName(): String = "FeatureSeriesViewHolder"

    /**
     * Selects the data source in getDisplayItem and defaults to false, which means the hard-coded
     * model is used; the private setter keeps changes inside this class.
     */
    var useJson: Boolean = false
        private set

    /**
     * Reads the localized title from string resources each time, so it follows the current
     * configuration of the given context.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_featured_series)
    }

    /**
     * Returns one label per Type in declaration order, which is the same order used for the
     * modules built from JSON.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Always a one-element list, so the non-JSON path yields exactly one module.
     */
    private fun generateModelWithoutJson(): List<FeaturedSeriesModuleModel> = listOf(model)

    /**
     * Both branches pass null for the two trailing FeedResponseModel arguments; only the module
     * list differs.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // use closes the asset stream even if reading fails; a missing asset makes open throw,
            // and nothing here catches it.
            val json = context.assets.open("submodule/catalog/fixtures/feed/carousel/feature_seriese.json").use {
                InputStreamReader(it, Charsets.UTF_8).readText()
            }
            // Parsing is not guarded, so malformed JSON makes the exception propagate out of
            // getDisplayItem.
            val featuredSeriesModuleDto = json.fromJson(FeaturedSeriesModuleDto::class.java)
            // One module per Type variant of the fixture
            FeedResponseModel(Type.values().map { FeaturedSeriesModuleModel.from(it.getDto(featuredSeriesModuleDto)) }, null, null)
        } else {
            // Returns the in-memory model without reading any asset.
            FeedResponseModel(generateModelWithoutJson(), null, null)
        }
    }

    /**
     * Each constant gives one variant of the same fixture: a label for the list and a
     * transformation applied to the parsed DTO.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_module_label_feature_series_default)
            override fun isMine(type: Type) = type == this
            override fun getDto(org: FeaturedSeriesModuleDto): FeaturedSeriesModuleDto {
                // Data-class copy is shallow, so the returned DTO shares its articles list with
                // the parsed original.
                return org.copy()
            }
        },
        CRITERIA_FEATURE_SERIES {
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_module_label_feature_series_default_criteria)
            override fun isMine(type: Type) = type == this
            override fun getDto(org: FeaturedSeriesModuleDto): FeaturedSeriesModuleDto {
                // Each article's image is replaced according to its video URL, and the rest of the
                // article is kept by copy.
                val articles = org.articles.map { dto ->
                    val image = when (dto.videoUrl.isNullOrEmpty()) {
                        true -> "https://resources.demonews.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png"
                        else -> "https://resources.demonews.example/mock/images/ic_catalog_video_l_16_9.png"
                    }
                    dto.copy(image = image)
                }
                // Overrides only the id; every other field, including title and editors comment,
                // carries over from the parsed DTO.
                return org.copy(id = "23", articles = articles)
            }
        };

        /**
         * Must return a DTO derived from org; getDisplayItem converts each result with
         * FeaturedSeriesModuleModel.from.
         */
        abstract fun getDto(org: FeaturedSeriesModuleDto): FeaturedSeriesModuleDto

        /**
         * Both constants implement this as plain equality with themselves.
         */
        abstract fun isMine(type: Type): Boolean

        /**
         * Resolves the label text from string resources, so it needs a context.
         */
        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * Because every isMine is equality, exactly one constant matches, and the result is
             * always the argument itself; the throw branch cannot be reached with the current
             * constants.
             */
            fun getType(type: Type): Type {
                return values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")
            }

            /**
             * Maps a position to a constant: of(0) gives DEFAULT and of(1) gives
             * CRITERIA_FEATURE_SERIES, while any other value, including negatives, throws a plain
             * Exception.
             */
            fun of(ordinal: Int): Type = values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")

            /**
             * Reordering or adding constants changes this list and the JSON module order in step.
             */
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }
}
