/*
 * Supplies the catalog entry for the recommended-user carousel, with the same parts as the other
 * catalog models: a title, a view holder name, labels and display items. getDisplayItem either
 * parses a bundled JSON fixture and derives one module per Type constant, or wraps a single
 * hard-coded module of eight users. Type has just one constant, so both paths yield at most one
 * module, and the label list has exactly one entry.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserDetailModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.RecommendedUserModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.RecommendedUserModuleDto

class CatalogFeaturedPickerModuleModel : CatalogModel {

    /**
     * Chooses the source in getDisplayItem. The setter is private and the value starts false, so
     * callers get the hard-coded module unless this class changes it.
     */
    var useJson: Boolean = false
        private set

    /**
     * One module holding eight user entries, kept in the order the carousel receives them. Each
     * entry wraps a user model with a number, false and two nulls. Users either have one badge or
     * an empty badge list, so the sample shows both cases. Both cases are built when the instance
     * is constructed.
     */
    val model = RecommendedUserModuleModel(
            "28",
            "RECOMMENDED_USER",
            null,
            listOf(
                    FeedUserDetailModel(
                            FeedUserModel(
                                    4301548,
                                    "佐藤 一郎",
                                    "JIW 代表取締役社長／技術士（情報工学）",
                                    "https://contents-preview.catalog.example/users/4301548/cover?updatedAt=20210509205257",
                                    listOf(BadgeModel("https://resources.catalog.example/for_clients/icons/pro_black.png"))
                            ),
                            2437,
                            false,
                            null,
                            null
                    ),
                    FeedUserDetailModel(
                            FeedUserModel(
                                    3026945,
                                    "鈴木 次郎",
                                    "Aviation Wire 社長 兼 創刊編集長",
                                    "https://contents-preview.catalog.example/users/3026945/cover?updatedAt=20210502112510",
                                    emptyList()
                            ),
                            1653,
                            false,
                            null,
                            null
                    ),
                    FeedUserDetailModel(
                            FeedUserModel(
                                    672374,
                                    "高橋 三郎",
                                    "作家、会社役員:",
                                    "https://contents-preview.catalog.example/users/672374/cover?updatedAt=20210323082106",
                                    emptyList()
                            ),
                            1819,
                            false,
                            null,
                            null
                    ),
                    FeedUserDetailModel(
                            FeedUserModel(
                                    5266371,
                                    "田中 四郎",
                                    "三菱ＵＦＪリサーチ＆コンサルティング株式会社 副主任研究員",
                                    "https://contents-preview.catalog.example/users/5266371/cover?updatedAt=20200721134615",
                                    listOf(BadgeModel("https://resources.catalog.example/for_clients/icons/pro_black.png"))
                            ),
                            5406,
                            false,
                            null,
                            null
                    ),
                    FeedUserDetailModel(
                            FeedUserModel(
                                    1369374,
                                    "伊藤 花子",
                                    "パナリット株式会社 CEO",
                                    "https://contents-preview.catalog.example/users/1369374/cover?updatedAt=20210505074003",
                                    listOf(BadgeModel("https://resources.catalog.example/for_clients/icons/pro_black.png"))
                            ),
                            2715,
                            false,
                            null,
                            null
                    ),
                    FeedUserDetailModel(
                            FeedUserModel(
                                    3680056,
                                    "渡辺 五郎",
                                    "毎日新聞 外信部記者",
                                    "https://contents-preview.catalog.example/users/3680056/cover?updatedAt=20200806225638",
                                    listOf(BadgeModel("https://resources.catalog.example/for_clients/icons/pro_black.png"))
                            ),
                            3138,
                            false,
                            null,
                            null
                    ),
                    FeedUserDetailModel(
                            FeedUserModel(
                                    5186216,
                                    "中村 由美",
                                    "元厚労省官僚、元衆議院議員",
                                    "https://contents-preview.catalog.example/users/5186216/cover?updatedAt=20210407071642",
                                    listOf(BadgeModel("https://resources.catalog.example/for_clients/icons/pro_black.png"))
                            ),
                            11340,
                            false,
                            null,
                            null
                    ),
                    FeedUserDetailModel(
                            FeedUserModel(
                                    5348107,
                                    "ジョン・A・ スミス",
                                    "ジャパン・ソサエティー（米国・NY） 理事長",
                                    "https://contents-preview.catalog.example/users/5348107/cover?updatedAt=20200430014129",
                                    listOf(BadgeModel("https://resources.catalog.example/for_clients/icons/pro_black.png"))
                            ),
                            4614,
                            false,
                            null,
                            null
                    )
            )
    )

    /**
     * Returns one item, matching the JSON path, where the single Type constant yields at most one
     * module.
     */
    private fun generateModelWithoutJson(): List<RecommendedUserModuleModel> {
        return listOf(model)
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_featured_picker)
    }

    /**
     * This string literal is not checked against any class by the compiler, so a mismatch shows up
     * only at run time.
     */
    override fun getViewHolderName(): String {
        return "RecommendedUserViewHolder"
    }

    /**
     * Returns one label per Type constant, which is one entry here, in declaration order.
     */
    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // Reads the whole carousel fixture as UTF-8 text. The stream is closed by use even if
            // the read fails, and a missing asset makes open throw.
            val str = context.assets
                    .open("submodule/catalog/fixtures/feed/carousel/featured_users.json")
                    .use { it.reader().readText() }

            val dto = str.fromJson(RecommendedUserModuleDto::class.java)
            // Each constant derives its own DTO from the parsed one before conversion. mapNotNull
            // drops any null from from, so the list can end up empty instead of holding a null
            // entry.
            FeedResponseModel(Type.values().mapNotNull { RecommendedUserModuleModel.from(it.getDto(dto)) }, null, null)
        } else {
            FeedResponseModel(generateModelWithoutJson(), null, null)
        }
    }

    /**
     * Holds the carousel's variants in display order. Adding a constant adds a label, a derived
     * DTO in the JSON path and a valid ordinal for of. The non-JSON list in
     * generateModelWithoutJson would still need a matching item by hand.
     */
    enum class Type {
        DEFAULT {
            override fun isMine(type: Type): Boolean {
                return type == DEFAULT
            }

            // This label is what getLabels returns as the list's only entry.
            override fun getLabel(context: Context): String {
                return ""
            }

            override fun getDto(org: RecommendedUserModuleDto): RecommendedUserModuleDto {
                // A copy with every field unchanged, so the DEFAULT module matches the fixture
                // exactly.
                return org.copy()
            }
        };

        abstract fun isMine(type: Type): Boolean

        abstract fun getLabel(context: Context): String

        abstract fun getDto(org: RecommendedUserModuleDto): RecommendedUserModuleDto

        companion object {
            fun getType(type: Type): Type {
                // Finds the constant whose isMine accepts the argument. Each constant accepts only
                // itself, so passing DEFAULT returns DEFAULT.
                return values().find { it.isMine(type) } ?: throw Exception("unknown type")
            }

            fun of(ordinal: Int): Type {
                // Only 0 maps to a constant (DEFAULT). Any other value, such as 1 or -1, throws.
                return values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }

            /**
             * Maps each constant to its label in declaration order, so label index i matches
             * Type.of(i) and item i of the JSON path.
             */
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }
}
