/*
 * Supplies a catalog entry that previews the video module: a title, per-variant labels, the view
 * holder's name and a FeedResponseModel to render. getDisplayItem reads a JSON asset when useJson
 * is set and maps the parsed VideoModuleDto through each Type constant, yielding a DEFAULT module
 * and then a CRITERIA_MOVIE module. Without JSON, generateModelWithoutJson builds the same two
 * shapes from the built-in model: the module unchanged, then a copy with id "3" and swapped media
 * URLs. Labels from getListLabels follow Type declaration order, so they pair by index with the
 * modules either path returns.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedProgramModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedVideoModel
import com.mellatro.comm2.onefeed.model.VideoModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.VideoModuleDto
import com.mellatro.model.dto.legacy.video.LocalTimeDto
import com.mellatro.renewal.onefeed.adapters.holder.VideoViewHolder
import java.io.InputStreamReader

class CatalogVideoModuleModel : CatalogModel {

    /**
     * Selects the JSON or built-in path in getDisplayItem; only this class can change it.
     */
    var useJson = false
        private set

    /**
     * Built-in sample that serves as the first module and as the base of the second one in
     * generateModelWithoutJson.
     */
    val model =
        VideoModuleModel(
            id = "22",
            type = "VIDEO",
            sectionInfo = null,
            program = FeedProgramModel(
                id = 28,
                title = "WEEKLY OCHIAI シーズン4",
                lead = "「議論」から「対話」へ。",
                logoImageUrl = "https://resources.mellatro.com/for_clients/live_movie/weekly-ochiai-4th/logo.jpg",
                onAirStartTime = LocalTimeDto(22, 0),
                onAirEndTime = LocalTimeDto(23, 0),
                scheduleLabel = "毎週水曜日"
            ),
            video = FeedVideoModel(
                id = 720,
                title = "落合陽一〝リモートワーク疲れ〟の正体を考える",
                summary = "今回はリモートワークによって生じる「疲れ・ストレス」を切り口に、次世代の働き方について多様な視点から考えていきます。\n＜ゲスト＞\n暦本純一（情報学者、東京大学大学院情報学環教授）\n井上 一鷹（JINS/Think Lab 取締役）\n藤井薫（リクルートキャリア HR統括編集長）\n田中美和（Waris共同代表）\n石倉秀明（キャスター取締役COO）",
                onAirStartDate = null,
                onAirEndDate = null,
                imageUrl = "https://resources.mellatro.com/for_clients/live_movie/day/20200520/thumbnail3.jpg",
                videoUrl = "https://vod.mellatro.com/weekly-ochiai/20200520/preview/digest-movie-encoded.mp4",
                premium = true,
                myComment = null
            )
        )

    /**
     * Returns the holder's simple class name as a string rather than the class itself.
     */
    override fun getViewHolderName(): String = VideoViewHolder::class.java.simpleName

    override fun getTitle(context: Context): String =
        context.getString(R.string.catalog_module_video)

    /**
     * Two labels, DEFAULT then CRITERIA_MOVIE, matching the order of the modules on both paths.
     */
    override fun getListLabels(context: Context): List<String> =
        Type.getLabels(context)

    override fun getDisplayItem(context: Context): FeedResponseModel =
        if (useJson) {
            // JSONからデータをロードした場合Dtoは共通となる
            // それに対してどのTypeがどのような条件になっているかはDto適用処理として実装する
            val json = context.assets.open(FIXTURE_FILE).use {
                // use closes the asset stream even if reading fails. A missing asset throws from
                // open, and that exception reaches the caller.
                InputStreamReader(it, Charsets.UTF_8).readText()
            }
            val dto = json.fromJson(VideoModuleDto::class.java)
            // Produces two modules in Type order from one shared DTO: DEFAULT unchanged, then
            // CRITERIA_MOVIE with its overrides.
            FeedResponseModel(
                modules = Type.values().map { VideoModuleModel.from(it.getDto(dto)) },
                nextCursor = null,
                theme = null
            )
        } else {
            // Built-in path, returning two modules without any asset access.
            FeedResponseModel(
                modules = generateModelWithoutJson(),
                nextCursor = null,
                theme = null
            )
        }

    /**
     * The second entry applies the same id and URL overrides as CRITERIA_MOVIE.getDto, so both
     * paths show matching variants; changing one without the other makes them diverge. Copying
     * model.video keeps its remaining fields, such as title, summary and premium.
     */
    private fun generateModelWithoutJson(): List<VideoModuleModel> = listOf(
        model,
        model.copy(
            id = "3",
            video = model.video.copy(
                imageUrl = "https://resources.mellatro.com/mock/images/ic_catalog_video_l_16_9.png",
                videoUrl = "https://resources.mellatro.com/mock/mp4/movie_l.mp4"
            )
        )
    )

    enum class Type {
        DEFAULT {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_movie_default)

            // Passes the parsed DTO through with no field changes.
            override fun getDto(org: VideoModuleDto): VideoModuleDto = org.copy()

            override fun isMine(type: Type): Boolean = equals(type)
        },
        CRITERIA_MOVIE {
            override fun getLabel(context: Context): String =
                context.getString(R.string.catalog_module_label_movie_default_criteria)

            // Replaces only the module id and the video's image and video URLs. Every other field,
            // including the program and the rest of the video, comes from org.
            override fun getDto(org: VideoModuleDto): VideoModuleDto =
                org.copy(
                    id = "3",
                    video = org.video.copy(
                        imageUrl = "https://resources.mellatro.com/mock/images/ic_catalog_video_l_16_9.png",
                        videoUrl = "https://resources.mellatro.com/mock/mp4/movie_l.mp4"
                    )
                )

            // Equality check, so each constant matches only itself.
            override fun isMine(type: Type): Boolean = equals(type)
        }
        ;

        abstract fun getLabel(context: Context): String

        abstract fun getDto(org: VideoModuleDto): VideoModuleDto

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
         * Path relative to the app's assets root, opened through context.assets.
         */
        private const val FIXTURE_FILE = "submodule/catalog/fixtures/feed/normal/video.json"
    }
}
