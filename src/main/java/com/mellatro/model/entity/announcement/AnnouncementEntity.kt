/*
 * Announcement contract: each exposes a type and an id, and is Serializable.
 */
package com.mellatro.model.entity.announcement

import com.mellatro.model.valueobject.announcement.AnnouncementType

import java.io.Serializable

interface AnnouncementEntity : Serializable {
    val type: AnnouncementType
    val id: Int
}
