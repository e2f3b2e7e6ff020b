/*
 * Supplies catalog sample data for the video trailer module. getDisplayItem returns a
 * FeedResponseModel whose list holds one trailer model per Type entry. The list is either parsed
 * from a bundled JSON fixture and reshaped per Type, or built in memory from the fixed model
 * field. getListLabels reads the labels from the same Type entries in the same order, so label i
 * and item i describe the same variant.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedProgramModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedVideoModel
import com.mellatro.comm2.onefeed.model.VideoTrailerModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.VideoTrailerModuleDto
import com.mellatro.model.dto.legacy.video.LocalTimeDto
import java.io.InputStreamReader

class CatalogVideoTrailerModuleModel : CatalogModel {

    /**
     * Chooses the source in getDisplayItem: true reads the JSON fixture and false builds the items
     * from model. Only this class can change it.
     */
    var useJson: Boolean = false
        private set

    /**
     * Fixed sample used as the first in-memory item and as the base for the second. The unnamed
     * arguments are positional, so their order must match the constructor.
     */
    val model = VideoTrailerModuleModel(
        id = "24",
        type = "VIDEO_TRAILER",
        null,
        video = FeedVideoModel(
            id = 693,
            title = "オンライン教育は日本を救うのか？",
            summary = "大混乱が続く、教育現場。9月入学案や、小１と小6・中3の登校を先行させる案の議論が巻き起こっており、子どもたちの教育の機会をどう取り戻すか、喫緊の課題となっています。一方、公立小中高校のPC配備率は低調で、休校期間のタブレットの配布など、オンライン教育の体制整備にも、自治体によってバラつきがあります。OECDの調査では、日本の子どもたちの学校でのPC利用頻度は加盟国中、最下位となっています。未曾有の教育危機の今、日本はオンライン教育後進国から抜け出すことはできるのでしょうか。果たしてオンライン教育は日本を救うのでしょうか？現場の当事者たちと共に、徹底討論します。",
            onAirStartDate = null,
            onAirEndDate = null,
            imageUrl = "https://resources.medialoop.example/for_clients/live_movie/day/20200512/thumbnail.jpg",
            videoUrl = "https://vod.medialoop.example/update/20200512/preview/stream/mobile-movie.m3u8",
            true,
            null
        ),
        program = FeedProgramModel(
            id = 10,
            title = "THE UPDATE",
            lead = "MediaLoop×Twitterで繰り広げる\"知の格闘技\"",
            logoImageUrl = "https://resources.medialoop.example/for_clients/live_movie/update/logo.png",
            onAirStartTime = LocalTimeDto(22, 0),
            onAirEndTime = LocalTimeDto(23, 0),
            scheduleLabel = "毎週火曜日"
        )
    )

    override fun getViewHolderName(): String {
        return "VideoTrailerViewHolder"
    }

    override fun getTitle(context: Context): String = context.getString(R.string.catalog_module_video_trailer)

    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)
    
    override fun getDisplayItem(context: Context): FeedResponseModel {
        // Both branches yield items in Type order, DEFAULT then CRITERIA_TRAILER, so the items
        // line up with getListLabels by index.
        val models: List<VideoTrailerModuleModel> = if (useJson) {
            // The asset is read as UTF-8 text, and use closes the stream even if reading fails. A
            // missing asset throws from open and is not caught here.
            val json = context.assets
                .open("submodule/catalog/fixtures/feed/normal/video_trailer.json")
                .use { InputStreamReader(it, Charsets.UTF_8).readText() }
            val dto = json.fromJson(VideoTrailerModuleDto::class.java)

            // Each Type derives its own DTO from the parsed one before conversion;
            // CRITERIA_TRAILER, for example, yields a copy with id 3 and different image and video
            // URLs.
            Type.values().map { VideoTrailerModuleModel.from(it.getDto(dto)) }
        } else {
            generateModelWithoutJson()
        }

        return FeedResponseModel(
            models,
            null,
            null
        )
    }

    /**
     * JSONを使わない場合のMock
     */
    private fun generateModelWithoutJson(): List<VideoTrailerModuleModel> {

        val default = model

        // Repeats CRITERIA_TRAILER.getDto on the model with the same id and URLs, while title,
        // summary and program carry over from model through copy.
        val criteriaTrailer = model.copy(
            id = "3",
            video = model.video.copy(
                imageUrl = "https://resources.medialoop.example/mock/images/ic_catalog_video_live_l_16_9.png",
                videoUrl = "https://resources.medialoop.example/mock/mp4/movie_l.mp4"
            )
        )

        return listOf(
            default,
            criteriaTrailer
        )
    }

    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_module_label_trailer_default)
            override fun isMine(type: Type): Boolean = type == this
            override fun getDto(org: VideoTrailerModuleDto): VideoTrailerModuleDto {
                return org.copy()
            }

        },
        CRITERIA_TRAILER {
            override fun getLabel(context: Context): String = context.getString(R.string.catalog_module_label_trailer_default_criteria)
            override fun isMine(type: Type): Boolean = type == DEFAULT
            override fun getDto(org: VideoTrailerModuleDto): VideoTrailerModuleDto {
                return org.copy(
                    id = "3",
                    video = org.video.copy(
                        imageUrl = "https://resources.medialoop.example/mock/images/ic_catalog_video_live_l_16_9.png",
                        videoUrl = "https://resources.medialoop.example/mock/mp4/movie_l.mp4"
                    )
                )
            }
        }
        ;

        abstract fun getLabel(context: Context): String

        abstract fun isMine(type: Type): Boolean

        abstract fun getDto(org: VideoTrailerModuleDto): VideoTrailerModuleDto

        companion object {
            /**
             * Looks up by declaration position, e.g. of(1) returns CRITERIA_TRAILER, and any value
             * outside 0..1 throws a plain Exception.
             */
            fun of(ordinal: Int): Type = values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")

            /**
             * Scans entries in declaration order and returns the first whose isMine accepts the
             * argument, or throws if none does. For example, getType(DEFAULT) returns DEFAULT
             * because DEFAULT is checked first.
             */
            fun getType(type: Type): Type = values().find { it.isMine(type) } ?: throw Exception("unknown type")

            fun getLabels(context: Context): List<String> = values().map { it.getLabel(context) }
        }
    }
}
