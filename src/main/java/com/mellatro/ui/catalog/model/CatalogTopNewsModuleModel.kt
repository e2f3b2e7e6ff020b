/*
 * Supplies preview data for the top-news feed module, either from a hand-built sample model or
 * from a JSON fixture bundled in the app's assets. getDisplayItem picks the source from useJson.
 * The sample path wraps the single prebuilt model. The JSON path parses the fixture and turns it
 * into one module per Type entry. Type links each module variant to a display label and to a
 * function that derives that variant's DTO from the parsed fixture. getListLabels returns those
 * labels in the same order as the Type entries.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.LabelInfoDto
import com.mellatro.model.dto.legacy.onefeed.TopNewsModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

/**
 * The only state is the source flag and the sample model built at construction. The JSON path
 * re-reads and re-parses the asset on every getDisplayItem call, while the sample path hands back
 * the same model instance each time.
 */
class CatalogTopNewsModuleModel : CatalogModel {

    // When true, the module is built from the JSON fixture in assets instead of the sample data below.
    var useJson = false
        /**
         * Only code inside this class can change the flag, so callers can read which source is
         * used but cannot switch it.
         */
        private set

    /**
     * Built once per catalog instance. Every Date() here is taken at construction, so all release
     * and comment times equal the moment this object was created. The articles list holds article
     * 5833132 twice, and topNews is a separate object from the first list entry, with a
     * different publisherName and sponsorName.
     */
    val model = TopNewsModuleModel(
        id = "0",
        type = "TOP_NEWS",
        sectionInfo = null,
        topImage = "https://resources.example/tmp/feed/top-image/02C.jpg",
        topMonoImage = "https://resources.example/tmp/feed/top-image/02K.jpg",
        topVideo = null,
        articles = listOf(
            FeedArticleModel(
                newsId = 5044876,
                link = "https://irnote.com/n/n2dd1060180af",
                title = "Q. コロナ禍でより大きく成長したのはZoom vs Slackのどちら？",
                image = "https://contents-preview.example/images/news/5044876?updatedAt=20200705225314",
                publisherName = "決算が読めるようになるノート",
                sponsorName = null,
                published = Date(),
                pickCount = 130,
                publisherId = 2085,
                flash = false,
                myComment = null,
                forbiddenReason = ForbiddenReasonType.NONE,
                videoId = null,
                videoUrl = null,
                videoRatio = null,
                premium = false,
                pickerIds = listOf(4310863, 1400096, 135067, 1304243),
                comments = listOf(
                    FeedCommentModel(
                        newsId = 5044876,
                        picker = FeedUserModel(
                            userId = 147831,
                            displayName = "佐藤 一郎",
                            displayTitle = "株式会社ロケットメイカーズ 代表取締役社長",
                            image = "https://contents-preview.example/users/147831/cover?updatedAt=20200106055707",
                            badges = listOf(BadgeModel(imageUrl = "https://resources.example/for_clients/icons/pro_black.png"))
                        ),
                        comment = "zoomはMAの巨人どこかに買収されそうですね。セールスフォースかAdobeかGoogleか。。",
                        picked = Date(),
                        version = "1"
                    )
                ),
                type = "STANDARD",
                publisherImage = null,
                accountName = null,
                recruitmentSummary = null,
                displayOriginalSponsorName = null,
                ad = null
            ),
            FeedArticleModel(
                newsId = 5833132,
                link = "https://news.tv-asahi.co.jp/news_society/articles/000215568.html",
                title = "コロナ治療薬めぐるインサイダー疑惑　社長が否定",
                image = "https://contents-preview.example/images/news/5833132?updatedAt=20210510023451",
                publisherName = "テレ朝news",
                sponsorName = null,
                published = Date(),
                pickCount = 10,
                publisherId = 2085,
                flash = false,
                myComment = null,
                forbiddenReason = ForbiddenReasonType.NONE,
                videoId = null,
                videoUrl = null,
                videoRatio = null,
                premium = false,
                pickerIds = listOf(266877, 1637852, 1160107, 2487501),
                comments = listOf(
                    FeedCommentModel(
                        newsId = 5833132,
                        picker = FeedUserModel(
                            userId = 1310166,
                            displayName = "鈴木 次郎",
                            displayTitle = "専修大学 商学部教授",
                            image = "https://contents-preview.example/users/1310166/cover?updatedAt=20210301092411",
                            badges = listOf(BadgeModel(imageUrl = "https://resources.example/for_clients/icons/pro_black.png"))
                        ),
                        comment = "医薬品のような研究の成否が関係する企業の株式は、その内容が公表されると株価が大幅に変動することがあります。インサイダー（内部者）取引は、その事実が「公表」される前に、会社関係者からの情報を受領した情報受領者が株式の取引をすることを指し、「取引の事実があれば、利益が上がらなくても」罪に該当します。\n\n会社関係者には、上場企業の役員、社員、非正規雇用の方と許認可権限を有する公務員や守秘義務契約を結び情報を知り得る立場にあるコンサルタント業者なども含まれます。\n\n情報受領者には、会社関係者を通して重要事実について知った本人のほか、家族、その他会社外部の方も該当します。企業役員本人が売買しなくても、その情報を1次情報として知った「誰か」が売買すれば罪に問われます。企業の株価に影響を及ぼす「内部情報」を知る方の、「高いレベルの守秘義務」が強く求められます。\n\n「公表」とは、金融商品取引法166条の４で以下のように定義されており、どれか１つでも該当すれば公表済みとなります。（『インサイダー取引規制の概要』金融庁）\n・2以上の報道機関に対して公開され、12時間経過したこと\n・TDNet等（東京証券取引所の運営する適時開示情報伝達システム）により公衆の縦覧に供されたこと\n・有価証券届出書等に記載し、公衆の縦覧に供されたこと\n\n市場外取引の場合でも、「インサイダー取引」に該当しますが、市場外での相対取引のうち、売買等の当事者双方が同一の未公表の重要事実を知って売買等を行う場合は、規制の適用除外に該当となる場合もあります。（日本取引所グループ https://www.jpx.co.jp/regulation/preventing/insider/index.html）\n\nコロナ治療薬の開発については、有名人やその領域の研究者の名前を借りて「研究」や「事業化」への着手を発表するだけで株価が上昇するような「おかしな市場」に見えます。このような領域は、「インサイダー取引」に狙われやすい性質がありますので、発表の意味するところや不確実性を踏まえた投資が望まれると思います。\n\n※ 当コメントは一般論を述べたもので、記事にある企業に対するものではありません。",
                        picked = Date(),
                        version = "12"
                    )
                ),
                type = "STANDARD",
                publisherImage = null,
                accountName = null,
                recruitmentSummary = null,
                displayOriginalSponsorName = null,
                ad = null
            ),
            FeedArticleModel(
                newsId = 5833132,
                link = "https://news.tv-asahi.co.jp/news_society/articles/000215568.html",
                title = "コロナ治療薬めぐるインサイダー疑惑　社長が否定",
                image = "https://contents-preview.example/images/news/5833132?updatedAt=20210510023451",
                publisherName = "テレ朝news",
                sponsorName = null,
                published = Date(),
                pickCount = 10,
                publisherId = 2085,
                flash = false,
                myComment = null,
                forbiddenReason = ForbiddenReasonType.NONE,
                videoId = null,
                videoUrl = null,
                videoRatio = null,
                premium = false,
                pickerIds = listOf(266877, 1637852, 1160107, 2487501),
                comments = listOf(
                    FeedCommentModel(
                        newsId = 5833132,
                        picker = FeedUserModel(
                            userId = 1310166,
                            displayName = "鈴木 次郎",
                            displayTitle = "専修大学 商学部教授",
                            image = "https://contents-preview.example/users/1310166/cover?updatedAt=20210301092411",
                            badges = listOf(BadgeModel(imageUrl = "https://resources.example/for_clients/icons/pro_black.png"))
                        ),
                        comment = "医薬品のような研究の成否が関係する企業の株式は、その内容が公表されると株価が大幅に変動することがあります。インサイダー（内部者）取引は、その事実が「公表」される前に、会社関係者からの情報を受領した情報受領者が株式の取引をすることを指し、「取引の事実があれば、利益が上がらなくても」罪に該当します。\n\n会社関係者には、上場企業の役員、社員、非正規雇用の方と許認可権限を有する公務員や守秘義務契約を結び情報を知り得る立場にあるコンサルタント業者なども含まれます。\n\n情報受領者には、会社関係者を通して重要事実について知った本人のほか、家族、その他会社外部の方も該当します。企業役員本人が売買しなくても、その情報を1次情報として知った「誰か」が売買すれば罪に問われます。企業の株価に影響を及ぼす「内部情報」を知る方の、「高いレベルの守秘義務」が強く求められます。\n\n「公表」とは、金融商品取引法166条の４で以下のように定義されており、どれか１つでも該当すれば公表済みとなります。（『インサイダー取引規制の概要』金融庁）\n・2以上の報道機関に対して公開され、12時間経過したこと\n・TDNet等（東京証券取引所の運営する適時開示情報伝達システム）により公衆の縦覧に供されたこと\n・有価証券届出書等に記載し、公衆の縦覧に供されたこと\n\n市場外取引の場合でも、「インサイダー取引」に該当しますが、市場外での相対取引のうち、売買等の当事者双方が同一の未公表の重要事実を知って売買等を行う場合は、規制の適用除外に該当となる場合もあります。（日本取引所グループ https://www.jpx.co.jp/regulation/preventing/insider/index.html）\n\nコロナ治療薬の開発については、有名人やその領域の研究者の名前を借りて「研究」や「事業化」への着手を発表するだけで株価が上昇するような「おかしな市場」に見えます。このような領域は、「インサイダー取引」に狙われやすい性質がありますので、発表の意味するところや不確実性を踏まえた投資が望まれると思います。\n\n※ 当コメントは一般論を述べたもので、記事にある企業に対するものではありません。",
                        picked = Date(),
                        version = "12"
                    )
                ),
                type = "STANDARD",
                publisherImage = null,
                accountName = null,
                recruitmentSummary = null,
                displayOriginalSponsorName = null,
                ad = null
            ),
            FeedArticleModel(
                newsId = 5832098,
                link = "https://www.nikkei.com/article/DGXZQOUB091BE0Z00C21A5000000/",
                title = "野村HD、千葉銀など3行と新会社　助言で稼ぐモデル模索",
                image = "https://2019.images.forbesjapan.media/articles/40000/40717/photos/410x618/40717266c96e07f992f0402e07f2f666be7de.jpg",
                publisherName = "日本経済新聞",
                sponsorName = null,
                published = Date(),
                pickCount = 45,
                publisherId = 2085,
                flash = false,
                myComment = null,
                forbiddenReason = ForbiddenReasonType.NONE,
                videoId = null,
                videoUrl = null,
                videoRatio = null,
                premium = false,
                pickerIds = listOf(121187, 243465, 3647353, 822618),
                comments = listOf(
                    FeedCommentModel(
                        newsId = 5832098,
                        picker = FeedUserModel(
                            userId = 521889,
                            displayName = "田中 三郎",
                            displayTitle = "東洋大学 教授",
                            image = "https://contents-preview.example/users/521889/cover?updatedAt=20180402003902",
                            badges = listOf(BadgeModel(imageUrl = "https://resources.example/for_clients/icons/pro_black.png"))
                        ),
                        comment = "ポイントは、野村自身が強化しているリテンションモデルの裾野を拡げること、そしてTSUBASAアライアンスの中核3行と手を組む点の2点。\n\n前者に関しては、販売手数料を刹那的に稼ぐビジネスから足を洗い、ストックベースの報酬へと収益の柱を変革する方向性を地域ともシェアすることを狙いとすると思われる。野村の当該モデルの先鋭化された組織としてCIOオフィスが立ち上げ済みである。\n\n後者に関しては、広域地銀連合の中でも年々提携行の層に厚みを増しているグループの中核と手を結ぶところが肝である。",
                        picked = Date(),
                        version = "2"
                    )
                ),
                type = "STANDARD",
                publisherImage = null,
                accountName = null,
                recruitmentSummary = null,
                displayOriginalSponsorName = null,
                ad = null
            )
        ),
        topNews = FeedArticleModel(
            newsId = 5044876,
            link = "https://irnote.com/n/n2dd1060180af",
            title = "Q. コロナ禍でより大きく成長したのはZoom vs Slackのどちら？",
            image = "https://contents-preview.example/images/news/5044876?updatedAt=20200705225314",
            publisherName = "Forbes JAPAN",
            sponsorName = "決算が読めるようになるノート",
            published = Date(),
            pickCount = 130,
            publisherId = 2085,
            flash = false,
            myComment = null,
            forbiddenReason = ForbiddenReasonType.NONE,
            videoId = null,
            videoUrl = null,
            videoRatio = null,
            premium = false,
            pickerIds = listOf(4310863, 1400096, 135067, 1304243),
            comments = listOf(
                FeedCommentModel(
                    newsId = 5044876,
                    picker = FeedUserModel(
                        userId = 147831,
                        displayName = "佐藤 一郎",
                        displayTitle = "株式会社ロケットメイカーズ 代表取締役社長",
                        image = "https://contents-preview.example/users/147831/cover?updatedAt=20200106055707",
                        badges = listOf(BadgeModel(imageUrl = "https://resources.example/for_clients/icons/pro_black.png"))
                    ),
                    comment = "zoomはMAの巨人どこかに買収されそうですね。セールスフォースかAdobeかGoogleか。。",
                    picked = Date(),
                    version = "1"
                )
            ),
            type = "STANDARD",
            publisherImage = null,
            accountName = null,
            recruitmentSummary = null,
            displayOriginalSponsorName = null,
            ad = null
        ),
        imageProviderName = "gettyimages",
        ad = null,
        allArticles = emptyList(),
        labelInfo = LabelInfoDto(
            nextPageLabel = "test",
            headerLabel = "test"
        ),
        feedModulePosition = null
    )

