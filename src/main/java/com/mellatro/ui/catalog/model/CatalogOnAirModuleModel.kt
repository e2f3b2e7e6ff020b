/*
 * Supplies the catalog with a list of on-air video modules, built either from a bundled JSON asset
 * or from an in-code model. getDisplayItem picks the source from useJson. Both paths give two
 * modules: the base module, then a copy with id "3" and different image and video URLs. In the
 * JSON path the nested Type enum applies each variant's change to the parsed DTO, while
 * generateModelWithoutJson repeats the same changes directly on the model. Labels for the catalog
 * list come from the Type constants in ordinal order.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedProgramModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedVideoModel
import com.mellatro.comm2.onefeed.model.OnAirVideoModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.OnAirVideoModuleDto
import com.mellatro.model.dto.legacy.video.LocalTimeDto
import java.io.InputStreamReader
import kotlin.io.readText
import kotlin.text.Charsets

class CatalogOnAirModuleModel : CatalogModel {

    /**
     * Chooses between the asset and the in-code model in getDisplayItem; other code can read it
     * but only this class can set it.
     */
    var useJson = false
        private set

    /**
     * Base module with id "1", a video and a program with start and end times;
     * generateModelWithoutJson derives its second entry from this object.
     */
    val model = OnAirVideoModuleModel(
        "1",
        "ON_AIR_VIDEO",
        null,
        FeedVideoModel(
            726,
            "【ホリエモン×ライゾマ齋藤】イベント業界は生まれ変わるか",
            "NewsPicksで一行コメントの多いホリエモンが時事ニュースを解説する「HORIE ONE」。今回のテーマは「イベント業界は生まれ変わるか」。新型コロナウイルスや緊急事態宣言の影響で、苦境に立たされるイベント業界。堀江さんは、「国や政治の判断を待っていては遅い」と断言。「各業界のガイドライン作成」「オンライン化による収益化」など、これからのイベント業界の可能性をゲストと共に深掘りします。\n" +
                "<ゲスト>\n" +
                "●齋藤精一(ライゾマティクス・アーキテクチャー主宰)\n" +
                "●古市優子(コムエクスポジアム・ジャパン株式会社)\n" +
                "※番組を全編視聴するには、有料会員登録が必要です。",
            null,
            null,
            "https://resources.media-app.example/for_clients/live_movie/day/20200525/thumbnail.jpg",
            "https://vod.media-app.example/horie-one/20200525/stream/mobile-movie.m3u8",
            true,
            null
        ),
        FeedProgramModel(
            11,
            "HORIE ONE",
            "話題の時事ニュースをホリエモンが忖度なしで斬りまくる",
            "https://resources.media-app.example/for_clients/live_movie/horie-one/logo.jpg",
            LocalTimeDto(22, 0),
            LocalTimeDto(22, 45),
            "隔週月曜日"
        )
    )

    /**
     * JSON path: reads the whole asset as UTF-8 text, and `use` closes the stream even if reading
     * fails; the text is parsed into one DTO, and any I/O or parse exception reaches the caller.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // One module per catalog variant, derived from the bundled fixture
            FeedResponseModel(
                context.assets.open("submodule/catalog/fixtures/feed/normal/on_air.json").use { InputStreamReader(it, Charsets.UTF_8).readText() }.fromJson(OnAirVideoModuleDto::class.java).let { org ->
                    Type.values().map {
                        // Each Type turns the parsed DTO into its own variant, so the list has one
                        // module per constant, in ordinal order.
                        OnAirVideoModuleModel.from(it.getDto(org))
                    }
                },
                null,
                null
            )
        } else {
            FeedResponseModel(
                generateModelWithoutJson(),
                null,
                null
            )
        }
    }

    /**
     * Returns the same two variants as the JSON path without reading the asset; copy keeps every
     * field not named, including the program, from base.
     */
    private fun generateModelWithoutJson(): List<OnAirVideoModuleModel> {
        val base = model
        return listOf(
            base,
            base.copy(
                id = "3",
                video = base.video.copy(
                    imageUrl = "https://resources.media-app.example/mock/images/ic_catalog_video_live_l_16_9.png",
                    videoUrl = "https://resources.media-app.example/mock/mp4/movie_l.mp4"
                )
            )
        )
    }

    /**
     * Fixed name of the view holder that this catalog entry reports.
     */
    override fun getViewHolderName(): String = "OnAirVideoViewHolder"

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_on_air)
    }

    override fun getListLabels(context: Context): List<String> =
        Type.getLabels(context)

    /**
     * Ordinal order (DEFAULT 0, CRITERIA_ONAIR 1) sets both the order of modules from the JSON
     * path and the order of labels.
     */
    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_onair_default)
            }

            override fun getDto(org: OnAirVideoModuleDto): OnAirVideoModuleDto {
                // A copy with no arguments returns a new DTO with the same field values.
                return org.copy()
            }

            override fun isMine(type: Type) = this == type
        },
        CRITERIA_ONAIR {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_onair_default_criteria)
            }

            override fun getDto(org: OnAirVideoModuleDto): OnAirVideoModuleDto {
                // Uses the same id and URLs as the second entry of generateModelWithoutJson, so
                // both paths produce the same second module.
                return org.copy(
                    id = "3",
                    video = org.video.copy(
                        imageUrl = "https://resources.media-app.example/mock/images/ic_catalog_video_live_l_16_9.png",
                        videoUrl = "https://resources.media-app.example/mock/mp4/movie_l.mp4"
                    )
                )
            }

            override fun isMine(type: Type) = this == type
        };

        companion object {
            @Throws(Exception::class)
            fun getType(type: Type): Type {
                // Both constants implement isMine as equality, so this returns its argument; the
                // exception is reached only if no constant matches.
                return values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")
            }

            @Throws(Exception::class)
            fun of(ordinal: Int): Type {
                return values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }

            fun getLabels(context: Context): List<String> {
                return Type.values().map { it.getLabel(context) }
            }
        }

        // Each constant must implement all three methods, so adding a variant means supplying a
        // label, a DTO change and an equality test.
        abstract fun getLabel(context: Context): String
        abstract fun getDto(org: OnAirVideoModuleDto): OnAirVideoModuleDto
        abstract fun isMine(type: Type): Boolean
    }
}
