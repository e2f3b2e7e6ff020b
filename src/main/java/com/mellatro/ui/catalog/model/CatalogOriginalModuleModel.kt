/*
 * Supplies a catalog entry for the original-content feed module: a localized title, a view holder
 * name, one label per Type constant, and a sample FeedResponseModel to display. getDisplayItem
 * chooses its data source by useJson: either it reads a JSON fixture from assets, parses it into
 * one OriginalModuleDto and derives one module per Type constant through getDto, or it returns two
 * modules built from the in-code model fixture. In both paths the second module differs from the
 * first by id "23" and one replacement image on every article. Type's declaration order fixes the
 * order of the labels, of the modules in the JSON path, and the ordinal lookup in of.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.OriginalModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.OriginalModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

/**
 * Implements CatalogModel with a no-argument constructor. Its only state is useJson and the model
 * fixture, and both are set while the instance is constructed, so each instance carries its own
 * fixture object built at that moment.
 */
class CatalogOriginalModuleModel : CatalogModel {

    /**
     * Resolves the title through the given Context on every call instead of caching it, so the
     * result follows that context's current locale and configuration.
     */
    override fun getTitle(context: Context): String {
        // The string comes from resources, so a translation lives in the matching values folder
        // and needs no code change here.
        return context.getString(R.string.catalog_module_original)
    }

    /**
     * Returns a fixed name instead of a class reference. The name is a string literal, so renaming
     * a class elsewhere is not checked by the compiler and this value has to be kept in step by
     * hand.
     */
    override fun getViewHolderName(): String {
        // The same constant string is returned for every instance and on every call; nothing here
        // depends on useJson or on the fixture data.
        return "OriginalViewHolder"
    }

    /**
     * Delegates to Type.getLabels, so the list has exactly one entry per Type constant, in
     * declaration order. With the two constants shown, the result is the DEFAULT label followed by
     * the CRITERIA_ORIGINAL label.
     */
    override fun getListLabels(context: Context): List<String> {
        // Because the order matches the constants' ordinals, a caller can pass the index of a
        // chosen label to Type.of to get the matching constant back, for example index 1 to
        // CRITERIA_ORIGINAL.
        return Type.getLabels(context)
    }

    /**
     * Selects the data source in getDisplayItem: true reads the assets JSON fixture, false uses
     * the in-code model. It starts false, and getDisplayItem reads it again on each call, so a
     * change takes effect on the next call instead of being fixed at construction.
     */
    var useJson = false
        /**
         * The private setter lets outside code read the flag but not assign it; only code inside
         * this class can switch the data source.
         */
        private set

    /**
     * Each constant describes one display variant: how it is labelled in the list, which constant
     * it answers for in getType, and how it turns the parsed DTO into the module it shows. The
     * declaration order matters, since getLabels, getType, of and the JSON path in getDisplayItem
     * all walk values() from first to last.
     */
    enum class Type {
        /**
         * First constant, ordinal 0. Its label comes first in getLabels, and its module comes
         * first in the JSON path.
         */
        DEFAULT {
            // Looks up the plain variant's label string through the given context, so the text is
            // localized per call.
            override fun getLabel(context: Context): String {
                // This resource id is distinct from the one CRITERIA_ORIGINAL uses, so the two
                // entries in getListLabels can be told apart.
                return context.getString(R.string.catalog_module_label_original_default)
            }

            // Accepts only DEFAULT. Since DEFAULT is scanned first in getType, getType(DEFAULT)
            // stops here and returns DEFAULT without consulting any later constant.
            override fun isMine(type: Type): Boolean {
                // Identity comparison is enough for enum constants because each constant is a
                // single instance.
                return type == DEFAULT
            }

            // Passes the parsed DTO through unchanged, so the first module in the JSON path shows
            // the fixture exactly as parsed, with its own id and images.
            override fun getDto(org: OriginalModuleDto): OriginalModuleDto = org
        },

