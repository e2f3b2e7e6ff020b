package com.mellatro.bus.event

import com.mellatro.model.entity.announcement.OrganizationWelcomeAnnouncementEntity

/**
 * 招待アナウンスの完了を通知するイベント
 */
data class InvitationAnnouncementCompleteEvent(val entity: OrganizationWelcomeAnnouncementEntity)
