/*
 * Pairs an announcement id with a State value in one immutable request.
 */
package com.mellatro.model.dto.announcement

import com.mellatro.model.valueobject.announcement.State

data class AnnouncementRequestDto(
    val id                      : Int,
    val state                   : State
)
