/*
 * Realm record of a viewed article, keyed by news id. from() builds it from a picked news model,
 * turning missing fields into 0 or empty strings and stamping the time of conversion.
 */
package com.mellatro.realm.model

import com.mellatro.model.PickedNewsModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class BrowsingHistoryArticleModel constructor(
    @PrimaryKey var newsId: Int = 0,
    var image: String = "",
    var title: String = "",
    var published: Date = Date(System.currentTimeMillis()),
    var updated: Date = Date(System.currentTimeMillis())
) : RealmObject() {

    companion object {
        /**
         * published takes the conversion time, not any date from the news model, and updated keeps
         * its default. A null news id becomes 0, so all such entries share one primary key.
         */
        fun from(newsModel: PickedNewsModel): BrowsingHistoryArticleModel {
            return BrowsingHistoryArticleModel(
                newsId = newsModel.news ?: 0,
                image = newsModel.feedImage ?: "",
                title = newsModel.title ?: "",
                published = Date(System.currentTimeMillis())
            )
        }
    }
}
