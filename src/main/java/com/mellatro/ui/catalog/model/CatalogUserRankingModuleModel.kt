package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserDetailModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.UserRankingModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.UserRankingModuleDto
import java.io.InputStreamReader

/**
 * Catalog entry for the user ranking module. It shows either the built-in sample below or the
 * asset fixture, depending on useJson.
 */
class CatalogUserRankingModuleModel : CatalogModel {

    /**
     * Other classes can read this, but only this class can change it. It picks the data source
     * that getDisplayItem uses.
     */
    var useJson = false
        private set

    /**
     * Built-in sample of three users in descending pv order (1596, 1370, 1343), so list order
     * matches rank order.
     */
    val model =
        UserRankingModuleModel(
            id = "UR",
            type = "USER_RANKING",
            condition = null,
            label = "ユーザーランキング",
            users = listOf(
                FeedUserDetailModel(
                    user = FeedUserModel(
                        id = 1228737,
                        name = "山田 太郎",
                        title = "経済評論家",
                        photo = "https://contents-preview.mellatro.com/users/1228737/cover?updatedAt=20201127003628",
                        badges = listOf(BadgeModel("https://resources.mellatro.com/for_clients/icons/pro_black.png"))
                    ),
                    entryId = 34708,
                    isStar = false,
                    pv = 1596,
                    previousRank = null
                ),
                FeedUserDetailModel(
                    user = FeedUserModel(
                        id = 422540,
                        name = "佐藤 次郎",
                        title = "弁護士",
                        photo = "https://contents-preview.mellatro.com/users/422540/cover?updatedAt=20210420093857",
                        badges = listOf(BadgeModel(""))
                    ),
                    entryId = 105697,
                    isStar = false,
                    pv = 1370,
                    previousRank = null
                ),
                FeedUserDetailModel(
                    user = FeedUserModel(
                        id = 198783,
                        name = "鈴木 三郎",
                        title = "NASA Jet Propulsion Laboratory 技術者・作家",
                        photo = "https://contents-preview.mellatro.com/users/198783/cover?updatedAt=20201204215253",
                        badges = listOf(BadgeModel("https://resources.mellatro.com/for_clients/icons/pro_black.png"))
                    ),
                    entryId = 37871,
                    isStar = false,
                    pv = 1343,
                    previousRank = null
                )
            )
        )

    override fun getTitle(context: Context): String =
        context.getString(R.string.catalog_module_discover_user_ranking)

    override fun getListLabels(context: Context): List<String> =
        Type.getLabels(context)

    /**
     * The JSON branch yields one module per Type entry, so the list length follows the enum. The
     * other branch always yields exactly the one sample.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel =
        if (useJson) {
            // use closes the asset stream even if reading fails. A missing fixture makes open
            // throw, and nothing here catches it.
            val json = context.assets.open(FIXTURE_FILE).use {
                InputStreamReader(it, Charsets.UTF_8).readText()
            }
            // Parsed once and shared by every Type, each of which derives its own variant through
            // getDto.
            val dto = fromJson(json, UserRankingModuleDto::class.java)
            FeedResponseModel(
                content = Type.values().map { UserRankingModuleModel.from(it.getDto(dto)) },
                cursor = null,
                replaceAll = null
            )
        } else {
            FeedResponseModel(
                content = generateModelWithoutJson(),
                cursor = null,
                replaceAll = null
            )
        }

    override fun getViewHolderName(): String = UserRankingViewHolder::class.java.simpleName

    private fun generateModelWithoutJson(): List<UserRankingModuleModel> =
        listOf(model)

    /**
     * getLabels follows declaration order, so label positions line up with the content order from
     * the JSON branch.
     */
    enum class Type {
        DEFAULT {
            // The only variant has an empty label.
            override fun getLabel(context: Context): String = ""
            override fun getDto(org: UserRankingModuleDto): UserRankingModuleDto = org.copy()
            override fun isMine(type: Type): Boolean = equals(type)
        },

        ;

        abstract fun getLabel(context: Context): String

        abstract fun getDto(org: UserRankingModuleDto): UserRankingModuleDto

        abstract fun isMine(type: Type): Boolean

        companion object {
            @Throws(Exception::class)
            fun of(ordinal: Int): Type =
                values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")

            fun getLabels(context: Context): List<String> =
                values().map { it.getLabel(context) }

            @Throws(Exception::class)
            fun getType(type: Type): Type =
                values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")

        }
    }

    companion object {
        private const val FIXTURE_FILE = "submodule/catalog/fixtures/discover/user_ranking.json"
    }
}
