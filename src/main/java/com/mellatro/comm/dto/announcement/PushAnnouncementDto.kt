/*
 * Push announcement dialog data: an image plus the texts for its OK and cancel buttons.
 */
package com.mellatro.comm.dto.announcement

class PushAnnouncementDto(
    override val id: Int,
    override val type: AnnouncementType = AnnouncementType.PUSH,
    val image: String,
    val okButtonText: String,
    val cancelButtonText: String
) : Announcement
