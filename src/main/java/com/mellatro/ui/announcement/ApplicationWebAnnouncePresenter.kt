/*
 * Drives the web announcement screen: when the view is created it asks the view to load the
 * announcement's URL and then reports that announcement as displayed through AnnouncementComm. The
 * put is issued every time onViewCreated runs, so recreating the view sends it again; callers may
 * pass their own AnnouncementComm in place of the default.
 */
package com.mellatro.ui.announcement

import com.mellatro.comm.dto.announcement.AnnouncementPutDto
import com.mellatro.comm.dto.announcement.ApplicationWebAnnouncementDto
import com.mellatro.comm.dto.announcement.State
import com.mellatro.comm.self.AnnouncementComm

class ApplicationWebAnnouncePresenter(
    private val view: ApplicationWebAnnounceContract.View,
    private val applicationWebAnnouncementDto: ApplicationWebAnnouncementDto,  // 表示するお知らせ
    private val announcementComm: AnnouncementComm = AnnouncementComm(),
) : ApplicationWebAnnounceContract.Presenter {

    // region --------------------------- Presenter Override ---------------------------
    override fun onViewCreated() {
        view.showWebPage(applicationWebAnnouncementDto.url)
        announcementComm.put(
            AnnouncementPutDto(applicationWebAnnouncementDto.id, State.DISPLAYED))
    }
    // endregion



}
