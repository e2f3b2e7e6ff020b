/*
 * Supplies fixed sample content for a catalog screen that previews the pro picker module.
 * getDisplayItem wraps a one-element list of ProPickerModuleModel in a FeedResponseModel with no
 * cursor or theme. That element comes either from the in-code model or, when useJson is set, from
 * a bundled JSON asset passed through the single Type entry. Type has only DEFAULT, so both paths
 * yield one module and getListLabels yields one label.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserDetailModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.ProPickerModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.ProPickerModuleDto

class CatalogProPickerModuleModel : CatalogModel {
    /**
     * As a val set to false, every instance builds from model; true would read the JSON asset
     * instead.
     */
    val useJson = false

    /**
     * Three users, each with one badge, following set to false and both liked-user counts null;
     * the in-code path shows exactly this list in this order.
     */
    val model = ProPickerModuleModel(
        id = "PP",
        type = "PRO_PICKER",
        sectionInfo = null,
        title = "プロピッカー",
        users = listOf(
            FeedUserDetailModel(
                user = FeedUserModel(
                    userId = 6437345,
                    displayName = "山田 太郎",
                    displayTitle = "API 主任研究員",
                    image = "https://contents-preview.media.example/users/6437345/cover?updatedAt=20210501021549",
                    badges = listOf(BadgeModel("https://resources.media.example/for_clients/icons/pro_black.png"))
                ),
                followerCount = 276,
                following = false,
                weeklyLikedUserCount = null,
                dailyLikedUserCount = null
            ),
            FeedUserDetailModel(
                user = FeedUserModel(
                    userId = 515426,
                    displayName = "佐藤 花子",
                    displayTitle = "株式会社イスラテック 代表取締役社長",
                    image = "https://contents-preview.media.example/users/515426/cover?updatedAt=20210505122835",
                    badges = listOf(BadgeModel("https://resources.media.example/for_clients/icons/pro_black.png"))
                ),
                followerCount = 238,
                following = false,
                weeklyLikedUserCount = null,
                dailyLikedUserCount = null
            ),
            FeedUserDetailModel(
                user = FeedUserModel(
                    userId = 6672060,
                    displayName = "鈴木 一郎",
                    displayTitle = "建築プロデューサー／隈研吾建築都市設計事務所ブラジル担当室長",
                    image = "https://contents-preview.media.example/users/6672060/cover?updatedAt=20210505062143",
                    badges = listOf(BadgeModel("https://resources.media.example/for_clients/icons/pro_black.png"))
                ),
                followerCount = 305,
                following = false,
                weeklyLikedUserCount = null,
                dailyLikedUserCount = null
            )
        )
    )

    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // Reads the whole asset as UTF-8 text; use closes the stream, and a missing file makes
            // getDisplayItem throw.
            val json = context.assets.open("submodule/catalog/fixtures/discover/pro_pickers.json").use {
                it.reader().readText()
            }
            // Unlike the brand series fixture, the parsed DTO is used with no field overridden.
            val dto = json.fromJson(ProPickerModuleDto::class.java)
            // Maps each Type entry through its getDto, and with only DEFAULT this gives one module
            // built from the unchanged DTO.
            FeedResponseModel(
                modules = Type.values().map { ProPickerModuleModel.from(it.getDto(dto)) },
                nextCursor = null, theme = null
            )
        } else {
            // The in-code path also returns one module, matching the count of the JSON path and of
            // the label list.
            FeedResponseModel(
                modules = generateModelWithoutJson(),
                nextCursor = null, theme = null
            )
        }
    }

    override fun getViewHolderName(): String {
        return "ProPickerViewHolder"
    }

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_discover_pro_picker)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Only DEFAULT exists, so of accepts ordinal 0 alone and getLabels returns a one-item list.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String = ""

            // Returns org.copy() with no field changed, so the module equals the parsed fixture.
            override fun getDto(org: ProPickerModuleDto): ProPickerModuleDto {
                return org.copy()
            }

            override fun isMine(type: Type): Boolean = type == this
        };

        abstract fun getDto(org: ProPickerModuleDto): ProPickerModuleDto

        abstract fun getLabel(context: Context): String

        /**
         * Each entry matches only itself, so getType hands back the entry it is given.
         */
        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * of(0) returns DEFAULT; any other ordinal throws a plain Exception.
             */
            @Throws(Exception::class)
            fun of(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal }
                ?: throw Exception("unknown type")

            fun getLabels(context: Context): List<String> =
                values().map { it.getLabel(context) }

            @Throws(Exception::class)
            fun getType(type: Type): Type =
                values().find { it.isMine(type) } ?: throw Exception("unknown type")
        }
    }

    /**
     * Wraps model in a new one-element list on each call, but the element is the same model
     * instance every time.
     */
    private fun generateModelWithoutJson(): List<ProPickerModuleModel> {
        return listOf(model)
    }
}
