/*
 * Supplies sample data for a short-contents slide-pick module in the catalog, giving CatalogModel
 * a title, per-item labels, a view holder name and the display items. The Type enum pairs each
 * variant with a label and a transform of a SlidePickModuleDto. Both the label list and the JSON
 * display list follow enum declaration order. getDisplayItem takes one of two paths. It either
 * parses a bundled JSON asset and applies every Type's transform to it, or returns the in-code
 * sample model plus a second copy altered the same way as CRITERIA_SHORT_CONTENTS.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.SlidePickModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.SlideCallToActionDto
import com.mellatro.model.dto.legacy.onefeed.SlideDto
import com.mellatro.model.dto.legacy.onefeed.SlidePickModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

class CatalogShortContentsModuleModel : CatalogModel {
    /**
     * Declaration order matters: DEFAULT has ordinal 0 and CRITERIA_SHORT_CONTENTS has ordinal 1.
     * That order drives both getLabels and the JSON display list.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context) =
                context.getString(R.string.catalog_module_label_short_contents_default)

            // Returns a shallow data-class copy, so nested objects such as slide are shared with
            // org.
            override fun getDto(org: SlidePickModuleDto): SlidePickModuleDto {
                return org.copy()
            }

            override fun isMine(type: Type): Boolean = type == this
        },
        CRITERIA_SHORT_CONTENTS {
            override fun getLabel(context: Context) =
                context.getString(R.string.catalog_module_label_short_contents_default_criteria)

            override fun getDto(org: SlidePickModuleDto): SlidePickModuleDto {
                // Sets id to "2" and swaps every image URL for one placeholder while keeping the
                // count, so 10 source images become 10 copies of the same URL. All other fields
                // come from org unchanged.
                return org.copy(
                    id = "2",
                    slide = org.slide.copy(
                        images = org.slide.images.map { "https://resources.example/mock/images/ic_catalog_short_content.png" }
                    )
                )
            }

            override fun isMine(type: Type): Boolean = type == this
        };

        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: SlidePickModuleDto): SlidePickModuleDto
        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Each isMine is plain equality, so this returns its own argument. The exception is
             * reached only if no variant matches.
             */
            fun getType(type: Type): Type = values().find { it.isMine(type) } ?: throw Exception("unknown type")
            /**
             * Maps 0 to DEFAULT and 1 to CRITERIA_SHORT_CONTENTS. Any other ordinal, including a
             * negative one, throws.
             */
            fun of(ordinal: Int): Type = values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }

    // When true, the display items are built from the bundled JSON fixture instead of the in-code sample.
    var useJson: Boolean = false
        private set

    /**
     * Built once per instance, so the article's published date and the comment's picked date both
     * hold the time the instance was created.
     */
    val model = SlidePickModuleModel(
        id = "8",
        type = "SLIDE_PICK",
        sectionInfo = null,
        articleWithComment = FeedArticleModel(
            newsId = 4933708,
            link = "/news/4933708/index",
            title = "プリンスもドーミーも赤字。数字で読む「ホテル業界のこれから」",
            image = "https://contents-preview.example/images/news/4933708/share?updatedAt=20201101004256",
            publisherName = "サンプル編集部",
            sponsorName = null,
            published = Date(),
            pickCount = 606,
            publisherId = 9695,
            flash = false,
            myComment = null,
            forbiddenReason = ForbiddenReasonType.PAYMENT,
            videoId = null,
            videoUrl = null,
            videoRatio = null,
            premium = true,
            pickerIds = listOf(3664953, 124729, 119675, 521889),
            comments = listOf(
                FeedCommentModel(
                    newsId = 4933708,
                    picker = FeedUserModel(
                        userId = 144292,
                        displayName = "山田 太郎",
                        displayTitle = "サンプル株式会社 代表取締役, YouTuber",
                        image = "https://contents-preview.example/users/144292/cover?updatedAt=20201122013343",
                        badges = listOf(
                            BadgeModel(
                                imageUrl = "https://resources.example/for_clients/icons/pro_black.png"
                            )
                        )
                    ),
                    comment = """
取材いただきコメントいたしました。

ホテル業界のBefore/Afterによる構造変化はかなり解像度が高まってきたように思います。企業の出張減、大型イベント減、訪日減は長引きそうですが、他方の日本人による海外旅行者分のマーケットが国内に向きますのでそこをどうするかが、経営戦略のポイントになりそうです。一旦はこれでグッと戻りますが、100あったマーケットが100になるまでは、1年以上は確実にかかります。

その上で、ホテルにして「非ホテルな売り上げ」を作り出したいというのがもう一つの点です。だから、Eコマースがソフトもハードも揃う宿泊施設には大変おすすめです。ホテルや旅館の宴会場はなかなか稼働しづらくなるため、工場や倉庫に見立ててもなお採算を合わせられるのではと思いますので、魅力を全力で商品開発に充てるのがすごくおすすめです。
                    """.trimIndent(),
                    picked = Date(),
                    version = "2"
                )
            ),
            "STANDARD",
            null,
            null,
            null,
            null,
            null
        ),
        slide = SlideDto(
            images = listOf(
                "https://resources.example/short_contents/dummy/1/1.png",
                "https://resources.example/short_contents/dummy/1/2.png",
                "https://resources.example/short_contents/dummy/1/3.png",
                "https://resources.example/short_contents/dummy/1/4.png",
                "https://resources.example/short_contents/dummy/1/5.png",
                "https://resources.example/short_contents/dummy/1/6.png",
                "https://resources.example/short_contents/dummy/1/7.png",
                "https://resources.example/short_contents/dummy/1/8.png",
                "https://resources.example/short_contents/dummy/1/9.png",
                "https://resources.example/short_contents/dummy/1/10.png"
            ),
            callToAction = SlideCallToActionDto("mellatro::/news/4933708")
        )
    )

    override fun getDisplayItem(context: Context): FeedResponseModel {
        if (useJson) {
            // use closes the asset stream whether parsing finishes or throws.
            return context.assets
                .open("submodule/catalog/fixtures/feed/carousel/short_contents.json")
                .use { stream ->
                    val text = stream.reader().readText()
                    val org = text.fromJson(SlidePickModuleDto::class.java)
                    // Every Type transforms the same parsed DTO, giving one item per variant in
                    // label order. mapNotNull drops any DTO that SlidePickModuleModel.from turns
                    // into null, which would leave fewer items than labels.
                    FeedResponseModel(
                        Type.values().mapNotNull { SlidePickModuleModel.from(it.getDto(org)) },
                        null,
                        null
                    )
                }
        } else {
            // The in-code path gives the same two-item layout as the JSON path without reading any
            // asset.
            return FeedResponseModel(
                generateModelWithoutJson(),
                null,
                null
            )
        }
    }

    /**
     * Both paths yield slide-pick models, so one holder name covers every item.
     */
    override fun getViewHolderName(): String {
        return "SlidePickViewHolder"
    }

    /**
     * The title names the whole module, while getListLabels names its individual items.
     */
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_short_contents)
    }

    /**
     * Gives one label per Type, in declaration order, matching the position of each display item.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    private fun generateModelWithoutJson(): List<SlidePickModuleModel> {
        // Repeats the CRITERIA_SHORT_CONTENTS transform on the sample model, so the two paths stay
        // alike only while both transforms match.
        val model2 = model.copy(
            id = "2",
            slide = model.slide.copy(
                images = model.slide.images.map { "https://resources.example/mock/images/ic_catalog_short_content.png" }
            )
        )
        // Putting model before model2 lines them up with the DEFAULT and CRITERIA_SHORT_CONTENTS
        // labels.
        return listOf(
            model,
            model2
        )
    }
}
