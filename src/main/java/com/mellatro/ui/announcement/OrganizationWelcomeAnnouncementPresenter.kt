/*
 * Marks an announcement displayed by sending a DISPLAYED state for its id through
 * AnnouncementComm, then tells the view to close the announcement right after the put is issued.
 * Callers may pass another AnnouncementComm in place of the default.
 */
package com.mellatro.ui.announcement

import com.mellatro.comm.dto.announcement.AnnouncementPutDto
import com.mellatro.comm.dto.announcement.State
import com.mellatro.comm.self.AnnouncementComm

class OrganizationWelcomeAnnouncementPresenter(val view: OrganizationWelcomeAnnouncementContract.View,
                                               private val announcementComm: AnnouncementComm = AnnouncementComm()
) : OrganizationWelcomeAnnouncementContract.Presenter {

    // region --------------------------- Presenter Override ---------------------------
    override fun announcementDisplayed(id: Int) {
        announcementComm.put(AnnouncementPutDto(id, State.DISPLAYED))
        view.onCompleteAnnouncement()
    }
    // endregion

}