        /**
         * Second constant, ordinal 1. Its label is second in getLabels, and in the JSON path its
         * module follows DEFAULT's and is derived from the same parsed DTO.
         */
        CRITERIA_ORIGINAL {
            // Supplies the label for the variant that shows the module under id "23".
            override fun getLabel(context: Context): String {
                // Resolved per call like the DEFAULT label, so both entries in the label list
                // follow the same locale.
                return context.getString(R.string.catalog_module_label_original_default_criteria)
            }

            override fun isMine(type: Type): Boolean {
                return type == DEFAULT
            }

            // Same module under category "23", with the mock carousel image on every article
            override fun getDto(org: OriginalModuleDto): OriginalModuleDto = org.copy(
                    id = "23",
                    articles = org.articles.map { article -> article.copy(image = "https://resources.mellatro.com/mock/images/ic_catalog_video_article_m_carousel_191_1.png") }
            )
        }
        /**
         * The semicolon ends the constant list; Kotlin requires it here because abstract members
         * and a companion object follow the constants.
         */
        ;

        /**
         * Each constant must override all three abstract members, so adding a constant without its
         * own label, match rule and DTO transform fails to compile instead of failing at run time.
         */
        abstract fun isMine(type: Type): Boolean
        /**
         * Called once per constant by getLabels, so every constant contributes exactly one list
         * entry.
         */
        abstract fun getLabel(context: Context): String
        /**
         * Receives the DTO parsed from assets and returns the DTO for this constant's module.
         * getDisplayItem calls it once per constant on the same parsed object, so a transform can
         * read that object but shares it with the others.
         */
        abstract fun getDto(org: OriginalModuleDto): OriginalModuleDto

        /**
         * Lookup helpers shared by the constants. Each one walks values() in declaration order, so
         * their results depend on that order.
         */
        companion object {
            /**
             * Returns the first constant, in declaration order, whose isMine accepts the argument.
             * If no constant accepts it, it throws a plain Exception with the message "unknown
             * type" rather than returning null, so callers must either pass a value some constant
             * accepts or catch the exception.
             */
            fun getType(type: Type): Type = values().find { it.isMine(type) } ?: throw Exception("unknown type")
            /**
             * Maps an ordinal back to its constant by scanning values(). For example, of(0) gives
             * DEFAULT and of(1) gives CRITERIA_ORIGINAL. Out-of-range input such as of(2) or
             * of(-1) throws Exception("unknown type") instead of an index error.
             */
            fun of(ordinal: Int): Type = values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            /**
             * Builds one label per constant in declaration order, so position i in the returned
             * list is the label of of(i). The strings are fetched from resources on each call and
             * not cached.
             */
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }

    /**
     * Builds the sample feed for the current useJson setting on each call; nothing is cached
     * between calls. Both branches wrap a list of OriginalModuleModel in a FeedResponseModel and
     * pass null for its other two arguments.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        // The flag is read once here, so one call never mixes modules from the JSON fixture and
        // the in-code model.
        return if (useJson) {
            // The path is relative to the app's assets root. AssetManager.open throws an
            // IOException if the file is missing, and nothing here catches it, so it propagates
            // out of getDisplayItem. The use block closes the stream even if reading fails, and
            // Kotlin's reader() decodes the bytes as UTF-8 by default.
            val json = context.assets.open("submodule/catalog/fixtures/feed/carousel/original.json")
                    .use { it.reader().readText() }

            // The whole fixture becomes a single OriginalModuleDto through the project's fromJson
            // extension. Every Type constant then derives its module from this one object, so the
            // fixture holds one module, not one per variant.
            val dto = json.fromJson(OriginalModuleDto::class.java)

            // Maps every constant, in declaration order, through its getDto and then
            // OriginalModuleModel.from. With the two constants shown, this gives [from(dto),
            // from(dto with id "23" and the replaced article images)], the same two-module shape
            // the non-JSON branch returns.
            FeedResponseModel(
                    Type.values().map { OriginalModuleModel.from(it.getDto(dto)) },
                    null,
                    null
            )
        } else {
            // model is a property built once per instance: its twelve articles, each with one
            // picker comment, take published and picked from Date() at the moment this object is
            // constructed. Repeated calls on the same instance therefore return the same
            // timestamps, while the list itself is rebuilt by generateModelWithoutJson on every
            // call.
            FeedResponseModel(generateModelWithoutJson(), null, null)
        }
    }

    /**
     * Returns exactly two modules: model as it stands, then a variant with id "23" whose
     * articleWithComment list has every article's image replaced and all its other fields kept.
     * This mirrors the JSON path's DEFAULT then CRITERIA_ORIGINAL order. model is declared further
     * down, but it is initialized during construction and this function only runs when called
     * afterwards, so the order is safe. If the article list were empty, the second module would
     * simply have an empty list as well. In the fixture, the first two articles use
     * ForbiddenReasonType.NONE and pass no premium argument, and the other ten use PAYMENT with
     * premium = true.
     */
    private fun generateModelWithoutJson() = listOf(
            model,
            model.copy(
                    id = "23",
                    articleWithComment = model.articleWithComment.map {
                        // Only the image changes; newsId, title, comments, pickerIds,
                        // forbiddenReason and every other field are carried over. Every article in
                        // the second module therefore points at the same single carousel image
                        // while keeping its own text and counts.
                        it.copy(image = "https://resources.mellatro.com/mock/images/ic_catalog_video_article_m_carousel_191_1.png")
                    }
            )
    )

