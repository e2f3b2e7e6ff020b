/*
 * Serializable featured book article; the notNull and lateinit fields throw if read before being
 * set.
 */
package com.mellatro.model

import com.mellatro.util.DateTimeUtils
import java.io.Serializable
import java.util.Date
import kotlin.properties.Delegates

class FeaturedBookArticleDto : Serializable {
    var id: Int by Delegates.notNull()
    var index: Int by Delegates.notNull()
    lateinit var backgroundImage: String
    lateinit var title: String
    lateinit var published: Date
    var pickCount: Int by Delegates.notNull()

    /**
     * True until 24 hours after published, e.g. an article published at 09:00 stays new until
     * 09:00 the next day.
     */
    val isNew: Boolean get() {
        return DateTimeUtils.getLocalDateTime(published).plusHours(24).isAfter(DateTimeUtils.getNow())
    }
}
