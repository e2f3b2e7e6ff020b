/*
 * Event object carrying one organization welcome announcement entity to its receivers.
 */
package com.mellatro.bus.event

import com.mellatro.model.entity.announcement.OrganizationWelcomeAnnouncementEntity

class AnnouncementEvent(val entity: OrganizationWelcomeAnnouncementEntity)
