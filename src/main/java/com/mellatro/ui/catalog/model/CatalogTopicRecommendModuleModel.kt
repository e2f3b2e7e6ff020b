/*
 * Supplies a catalog entry for the topic recommendation module in three variants that differ only
 * in id and topic count. getDisplayItem takes one of two paths: it either reads a JSON asset and
 * derives one module per Type value through getDto, or it returns three models written out in
 * code. Both paths produce lists in the order DEFAULT, TWICE_ITEM, ONCE_ITEM. getListLabels
 * returns labels in that same enum order, so label i names response item i.
 */
package com.mellatro.ui.catalog.model

import android.content.Context
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.TopicRecommendModuleModel
import com.mellatro.extensions.fromJson
import com.mellatro.model.dto.legacy.onefeed.FeedTopicDto
import com.mellatro.model.dto.legacy.onefeed.TopicRecommendModuleDto
import java.io.InputStreamReader

class CatalogTopicRecommendModuleModel : CatalogModel {

    /**
     * Chooses the source in getDisplayItem: true reads the JSON asset, while false uses the models
     * built in code. The setter is private, so only this class can change it.
     */
    var useJson = false
        private set

    /**
     * Three-topic module with id R-RT-123. Topics 123 and 125 share a topicNameId, while their
     * topicId, name and memberCounts differ.
     */
    val model = TopicRecommendModuleModel(
        "R-RT-123", "TOPIC_RECOMMEND", null, "トピックスを探す",
        listOf(
            FeedTopicDto(
                topicId = 123,
                topicNameId = "automobile-industry",
                name = "自動車業界最前線",
                iconImageUrl = "https://contents.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                memberCounts = 300,
            ),
            FeedTopicDto(
                topicId = 124,
                topicNameId = "startup",
                name = "スタートアップ",
                iconImageUrl = "https://contents.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                memberCounts = 500,
            ),
            FeedTopicDto(
                topicId = 125,
                topicNameId = "automobile-industry",
                name = "自動車業界最前線自動車業界最前線自動車業界最前線",
                iconImageUrl = "https://contents.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                memberCounts = 400,
            )
        )
    )

    /**
     * Either path yields three modules. For example, the path without JSON gives ids R-RT-123,
     * R-RT-124 and R-RT-125, holding 3, 2 and 1 topics.
     */
    override fun getDisplayItem(context: Context): FeedResponseModel {
        return if (useJson) {
            // use closes the asset stream once the text is read, even on failure. If the asset is
            // missing, the open call throws an IOException that reaches the caller.
            val json = context.assets.open("submodule/catalog/fixtures/feed/normal/topic_recommend.json").use {
                InputStreamReader(it, Charsets.UTF_8).readText()
            }
            val dto = json.fromJson(TopicRecommendModuleDto::class.java)
            // Builds one dto per Type in declaration order. DEFAULT keeps the parsed id and
            // topics. TWICE_ITEM and ONCE_ITEM replace them with ids R-RT-124 and R-RT-125 and two
            // or one topics, and keep every other parsed field.
            val list = Type.values().map { it.getDto(dto) }.map {
                TopicRecommendModuleModel.from(it)
            }
            FeedResponseModel(list, null, null)
        } else {
            FeedResponseModel(generateModelWithoutJson(), null, null)
        }
    }

    override fun getViewHolderName(): String = "TopicRecommendViewHolder"

    override fun getTitle(context: Context): String {
        return context.getString(R.string.catalog_module_topic_recommend)
    }

    override fun getListLabels(context: Context): List<String> {
        return Type.getLabels(context)
    }

    /**
     * Mirrors what the Type overrides do to a parsed dto. Each copy keeps model's other fields and
     * replaces only id and topics, using the same ids and topic lists as TWICE_ITEM and ONCE_ITEM.
     */
    private fun generateModelWithoutJson(): List<TopicRecommendModuleModel> {
        // -----------------------------------------
        // For create copy dto
        //--------------------------------
        val models = arrayOf(
            model,
            model.copy(
                id = "R-RT-124",
                topics = listOf<FeedTopicDto>(
                    FeedTopicDto(
                        topicId = 123,
                        topicNameId = "automobile-industry",
                        name = "自動車業界最前線",
                        iconImageUrl = "https://contents.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                        memberCounts = 300,
                    ),
                    FeedTopicDto(
                        topicId = 124,
                        topicNameId = "startup",
                        name = "スタートアップ",
                        iconImageUrl = "https://contents.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                        memberCounts = 500,
                    )
                )
            ),
            model.copy(
                id = "R-RT-125",
                topics = listOf(
                    FeedTopicDto(
                        topicId = 123,
                        topicNameId = "automobile-industry",
                        name = "自動車業界最前線",
                        iconImageUrl = "https://contents.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                        memberCounts = 300,
                    )
                )
            )
        )
        return models.toList()
    }


    /**
     * The declaration order sets both the item order on the JSON path and the label order. Adding
     * or reordering a value changes both, so the list built without JSON must be changed to match.
     */
    enum class Type {
        DEFAULT {
            override fun getDto(org: TopicRecommendModuleDto) = org.copy()

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_topic_recommend)
            }

            override fun isMine(type: Type): Boolean = type == this
        },
        /**
         * Overrides only id and topics. Every other field comes from `org`.
         */
        TWICE_ITEM {
            override fun getDto(org: TopicRecommendModuleDto) = org.copy(
                id = "R-RT-124",
                topics = listOf(
                    FeedTopicDto(
                        topicId = 123,
                        topicNameId = "automobile-industry",
                        name = "自動車業界最前線",
                        iconImageUrl = "https://contents.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                        memberCounts = 300,
                    ),
                    FeedTopicDto(
                        topicId = 124,
                        topicNameId = "startup",
                        name = "スタートアップ",
                        iconImageUrl = "https://contents.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                        memberCounts = 500,
                    )
                )
            )


            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_topic_recommend_twice)
            }

            override fun isMine(type: Type): Boolean = type == this
        },
        /**
         * Like TWICE_ITEM, it replaces only id and topics, here keeping the single topic 123.
         */
        ONCE_ITEM {
            override fun getDto(org: TopicRecommendModuleDto) = org.copy(
                id = "R-RT-125",
                topics = (listOf(
                    FeedTopicDto(
                        topicId = 123,
                        topicNameId = "automobile-industry",
                        name = "自動車業界最前線",
                        iconImageUrl = "https://contents.example/images/news/5781733/feed-v2-image?updatedAt=20210422034928",
                        memberCounts = 300,
                    )
                ))
            )

            override fun getLabel(context: Context): String {
                return context.getString(R.string.catalog_module_topic_recommend_once)
            }

            override fun isMine(type: Type): Boolean = type == this
        };

        abstract fun getLabel(context: Context): String

        abstract fun getDto(org: TopicRecommendModuleDto): TopicRecommendModuleDto

        abstract fun isMine(type: Type): Boolean

        companion object {
            /**
             * Every isMine checks identity, so this returns its own argument. The throw is reached
             * only if no value accepts it.
             */
            fun getType(type: Type): Type {
                return values().firstOrNull { it.isMine(type) } ?: throw Exception("unknown type")
            }

            /**
             * Valid ordinals are 0 to 2 (DEFAULT, TWICE_ITEM, ONCE_ITEM). An ordinal of 3 or any
             * negative number throws a plain Exception.
             */
            fun of(ordinal: Int): Type =
                values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")

            fun getLabels(context: Context) = values().map { it.getLabel(context) }
        }
    }
}