    /**
     * The result always holds a list of TopNewsModuleModel as its first argument, with null for
     * the other two. Only the list's contents depend on the branch taken.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        // The flag is read on every call, so a change to it takes effect on the next call without
        // rebuilding anything.
        return if (useJson) {
            // Reads the whole fixture into one string; use closes the reader even when reading
            // throws. If the asset is missing, AssetManager.open throws an IOException, which is
            // not caught here and reaches the caller.
            val json = context.assets.open("submodule/catalog/fixtures/feed/normal/top_news.json")
                .bufferedReader().use { it.readText() }
            // org is the parsed original that every Type entry derives its DTO from. Each entry
            // gets its own result from getDto instead of sharing one mutable object.
            val org = json.fromJson(TopNewsModuleDto::class.java)
            // Builds one module per Type entry, in declaration order. With only DEFAULT declared,
            // the list has exactly one element, built from an unchanged copy of the fixture.
            // Adding a second entry adds a second module at index 1.
            FeedResponseModel(
                Type.values().map { model ->
                    TopNewsModuleModel.from(model.getDto(org))
                },
                null,
                null
            )
        } else {
            // The sample branch ignores the Type entries, so it always yields a one-element list
            // whatever variants Type declares.
            FeedResponseModel(
                generateModelWithoutJson(),
                null,
                null
            )
        }
    }

    /**
     * Returned as a fixed string literal; nothing in this class checks it against an actual class
     * name, so a rename elsewhere has to be matched here by hand.
     */
    override fun getViewHolderName() = "TopNews2ViewHolder"

