/*
 * Library book shown both in premium book grids and as featured contents, holding text, images,
 * dates and an article count.
 */
package com.mellatro.comm.dto

import com.mellatro.comm2.featured.repository.dto.FeaturedContents
import com.mellatro.model.ModelBase
import com.mellatro.ui.premium.PremiumBookGridViewable
import com.mellatro.util.DateTimeUtils
import java.util.Date

class LibraryBookDto : ModelBase(), PremiumBookGridViewable, FeaturedContents {

    var id: Int = 0
    /**
     * The lateinit text, image and date fields throw if they are read before being assigned.
     */
    lateinit var title: String
    lateinit var lead: String
    lateinit var caption: String
    lateinit var explanation: String
    lateinit var image: String
    lateinit var carouselImage: String
    lateinit var published: Date
    lateinit var updated: Date
    var articleCount: Int = 0

    /**
     * 公開から24時間以内なら新着とみなす
     */
    val isNew: Boolean get() {
        // For example, a book published Monday at 10:00 stays new until Tuesday at 10:00, when
        // isAfter turns false.
        return DateTimeUtils.getLocalDateTime(published).plusHours(24).isAfter(DateTimeUtils.getNow())
    }
}
