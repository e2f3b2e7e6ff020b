/*
 * Reports what happens to one push announcement through AnnouncementComm. It sends DISPLAYED when
 * the view is created, and AGREE or DISAGREE on the button taps, followed by finish. Each report
 * is sent before the view is bound or closed.
 */
package com.mellatro.ui.announcement

import com.mellatro.comm.dto.announcement.AnnouncementPutDto
import com.mellatro.comm.dto.announcement.PushAnnouncementDto
import com.mellatro.comm.dto.announcement.State
import com.mellatro.comm.self.AnnouncementComm

/**
 * announcementComm defaults to a new client, and a caller can pass a different one instead.
 */
class PushAnnouncePresenter(private val view: PushAnnounceContract.View, private val pushAnnouncementDto: PushAnnouncementDto,  private val announcementComm: AnnouncementComm = AnnouncementComm()): PushAnnounceContract.Presenter {

    override fun onViewCreated() {
        announcementComm.put(AnnouncementPutDto(pushAnnouncementDto.id, State.DISPLAYED))

        view.bindViewData(pushAnnouncementDto)
    }

    override fun clickOkButton() {
        announcementComm.put(AnnouncementPutDto(pushAnnouncementDto.id, State.AGREE))

        view.finish()
    }

    override fun clickCancel() {
        announcementComm.put(AnnouncementPutDto(pushAnnouncementDto.id, State.DISAGREE))

        view.finish()
    }
}
