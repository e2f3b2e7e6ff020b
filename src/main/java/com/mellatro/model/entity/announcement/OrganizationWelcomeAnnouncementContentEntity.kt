/*
 * One welcome announcement content item, an image string and text, with an empty form.
 */
package com.mellatro.model.entity.announcement

import java.io.Serializable

data class OrganizationWelcomeAnnouncementContentEntity(
    val image: String,
    val text: String,
) : Serializable {
    /** 空のインスタンスかどうか */
    val isEmpty: Boolean
        get() = image.isEmpty() && text.isEmpty()

    companion object {
        /** 空のインスタンス */
        fun empty() = OrganizationWelcomeAnnouncementContentEntity("", "")
    }
}
