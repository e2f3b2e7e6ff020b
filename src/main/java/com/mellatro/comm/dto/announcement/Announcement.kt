/*
 * Serializable contract shared by announcements: a nullable id and a display type.
 */
package com.mellatro.comm.dto.announcement

import java.io.Serializable

interface Announcement : Serializable {
    val id: Int?
    val type: AnnouncementType
}
