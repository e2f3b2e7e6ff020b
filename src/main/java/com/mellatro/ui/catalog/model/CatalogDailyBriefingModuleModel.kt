/*
 * Supplies the catalog entry for the daily briefing module with four display variants, one per
 * Type constant, whose labels come from string resources. getDisplayItem either parses a bundled
 * briefing fixture and derives one item per Type through getDto, or returns the four hard-coded
 * copies built by generateModelWithoutJson. On both paths the variants differ only in id, image
 * and minimized, and item i belongs to label i. Only the fixture path also clears a stored
 * preference before it builds its items.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.DailyBriefingModuleModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.BriefingModuleDto
import com.mellatro.util.Preferences

class CatalogDailyBriefingModuleModel : CatalogModel {
    override fun getViewHolderName(): String = "DailyBriefingViewHolder"
    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_daily_briefing)
    }

    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    /**
     * Can be changed only inside the class; while it is false, getDisplayItem takes the hard-coded
     * branch and leaves the assets and preferences alone.
     */
    var useJson = false
        private set

    override fun getDisplayItem(context: Context): FeedResponseModel =
            if (useJson) {
                val assets = context.assets
                // use closes the stream even when reading fails, and a missing asset throws out of
                // getDisplayItem.
                val json = assets.open("submodule/catalog/fixtures/feed/normal/briefing.json")
                        .use { it.reader().readText() }
                // Parsing runs before the preference is cleared, so a fixture that fails to parse
                // throws and leaves the stored preference unchanged.
                val dto = json.fromJson(BriefingModuleDto::class.java)
                // Daily Briefingの最小化状態をクリアする
                Preferences.clearMinimizedDaiyBriefing(context)
                // Type.values() follows declaration order, so the list runs DEFAULT, EXPANDING,
                // CRITERIA_SMALL, CRITERIA_EXPANDING, each built from the parsed DTO with that
                // constant's overrides applied.
                FeedResponseModel(Type.values().map { DailyBriefingModuleModel.from(it.getDto(dto)) },
                        null,
                        null
                )
            } else {
                // Unlike the fixture path, this branch does not clear the stored preference.
                FeedResponseModel(
                        generateModelWithoutJson(),
                        null,
                        null
                )
            }

    private fun generateModelWithoutJson(): List<DailyBriefingModuleModel> {
        // Mirrors the Type constants in order, with the same id, image and minimized overrides,
        // so item i lines up with label i from getListLabels. Change both together when a constant
        // is added or reordered.
        return listOf(
                model,
                model.copy(id = "H-B-20210414", minimized = false),
                model.copy(
                        id = "H-B-20210415",
                        image = "https://resources.feedsite.example/mock/images/ic_catalog_article_m_191_1.png",
                        minimized = true
                ),
                model.copy(
                        id = "H-B-20210416",
                        image = "https://resources.feedsite.example/mock/images/ic_catalog_article_l_191_1.png",
                        minimized = false
                )
        )
    }

    /**
     * The base item is minimized. The copies differ from it only in id, image and minimized.
     */
    val model = DailyBriefingModuleModel(
            id = "H-B-20210413",
            type = "BRIEFING",
            sectionInfo = null,
            date = "4月13日(火)",
            greeting = "テストさん, おはようございます🎌",
            lead = "今日のひとこと",
            image = "https://contents.feedsite.example/images/briefing/30?updatedAt=20210413000628",
            title = "日本初、そしてアジア初",
            body = "アジアが沸き立っています。プロゴルファーの松山英樹選手が世界ゴルフ四大大会の一つ、[マスターズで優勝](https://feedsite.example/news/5758900/body)。歴代優勝者の[7割超](https://feedsite.example/news/5759056/body)がアメリカ人というメジャー大会だけに[世界が驚き](https://feedsite.example/news/5761661/body)、かの[タイガー・ウッズ](https://feedsite.example/news/5759207/body)も大絶賛。また、日本らしい[お辞儀](https://twitter.com/espn/status/1381390122520768515?s=20)も話題です。\n⭐Daily Briefについて、ぜひ[ご意見](https://feedsite.example/forms/MTI2NzoxNjc5)をお寄せください。",
            closingMessage = "次の更新は明日の朝7時です",
            minimized = true,
            podcastUrl = ""
    )

    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String =
                    context.getString(R.string.catalog_module_label_daily_briefing_minimum)

            // Keeps the fixture's id and image and forces minimized to true, whatever the JSON
            // holds.
            override fun getDto(org: BriefingModuleDto): BriefingModuleDto =
                    org.copy(minimized = true)

            override fun isMine(type: Type): Boolean = type == this
        },
        EXPANDING {
            override fun getLabel(context: Context): String =
                    context.getString(R.string.catalog_module_label_daily_briefing_expanding)

            // Expanded variant; its own id keeps the four items distinct, and the fixture image is
            // kept.
            override fun getDto(org: BriefingModuleDto): BriefingModuleDto =
                    org.copy(id = "H-B-20210414", minimized = false)

            override fun isMine(type: Type): Boolean = type == this
        },
        CRITERIA_SMALL {
            override fun getLabel(context: Context): String =
                    context.getString(R.string.catalog_module_label_daily_briefing_minimum_criteria)

            // Minimized like DEFAULT, but with a replacement image and another id.
            override fun getDto(org: BriefingModuleDto): BriefingModuleDto =
                    org.copy(id = "H-B-20210415", image = "https://resources.feedsite.example/mock/images/ic_catalog_article_m_191_1.png", minimized = true)

            override fun isMine(type: Type): Boolean = type == this
        },
        CRITERIA_EXPANDING {
            override fun getLabel(context: Context): String =
                    context.getString(R.string.catalog_module_label_daily_briefing_expanding_criteria)

            // Expanded counterpart of CRITERIA_SMALL, with a different image and id.
            override fun getDto(org: BriefingModuleDto): BriefingModuleDto =
                    org.copy(id = "H-B-20210416", image = "https://resources.feedsite.example/mock/images/ic_catalog_article_l_191_1.png", minimized = false)

            override fun isMine(type: Type): Boolean = type == this
        };

        abstract fun getDto(org: BriefingModuleDto): BriefingModuleDto
        abstract fun getLabel(context: Context): String
        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Valid ordinals are 0 to 3: of(3) returns CRITERIA_EXPANDING, while of(4) or a
             * negative value throws.
             */
            @Throws(Exception::class)
            fun of(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")

            /**
             * Each isMine matches only its own constant, so getType(EXPANDING) returns EXPANDING.
             */
            @Throws(Exception::class)
            fun getType(type: Type) =
                    values().firstOrNull { it.isMine(type) }
                            ?: throw Exception("unknown type")

            /**
             * Four labels in declaration order, in step with the item order getDisplayItem
             * produces on both paths.
             */
            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }
}
