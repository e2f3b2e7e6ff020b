/*
 * Supplies the catalog entry that previews the theme carousel module in four variants, either from
 * a bundled JSON fixture or from an in-memory sample. getDisplayItem picks the source from useJson
 * and wraps the resulting list in a FeedResponseModel. In both paths the variants follow the
 * declaration order of the nested Type enum: default, job offer, criteria theme and animated GIF.
 * getListLabels walks the same enum, so the label at index i names the theme at index i. Each
 * non-default variant is a copy of the base data with a new id and with article images swapped
 * depending on whether the article has a video URL.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.ThemeModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.FeedVideoRatioDto
import com.mellatro.model.dto.legacy.onefeed.ThemeModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.io.InputStreamReader
import java.util.Date

class CatalogThemeModuleModel : CatalogModel {

    /**
     * Base sample theme (id "1") holding three articles. The first has a video URL, a 1200x630
     * ratio and the PAYMENT forbidden reason. The second has no video URL. The third has a video
     * URL but a null ratio. This field is returned as-is for the default variant and is copied,
     * never mutated, for the other three.
     */
    val model: ThemeModuleModel = ThemeModuleModel(
        "1",
        "THEME",
        null,
        "technology",
        "テクノロジー",
        null,
        listOf(
            FeedArticleModel(
                5202472,
                "/news/5202472/index",
                "【入門】バフェットも転向。動画で学ぶ、金高騰の本当の理由",
                "https://contents-preview.samplemedia.example/images/news/5202472/feed-v2-image?updatedAt=20210106020419",
                "SampleMedia編集部",
                null,
                Date(),
                79,
                9050,
                false,
                null,
                ForbiddenReasonType.PAYMENT,
                863,
                "https://vod.samplemedia.example/news/5202472/ogp/digest-movie-encoded.mp4",
                FeedVideoRatioDto(1200, 630),
                true,
                listOf(3821826, 1517694, 873342, 265230),
                listOf(
                    FeedCommentModel(
                        5202472,
                        FeedUserModel(
                            264656,
                            "山田 太郎",
                            "SampleMedia編集部／映像ディレクター・プロデューサー",
                            "https://contents-preview.samplemedia.example/users/264656/cover?updatedAt=20200312055052",
                            listOf(BadgeModel(""))
                        ),
                        "数ヶ月続く金高騰の背景をそもそもからわかるよう、動画にしました。投資の知識がない人でも見やすく作れないかと取材をしていくうち、「お金のおおもと」みたいなところに話が繋がっていきました。\n\nそもそもなんで私はお金を「お金」と思って使っているのだろう。そんなに難しい話でもないのですが知っておくと自分の世界が広がると思います。ぜひ。イラストもモーションもすごい気合い入れて作ってくれています。\n\nそして、この動画を作り終えた昨日、アメリカの株式市場が急落しました。本編には盛り込めなかったのですが、江守哲さんは、FRBは株価維持のためにもし株が下がったらさらにドルを刷り続けるしかないが、いずれ行き詰まると指摘していました。実体経済からかけ離れた株価上昇はいずれ終わり、株価も上がらないし、ドルも供給過剰になり、ドルの価値が徐々に低下していき、それが金の価値をさらに上げると。いわゆる基軸通貨ドルの「終わりの始まり」ですが一方、野口悠紀雄さんはドルの基軸通貨としての価値は今は低下していないとの見解で、現状認識や変化のスパンについて相違があったことも付け加えます（お二人とも、国際通貨という観点で、中国のデジタル人民元の動向に非常に注目されていました）。\n\nお二人の直近のSampleMediaでの取材記事もあわせてお読みください。\n【野口悠紀雄】アリペイとデジタル人民元の未来（9/3）\nhttps://samplemedia.example/news/5195959/\n\n【3分解説】金価格の最高値更新を理解する4つのポイント（7/29）江守さん\nhttps://samplemedia.example/news/5103199/",
                        Date(),
                        "7"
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
                5173724,
                "/news/5173724/index",
                "ソフトバンクとの新会社、取締役会会長にネイバー創業者の李氏－報道",
                "https://contents-preview.samplemedia.example/images/news/5173724?updatedAt=20200825020352",
                "Bloomberg",
                null,
                Date(),
                73,
                9065,
                false,
                null,
                ForbiddenReasonType.NONE,
                null,
                null,
                null,
                false,
                listOf(143212, 123249, 1461944, 2646033),
                listOf(
                    FeedCommentModel(
                        5173724,
                        FeedUserModel(
                            3125585,
                            "佐藤 花子",
                            "国際社会文化学者/ タレント(ホリプロ所属)/ 株式会社BeautyThinker CEO ",
                            "https://contents-preview.samplemedia.example/users/3125585/cover?updatedAt=20210122013954",
                            listOf(BadgeModel("https://resources.samplemedia.example/for_clients/icons/pro_black.png"))
                        ),
                        "李海珍氏はネイバーの創業者で今はLINEの会長とともに2017年からネイバーのグローバル投資責任者を務めていますが、これからネイバーの主導の下で巨大なグローバルテック企業を作り上げるという目標が見えます。近年ではアメリカと中国のテック企業がグローバル市場で先取りしているところが多少ありますが、日本と韓国のNo.1テック企業が手を組んで世界を目指すことに期待したいと思います。",
                        Date(),
                        "2"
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
                5148058,
                "https://ad.doubleclick.net/ddm/trackclk/N1114924.2255702SAMPLEMEDIA/B24404371.278036643;dc_trk_aid=472204518;dc_trk_cid=117223885;dc_lat=;dc_rdid=;tag_for_child_directed_treatment=;tfua=",
                "安宅和人 日本ＩＢＭ対談：データｘＡＩ時代における日本の再生",
                "https://contents-preview.samplemedia.example/images/news/5148058?updatedAt=20200901000144",
                "日本IBM",
                null,
                Date(),
                79,
                2085,
                false,
                null,
                ForbiddenReasonType.NONE,
                null,
                "https://vod.samplemedia.example/news/5202472/ogp/digest-movie-encoded.mp4",
                null,
                false,
                listOf(6043530, 216955, 2082254, 5074899),
                listOf(
                    FeedCommentModel(
                        5148058,
                        FeedUserModel(
                            848263,
                            "鈴木 一郎",
                            "東京理科大学　大学院経営学研究科技術経営(MOT)専攻　兼　総合研究院　技術経営金融工学社会実装研究部門　 教授 　専攻長　兼　研究部門長",
                            "https://contents-preview.samplemedia.example/users/848263/cover?updatedAt=20210505112059",
                            listOf(BadgeModel("https://resources.samplemedia.example/for_clients/icons/pro_black.png"))
                        ),
                        "AIも、論文も問＝問題設定が重要。\nＡＩは解決解くことは得意だが、問題設定は、まだ人間が。\nしかし、論文でも、問題設定ができないのが多い。\n戦後の丸暗記と計算を重視したＡＩの奴隷となる教育をしてきたから。\nこれから、更に、頭がいいこと　の定義が変わる。",
                        Date(),
                        "1"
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
        "",
        true,
        false,
        false
    )

    /**
     * Chooses the data source in getDisplayItem. The setter is private, so only this class can
     * change it. It starts false, which selects the in-memory path.
     */
    var useJson: Boolean = false
        private set

    /**
     * Builds a list of four themes either way. The JSON path parses the fixture once and derives
     * every variant from that one DTO. The in-memory path derives them from model.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        val themes: List<ThemeModuleModel> = if (useJson) {
            // The asset is read fully as UTF-8. `use` closes the stream even if reading throws. A
            // missing asset makes open throw, and that error propagates out of this method.
            val json: String =
                context.assets.open("submodule/catalog/fixtures/feed/carousel/theme_technology.json")
                    .use { InputStreamReader(it, Charsets.UTF_8).readText() }
            // Type.values() is in declaration order, so the result is [DEFAULT,
            // CRITERIA_JOB_OFFER, CRITERIA_THEME, CRITERIA_THEME_ANIM_GIF]. DEFAULT keeps whatever
            // id the JSON carries, and the rest force ids "2", "3" and "4". Each DTO is converted
            // with ThemeModuleModel.from only after its variant is applied.
            json.fromJson(ThemeModuleDto::class.java)
                .let { dto -> Type.values().map { ThemeModuleModel.from(it.getDto(dto)) } }
        } else {
            generateModelWithoutJson()
        }
        // Only the theme list is supplied here; the other two constructor arguments are passed as
        // null.
        return FeedResponseModel(themes, null, null)
    }

    // Same four variants as [Type], built from the in-memory model instead of the fixture JSON.
    private fun generateModelWithoutJson(): List<ThemeModuleModel> = listOf(
        model,
        model.copy(
            id = "2",
            title = "ジョブオファー",
            articleWithComment = model.articleWithComment.map {
                // isNullOrEmpty treats both null and "" as having no video. Traced over model, the
                // job-offer copy gives the first and third articles the 16:9 video image, because
                // both have URLs. The second article, whose URL is null, gets the 191:1 carousel
                // image. All three get type RECRUITMENT.
                if (it.videoUrl.isNullOrEmpty()) {
                    it.copy(
                        image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png",
                        type = "RECRUITMENT"
                    )
                } else {
                    it.copy(
                        image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_m_16_9.png",
                        type = "RECRUITMENT"
                    )
                }
            }
        ),
        model.copy(
            id = "3",
            articleWithComment = model.articleWithComment.map {
                // Same image split as the job-offer copy, but type and title are left as in model.
                if (it.videoUrl.isNullOrEmpty()) {
                    it.copy(
                        image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png"
                    )
                } else {
                    it.copy(image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_m_16_9.png")
                }
            }
        ),
        model.copy(
            id = "4",
            articleWithComment = model.articleWithComment.map {
                // Only articles without a video get the animated GIF. Articles with a video URL
                // still get the static 16:9 image. In model, that means only the second article is
                // animated.
                if (it.videoUrl.isNullOrEmpty()) {
                    it.copy(image = "https://resources.samplemedia.example/mock/images/anim_catalog_16_9.gif")
                } else {
                    it.copy(image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_m_16_9.png")
                }
            }
        )
    )

    override fun getViewHolderName(): String {
        return "ThemeViewHolder"
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_theme)
    }

    /**
     * The labels come from the same Type.values() order used to build the theme list, so adding or
     * reordering constants shifts labels and themes together.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Each constant carries its own matching rule, DTO transform and label resource. Adding a
     * constant adds one more theme to the JSON path, but the in-memory path only changes if
     * generateModelWithoutJson is extended too.
     */
    enum class Type {
        DEFAULT {
            override fun isMine(type: Type): Boolean {
                return type == DEFAULT
            }

            // Returns the same DTO instance without copying, so the default variant shows the
            // fixture exactly as parsed.
            override fun getDto(org: ThemeModuleDto): ThemeModuleDto {
                return org
            }

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_theme_default)
            }
        },
        CRITERIA_JOB_OFFER {
            override fun isMine(type: Type): Boolean {
                return type == CRITERIA_JOB_OFFER
            }

            override fun getDto(org: ThemeModuleDto): ThemeModuleDto {
                // The job-offer variant is the only one that renames the title and sets type
                // to RECRUITMENT. It does this on every article, whether or not the article has
                // video.
                return org.copy(
                    id = "2",
                    title = "ジョブオファー",
                    articles = org.articles.map {
                        if (it.videoUrl.isNullOrEmpty()) {
                            it.copy(
                                image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png",
                                type = "RECRUITMENT"
                            )
                        } else {
                            it.copy(
                                image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_m_16_9.png",
                                type = "RECRUITMENT"
                            )
                        }
                    }
                )
            }

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_theme_job_offer_criteria)
            }
        },
        CRITERIA_THEME {
            override fun isMine(type: Type): Boolean {
                return type == CRITERIA_THEME
            }

            override fun getDto(org: ThemeModuleDto): ThemeModuleDto {
                // Unlike the job-offer variant, the title and the article type are kept from the
                // original DTO; only the id and the images change.
                return org.copy(
                    id = "3",
                    articles = org.articles.map {
                        if (it.videoUrl.isNullOrEmpty()) {
                            it.copy(image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_article_m_carousel_191_1.png")
                        } else {
                            it.copy(image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_m_16_9.png")
                        }
                    }
                )
            }

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_theme_default_criteria)
            }
        },
        CRITERIA_THEME_ANIM_GIF {
            override fun isMine(type: Type): Boolean {
                return type == CRITERIA_THEME_ANIM_GIF
            }

            override fun getDto(org: ThemeModuleDto): ThemeModuleDto {
                return org.copy(
                    id = "4",
                    articles = org.articles.map {
                        // The GIF goes only to articles with a null or empty video URL, mirroring
                        // the in-memory copy with id "4".
                        if (it.videoUrl.isNullOrEmpty()) {
                            it.copy(image = "https://resources.samplemedia.example/mock/images/anim_catalog_16_9.gif")
                        } else {
                            it.copy(image = "https://resources.samplemedia.example/mock/images/ic_catalog_video_m_16_9.png")
                        }
                    }
                )
            }

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_theme_anim_gif_default_criteria)
            }
        };

        /**
         * isMine is true only for the constant itself in all four implementations. getDto must
         * return a copy when it changes anything, because the same parsed DTO is passed to every
         * constant.
         */
        abstract fun isMine(type: Type): Boolean
        abstract fun getDto(org: ThemeModuleDto): ThemeModuleDto
        abstract fun getLabel(context: Context): String

        companion object {
            /**
             * Linear search by ordinal. An ordinal outside 0..3, for example -1 or 4, throws a
             * plain Exception rather than an index error.
             */
            @Throws(Exception::class)
            fun of(ordinal: Int): Type {
                return values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }

            @Throws(Exception::class)
            fun getType(type: Type): Type {
                // Because each isMine compares the argument with its own constant, the first match
                // is always the argument itself. The throw branch is reached only if a constant's
                // isMine matches nothing.
                return values().find { it.isMine(type) } ?: throw Exception("unknown type")
            }

            /**
             * Reads one string resource per constant in declaration order. The list has exactly as
             * many entries as there are constants.
             */
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }
}