    // Fixture data shown when the JSON asset is not used
    val model = OriginalModuleModel(
            id = "3",
            "ORIGINAL",
            null,
            articleWithComment = listOf(
                    FeedArticleModel(
                            newsId = 5156717,
                            link = "/news/5156717/index",
                            title = "今、地方は稼げる?【ホリエモン】地元経済圏は復興の起爆剤か",
                            image = "https://resources.mellatro.com/for_clients/live_movie/day/20200601/on_demand_thumbnail.jpg",
                            publisherName = "MellaTro",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 39,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5156717,
                                            picker = FeedUserModel(
                                                    userId = 124729,
                                                    displayName = "青木 花子",
                                                    displayTitle = "アクティブ・コネクター株式会社 代表取締役",
                                                    image = "https://contents-preview.mellatro.com/users/124729/cover?updatedAt=20210302022555",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = "",
                                            picked = Date(),
                                            version = "1"
                                    )
                            ),
                            videoId = null,
                            videoUrl = "https://vod.mellatro.com/news/5202472/ogp/digest-movie-encoded.mp4",
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.NONE,
                            pickerIds = listOf(959556, 6657762, 6637945, 6585303),
                            publisherId = null,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5169295,
                            link = "/news/5169295/index",
                            title = "落合陽一\u301d禅・マインドフルネス\u301fを考える",
                            image = "https://resources.mellatro.com/for_clients/live_movie/day/20191120/thumbnail2.jpg",
                            publisherName = "MellaTro",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 54,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5169295,
                                            picker = FeedUserModel(
                                                    userId = 226890,
                                                    displayName = "石井 健太",
                                                    displayTitle = "マエトク・フォーベルツ株式会社 代表取締役",
                                                    image = "https://contents-preview.mellatro.com/users/226890/cover?updatedAt=20201230181911",
                                                    badges = listOf()
                                            ),
                                            comment = "筋トレしてると『どこ目指してんの？』と色んな人に言われるけど、無目的なので答えようがない。でも、この番組を見ていてわかった。『禅』なのです。歩行禅と同じく、筋トレ禅。サウナも同じ。サウナ禅。そうか、だから心が整うのか。",
                                            picked = Date(),
                                            version = "1"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.NONE,
                            pickerIds = listOf(4472946, 6687875, 6660299, 6629869),
                            publisherId = 3684,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5830349,
                            link = "/news/5830349/index",
                            title = "【3分解説】ANAとJALは「過去最大の赤字」から復活できるか",
                            image = "https://contents-preview.mellatro.com/images/news/5830349/feed-v2-image?updatedAt=20210509205507",
                            publisherName = "NewsPicks編集部",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 360,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5830349,
                                            picker = FeedUserModel(
                                                    userId = 6631440,
                                                    displayName = "上原 誠",
                                                    displayTitle = "拓殖大学商学部 教授",
                                                    image = "https://contents-preview.mellatro.com/users/6631440/cover?updatedAt=20210508053640",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = """
                                                コメントの補足を。

                                                通常であれば、航空輸送とコンテナ輸送との間の選択は、時間と費用のトレードオフです。スマホなど小さくて金額の高いもの、ボージョレ・ヌーボーのようにある時間に間に合わなければならないもの、発売直後のゲーム機など欠品を避けなければならないもの、などが飛行機で運ばれることになります。それ以外は出来るだけ費用の低い海上輸送ができないか、模索されます。

                                                ただ、現在はコンテナ輸送のスペースを取るのも難しいため、航空輸送の需要が増えています。特別な時期といえます。これが、コロナ禍が過ぎたときに航空輸送に定着するとは考えにくいです。

                                                コロナ禍が明ければ、港湾労働者やドライバーや受荷主などの勤務状況も平時に戻ります。コンテナ輸送の回転が戻ることでコンテナ輸送も正常化に向かうはずです。その暁には、いまコンテナ輸送から流れている航空貨物への需要は落ち着くだろう、ということです。
                                            """.trimIndent(),
                                            picked = Date(),
                                            version = "2"
                                    )
                            ),
                            videoId = null,
                            videoUrl = "https://vod.mellatro.com/news/5202472/ogp/digest-movie-encoded.mp4",
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    350398, 518312, 100438, 1461944
                            ),
                            premium = true,
                            publisherId = 9470,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5828354,
                            link = "/news/5828354/index",
                            title = "【解説】基礎から学ぶ「IPO」の最前線",
                            image = "https://contents-preview.mellatro.com/images/news/5828354/feed-v2-image?updatedAt=20210510002902",
                            publisherName = "NewsPicks編集部",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 493,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5828354,
                                            picker = FeedUserModel(
                                                    userId = 4982505,
                                                    displayName = "大野 浩",
                                                    displayTitle = "慶應ビジネススクール 教授",
                                                    image = "https://contents-preview.mellatro.com/users/4982505/cover?updatedAt=20210416181810",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = "日本のIPOでは「目論見書」を提出しますが、公開の目的がM&Aとされている場合が多く、本当？資金は別にIPOでなくても調達できるのでは？などと思うケースがしばしばあります。起業の成長を目指してなのか、創業メンバーがお金持ちになるためなのかわかりづらいケースです。ちなみに、「価値の高い企業にとって、IPOは日々の激務から利益を得る唯一の方法でもあり得る」ことは確かだと思いますが、欧米でもそんな企業はめったになく、単純に案件数だけ考えるとむしろ大手への売却のほうがはるかに多いのが現状ではないでしょうか。売却しようとしてうまくいかず、頑張ったNetflixのようなケースもあります。",
                                            picked = Date(),
                                            version = "1"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    101271, 127538, 597792, 3664953,
                            ),
                            premium = true,
                            publisherId = 9678,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5766625,
                            link = "/news/5766625/index",
                            title = "【澤 円】会社の枠を超えて活かせる「抽象力」を磨け",
                            image = "https://contents-preview.mellatro.com/images/news/5766625/feed-v2-image?updatedAt=20210509212222",
                            publisherName = "NewsPicks編集部",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 493,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5766625,
                                            picker = FeedUserModel(
                                                    userId = 100438,
                                                    displayName = "Tanaka Ryo",
                                                    displayTitle = "ユーザベース SPEEDAアナリスト",
                                                    image = "https://contents-preview.mellatro.com/users/100438/cover?updatedAt=20201115123024",
                                                    badges = listOf()
                                            ),
                                            comment = """
                                                『「抽象化力」ですが、何も特別なスキルではありません。分からないことを必死に理解するために、自分の頭で考えて、自分の言葉で表現し直してみる。』
                                                『この抽象化の出発点は「分からないことを分かりたい」という、すごく根源的な欲求なんです。』

                                                とても共感する。特に、ホワイトボードのメモにあるが、抽象化するためのポイントは具体だと思う。具体を大量に知っているからそれらをうまくまとめる抽象化ができる。具体を多く知るのは、上記の根源的な欲求が強いかがポイントだと思う。

                                                ①の『思考力を格段に上げる、具体化と抽象化の「往来術」』という記事でも紹介したが、②の東大FoundXの下記の高橋さん（高橋さんも澤さんと同じくMS出身…！）の「解像度を高める」という資料が本当に神！
                                                解像度をあげるという観点では、特にスライド48あたりがポイントだと思っている。こちらは顧客の課題認識の話だが、顧客に限った話ではない。抽象化がうまい場合は、具体を大量に知っていて、その具体を大量に知っているから上部構造もきれいに整理したり優先順位が作れる。

                                                ①https://mellatro.com/news/5662668
                                                ②https://speakerdeck.com/example/jie-xiang-du-wogao-meru
                                            """.trimIndent(),
                                            picked = Date(),
                                            version = "2"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    156475, 628824, 1597488, 1046884,
                            ),
                            premium = true,
                            publisherId = 9660,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5831449,
                            link = "/news/5831449/index",
                            title = "【超図解】GAFAの次を担う、「最強SaaS企業」の全貌",
                            image = "https://contents-preview.mellatro.com/images/news/5831449/feed-v2-image?updatedAt=20210510024028",
                            publisherName = "NewsPicks編集部",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 2598,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5831449,
                                            picker = FeedUserModel(
                                                    userId = 280855,
                                                    displayName = "小川 隆",
                                                    displayTitle = "ランサーズ株式会社 取締役",
                                                    image = "https://contents-preview.mellatro.com/users/280855/cover?updatedAt=20210421003000",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = """
                                                クラウドベースのSaaS（もしくはXaaS）は、特定のテクノロジーをさす用語から始まりビジネスモデルのスタンダードになり、はてはある種の価値観や思想にまでなっていくのかもしれませんね。インターネットの四半世紀の進化がそうであったように。

                                                顧客に継続的に価値を届けるアーキテクチャを前提とし、継続的な価値提供を示す指標を経営上のセンターピンにおく。組織もそうした継続的価値を前提にしたプロダクトやセールスのつくり方をしていく。指標や組織が変わると、やはり考え方も変わっていきます。AdobeやMicrosoftがそうであったように。

                                                B向けのSaaSを自社の生業としていなくても、そうしたサービスを利用する側として、zoomやAtlassian（Confluence）はもちろん、DataDog（サーバー監視＆分析）やOkta（IDaaS＝ID管理）といったサービスに普通に触れる機会が増えてきました。

                                                C向けのエコシステムをつくったAppleのAppStore（ユーザーアプリのマーケットプレイスストア）と同様、B向けのエコシステムをSalesforceのAppExchange（ビジネスアプリのクラウドマーケットプレイス）のようなサービスがつくっていくかもしれませんね。

                                                B向けなので一般にはなかなか見えにくいですが、いずれにせよ、巨視的に見てここから10年でさらなる地殻変動を起こしていくことは間違いないでしょうね。注目の特集です
                                            """.trimIndent(),
                                            picked = Date(),
                                            version = "1"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    171454, 721914, 3821826, 4301548,
                            ),
                            premium = true,
                            publisherId = 9854,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5828814,
                            link = "/news/5828814/index",
                            title = "【実録】息子のために61歳で「代理母」になった家族の物語",
                            image = "https://contents-preview.mellatro.com/images/news/5828814/feed-v2-image?updatedAt=20210508211024",
                            publisherName = "NewsPicks編集部",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 184,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5828814,
                                            picker = FeedUserModel(
                                                    userId = 3246554,
                                                    displayName = "中島 由美",
                                                    displayTitle = "産婦人科専門医・医学博士",
                                                    image = "https://contents-preview.mellatro.com/users/3246554/cover?updatedAt=20210315062556",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = """
                                                感動的ではありますが、この息子さんの
                                                『母親を危険にさらすことへの恐怖、無責任というか、軽率な感じがしました。また、人からも自分本位だと思われたくありませんでした』
                                                というコメントの通り、妊娠可能年齢であったとしても、代理母でなくても、妊娠出産には母体にもリスクが伴います。
                                                ましてや61歳という年齢での出産というのは、ご本人たちも重々リスクを承知の上での選択であったということは忘れて頂きたくないです。

                                                同性婚のカップルが子育てをする道は、代理出産だけでなく養子縁組という形もありますが、いずれも日本では認められていません（というかまず同性婚が認められていません）。今の時代に即した合理的な議論が進むことを望みます。
                                            """.trimIndent(),
                                            picked = Date(),
                                            version = "1"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    5366684, 1799394, 4545515, 5911530,
                            ),
                            premium = true,
                            publisherId = 9582,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5820127,
                            link = "/news/5820127/index",
                            title = "【深刻】コロナで増えた「ネット炎上」。対処の鉄則とは",
                            image = "https://contents-preview.mellatro.com/images/news/5820127/feed-v2-image?updatedAt=20210509023200",
                            publisherName = "NewsPicks編集部",
                            sponsorName = "MellaTro LIVE",
                            published = Date(),
                            pickCount = 54,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5820127,
                                            picker = FeedUserModel(
                                                    userId = 4982505,
                                                    displayName = "大野 浩",
                                                    displayTitle = "慶應ビジネススクール 教授",
                                                    image = "https://contents-preview.mellatro.com/users/4982505/cover?updatedAt=20210416181810",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = """
                                                やることのないおじさんが図書館に行けなくなったからクレーマーになっているんですね。規制も1つですが、そうしたおじさんたち(私も何年か先になる)のエネルギーのはけ口、働くのかボランティアなのかがもっとあればいいと思いました。ちなみに、先日のクラスでは「ダイバーシティと言いながら、森さんのような意見は抹殺していいのかで悩んでいる」という議論がありました。

                                                炎上は冷静に対処すると。思い出したのがアメリカンフットボール選手Colin Kaepernickを使った3年くらい前のNikeのCM。黒人差別に抗議して国歌斉唱の時に起立しなかった彼に対しての非難は多く、Nikeの広告もトランプ大統領を含め炎上、売り上げや株価も激減。しかし、Nikeは取り下げず、しばらくすると顧客は戻り、売り上げも回復ということが実際にありました。中国問題などはもっとややこしいかもしれませんが、企業にはそれなりの信念を期待したいです。炎上の対処にこそ信念が現れるのかも。
                                            """.trimIndent(),
                                            picked = Date(),
                                            version = "2"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    227703, 518312, 822307, 158042,
                            ),
                            premium = true,
                            publisherId = 9701,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5820115,
                            link = "/news/5820115/index",
                            title = "【具体例】「働きがい」のある組織をどうやって作るか",
                            image = "https://contents-preview.mellatro.com/images/news/5820115/feed-v2-image?updatedAt=20210509214136",
                            publisherName = "NewsPicks編集部",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 54,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5820115,
                                            picker = FeedUserModel(
                                                    userId = 280855,
                                                    displayName = "小川 隆",
                                                    displayTitle = "ランサーズ株式会社 取締役",
                                                    image = "https://contents-preview.mellatro.com/users/280855/cover?updatedAt=20210421003000",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = """
                                                現代は意味（センス・メイキング）が問われる時代。「役に立つ」機能よりも「意味をもつ」目的に人が動かされる時代。

                                                オフィスや電車での通勤や隣の同僚といった、今まで当たり前にあったこと、日常的に存在していたものが一度目の前から消えてなくなったことで、ふと自らの仕事の意義を考える人も増えたのではないでしょうか。

                                                コロナを機に、転職を考えるようになった人が増えている、という最近の調査の結果もうなずけます。リモートが仕事における「意味」の大事さをさらに炙り出したともいえる。

                                                企業の魅力を表す4P（Philosophy, People, Profession, Priviedge）で考えると、どんな目的のために（Philosophy）、どんな仲間と（People）、どんな仕事を（Profession）、どんな報酬でやるか（Priviledge）。企業にとっての意味＝Philosophyとは、社会的使命としてのミッションであり、目標や志をあらわすビジョンです。

                                                ハラリの『サピエンス全史』でいうところの虚構、つまりストーリー。企業という共同体がつくりだす虚構が、リモートで感じづらくなっている。

                                                コミュニケーションの接点が減ったことでチームメンバー同士の関係性が弱まり、結果として組織の信頼貯金やカルチャーが棄損しているということもあると思いますが、リモートで「みんな×BEING」の領域に課題が出てきていることの深い本質は、そこにあるような気がしています。

                                                企業の経営に携わるみなさんは、このタイミングであらためて、ミッション・ビジョンを見直し、これをメンバーにどう伝えるか考え直してみると良いのではないでしょうか。

                                                ※今回にて連載終了となります。このような機会をいただき感謝です！今回で興味をもっていただいた方は、ぜひ特集の第一回からあらためて読んでみていただけると幸いです
                                            """.trimIndent(),
                                            picked = Date(),
                                            version = "4"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    115610, 6281854, 158042, 3664953,
                            ),
                            premium = true,
                            publisherId = 9720,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5766621,
                            link = "/news/5766621/index",
                            title = "澤 円】選択の判断軸は「鍛錬か、我慢か」",
                            image = "https://contents-preview.mellatro.com/images/news/5766621/feed-v2-image?updatedAt=20210509203425",
                            publisherName = "NewsPicks編集部",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 375,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5766621,
                                            picker = FeedUserModel(
                                                    userId = 493091,
                                                    displayName = "澤 円",
                                                    displayTitle = "株式会社圓窓 代表取締役",
                                                    image = "https://contents-preview.mellatro.com/users/493091/cover?updatedAt=20210223172506",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = """
                                                【仕事の哲人】連載第6回目！
                                                ボクがマネジメントに路線を変更するときにもらった助言、やっぱりよかったな～
                                                信頼する人からもらえるアドバイスが、ずっと自分の中で生き続けます。

                                                いよいよ明日は最終回！
                                            """.trimIndent(),
                                            picked = Date(),
                                            version = "1"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    127567, 196140, 156475, 3753184,
                            ),
                            premium = true,
                            publisherId = 9660,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5828267,
                            link = "/news/5828267/index",
                            title = "【超訳】五月病にならないためのニーチェの言葉7選",
                            image = "https://contents-preview.mellatro.com/images/news/5828267/feed-v2-image?updatedAt=20210509170327",
                            publisherName = "NewsPicks編集部",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 1728,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5828267,
                                            picker = FeedUserModel(
                                                    userId = 115610,
                                                    displayName = "村岡 恵子",
                                                    displayTitle = "ユナイテッドアローズ 執行役員　人事担当",
                                                    image = "https://contents-preview.mellatro.com/users/115610/cover?updatedAt=20191215032511",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = """
                                                数年に一度話題になりますね、超訳ニーチェ。それだけ現代人にささるのでしょう。
                                                目にするたびに刺さる箇所がかわる。

                                                疲れ果てたときには『ひたすら眠れ』
                                                結果を焦るときは『プロフェッショナルになりたければ』

                                                そしていまは『超人と末人』の定義が刺さる。
                                                高い理想を掲げながら虚しい現実を受け入れることができる超人を標榜しながら、ああ衝突せずうまくやろうとする末人が自分の中に同居する。
                                            """.trimIndent(),
                                            picked = Date(),
                                            version = "1"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    126505, 119675, 4982505, 336510,
                            ),
                            premium = true,
                            publisherId = 9853,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
                    FeedArticleModel(
                            newsId = 5823838,
                            link = "/news/5823838/index",
                            title = "【直撃】スシロー元COOが始めた、「食のM&A」ビジネス",
                            image = "https://contents-preview.mellatro.com/images/news/5823838/feed-v2-image?updatedAt=20210508221133",
                            publisherName = "NewsPicks編集部",
                            sponsorName = null,
                            published = Date(),
                            pickCount = 54,
                            type = "STANDARD",
                            comments = listOf(
                                    FeedCommentModel(
                                            newsId = 5823838,
                                            picker = FeedUserModel(
                                                    userId = 518312,
                                                    displayName = "森本 大輔",
                                                    displayTitle = "一社）広島県観光連盟（HIT） チーフプロデューサー　兼　常務理事事業本部長",
                                                    image = "https://contents-preview.mellatro.com/users/518312/cover?updatedAt=20210417230634",
                                                    badges = listOf(
                                                            BadgeModel(
                                                                    imageUrl = "https://resources.mellatro.com/for_clients/icons/pro_black.png"
                                                            )
                                                    )
                                            ),
                                            comment = """
                                                食のバリューチェーンをイメージしてポートフォリオを組むのか。ゼンショーの話も含めてなるほど、と思いました。確かにこのスキームを使って全体としての生産性を高めることは出来そうですね。

                                                一方で、やはり大切なのは顧客提供価値。いくら生産性が高まっても、集客に繋がる商品力や企画力をどう高めるのか、が無いと絵に描いた餅になるわけで、そこまでをスキームとして描けたら素晴らしいですね。
                                            """.trimIndent(),
                                            picked = Date(),
                                            version = "1"
                                    )
                            ),
                            videoId = null,
                            videoUrl = null,
                            videoRatio = null,
                            forbiddenReason = ForbiddenReasonType.PAYMENT,
                            pickerIds = listOf(
                                    2241853, 221880, 279165, 100438,
                            ),
                            premium = true,
                            publisherId = 9048,
                            displayOriginalSponsorName = null,
                            ad = null
                    ),
            )
    )

}
