/*
 * Pairs a presenter that reacts to view creation, the OK button and cancel with a view that binds
 * a PushAnnouncementDto, opens a URL or finishes.
 */
package com.mellatro.ui.announcement

import com.mellatro.comm.dto.announcement.PushAnnouncementDto

interface PushAnnounceContract {

    interface View {
        fun bindViewData(pushAnnouncementDto: PushAnnouncementDto)
        fun finish()
        fun openUrl(url: String)
    }

    interface Presenter {
        fun onViewCreated()
        fun clickOkButton()
        fun clickCancel()
    }
}
