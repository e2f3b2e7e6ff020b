/*
 * Supplies the catalog entry for the featured-query module as a FeedResponseModel, built either
 * from a JSON asset fixture or from the fixed model below. getDisplayItem chooses the source by
 * useJson. The JSON path parses one FeaturedQueryModuleDto and passes it through each Type entry's
 * getDto and then FeaturedQueryModuleModel.from, so it yields one module per Type entry.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeaturedQueryModuleModel
import com.mellatro.comm2.onefeed.model.FeedQueryModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.FeaturedQueryModuleDto

class CatalogFeaturedQueryModuleModel: CatalogModel {

    /**
     * Returned as the only module when useJson is false; none of its values come from the JSON
     * fixture.
     */
    val model = FeaturedQueryModuleModel(
        id = "27",
        type = "FEATURED_QUERY",
        sectionInfo = null,
        queries = listOf(
            FeedQueryModel(
                id = 190,
                name = "ソフトバンク",
                followerCount = 4193
            ),
            FeedQueryModel(
                id = 30,
                name = "Facebook",
                followerCount = 2417
            ),
            FeedQueryModel(
                id = 42654,
                name = "新型コロナ",
                followerCount = 2831
            )
        )
    )

    /**
     * With only DEFAULT declared, the JSON path yields one module and getLabels returns one label.
     */
    enum class Type {
        DEFAULT {
            override fun isMine(type: Type): Boolean = type == this

            override fun getLabel(context: Context): String = ""

            override fun getDto(org: FeaturedQueryModuleDto): FeaturedQueryModuleDto = org.copy()
        };

        abstract fun isMine(type: Type): Boolean
        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: FeaturedQueryModuleDto): FeaturedQueryModuleDto

        companion object {
            fun getType(type: Type): Type {
                // Throws unless some entry's isMine accepts the argument; DEFAULT accepts only
                // itself, so every current value resolves to itself.
                return values().find { it.isMine(type) } ?: throw Exception("unknown type")
            }

            fun of(ordinal: Int): Type {
                // Matches by declaration position: of(0) returns DEFAULT, and any other ordinal
                // throws.
                return values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }

            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }

    var useJson: Boolean = false
        private set

    override fun getDisplayItem(context: Context): FeedResponseModel = if (useJson) {
        // use closes the asset stream after all bytes are read, and the bytes are decoded as UTF-8
        // before JSON parsing.
        val response = context.assets.open("submodule/catalog/fixtures/feed/carousel/featured_keywords.json")
            .use { it.readBytes().toString(Charsets.UTF_8) }
            .fromJson(FeaturedQueryModuleDto::class.java)
        FeedResponseModel(
            modules = Type.values().map { FeaturedQueryModuleModel.from(it.getDto(response)) },
            nextCursor = null,
            theme = null
        )
    } else {
        FeedResponseModel(
            modules = generateModelWithoutJson(),
            nextCursor = null,
            theme = null
        )
    }

    override fun getViewHolderName(): String = "FeaturedQueryViewHolder"

    override fun getTitle(context: Context): String =
        context.getString(R.string.catalog_module_featured_keyword)

    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    private fun generateModelWithoutJson(): List<FeaturedQueryModuleModel> = listOf(model)
}
