/*
 * Provides a catalog preview of the video-pick feed module using fixed sample data. The init block
 * builds one hard-coded VideoPickModuleModel. getDisplayItem wraps that model and a variant of it
 * in a FeedResponseModel. When useJson is true, it instead parses a JSON fixture from assets and
 * lets each Type derive its variant. Both paths yield two items in the order DEFAULT then
 * CRITERIA_MOVIE, which matches the label order from getListLabels, so labels and items line up by
 * position.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.BadgeModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.VideoPickModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.FeedVideoDto
import com.mellatro.model.dto.legacy.onefeed.FeedVideoRatioDto
import com.mellatro.model.dto.legacy.onefeed.VideoPickModuleDto
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import java.util.Date

/**
 * Catalog entry whose display item is built entirely from sample values rather than live feed
 * data.
 */
class CatalogVideoPickModuleModel :
    CatalogModel {
    /**
     * Built once per instance in init and reused by generateModelWithoutJson as the first item and
     * as the base for the second.
     */
    val model: VideoPickModuleModel

    init {
        // Arguments are positional, so their order must follow the VideoPickModuleModel and
        // FeedArticleModel constructors. Date() stamps the sample with the time the instance is
        // created.
        model = VideoPickModuleModel(
            "16",
            "VIDEO_PICK",
            null,
            FeedArticleModel(
                4926658,
                "/news/4926658/index",
                "【検証】Zoomキャバクラは本当に「楽しめる」のか？",
                "https://contents-preview.example/images/news/4926658/share?updatedAt=20200523203137",
                "サンプル編集部",
                null,
                Date(),
                43,
                9048,
                false,
                null,
                ForbiddenReasonType.PAYMENT,
                null,
                null,
                null,
                true,
                listOf(738042, 174660, 3222547, 155240),
                listOf(
                    FeedCommentModel(
                        4926658,
                        FeedUserModel(
                            135228,
                            "中村 次郎",
                            "コーポレイトディレクション パートナー",
                            "https://contents-preview.example/users/135228/cover?updatedAt=20201007010150",
                            listOf(
                                BadgeModel("https://resources.example/for_clients/icons/pro_black.png")
                            )
                        ),
                        "現場突撃レポートでの体験&しっかり経済性分析、ユーザーの視点と供給側の視点、というのはコンサルタントとして常に心がけていることで、そこからみてもこの記事はNPのこれまでの記事の中でもかなり上位に入る素晴らしさですね。しっかり店側の価格設定、キャストへの支払い、その他コストなどのエコノミクスや、それ以外のでのメリットもしっかり分析されてます。キャストのリテンション、新規客の開拓とオープン後の再来店促進という目的は果たせそうですが、東京のロードマップ的には再開できるのは2ヶ月後でそこまで資金がもたない店がどれだけあるか。博多とか札幌とかに出稼ぎにいく人も出てきそうですね",
                        null,
                        "1"
                    )
                ),
                "STANDARD",
                null,
                null,
                null,
                null,
                null
            ),
            FeedVideoDto(
                724,
                "【検証】Zoomキャバクラは本当に「楽しめる」のか？",
                "「不要不急」のサービスが故に誕生したZoomキャバクラ。噂どおり、本当に楽しいのか？スマホとリングライトを携え活動する嬢王たちを取材。見えてきたのは夜の経済の深層…。（8分／出演：山田太郎／ディレクター：佐藤花子／撮影・編集：鈴木一郎／デザイン：高橋美咲／プロデューサー：田中健／企画：伊藤誠）",
                null,
                null,
                "https://resources.example/for_clients/live_movie/editor_movie/20200523/thumbnail.jpg",
                "https://vod.example/editor-movie/20200523/stream/mobile-movie.m3u8",
                true,
                null
            ),
            null,
            FeedVideoRatioDto(
                16,
                9
            )
        )
    }

    /**
     * One label per Type constant, in declaration order, matching the item order that
     * getDisplayItem returns.
     */
    override fun getListLabels(context: Context): List<String> = Type.getLabels(context)

    override fun getViewHolderName(): String = "VideoPickViewHolder"

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_video_pick)
    }

    /**
     * Chooses the asset-fixture path in getDisplayItem. It starts false and only this class can
     * change it, so the hard-coded path is the default.
     */
    var useJson: Boolean = false
        private set

    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // The path is relative to the app's assets folder. AssetManager.open throws
            // IOException if the file is absent.
            val inputStream = context.assets
                .open("submodule/catalog/fixtures/feed/normal/video_pick.json")
            // use closes the stream even when reading fails. reader() decodes the bytes as UTF-8.
            val text = inputStream.use { stream ->
                stream.reader()
                    .readText()
            }
            val dto = text.fromJson(VideoPickModuleDto::class.java)
            // Each Type turns the one parsed DTO into its own variant before it is converted to a
            // model. For example, DEFAULT keeps the DTO unchanged, while CRITERIA_MOVIE swaps the
            // id and the video URLs.
            FeedResponseModel(Type.values().map { VideoPickModuleModel.from(it.getDto(dto)) }, null, null)
        } else FeedResponseModel(generateModelWithoutJson(), null, null)
    }

    /**
     * Each constant is one variant of the module: it supplies its list label, its way of deriving
     * a DTO, and a test for whether a Type refers to it.
     */
    enum class Type {
        /**
         * default
         */
        DEFAULT {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_movie_pick_default)
            }

            override fun getDto(org: VideoPickModuleDto): VideoPickModuleDto {
                // Unchanged copy, so the DEFAULT item mirrors the fixture as parsed.
                return org.copy()
            }

            override fun isMine(type: Type): Boolean {
                return type == DEFAULT
            }
        },

        /**
         * For Criteria
         */
        CRITERIA_MOVIE {
            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_label_movie_pick_criteria)
            }

            override fun getDto(org: VideoPickModuleDto): VideoPickModuleDto {
                // The first positional field becomes "17" and only the video's image and stream
                // URLs change. This must stay in step with generateModelWithoutJson so both paths
                // give the same second item.
                return org.copy(
                    "17",
                    video = org.video.copy(
                        imageUrl = "https://resources.example/mock/images/ic_catalog_video_l_16_9.png",
                        videoUrl = "https://resources.example/mock/mp4/movie_l.mp4"
                    )
                )
            }

            override fun isMine(type: Type): Boolean {
                return type == CRITERIA_MOVIE
            }
        };

        abstract fun getLabel(context: Context): String

        abstract fun getDto(org: VideoPickModuleDto): VideoPickModuleDto

        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Each constant's isMine accepts only itself, so with the current constants this
             * returns its argument.
             */
            fun getType(type: Type): Type {
                return values().find { it.isMine(type) } ?: throw Exception("unknown type")
            }

            /**
             * Looks up a constant by position: of(1) gives CRITERIA_MOVIE, while of(2) or of(-1)
             * throws Exception("unknown type").
             */
            fun of(ordinal: Int): Type {
                return values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }

            fun getLabels(context: Context): List<String> {
                return values().map { it.getLabel(context) }
            }
        }
    }

    /**
     * Mirrors Type.getDto on the prebuilt model: the first item is unchanged and the second uses
     * id "17" with the mock image and video URLs.
     */
    private fun generateModelWithoutJson(): List<VideoPickModuleModel> {
        return listOf(
            model,
            model.copy(
                "17",
                video = model.video.copy(
                    imageUrl = "https://resources.example/mock/images/ic_catalog_video_l_16_9.png",
                    videoUrl = "https://resources.example/mock/mp4/movie_l.mp4"
                )
            )
        )
    }
}
