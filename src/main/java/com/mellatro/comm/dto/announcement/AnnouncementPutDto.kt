/*
 * Carries an announcement id together with the State reported for it.
 */
package com.mellatro.comm.dto.announcement

class AnnouncementPutDto(
    val id: Int?,
    val state: State
)
