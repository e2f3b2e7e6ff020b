/*
 * User record with an id, display fields, image and badges, none with defaults.
 */
package com.mellatro.model.dto.legacy.onefeed

data class PostUserDto(
        val userId : Int,
        val displayName : String,
        val displayTitle : String,
        val image : String,
        val badges: List<BadgeDto>
)
