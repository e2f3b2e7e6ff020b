/*
 * Sends an AnnouncementPutDto as the body of a PUT to /self/announcement with a null listener, in
 * a CommBase typed to Announcement.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.announcement.Announcement
import com.mellatro.comm.dto.announcement.AnnouncementPutDto

class AnnouncementComm : CommBase<Announcement>(Announcement::class.java) {

    fun put(announcementPutDto: AnnouncementPutDto) {
        super.put(requestOfPut().withBody(announcementPutDto), null)
    }

    override fun getPath(): String {
        return "/self/announcement"
    }
}
