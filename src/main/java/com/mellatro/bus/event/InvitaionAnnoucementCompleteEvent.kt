/*
 * Event that carries a single OrganizationWelcomeAnnouncementDto to whoever receives it.
 */
package com.mellatro.bus.event

import com.mellatro.comm.dto.announcement.OrganizationWelcomeAnnouncementDto

data class InvitaionAnnoucementCompleteEvent(val dto: OrganizationWelcomeAnnouncementDto)