    /**
     * Resolved through the given context on each call, so the title follows that context's current
     * locale and configuration.
     */
    override fun getTitle(context: Context) =
        context.getString(R.string.catalog_module_top_news)

    /**
     * Index i of the returned list is the label of the Type entry with ordinal i, because
     * getLabels maps values() in declaration order. For example, index 0 is DEFAULT's label, and
     * Type.of(0) maps back to DEFAULT.
     */
    override fun getListLabels(context: Context) = Type.getLabels(context)

    /**
     * Each call creates a new list, but the list always holds the same model instance. Anything
     * that mutates that model's contents affects every later call.
     */
    private fun generateModelWithoutJson() = listOf(model)

    /**
     * Each entry is one variant of the module preview. For every variant, the JSON path in
     * getDisplayItem produces one module and getListLabels produces one label. Because the members
     * below are abstract, each new entry must supply all three.
     */
    enum class Type {
        // The only entry, so its ordinal is 0. Type.of(0) and getType(DEFAULT) both resolve to it.
        DEFAULT {
            // Read from a string resource, so the label is localized through the context passed
            // in.
            override fun getLabel(context: Context) =
                context.getString(R.string.catalog_module_label_topnews_default)

            // A no-argument copy keeps every field of the parsed fixture, so this variant renders
            // the fixture as it is.
            override fun getDto(org: TopNewsModuleDto) = org.copy()

            // Matches only itself. The other functions rely on this so that getType returns
            // DEFAULT when passed DEFAULT.
            override fun isMine(type: Type) = type == DEFAULT
        };

