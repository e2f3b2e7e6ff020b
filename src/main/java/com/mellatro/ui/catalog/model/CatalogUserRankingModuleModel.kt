/*
 * Supplies a catalog entry that previews the user ranking module: a title, one label per variant,
 * the view holder's name and a FeedResponseModel to render. getDisplayItem picks its data source
 * by useJson. When useJson is set, it reads a JSON asset, parses it into a UserRankingModuleDto
 * and passes that DTO through every Type constant's getDto, building one module per constant.
 * Otherwise it wraps the built-in model in a single-element list. getListLabels and the JSON path
 * both walk Type.values() in declaration order, so labels and modules line up by index.
 */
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
import com.mellatro.renewal.onefeed.adapters.holder.UserRankingViewHolder
import java.io.InputStreamReader

class CatalogUserRankingModuleModel : CatalogModel {

    /**
     * Chooses between the JSON asset and the built-in sample in getDisplayItem; the private setter
     * keeps code outside this class from switching it.
     */
    var useJson = false
        private set

    /**
     * Built-in sample of three users in descending weeklyLikedUserCount order (1596, 1370, 1343),
     * so list order matches rank order.
     */
    val model =
        UserRankingModuleModel(
            id = "UR",
            type = "USER_RANKING",
            sectionInfo = null,
            title = "ユーザーランキング",
            users = listOf(
                FeedUserDetailModel(
                    user = FeedUserModel(
                        userId = 1228737,
                        displayName = "山田 太郎",
                        displayTitle = "経済評論家",
                        image = "https://contents-preview.mellatro.com/users/1228737/cover?updatedAt=20201127003628",
                        badges = listOf(BadgeModel("https://resources.mellatro.com/for_clients/icons/pro_black.png"))
                    ),
                    followerCount = 34708,
                    following = false,
                    weeklyLikedUserCount = 1596,
                    dailyLikedUserCount = null
                ),
                FeedUserDetailModel(
                    user = FeedUserModel(
                        userId = 422540,
                        displayName = "佐藤 次郎",
                        displayTitle = "弁護士",
                        image = "https://contents-preview.mellatro.com/users/422540/cover?updatedAt=20210420093857",
                        badges = listOf(BadgeModel(""))
                    ),
                    followerCount = 105697,
                    following = false,
                    weeklyLikedUserCount = 1370,
                    dailyLikedUserCount = null
                ),
                FeedUserDetailModel(
                    user = FeedUserModel(
                        userId = 198783,
                        displayName = "鈴木 三郎",
                        displayTitle = "NASA Jet Propulsion Laboratory 技術者・作家",
                        image = "https://contents-preview.mellatro.com/users/198783/cover?updatedAt=20201204215253",
                        badges = listOf(BadgeModel("https://resources.mellatro.com/for_clients/icons/pro_black.png"))
                    ),
                    followerCount = 37871,
                    following = false,
                    weeklyLikedUserCount = 1343,
                    dailyLikedUserCount = null
                )
            )
        )

    override fun getTitle(context: Context): String =
        context.getString(R.string.catalog_module_discover_user_ranking)

    /**
     * Gives one label per Type constant, in the same order as the modules built on the JSON path.
     */
    override fun getListLabels(context: Context): List<String> =
        Type.getLabels(context)

    override fun getDisplayItem(context: Context): FeedResponseModel =
        if (useJson) {
            // use closes the asset stream even if reading throws. A missing asset makes open
            // throw, and that exception reaches the caller of getDisplayItem.
            val json = context.assets.open(FIXTURE_FILE).use {
                InputStreamReader(it, Charsets.UTF_8).readText()
            }
            // The DTO is parsed once and handed to each Type's getDto, so every variant starts
            // from the same parsed values.
            val dto = json.fromJson(UserRankingModuleDto::class.java)
            // The module count equals the number of Type constants, which is one here. A null
            // nextCursor means the response offers no further page.
            FeedResponseModel(
                modules = Type.values().map { UserRankingModuleModel.from(it.getDto(dto)) },
                nextCursor = null,
                theme = null
            )
        } else {
            // This path always yields exactly one module, whatever Type declares.
            FeedResponseModel(
                modules = generateModelWithoutJson(),
                nextCursor = null,
                theme = null
            )
        }

    /**
     * Returns the holder's simple class name as a string rather than the class itself.
     */
    override fun getViewHolderName(): String = UserRankingViewHolder::class.java.simpleName

    private fun generateModelWithoutJson(): List<UserRankingModuleModel> =
        listOf(model)

    /**
     * Each constant pairs a list label with the DTO variant it produces, so adding a constant adds
     * both a label and a module on the JSON path.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String = ""
            // DEFAULT passes the parsed DTO through with no field changes.
            override fun getDto(org: UserRankingModuleDto): UserRankingModuleDto = org.copy()
            // Equality check, so each constant matches only itself.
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
        /**
         * Path relative to the app's assets root, as opened through context.assets.
         */
        private const val FIXTURE_FILE = "submodule/catalog/fixtures/discover/user_ranking.json"
    }
}
