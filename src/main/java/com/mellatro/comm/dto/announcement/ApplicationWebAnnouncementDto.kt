/*
 * APPLICATION_WEB announcement by default, carrying the URL to show in a browser.
 */
package com.mellatro.comm.dto.announcement

class ApplicationWebAnnouncementDto(
    override val id: Int,
    override val type: AnnouncementType = AnnouncementType.APPLICATION_WEB,
    val url: String
) : Announcement
