/*
 * Supplies a catalog entry for the user guide feed module. The entry is built either from a
 * hard-coded UserGuideModuleModel or, when useJson is set, from a bundled JSON fixture.
 * getDisplayItem wraps the resulting models in a FeedResponseModel, and getTitle and getListLabels
 * give the texts shown for the entry. The nested Type enum turns the parsed DTO into one variant
 * per entry, and its labels line up by position with the models getDisplayItem returns.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.UserGuideModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.UserGuideDto
import com.mellatro.model.dto.legacy.onefeed.UserGuideModuleDto

class CatalogUserGuideModuleModel : CatalogModel {

    /**
     * Fixed sample that getModel returns as-is and that forms the single entry of the non-JSON
     * display list; it is built once per instance.
     */
    private val model: UserGuideModuleModel = UserGuideModuleModel(
        id = "31",
        type = "USER_GUIDE",
        sectionInfo = null,
        userGuideDto = UserGuideDto(
            userGuideKey = "default",
            imageUrl = "https://resources.portal.example/for_clients/feed/userguide/default.png",
            imageWidth = 359,
            imageHeight = 179,
            closeButtonColor = "#B3B3B3",
            targetUrl = "https://portal.example/news/5096319/body/",
        )
    )
    private var useJson: Boolean = false

    /**
     * In the JSON path the fixture text is read whole, with use closing the stream even if reading
     * throws. It is parsed into one UserGuideModuleDto and passed through getDto of every Type in
     * declaration order, giving one model per Type; with only DEFAULT, that is a list of one.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            context.assets.open("submodule/catalog/fixtures/feed/normal/user_guide.json")
                .use { it.reader().readText() }
                .let {
                    it.fromJson(UserGuideModuleDto::class.java)
                }
                .let {
                    Type.values().map { type ->
                        UserGuideModuleModel.from(type.getDto(it))
                    }
                }
                .run { FeedResponseModel(this, null, null) }
        } else {
            generateModelWithoutJson().run { FeedResponseModel(this, null, null) }
        }
    }

    override fun getViewHolderName(): String = "UserGuideViewHolder"

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_user_guide)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    fun getModel(): UserGuideModuleModel {
        return model
    }

    private fun generateModelWithoutJson(): List<UserGuideModuleModel> =
        listOf(
            model,
        )

    fun getUseJson(): Boolean {
        return useJson
    }

    enum class Type {
        DEFAULT {
            override fun isMine(type: Type): Boolean = type == DEFAULT

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_user_guide)
            }

            override fun getDto(org: UserGuideModuleDto): UserGuideModuleDto {
                // NOTE
                // なにもしない org copy
                return org.copy()
            }
        };

        companion object {

            /**
             * Each isMine tests equality with its own entry, so the result is the argument itself,
             * and the throw is reached only if no entry matches.
             */
            fun getType(type: Type): Type {
                val found = Type.values().find {
                    it.isMine(type)
                }
                return found ?: throw Exception("unknown type")
            }

            fun getLabels(context: Context): List<String> {
                return values().map {
                    it.getLabel(context)
                }
            }

            /**
             * Maps a position back to its entry: of(0) gives DEFAULT, and any other value,
             * negatives included, throws.
             */
            fun of(ordinal: Int): Type {
                val found = Type.values().find {
                    it.ordinal == ordinal
                }
                return found ?: throw Exception("unknown type")
            }
        }

        abstract fun isMine(type: Type): Boolean

        abstract fun getLabel(context: Context): String

        abstract fun getDto(org: UserGuideModuleDto): UserGuideModuleDto
    }
}
