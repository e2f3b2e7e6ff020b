/*
 * Supplies preview data for the trend-comment catalog module, either as a fixed two-comment
 * ranking built in code or, when useJson is set, as entries parsed from a bundled asset fixture.
 * getDisplayItem chooses the source, and both paths return a FeedResponseModel whose list holds
 * one TrendCommentModuleModel per Type constant, in declaration order. The nested Type enum
 * defines each variant's label and, through getDtoo, how that variant is derived from the parsed
 * fixture. The in-code path builds the same two variants by pairing model with a copy whose
 * article images are swapped, so list entries line up with the labels from getListLabels.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedCommentRankingModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.TrendCommentModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.TrendCommentModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

class CatalogTrendCommentModuleModel : CatalogModel {

    /**
     * Fixed sample holding two ranking entries, each pairing a comment with its article and a
     * trailing number. Every Date() is evaluated when this object is constructed, so the
     * timestamps reflect that moment rather than stored values.
     */
    val model = TrendCommentModuleModel(
        "CR",
        "COMMENT_RANKING",
        null,
        "話題のコメント",
        listOf(
            FeedCommentRankingModel(
                FeedCommentModel(
                    5831576,
                    FeedUserModel(
                        1310166,
                        "山田 太郎",
                        "サンプル大学 商学部教授",
                        "https://contents-preview.app.example/users/1310166/cover?updatedAt=20210301092411",
                        listOf(BadgeModel("https://resources.app.example/for_clients/icons/pro_black.png"))
                    ),
                    "都市部ではこの形態の接種が最も良いように思えます。日本での現行法における接種は、必ず医師が接種するか、看護師に接種を任せるにしても医師が最終段階の問診を直接行う必要があります。\n" +
                            "\n" +
                            "「新型コロナワクチン予診票の確認のポイント」https://www.mhlw.go.jp/content/000760480.pdf\n" +
                            "\n" +
                            "接種業務に係わる医師に伺った話では、1名の医師に対し数名の看護師、若干名の事務職員がチームを組み、接種を看護師が行う場合において、1時間あたり20名がおおむねの限界とのことです。この形態の接種チームのキャパシティーとして、8時間当たり160名程度が妥当な数字になります。5000名の接種会場であれば、31名の医師のチームが必要で、これが日本の現行法下・現状において、現実的に最も効率的な運用になりそうです。\n" +
                            "\n" +
                            "これをより効率的に動かすためには、事前に問診をウェブ等で済ませておいて当日は確認のみとし、接種の意思確認が確実にできている方のみの接種会場への来場を可能にする、つまりは、問診結果により受けられない人は仕方がないにしても来場して受けない自由は認めない、また時間のかかるやり取りは受けないなどの特別なオペレーションを行うなどの対応が現実的に必要だと思われます。\n" +
                            "\n" +
                            "この件に関し、すでに、医療法に関連する「厚生労働省医政局総務課事務連絡」が行われています。（2021年2月1日付）この「事務連絡」によると、診療所の事業として、コロナ感染症対応特例として、医療機関以外の会場等を活用して医療行為を行って差し支えないなどの内容を含む対応に関する内容です。これで、臨時の接種会場の設置などが可能になっています。\n" +
                            "\n" +
                            "「ワクチンの迅速な接種　医療法上の臨時的な取扱い」\n" +
                            "https://www.mhlw.go.jp/content/000744488.pdf\n" +
                            "\n" +
                            "都心部は接種環境が良いと思うのですが、特に田舎では日々の買い物のエリアにさえアクセス困難な高齢の方が多くいらっしゃるため、これへの対応は、都市部と比べて相当に非効率な運営になると思います。\n" +
                            "\n" +
                            "これ以上の効率を上げるためには、米国で従来行っているように薬剤師および他の医療従事者にも接種権限を拡大することなどを含む、臨時の対応ができるようにしないと、迅速な接種は難しいように思われます。",
                    Date(),
                    "7"
                ),
                FeedArticleModel(
                    5831576,
                    "https://this.kiji.is/764038200009818112?c=113147194022725109",
                    "大阪の接種会場、最大1日5千人　政府、東京は1万人にめど",
                    "https://contents-preview.app.example/images/news/5831576?updatedAt=20210509143157",
                    "共同通信",
                    null,
                    Date(),
                    91,
                    2151,
                    false,
                    null,
                    ForbiddenReasonType.NONE,
                    null,
                    null,
                    null,
                    false,
                    listOf(1310166, 2686074, 125302, 354773),
                    emptyList(),
                    "STANDARD",
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                60
            ),
            FeedCommentRankingModel(
                FeedCommentModel(
                    5832316,
                    FeedUserModel(
                        2637929,
                        "佐藤 花子",
                        "株式会社サンプル 代表取締役CEO / 医療政策",
                        "https://contents-preview.app.example/users/2637929/cover?updatedAt=20200722002707",
                        listOf(BadgeModel(""))
                    ),
                    "歯科技工士は、消滅するとは思いませんがデジタルをフル活用し、技工士も業界全体も超知能労働に職域を寄せていくべきだと思っております。\n" +
                            "\n" +
                            "今の歯科技工士の仕事は職人芸のようになっている部分も多く労働集約的です。その背景から国家資格取得からの離職率は70%を超え、魅力の低さを前提に少子化も相まって専門学校数も減衰傾向です。\n" +
                            "しかし本来歯科技工業界は、治療計画立案補助・製造部門機能を担い人々のQOL向上にとってかかせない将来の口腔の健康を支えている業界。\n" +
                            "希少価値が高いにも関わらず、過少評価されているのがこの業界だと思っています。　\n" +
                            "\n" +
                            "ただ、よくこの技工業界を担う技工士は低賃金長時間労働だから職業の地位を向上しようと運動してきた流れがありますが、本質的にはそれは違う。時代に逆行している部分もあり、地位向上が目的化してはならないはずです。\n" +
                            "主語は技工士ではなく技工業界。\n" +
                            "デジタルを活用してこの業界のアナログな業務量をいかに効率化させ先進的なものにしていくかを考えていくのが大事です。　\n" +
                            "医療システムの安全供給の観点から歯科医・歯科技工士の腕によって質のばらつきがあるのもよくないはず。\n" +
                            "ここ5年、10年でこの業界はひっくり返るでしょう。デジタルデンティストリー、とても面白い分野です。\n" +
                            "私は歯科技工士として、海外から遅れを取っているこの日本の歯科業界を、先進的なものに変えていきます。",
                    Date(),
                    "4"
                ),
                FeedArticleModel(
                    5832316,
                    "https://jbpress.ismedia.jp/articles/-/65200?utm_source=mellatro&utm_medium=feed&utm_campaign=link&utm_content=title",
                    "AIとロボティクスで歯科医療が激変する！　「光学診療」で歯科技工士が不要になる日",
                    "https://jbpress.ismcdn.jp/mwimgs/e/7/1200mw/img_e73b97407b2c529217394ecda029250652486.jpg",
                    "JBpress(日本ビジネスプレス) JBpress 最新記事",
                    null,
                    Date(),
                    60,
                    2002,
                    false,
                    null,
                    ForbiddenReasonType.NONE,
                    null,
                    null,
                    null,
                    false,
                    listOf(2637929, 6225370, 140637, 3714132),
                    emptyList(),
                    "STANDARD",
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                10
            )
        )
    )

    /**
     * Chooses the asset-fixture branch in getDisplayItem. It starts false and only this class can
     * change it, so the in-code model is returned unless that changes.
     */
    var useJson: Boolean = false
        private set

    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // use closes the asset stream after readText has loaded the whole file into one
            // string. AssetManager.open throws an IOException if the path is absent from the APK's
            // assets.
            val json = context.assets.open("submodule/catalog/fixtures/discover/trend_comments.json")
                .use { it.reader().readText() }
            // The fixture is parsed once. Each Type then derives its own DTO from it, and map
            // follows values() order, so the DEFAULT entry precedes the CRITERIA_TREND_COMMENT
            // entry.
            val dto = json.fromJson(TrendCommentModuleDto::class.java)
            FeedResponseModel(
                Type.values().map { TrendCommentModuleModel.from(it.getDto(dto)) },
                null,
                null
            )
        } else {
            // Same shape as the JSON branch: a list of two entries, the unchanged model first and
            // the thumbnail variant second.
            FeedResponseModel(generateModelWithoutJson(), null, null)
        }
    }

    override fun getViewHolderName() = "TrendCommentViewHolder"

    override fun getTitle(context: Context): String {
        // Module title resolved from resources, so it follows the device locale rather than the
        // hard-coded Japanese title inside model.
        return context.getString(R.string.catalog_module_discover_trend_comment)
    }

    /**
     * One label per Type constant in declaration order, which matches the order of entries that
     * getDisplayItem returns. Label index i therefore describes list entry i.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    // The second entry shows the same comments with a mock short-content thumbnail.
    private fun generateModelWithoutJson(): List<TrendCommentModuleModel> {
        // Passing "2" positionally replaces the first constructor value ("CR" in model). Only the
        // article image changes in each comment; everything else is shared with model.
        val v2 = model.copy(
            "2",
            comments = model.comments.map { comment ->
                comment.copy(
                    article = comment.article.copy(
                        image = "https://resources.app.example/mock/images/ic_catalog_short_content.png"
                    )
                )
            }
        )
        // Order matters here: model pairs with Type.DEFAULT and v2 pairs with
        // Type.CRITERIA_TREND_COMMENT, mirroring the JSON branch.
        return listOf(model, v2)
    }

    /**
     * Each constant overrides all three abstract methods, and the companion object looks constants
     * up by identity or ordinal. Reordering constants changes ordinals, label order and the order
     * of entries in getDisplayItem all at once.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_trend_comment_default)
            }

            // A copy() with no arguments returns a new object whose fields equal org's. Nested
            // lists keep the same references, because data-class copy is shallow.
            override fun getDto(org: TrendCommentModuleDto): TrendCommentModuleDto {
                return org.copy()
            }

            // Matches only this exact constant, so getType(DEFAULT) scans values(), finds DEFAULT
            // on the first test and returns it.
            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        CRITERIA_TREND_COMMENT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_trend_comment_default_criteria)
            }

            // Applies to the fixture DTO the same change that generateModelWithoutJson applies to
            // model. The first positional value becomes "2" and every comment's article image is
            // replaced by the short-content thumbnail. Each other field, including the comment
            // order, stays as parsed.
            override fun getDto(org: TrendCommentModuleDto): TrendCommentModuleDto {
                return org.copy(
                    "2",
                    comments = org.comments.map { comment ->
                        comment.copy(
                            article = comment.article.copy(
                                image = "https://resources.app.example/mock/images/ic_catalog_short_content.png"
                            )
                        )
                    }
                )
            }

            // Same identity rule as DEFAULT: getType(CRITERIA_TREND_COMMENT) skips DEFAULT, whose
            // isMine is false, and returns this constant.
            override fun isMine(type: Type): Boolean {
                return type == this
            }
        },
        ;

        abstract fun getLabel(context: Context): String

        /**
         * Receives the DTO parsed in getDisplayItem and returns the DTO for this variant, which
         * TrendCommentModuleModel.from then converts.
         */
        abstract fun getDto(org: TrendCommentModuleDto): TrendCommentModuleDto

        abstract fun isMine(type: Type): Boolean

        companion object {
            fun getType(type: Type): Type {
                // Since each constant's isMine accepts only itself, find returns the argument
                // unchanged. The exception is raised only if no constant claims the given type.
                return values().find { it.isMine(type) } ?: throw Exception("unknown type")
            }

            fun of(ordinal: Int): Type {
                // Resolves a constant from its position: of(0) gives DEFAULT and of(1) gives
                // CRITERIA_TREND_COMMENT. Any value outside 0..1, such as 2 or -1, throws
                // Exception("unknown type").
                return values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }

            /**
             * Builds the list in values() order, with one resolved string per constant, so its
             * size always equals the number of constants.
             */
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }
}
