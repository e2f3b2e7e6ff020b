/*
 * A featured or media news section that holds articles, a background image and a path. Its icon
 * comes from the publisher.
 */
package com.mellatro.comm.dto

import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import java.io.Serializable

class LibraryNewsSectionDto : Serializable, LibrarySection {
    var id: Int = 0

    override lateinit var title: String

    lateinit var type: SectionType
    var publisher: UserModel? = null
    /**
     * This is null whenever publisher is null.
     */
    override val icon: String?
        get() = publisher?.image

    enum class SectionType {
        FEATURED, MEDIA
    }

    lateinit var backgroundImage: String

    lateinit var articles: List<PickedNewsModel>
    lateinit var path: String
    var next: String? = null
}