        // getType returns the first entry that answers true, so if two entries both claimed a
        // type, the one declared earlier would win.
        abstract fun isMine(type: Type): Boolean
        // getLabels calls this for every entry, so it must not fail for any of them, or the whole
        // label list fails.
        abstract fun getLabel(context: Context): String
        // Receives the shared parsed DTO. It should return a derived object rather than mutate
        // org, because org is passed to every entry in turn.
        abstract fun getDto(org: TopNewsModuleDto): TopNewsModuleDto

        // Lookups scan values() linearly. Both lookups report a miss the same way, by throwing a
        // plain Exception with the same message.
        companion object {
            /**
             * Returns the first entry whose isMine accepts the argument. Since DEFAULT accepts
             * only DEFAULT, getType(DEFAULT) returns DEFAULT. If no entry claims the argument, it
             * throws Exception("unknown type") instead of returning null.
             */
            @Throws(Exception::class)
            fun getType(type: Type) =
                values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")

            /**
             * Maps a position back to its entry: of(0) returns DEFAULT. Any other value, such as 1
             * or -1, matches no ordinal and throws Exception("unknown type").
             */
            @Throws(Exception::class)
            fun of(ordinal: Int) =
                values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")

            /**
             * One label per entry, in declaration order. This keeps list positions aligned with
             * the ordinals that of accepts.
             */
            fun getLabels(context: Context) = values().map { it.getLabel(context) }
        }
    }
}
