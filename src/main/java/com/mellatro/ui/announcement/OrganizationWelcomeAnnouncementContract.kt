/*
 * Pairs a presenter that marks a welcome announcement displayed by id with a view that closes it.
 */
package com.mellatro.ui.announcement

interface OrganizationWelcomeAnnouncementContract {
    interface Presenter {
        fun announcementDisplayed(id: Int)  // 機関紹介のお知らせの表示済みに変更.
    }

    interface View {
        fun onCompleteAnnouncement()  // お知らせを閉じる動作.
    }
}
